/*
 * Opens a URL through LWJGL's Sys only after NetReroute.validateURL has checked it; if that check
 * throws, Sys.openURL is never reached.
 */
package dev.welsario.clientapi.reroute;

import java.net.MalformedURLException;

import org.lwjgl.Sys;

public final class SysReroute {

	public static boolean openURL(String url) throws MalformedURLException {
		NetReroute.validateURL(url);
		return Sys.openURL(url);
	}

	private SysReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
