/*
 * Loads the addons list as offline data with a local cache file, then fetches each permanent
 * entry's file and loads server-side ones into the client as init mods.
 */
package net.renrarel.addon;

import lombok.SneakyThrows;
import lombok.val;

import net.renrarel.offlinedata.AbstractOfflineData;
import net.minecraft.client.Minecraft;

import ru.oblavan.client.OblavanClient;

public class AddonsManager extends AbstractOfflineData<AddonDataConfig> {

    /**
     * The host comes from the oblavan.data.host system property, read once when the class loads.
     */
    private static final String URL = "https://" + System.getProperty("oblavan.data.host", "data.example") + "/client/addons.json";

    private final OblavanClient client;

    public AddonsManager(OblavanClient client) {
        super("addons", "./cache/addons/addons.json", AddonDataConfig.class);
        this.client = client;
    }

    public void load() {
        load(URL);
    }

    @SneakyThrows
    private void loadAddon(Addon addon) {
        try {
            val modFile = downloadAndSaveBinary(addon.getUrl(), addon.getHash());
            // Only server-side addons are loaded here
            switch (addon.getSide()) {
                case SERVER:
                    client.loadInitMod(addon.getName(), modFile);
                    break;
            }
        } catch (Exception e) {
            // Caught per addon, so the loop in parse continues with the next entry.
            Minecraft.LOGGER.error("Error on addon " + addon.getName() + " load", e);
        }
    }

    @Override
    protected void parse(AddonDataConfig configData) {
        for (Addon addon : configData.getAddons()) {
            // Non-permanent entries are skipped without being downloaded.
            if (!addon.isPermanent()) continue;
            loadAddon(addon);
        }
    }
}
