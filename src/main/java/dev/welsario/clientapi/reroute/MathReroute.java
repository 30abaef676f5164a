/*
 * Exposes static math helpers and constructors for math value types, each delegating to
 * MathHelper, MathUtils or a vanilla net.minecraft.util.math class. Every method wraps its
 * delegate call in the same guard. On any Throwable it reads ErrorHandlers.errorHandler at that
 * moment, hands the throwable to it when set, and then rethrows the same object through
 * sneakyThrow. Constructor-style methods build the vanilla object and pass it through
 * ClientUtil.cast so callers receive the API type named in the return. The class keeps no state of
 * its own and cannot be instantiated.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.Rotations;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.math.Vec3i;

import java.util.function.Consumer;

import net.minecraft.util.math.MathHelper;
import net.optifine.util.MathUtils;

import unnamed.ErrorHandlers;

public final class MathReroute {

  /**
   * The delegate's result is returned as is; this wrapper adds no rounding, range check or
   * caching, only the failure path below.
   */
  public static float sin(float value) {
    try {
      return MathHelper.sin(value);
    } catch(Throwable t) {
      // The handler is read on every failure rather than cached, so a handler installed or cleared
      // after this class loads is honoured by the next failing call.
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      // A null handler means the failure is only rethrown, with no notification.
      if(handler != null) {
        // If accept itself throws, that new exception propagates from here and the original
        // throwable is never rethrown.
        handler.accept(t);
      }
      // Written as a throw so the compiler treats the catch block as ending abruptly; sneakyThrow
      // never returns, and the original throwable, checked or not, leaves with its own stack
      // trace.
      throw sneakyThrow(t);
    }
  }

  public static float cos(float value) {
    try {
      return MathHelper.cos(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static float asin(float value) {
    try {
      return MathUtils.asin(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static float acos(float value) {
    try {
      return MathUtils.acos(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Overload choice follows the argument's static type: floor(2.5f) takes this float version,
   * while floor(2.5) with a double literal takes the double version below.
   */
  public static int floor(float value) {
    try {
      return MathHelper.floor(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static int floor(double value) {
    try {
      return MathHelper.floor(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Mixed argument types pick by widening: clamp(1, 0f, 2f) cannot use this int version and
   * resolves to the float overload, since float is more specific than double.
   */
  public static int clamp(int value, int min, int max) {
    try {
      return MathHelper.clamp(value, min, max);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static float clamp(float value, float min, float max) {
    try {
      return MathHelper.clamp(value, min, max);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static double clamp(double value, double min, double max) {
    try {
      return MathHelper.clamp(value, min, max);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * The three wrapDegrees overloads are likewise chosen at compile time by argument type, so an
   * int expression never reaches the float or double version.
   */
  public static float wrapDegrees(float degrees) {
    try {
      return MathHelper.wrapDegrees(degrees);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static double wrapDegrees(double degrees) {
    try {
      return MathHelper.wrapDegrees(degrees);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static int wrapDegrees(int degrees) {
    try {
      return MathHelper.wrapDegrees(degrees);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static int smallestEncompassingPowerOfTwo(int value) {
    try {
      return MathHelper.smallestEncompassingPowerOfTwo(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static boolean isPowerOfTwo(int value) {
    try {
      return MathHelper.isPowerOfTwo(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static int log2DeBruijn(int value) {
    try {
      return MathHelper.log2DeBruijn(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static int log2(int value) {
    try {
      return MathHelper.log2(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Both arguments are forwarded positionally, first to first and second to second, whatever their
   * names suggest.
   */
  public static double atan2(double x, double y) {
    try {
      return MathHelper.atan2(x, y);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static double fastInvSqrt(double value) {
    try {
      return MathHelper.fastInvSqrt(value);
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * The six coordinates reach the vanilla constructor in the same order; this method does no
   * reordering of min and max itself.
   */
  public static AxisAlignedBB axisAlignedBB(double minX,
                                            double minY,
                                            double minZ,
                                            double maxX,
                                            double maxY,
                                            double maxZ) {
    try {
      // Both the construction and the cast sit inside the guard, so a failure in either one goes
      // through the handler and is rethrown.
      return ClientUtil.cast(new net.minecraft.util.math.AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Same construct-then-cast pattern as axisAlignedBB; vec3i, vec3d and rotations below follow it
   * too, each forwarding x, y and z unchanged.
   */
  public static BlockPos blockPos(int x, int y, int z) {
    try {
      return ClientUtil.cast(new net.minecraft.util.math.BlockPos(x, y, z));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static Vec3i vec3i(int x, int y, int z) {
    try {
      return ClientUtil.cast(new net.minecraft.util.math.Vec3i(x, y, z));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static Vec3d vec3d(double x, double y, double z) {
    try {
      return ClientUtil.cast(new net.minecraft.util.math.Vec3d(x, y, z));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static Rotations rotations(float x, float y, float z) {
    try {
      return ClientUtil.cast(new net.minecraft.util.math.Rotations(x, y, z));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Throwing here, not just keeping the constructor private, makes reflective instantiation fail
   * as well.
   */
  private MathReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it does no check and the object is thrown unchanged;
    // at the call site T is inferred as RuntimeException, which is why callers need no throws
    // clause.
    throw (T) thrown;
  }
}
