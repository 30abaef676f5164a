/*
 * Replaces Class.getMethod for mod code. It finds the class that called getMethod, requires that
 * class to come from a ModClassLoader, and has that loader's Verifier approve the owner, every
 * parameter type and the found method's return type. Only after all of that is the Method handed
 * back.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.loader.ModClassLoader;
import dev.welsario.clientapi.loader.Verifier;

import java.lang.reflect.Method;

import lombok.SneakyThrows;

import static java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE;

public final class ReflectionReroute {

  @SneakyThrows
  public static Method getMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
    // getCallerClass yields the class that invoked getMethod, so checks apply to the mod class
    // making the call, not to this class.
    ModClassLoader loader = getClassLoader(StackWalker.getInstance(RETAIN_CLASS_REFERENCE).getCallerClass());
    checkClasses(loader, owner, parameterTypes);
    // NoSuchMethodException from the lookup escapes undeclared through @SneakyThrows. The return
    // type can only be checked after the method is found.
    Method m = owner.getMethod(name, parameterTypes);
    ((Verifier) loader.verifier).checkClassAccess(loader, m.getReturnType());
    return m;
  }

  private static void checkClasses(ModClassLoader loader, Class<?> owner, Class<?>... parameterTypes) {
    Verifier verifier = (Verifier) loader.verifier;
    verifier.checkClassAccess(loader, owner);
    // With no parameter types, only the owner class is checked.
    for (Class<?> parameter : parameterTypes) {
      verifier.checkClassAccess(loader, parameter);
    }
  }

  private static ModClassLoader getClassLoader(Class<?> caller) {
    ClassLoader classLoader = caller.getClassLoader();
    if (!(classLoader instanceof ModClassLoader))
      throw new IllegalStateException("Not a mod caller");
    ModClassLoader loader = (ModClassLoader) classLoader;
    loader.ensureOpen();
    return loader;
  }

  private ReflectionReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
