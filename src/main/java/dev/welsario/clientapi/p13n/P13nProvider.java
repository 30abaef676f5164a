/*
 * Per-player model and emotion contract keyed by UUIDs: render a player with all models or one,
 * list a target's models, enable or disable models, and play or stop emotions with boolean
 * results. Emotions are ticked per player, and a GUI can be opened and queried.
 */
package dev.welsario.clientapi.p13n;

import dev.welsario.clientapi.entity.EntityPlayer;

import java.util.Set;
import java.util.UUID;

public interface P13nProvider {
    void renderPlayerWithModels(EntityPlayer player);

    void renderPlayerWithModel(EntityPlayer player, UUID modelId);

    void openGui();

    boolean isGuiOpen();

    Set<UUID> getPlayerModels(UUID targetId);

    boolean enableModel(EntityPlayer player, UUID model);

    boolean disableModel(EntityPlayer player, UUID model);

    boolean playEmotion(EntityPlayer player, UUID emotion, String data, boolean override);

    boolean stopEmotion(EntityPlayer player, UUID emotion);

    void tickEmotion(EntityPlayer player);
}
