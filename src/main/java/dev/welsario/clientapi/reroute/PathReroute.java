/*
 * Routes every Path creation and resolution through validate, which lets a path through only if it
 * stays inside the game directory. The result is returned unchanged; otherwise
 * AccessDeniedException is thrown even though no method declares it.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.feder.UnsafeUtil;

import java.net.URI;
import java.nio.file.AccessDeniedException;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;

public final class PathReroute {
  /**
   * The game directory is read once, when the class is initialised, and every later check compares
   * against it.
   */
  private static final Path GAME_DIR = (Path) Minecraft.$gameDir;

  public static Path get(String first, String... more) {
    return validate(Paths.get(first, more));
  }

  public static Path get(URI uri) {
    return validate(Paths.get(uri));
  }

  public static Path resolve(Path path, Path other) {
    return validate(path.resolve(other));
  }

  public static Path resolve(Path path, String other) {
    return validate(path.resolve(other));
  }

  public static Path resolveSibling(Path path, Path other) {
    return validate(path.resolveSibling(other));
  }

  public static Path resolveSibling(Path path, String other) {
    return validate(path.resolveSibling(other));
  }

  public static Path validate(Path path) {
    // Absolute paths already inside the game directory pass here. startsWith compares whole name
    // elements, so a path under "/gamex" does not match "/game".
    if (path.normalize().startsWith(GAME_DIR)) {
      return path;
    }
    // Other paths are judged as if resolved against the game directory. With GAME_DIR "/g",
    // "mods/../cfg" gives "/g/cfg" and passes, while "../cfg" gives "/cfg" and fails. An absolute
    // path outside "/g" resolves to itself and fails.
    Path check = GAME_DIR.resolve(path).normalize();
    if (!check.startsWith(GAME_DIR)) {
      // throws the checked exception without declaring it
      UnsafeUtil.unsafe().throwException(new AccessDeniedException(check.toString()));
      // throwException always throws, so this line is never reached; it only ends the branch for
      // the compiler.
      throw new InternalError();
    }
    // The original path is returned, not the resolved one, so a relative path stays relative.
    return path;
  }

  private PathReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
