/*
 * Gson-mapped offline data config that adds the list of addon entries to the inherited fields.
 */
package net.renrarel.addon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import net.renrarel.offlinedata.OfflineDataConfig;

@Getter
public class AddonDataConfig extends OfflineDataConfig {

    @SerializedName("addons") private List<Addon> addons;

}
