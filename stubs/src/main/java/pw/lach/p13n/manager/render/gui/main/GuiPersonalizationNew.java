// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.manager.render.gui.main;

import net.minecraft.client.gui.GuiScreen;

public class GuiPersonalizationNew extends GuiScreen {
}
