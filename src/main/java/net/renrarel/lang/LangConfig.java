/*
 * Gson-mapped manifest listing the remote languages and a commit identifier; getSign comes from
 * the OfflineDataConfig parent.
 */
package net.renrarel.lang;

import com.google.gson.annotations.SerializedName;

import net.renrarel.offlinedata.OfflineDataConfig;

public class LangConfig extends OfflineDataConfig {
    @SerializedName("langs")
    RemoteLang[] langs;

    @SerializedName("commit")
    String commit;

    /**
     * Builds the text the signature is checked against: each language name followed by its pie
     * hashes, in array order, with no separators. The commit is not part of it.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (RemoteLang lang : getLangs()) {
            builder.append(lang.getLang());
            for (LangPie pie : lang.getPies()) {
                builder.append(pie.getHash());
            }
        }
        return builder.toString();
    }

    public RemoteLang[] getLangs() {
        return this.langs;
    }

    public String getCommit() {
        return this.commit;
    }
}
