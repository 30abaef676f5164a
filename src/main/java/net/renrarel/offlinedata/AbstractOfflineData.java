/*
 * Loads a signed JSON config from a URL and falls back to the copy last saved on disk when any web
 * step fails. The text is decoded into the subclass's config type, and its sign is checked over a
 * flattened form of the JSON without the sign field. Only then does the subclass's parse(T) run,
 * and web data is written to disk only after that check passes.
 */
package net.renrarel.offlinedata;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.welsario.feder.GlobalSerializers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import net.renrarel.http.FileHelper;
import net.renrarel.http.HttpHelper;

public abstract class AbstractOfflineData<T extends OfflineDataConfig> extends AbstractCacheData {

    private final String name;
    private final String offlineDataPath;
    private final Class<? extends T> configClass;

    public void load(String url) {
        try {
            final String data = HttpHelper.requestGet(url);
            parse(data);
            // Saving comes after parse, so data that fails decoding or the sign check throws first
            // and never replaces the offline copy; a failed save only logs.
            if (!FileHelper.safeSaveFile(this.getOfflineDataPath(), data)) {
                System.err.println("Failed save " + name + " offline data");
            }
        } catch (Exception ex) {
            // Network, decode and sign failures all land here, and the offline copy then goes
            // through the same parse and check.
            System.err.println("Error load " + name + " from web, trying to load offline data");
            loadOfflineData();
        }
    }

    private void loadOfflineData() {
        try {
            final Path path = Paths.get(this.getOfflineDataPath());
            if (Files.isReadable(path)) {
                String data = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
                parse(data);
                System.out.println("Successful " + name + " load from offline data");
            } else {
                System.err.println("Offline data for " + name + " is not found");
            }
        } catch (Exception ex) {
            // Errors are logged, not rethrown, so when both sources fail, load returns normally
            // and parse(T) is never called.
            System.err.println("Failed load " + name + " from offline data");
            ex.printStackTrace();
        }
    }

    private void parse(String rawString) {
        T configData = GlobalSerializers.fromJson(rawString, configClass);
        if (verify(rawString, configData)) {
            this.parse(configData);
        } else {
            throw new RuntimeException(name + " data is not correct");
        }
    }

    protected boolean verify(String rawJson, T configData) {
        JsonObject jsonObject = GlobalSerializers.fromJson(rawJson, JsonObject.class);
        // The sign cannot cover itself, so it is dropped before flattening, while the config
        // object still holds it for the comparison.
        jsonObject.remove("sign");
        String totalData = jsonToString(jsonObject);
        return HttpHelper.verify(totalData, configData.getSign());
    }

    // склеивает ключи и значения json в одну строку для проверки подписи
    private String jsonToString(JsonElement element) {
        // Flattens recursively: {"a":1,"b":[2,"x"]} gives a1b2x, with each key followed by its
        // value in entry order, array items joined with no separator, and JSON null adding
        // nothing.
        if (element.isJsonPrimitive()) {
            return element.getAsJsonPrimitive().getAsString();
        } else if (element.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement jsonElement : element.getAsJsonArray()) {
                sb.append(jsonToString(jsonElement));
            }
            return sb.toString();
        } else if (element.isJsonObject()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                sb.append(entry.getKey()).append(jsonToString(entry.getValue()));
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Receives config data only after its sign has been verified.
     */
    protected abstract void parse(T configData);

    @Override
    public String getName() {
        return name;
    }

    public String getOfflineDataPath() {
        return offlineDataPath;
    }

    public Class<? extends T> getConfigClass() {
        return configClass;
    }

    public AbstractOfflineData(String name, String offlineDataPath, Class<? extends T> configClass) {
        this.name = name;
        this.offlineDataPath = offlineDataPath;
        this.configClass = configClass;
    }
}
