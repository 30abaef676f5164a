/*
 * Static factories for block and item model objects. Some construct vanilla model classes and
 * return them cast to API types through ClientUtil.cast; the others return a fresh builder from
 * the impl package. Each method uses the same guard: any Throwable goes to
 * ErrorHandlers.errorHandler if it is set, then is rethrown unchanged via sneakyThrow. Arguments
 * given as API types are cast back to vanilla types before use, so they must be objects that
 * ClientUtil.cast can turn into those vanilla classes.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.impl.renderer.block.model.BlockPartBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.BlockPartFaceBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.BlockPartRotationBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.ItemOverrideBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.ItemTransformVec3fBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.ModelBlockBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.ModelBlockDefinitionBuilder;
import dev.welsario.clientapi.impl.renderer.block.model.VariantBuilder;
import dev.welsario.clientapi.renderer.block.model.BlockFaceUV;
import dev.welsario.clientapi.renderer.block.model.BlockPart;
import dev.welsario.clientapi.renderer.block.model.BlockPartFace;
import dev.welsario.clientapi.renderer.block.model.BlockPartRotation;
import dev.welsario.clientapi.renderer.block.model.ItemOverride;
import dev.welsario.clientapi.renderer.block.model.ItemTransformVec3f;
import dev.welsario.clientapi.renderer.block.model.ModelBlock;
import dev.welsario.clientapi.renderer.block.model.ModelBlockDefinition;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;
import dev.welsario.clientapi.renderer.block.model.Variant;
import dev.welsario.clientapi.renderer.block.model.multipart.Condition;
import dev.welsario.clientapi.renderer.block.model.multipart.Multipart;
import dev.welsario.clientapi.renderer.block.model.multipart.Selector;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.block.model.VariantList;
import net.minecraft.client.renderer.block.model.multipart.ICondition;

import unnamed.ErrorHandlers;

public final class ModelReroute {

  /**
   * The selector list is handed straight to the vanilla constructor; its elements are not
   * converted here.
   */
  public static Multipart multipart(List<Selector> selectors) {
    try {
      return ClientUtil.cast(new net.minecraft.client.renderer.block.model.multipart.Multipart(selectors));
    } catch(Throwable t) {
      // Read at failure time, like every guard in this class, so a handler set later still
      // applies.
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * The condition is cast to ICondition and the variants are wrapped in a new VariantList before
   * both reach the vanilla Selector. A condition that cannot be cast fails with the cast's
   * exception, which then takes the handler-and-rethrow path.
   */
  public static Selector selector(Condition condition, List<Variant> variants) {
    try {
      return ClientUtil.cast(new net.minecraft.client.renderer.block.model.multipart.Selector(
        (ICondition) ClientUtil.cast(condition), new VariantList(variants)));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * The uvs array and rotation are forwarded as given; no length or range check is made at this
   * level.
   */
  public static BlockFaceUV blockFaceUV(float[] uvs, int rotation) {
    try {
      return ClientUtil.cast(new net.minecraft.client.renderer.block.model.BlockFaceUV(uvs, rotation));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Each call returns a new builder, so callers never share one. Only the builder's construction
   * runs inside the guard; failures in later calls on the builder are not routed to the handler by
   * this class.
   */
  public static BlockPart.Builder blockPartBuilder() {
    try {
      return new BlockPartBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static BlockPartFace.Builder blockFaceBuilder() {
    try {
      return new BlockPartFaceBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static BlockPartRotation.Builder blockPartRotationBuilder() {
    try {
      return new BlockPartRotationBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static ItemOverride.Builder itemOverrideBuilder() {
    try {
      return new ItemOverrideBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static ItemTransformVec3f.Builder itemTransformVec3fBuilder() {
    try {
      return new ItemTransformVec3fBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static ModelBlock.Builder modelBlockBuilder() {
    try {
      return new ModelBlockBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static ModelBlockDefinition.Builder modelBlockDefinitionBuilder() {
    try {
      return new ModelBlockDefinitionBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  public static Variant.Builder variantBuilder() {
    try {
      return new VariantBuilder();
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Single-string form: the whole input goes to the vanilla constructor, which does any splitting
   * into parts.
   */
  public static ModelResourceLocation modelResourceLocation(String input) {
    try {
      return ClientUtil.cast(new net.minecraft.client.renderer.block.model.ModelResourceLocation(input));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * The API ResourceLocation is cast to the vanilla class before being passed with path. A bare
   * null first argument is ambiguous between this overload and the String, String one below, and
   * will not compile without a cast.
   */
  public static ModelResourceLocation modelResourceLocation(ResourceLocation namespace, String path) {
    try {
      return ClientUtil.cast(new net.minecraft.client.renderer.block.model.ModelResourceLocation(
        (net.minecraft.util.ResourceLocation) ClientUtil.cast(namespace), path));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Two string literals select this overload; both strings are passed positionally to the vanilla
   * constructor.
   */
  public static ModelResourceLocation modelResourceLocation(String namespace, String path) {
    try {
      return ClientUtil.cast(new net.minecraft.client.renderer.block.model.ModelResourceLocation(namespace, path));
    } catch(Throwable t) {
      Consumer<Throwable> handler = (Consumer<Throwable>) ErrorHandlers.errorHandler;
      if(handler != null) {
        handler.accept(t);
      }
      throw sneakyThrow(t);
    }
  }

  /**
   * Throws so that even reflective instantiation fails.
   */
  private ModelReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erased cast, so no runtime check happens; T is inferred as RuntimeException at each call
    // site, which lets checked throwables pass without a throws clause.
    throw (T) thrown;
  }
}
