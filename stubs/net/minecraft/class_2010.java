package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ConsumeItemCriterion: records each player that triggers it. */
public class class_2010 {
    public final List<class_3222> triggeredBy = new ArrayList<>();

    public void method_8821(class_3222 player, class_1799 stack) { triggeredBy.add(player); }
}
