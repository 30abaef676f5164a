/*
 * Forwards mod unloading to Loader.unload. Any Throwable is reported to the current
 * ErrorHandlers.errorHandler, when one is set, and then rethrown unchanged.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.loader.Loader;

import java.util.function.Consumer;

import unnamed.ErrorHandlers;

public final class ModReroute {

  /**
   * Unloading failures reach the caller after the handler runs, so they are never swallowed here.
   */
  public static void unload(ModMain mod) {
    try {
      Loader.unload(mod);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  private ModReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
