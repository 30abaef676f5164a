/*
 * Gson-bound JSON record holding lang and hash strings and a pies array of LangPie entries, each
 * with its own hash and URL.
 */
package net.renrarel.lang;

import com.google.gson.annotations.SerializedName;

public class RemoteLang {

    @SerializedName("lang")
    String lang;
    @SerializedName("hash")
    String hash;
    @SerializedName("pies")
    LangPie[] pies;

    public String getLang() {
        return lang;
    }

    public String getHash() {
        return hash;
    }

    public LangPie[] getPies() {
        return pies;
    }

}
