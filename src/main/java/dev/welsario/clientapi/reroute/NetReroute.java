/*
 * Wraps java.net.URL operations so that each one first passes the URL's protocol through
 * validateProtocol and only then calls the matching URL method. Any protocol other than http or
 * https ends the call with IllegalStateException before a connection, stream, content or URI is
 * produced.
 */
package dev.welsario.clientapi.reroute;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

public final class NetReroute {

  public static URLConnection openConnection(URL url) throws IOException {
    return validateProtocol(url).openConnection();
  }

  public static InputStream openStream(URL url) throws IOException {
    return validateProtocol(url).openStream();
  }

  public static Object getContent(URL url) throws IOException {
    return validateProtocol(url).getContent();
  }

  public static URI toURI(URL url) throws URISyntaxException {
    return validateProtocol(url).toURI();
  }

  /**
   * Returns the same URL it was given, so the wrappers above can check it and then call the URL
   * method in one expression.
   */
  public static URL validateProtocol(URL url) {
    validateProtocol(url.getProtocol());
    return url;
  }

  public static void validateURL(String input) throws MalformedURLException {
    // Parsing comes first, so a malformed string fails with MalformedURLException before the
    // protocol is ever checked.
    validateProtocol(new URL(input));
  }

  public static void validateProtocol(String protocol) {
    // The match is exact, so "file" or "ftp" is rejected, and a null protocol also fails because
    // equals on null returns false.
    if (!"http".equals(protocol) && !"https".equals(protocol)) {
      throw new IllegalStateException("Unsupported protocol: " + protocol);
    }
  }

  private NetReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
