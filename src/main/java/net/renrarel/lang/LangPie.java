/*
 * Holds a hash and URL read by Gson from JSON fields of the same names.
 */
package net.renrarel.lang;

import com.google.gson.annotations.SerializedName;

public class LangPie {

    @SerializedName("hash")
    String hash;
    @SerializedName("url")
    String url;

    public String getHash() {
        return hash;
    }

    public String getUrl() {
        return url;
    }

}
