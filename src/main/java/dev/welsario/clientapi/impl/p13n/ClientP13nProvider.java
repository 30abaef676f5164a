/*
 * Bridges the client API's personalization calls onto the RenderManager singleton and its
 * DataStore, which hold the defined models, the categories and the per-player render sets.
 * Rendering goes through RenderUtil.renderPlayerWithModel. Around that call, static flags are
 * switched to change how it draws, and the GL matrix is pushed and popped. Model toggling edits
 * the set the data store returns for a player. Emotion calls delegate to RenderManager or to the
 * player's mixin-provided emotion player.
 */
package dev.welsario.clientapi.impl.p13n;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.p13n.P13nProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.TextComponentString;

import pw.lach.p13n.manager.DataStore;
import pw.lach.p13n.manager.render.RenderManager;
import pw.lach.p13n.manager.render.gui.main.GuiPersonalizationNew;
import pw.lach.p13n.manager.render.gui.main.RenderUtil;
import pw.lach.p13n.mixin_helpers.IMixinEntityPlayer;
import pw.lach.p13n.model.CameraSetting;
import pw.lach.p13n.model.category.Category;
import pw.lach.p13n.model.model.Model;
import pw.lach.p13n.network.data.ModelOptionsData;
import pw.lach.p13n.render.CurrentRenderInfo;
import pw.lach.p13n.util.UtilEntity;

public final class ClientP13nProvider implements P13nProvider {

    @Override
    public void renderPlayerWithModels(EntityPlayer player) {
        // Draws the player with every model and option currently assigned to it, at scale 1.
        DataStore dataStore = RenderManager.instance.dataStore;
        Set<UUID> renderModels = dataStore.getCurrentlyRenderedModelsFor(((Entity) player).getUniqueID());
        Map<UUID, ModelOptionsData> renderOptionsModels = dataStore.getCurrentlyModelsOptionsFor(((Entity) player).getUniqueID());
        // Yaw and pitch fixing is off only while this render runs, and is then set back to true
        // whatever its earlier value was.
        UtilEntity.fixedYawPitch = false;
        RenderUtil.renderPlayerWithModel(Minecraft.getMinecraft().getTickLength(), 1, renderModels, renderOptionsModels, (AbstractClientPlayer) ClientUtil.cast(player));
        UtilEntity.fixedYawPitch = true;
    }

    @Override
    public void renderPlayerWithModel(EntityPlayer player, UUID modelId) {
        DataStore dataStore = RenderManager.instance.dataStore;
        Model model = dataStore.getDefinedModels().get(modelId);
        if (model == null) {
            throw new NullPointerException("Model is not found");
        }
        // The model's own camera setting comes first, with its category's setting as the fallback.
        // If neither exists, rendering is refused.
        CameraSetting cameraSetting = getCameraSetting(model);
        if (cameraSetting == null) {
            throw new NullPointerException("CameraSetting is not found");
        }
        GlStateManager.pushMatrix();
        // Under OpenGL matrix composition, the rotations issued Z, Y, X apply to vertices in the
        // order X, then Y, then Z, after which the translation applies.
        GlStateManager.translate(cameraSetting.getTranslate().getX(), cameraSetting.getTranslate().getY(), cameraSetting.getTranslate().getZ());
        GlStateManager.rotate(cameraSetting.getRotate().getZ(), 0, 0, 1);
        GlStateManager.rotate(cameraSetting.getRotate().getY(), 0, 1, 0);
        GlStateManager.rotate(cameraSetting.getRotate().getX(), 1, 0, 0);
        // The camera's X scale is an offset from a base of 17, so an X of 3 gives a model scale of
        // 20.
        float modelScale = 17 + cameraSetting.getScale().getX();
        // The texture override flag is raised only for this single-model preview render. The
        // preview draws with an empty options map.
        CurrentRenderInfo.forceChangeTexture = true;
        RenderUtil.renderPlayerWithModel(Minecraft.getMinecraft().getTickLength(), modelScale, Collections.singleton(modelId), Collections.emptyMap(), (AbstractClientPlayer) ClientUtil.cast(player));
        CurrentRenderInfo.forceChangeTexture = false;
        GlStateManager.popMatrix();
    }

