/*
 * Draws an achievement toast each frame from its item id, title and description. It tells the
 * toast GUI to hide it once the elapsed time reaches five seconds.
 */
package ru.oblavan.client.toast;

import lombok.RequiredArgsConstructor;
import lombok.ToString;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * An achievement toast: the item's icon, a yellow title and a white description, shown for five
 * seconds.
 */
@ToString
@RequiredArgsConstructor
public class AchievmentToast implements IToast {
    private final int itemId;
    private final String title;
    private final String description;

    @Override
    public Visibility draw(GuiToast toastGui, long delta) {
        Minecraft mc = Minecraft.getMinecraft();
        // Text starts at x 30, which leaves room for the 16-pixel item icon drawn at 8, 8.
        mc.fontRenderer.drawString(title, 30, 7, 0xFFFF00);
        mc.fontRenderer.drawString(description, 30, 18, 0xFFFFFF);
        mc.getRenderItem().renderItemAndEffectIntoGUI(new ItemStack(Item.getItemById(itemId)), 8, 8);
        // delta counts milliseconds since the toast appeared, so 5000 is five seconds.
        return delta >= 5000L ? Visibility.HIDE : Visibility.SHOW;
    }
}
