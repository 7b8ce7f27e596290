/*
 * Dropped stacks appear at the player's x, y, z, with none of Minecraft's throwing motion.
 */
package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: hands, an inventory, abilities and the last overlay message. */
public class class_1657 extends class_1309 {
    public double x;
    public double y;
    public double z;
    public class_2561 overlayMessage;
    private final class_1937 world;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world) { this.world = world; }

    public boolean method_7337() { return abilities.field_7477; }

    public class_1656 method_31549() { return abilities; }

    public class_1661 method_31548() { return inventory; }

    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) { overlayMessage = message; }
    }

    public void method_7259(class_3445<?> stat) {}

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(x, y, z, stack);
        world.method_8649(entity);
        return entity;
    }
}