    /**
     * Returns null when the model has no setting of its own and its categoryId has no entry in
     * categoriesByNameMap. A found category may itself carry a null setting.
     */
    private CameraSetting getCameraSetting(Model model) {
        if (model.cameraSetting != null) {
            return model.cameraSetting;
        }
        Category category = RenderManager.instance.dataStore.categoriesByNameMap.get(model.categoryId);
        if (category != null) {
            return category.cameraSetting;
        }
        return null;
    }

    @Override
    public void openGui() {
        // With no categories loaded, the screen would have nothing to show, so a system chat
        // message is posted instead.
        if (RenderManager.instance.dataStore.categories.isEmpty()) {
            ((GuiIngame) Minecraft.getMinecraft().ingameGUI).addChatMessage(ChatType.SYSTEM, new TextComponentString("Персонализация не загрузилась"));
            return;
        }
        Minecraft.getMinecraft().displayGuiScreen(new GuiPersonalizationNew());
    }

    @Override
    public boolean isGuiOpen() {
        // instanceof is false when no screen is open.
        return ((GuiScreen) Minecraft.getMinecraft().currentScreen) instanceof GuiPersonalizationNew;
    }

    @Override
    public Set<UUID> getPlayerModels(UUID targetId) {
        DataStore dataStore = RenderManager.instance.dataStore;
        // A null target means the local player, whose enabled models are returned instead of a
        // render set.
        return targetId == null ? dataStore.getMyEnabledModels() : dataStore.getCurrentlyRenderedModelsFor(targetId);
    }

    @Override
    public boolean enableModel(EntityPlayer player, UUID model) {
        // Unknown model ids and players without a render set both yield false. Otherwise the
        // result is Set.add, which is false if the model was already enabled.
        DataStore dataStore = RenderManager.instance.dataStore;
        if (!dataStore.getDefinedModels().containsKey(model)) {
            return false;
        }
        Set<UUID> models = dataStore.getCurrentlyRenderedModelsFor((net.minecraft.entity.Entity) ClientUtil.cast(player));
        if (models == null) {
            return false;
        }
        return models.add(model);
    }

    @Override
    public boolean disableModel(EntityPlayer player, UUID model) {
        // Mirrors enableModel. It returns false unless the model is defined, the player has a
        // render set, and the model was present in that set.
        DataStore dataStore = RenderManager.instance.dataStore;
        if (!dataStore.getDefinedModels().containsKey(model)) {
            return false;
        }
        final Set<UUID> models = dataStore.getCurrentlyRenderedModelsFor((net.minecraft.entity.Entity) ClientUtil.cast(player));
        if (models == null) {
            return false;
        }
        return models.remove(model);
    }

    @Override
    public boolean playEmotion(EntityPlayer player, UUID emotion, String data, boolean override) {
        return RenderManager.instance.enableEmotion(
            (net.minecraft.entity.player.EntityPlayer) ClientUtil.cast(player),
            emotion,
            data,
            override
        );
    }

    @Override
    public boolean stopEmotion(EntityPlayer player, UUID emotion) {
        return RenderManager.instance.disableEmotion((net.minecraft.entity.player.EntityPlayer) ClientUtil.cast(player), emotion);
    }

    /**
     * The API player object is cast straight to IMixinEntityPlayer, so it must implement that
     * interface. The tick is given the same object as a game living entity.
     */
    @Override
    public void tickEmotion(EntityPlayer player) {
        ((IMixinEntityPlayer) player).getEmotionPlayer().tick((EntityLivingBase) ClientUtil.cast(player));
    }
}
