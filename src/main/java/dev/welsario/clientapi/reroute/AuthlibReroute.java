package dev.welsario.clientapi.reroute;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.PropertyMap;

/**
 * Contains utils for Authlib.
 */
public final class AuthlibReroute {

	private AuthlibReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * @param profile Game profile.
	 * @return Copy of the profile's properties.
	 */
	public static PropertyMap getProperties(GameProfile profile) {
		// A fresh map is filled so that later changes to the returned map don't touch the
		// profile's own properties.
		PropertyMap props = new PropertyMap();
		props.putAll(profile.getProperties());
		return props;
	}
}
