/*
 * Adds three tooltip lines to every item of this class, translated from the item's translation key
 * with ".lore_1" through ".lore_3" appended, ahead of the default tooltip lines.
 */
package valbetia.eatmore.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class RecipesItem extends class_1792 {
    public RecipesItem(class_1792.class_1793 settings) {
        super(settings);
    }


    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The key comes from the item rather than the stack, so every copy of one item shows the
        // same lore.
        String baseKey = this.method_7876();

        // Menambahkan 3 baris lore dengan warna ungu gelap
        tooltip.add(class_2561.method_43471(baseKey + ".lore_1").method_27692(class_124.field_1064));
        tooltip.add(class_2561.method_43471(baseKey + ".lore_2").method_27692(class_124.field_1064));
        tooltip.add(class_2561.method_43471(baseKey + ".lore_3").method_27692(class_124.field_1064));

        // Because this call comes last, the base tooltip lines follow the three lore lines.
        super.method_7851(stack, context, tooltip, type);
    }
}
