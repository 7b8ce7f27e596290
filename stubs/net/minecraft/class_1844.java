package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's PotionContentsComponent: the potion a bottle holds, by id. */
public record class_1844(Optional<class_2960> potion) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty());

    public class_1844(class_2960 potion) { this(Optional.of(potion)); }

    public boolean method_57401(class_2960 potion) { return this.potion.isPresent() && this.potion.get().equals(potion); }
}
