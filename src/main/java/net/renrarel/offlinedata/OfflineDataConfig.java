/*
 * Base config type whose sign field carries the signature checked on load.
 */
package net.renrarel.offlinedata;

import com.google.gson.annotations.SerializedName;

public class OfflineDataConfig {

    @SerializedName("sign")
    String sign;

    public String getSign() {
        return sign;
    }
}
