/*
 * Gson-mapped description of one downloadable addon: identity and display text, authors, which
 * side it targets, whether it is permanent, and the URL, hash and version of its file.
 */
package net.renrarel.addon;

import com.google.gson.annotations.SerializedName;

import dev.welsario.clientapi.Side;

import java.util.List;

import lombok.Getter;

@Getter
public class Addon {
    @SerializedName("name") private String name;
    @SerializedName("displayName") private String displayName;
    @SerializedName("authors") private List<String> authors;
    @SerializedName("description") private List<String> description;
    @SerializedName("side") private Side side;
    @SerializedName("permanent") private boolean permanent;
    @SerializedName("url") private String url;
    @SerializedName("hash") private String hash;
    @SerializedName("version") private String version;

}
