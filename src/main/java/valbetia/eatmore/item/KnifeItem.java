/*
 * Adds nothing to its parent item beyond passing the given settings on to it.
 */
package valbetia.eatmore.item;

import net.minecraft.class_1792;

public class KnifeItem extends class_1792 {
    public KnifeItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
