/*
 * Fetches a signed manifest of languages, keeps translations for the preferred languages and
 * answers key lookups from them. reloadData passes the staging or production URL to the inherited
 * load, and the overridden verify and parse hooks check the signature and record each language by
 * name. Missing translations are downloaded piece by piece on the background executor and cached
 * by content hash. Until that finishes, translate returns null for their keys.
 */
package net.renrarel.lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.renrarel.http.HttpHelper;
import net.renrarel.offlinedata.AbstractOfflineData;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.cristalix.MCUtil;

public class GlobalLangManager extends AbstractOfflineData<LangConfig> {
    /**
     * Written by background load tasks and read by translate, hence the concurrent map. Keying by
     * content hash lets an unchanged language survive reloads.
     */
    private final Map<String, Lang> langByHash = new ConcurrentHashMap<>();
    private final Map<String, RemoteLang> langMap = new HashMap<>();
    /**
     * This is the lookup order for translate, and the first hit wins; it starts with only en_us.
     */
    private final List<String> currentLangs = new ArrayList<>(Collections.singletonList("en_us"));
    private static final String STAGING_URL = "https://" + System.getProperty("oblavan.webdata.host", "webdata.example") + "/client/staging/lang.json";
    private static final String URL = "https://" + System.getProperty("oblavan.webdata.host", "webdata.example") + "/client/lang.json";
    private static final int UPDATE_PERIOD_MINUTES = 15;

    private String commit;

    public GlobalLangManager() {
        super("lang", "./cache/lang/lang.json", LangConfig.class);
    }

    public void load() {
        reloadData();
        // With a fixed delay, the first scheduled reload comes fifteen minutes after the
        // synchronous one above. Each later reload comes fifteen minutes after the previous one
        // finishes.
        MCUtil.SCHEDULER.scheduleWithFixedDelay(this::reloadData, UPDATE_PERIOD_MINUTES, UPDATE_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    public void reloadData() {
        load(GameSettings.stagingI18n ? STAGING_URL : URL);
    }

    @Override
    protected boolean verify(String rawJson, LangConfig configData) {
        // The signature is checked against the string built by LangConfig.toString, not against
        // rawJson.
        return HttpHelper.verify(
                configData.toString(),
                configData.getSign()
        );
    }

    @Override
    protected void parse(LangConfig config) {
        for (RemoteLang lang : config.getLangs()) {
            String name = lang.getLang().toLowerCase(Locale.ROOT);
            langMap.put(name, lang);
            if (currentLangs.contains(name)) {
                loadLangIfNeed(name);
            }
        }

        //delete old hashes
        langByHash.keySet().removeIf(hash -> {
            for (RemoteLang lang : config.getLangs()) {
                if (hash.equals(lang.getHash()))
                    return false;
            }
            return true;
        });

        commit = config.getCommit();
    }

    public void loadLocale(List<String> langs) {
        currentLangs.clear();
        currentLangs.addAll(langs);
        // Reversed so the last language given is tried first: loadLocale([en_us, ru_ru]) makes
        // translate check ru_ru, then fall back to en_us.
        Collections.reverse(currentLangs);
        for (String lang : langs) {
            loadLangIfNeed(lang);
        }
    }

    private void loadLangIfNeed(String langName) {
        //load lang if need;
        RemoteLang remoteLang = langMap.get(langName);
        if (remoteLang == null) {
            System.err.println("Lang " + langName + " is not found");
            return;
        }
        Lang lang = langByHash.get(remoteLang.getHash());
        // A failed download caches nothing, so the next call retries.
        if (lang == null) {
            asyncLoadLang(remoteLang);
        }
    }

    private void asyncLoadLang(
            RemoteLang remoteLang
    ) {
        MCUtil.BACKGROUND.execute(() -> {
            try {
                // Pieces merge in array order, and later pieces overwrite keys from earlier ones.
                // The result is published only after every piece has loaded.
                Lang lang = new Lang(new HashMap<>());
                for (LangPie pie : remoteLang.getPies()) {
                    Lang langPieLoaded = downloadAndSaveObject(pie.getUrl(), pie.getHash(), Lang.class);
                    lang.properties.putAll(langPieLoaded.properties);
                }
                // Turns the two-character sequence backslash-n into a real line break.
                lang.properties.replaceAll((key, value) -> value.replace("\\n", "\n"));
                langByHash.put(remoteLang.getHash(), lang);
            } catch (Exception exception) {
                System.err.println("Error on load " + remoteLang.getLang());
                exception.printStackTrace();
            }
        });
    }

    private Lang getLangByName(String langName) {
        RemoteLang remoteLang = langMap.get(langName);
        if (remoteLang == null) return null;
        return langByHash.get(remoteLang.getHash());
    }

    public String translate(String key) {
        if ("i18n_commit".equals(key)) {
            return commit;
        }
        if ("i18n_branch".equals(key)) {
            return GameSettings.stagingI18n ? "staging" : "prod";
        }
        for (String currentLang : currentLangs) {
            Lang lang = getLangByName(currentLang);
            if (lang == null) continue;

            // Reports the key count of the highest-priority language that is loaded.
            if ("i18n_count".equals(key)) {
                return String.valueOf(lang.properties.size());
            }

            String value = lang.get(key);
            if (value == null) continue;
            return value;
        }
        // Reached when no listed language is loaded yet or none of them has the key.
        return null;
    }

}
