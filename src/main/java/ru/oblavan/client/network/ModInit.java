/*
 * Immutable Gson-mapped record of id, hash, url and key strings, where JSON field hash0 fills key;
 * Lombok supplies constructor and getters.
 */
package ru.oblavan.client.network;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ModInit {

    @SerializedName("id")
    private final String id;

    @SerializedName("hash")
    private final String hash;

    @SerializedName("url")
    private final String url;

    @SerializedName("hash0")
    private final String key;

}
