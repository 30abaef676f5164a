/*
 * Gives callers a static façade over drawing-state operations by forwarding arguments to
 * net.minecraft's GlStateManager, to OpenGlIntrinsics for the two long-offset pointer calls, or to
 * the API's own GlStateManager for glGetFloat. Only the quaternion and blend-profile methods
 * convert their argument first. Every public method runs its forward inside a try that catches
 * Throwable, passes the throwable to the Consumer read from c.a, and then throws that same object
 * on through rethrow$. No state is kept here; c.a is read anew on each failure, so swapping it
 * changes how the next error is reported. Call order, such as push before pop or glBegin before
 * glEnd, is left wholly to callers.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.function.Consumer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.cristalix.intrinsics.OpenGlIntrinsics;

import org.joml.Quaternionf;
import org.lwjgl.util.vector.Quaternion;

import unnamed.c;

// Each call is forwarded to the game; any failure is handed to the error hook in c.a (if set) and rethrown.
public final class GlStateManagerReroute {
   /**
    * The mask bits are forwarded exactly as given; none are added or stripped here. The catch
    * block below is the template that each later method repeats word for word.
    */
   public static void clear(int mask) {
      try {
         GlStateManager.clear(mask);
      } catch (Throwable thrown) {
         // A Java catch parameter can never be null, because throw null raises
         // NullPointerException instead, so this test passes for each caught throwable and the
         // hook runs whenever c.a is set.
         Throwable error = thrown;
         if (error != null) {
            // Copying c.a into a local means the null check and the accept call see one value even
            // if the field is replaced in between; if c.a held something other than a Consumer,
            // this cast would throw ClassCastException, which would escape in place of the
            // original error.
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               // If the hook itself throws, that new exception leaves the method at once and the
               // original error is never rethrown.
               handler.accept(error);
            }
         }

         // rethrow$ never returns normally. The leading throw only satisfies the compiler's
         // reachability check, which is what lets value-returning methods such as generateTexture
         // end their catch without a return statement.
         throw rethrow$(error);
      }
   }

   /**
    * Angle and axis components are passed as given; the axis is neither normalized nor rejected
    * when its length is zero.
    */
   public static void rotate(float angle, float x, float y, float z) {
      try {
         GlStateManager.rotate(angle, x, y, z);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Copies the four LWJGL fields into a new JOML Quaternionf in x, y, z, w order, so (0, 0, 0, 1)
    * arrives as the same identity rotation. A fresh object is built per call, and a null rotation
    * fails on the first field read inside the try, so the hook still sees it.
    */
   public static void rotate(Quaternion rotation) {
      try {
         GlStateManager.rotate(new Quaternionf(rotation.x, rotation.y, rotation.z, rotation.w));
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Chosen only when some argument is a double, as in scale(2.0, 1, 1); with int or float
    * arguments Java picks the float overload below instead, because float is the more specific
    * widening target.
    */
   public static void scale(double x, double y, double z) {
      try {
         GlStateManager.scale(x, y, z);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * scale(2, 2, 2) with int literals resolves here, since int widens to both float and double and
    * float is more specific. Zero or negative factors are not screened out.
    */
   public static void scale(float x, float y, float z) {
      try {
         GlStateManager.scale(x, y, z);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The caller's FloatBuffer object itself is handed on, not copied by this method, so its
    * position and contents are whatever the caller left; a null buffer is not checked here.
    */
   public static void multMatrix(FloatBuffer matrix) {
      try {
         GlStateManager.multMatrix(matrix);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Used when at least one argument is a double, for example translate(0.5, 0, 0); no narrowing
    * to float takes place on this path.
    */
   public static void translate(double x, double y, double z) {
      try {
         GlStateManager.translate(x, y, z);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Float overload, also chosen for int or long arguments. Undoing the shift is the caller's job
    * through pushMatrix and popMatrix; a failure here rolls nothing back.
    */
   public static void translate(float x, float y, float z) {
      try {
         GlStateManager.translate(x, y, z);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableColorMaterial; the face and mode arguments are supplied separately through
    * colorMaterial.
    */
   public static void enableColorMaterial() {
      try {
         GlStateManager.enableColorMaterial();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableColorMaterial. Because the error is rethrown after the hook, a caller
    * that must restore state on failure has to catch it itself.
    */
   public static void disableColorMaterial() {
      try {
         GlStateManager.disableColorMaterial();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The int color goes through as one value, with no splitting into channels here;
    * disableOutlineMode is the matching call and takes no color.
    */
   public static void enableOutlineMode(int color) {
      try {
         GlStateManager.enableOutlineMode(color);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Takes no amounts; the factor and units are passed separately through doPolygonOffset, and
    * disablePolygonOffset is the matching call.
    */
   public static void enablePolygonOffset() {
      try {
         GlStateManager.enablePolygonOffset();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * All eight ints keep their positions: target, level, destination offset, source corner, then
    * size. Any range check on the region happens below this method, not in it.
    */
   public static void glCopyTexSubImage2D(int target, int level, int xOffset, int yOffset, int x, int y, int width, int height) {
      try {
         GlStateManager.glCopyTexSubImage2D(target, level, xOffset, yOffset, x, y, width, height);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Argument-free counterpart of enableOutlineMode; the color given there is not passed again
    * here.
    */
   public static void disableOutlineMode() {
      try {
         GlStateManager.disableOutlineMode();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Returns the callee's int untouched. On failure no value comes back at all, so a caller never
    * sees a default such as 0 standing in for a failed query.
    */
   public static int glGetTexLevelParameteri(int target, int level, int pname) {
      try {
         return GlStateManager.glGetTexLevelParameteri(target, level, pname);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Matches disableRescaleNormal below; the wrapper contributes only the error hook around the
    * forwarded call.
    */
   public static void enableRescaleNormal() {
      try {
         GlStateManager.enableRescaleNormal();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Reverses enableRescaleNormal; calling it twice in a row simply forwards twice, as no flag is
    * tracked here.
    */
   public static void disableRescaleNormal() {
      try {
         GlStateManager.disableRescaleNormal();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Unlike the buffer overload, this long-offset form is sent to OpenGlIntrinsics rather than
    * GlStateManager, and the long reaches it without narrowing to int.
    */
   public static void glTexCoordPointer(int size, int type, int stride, long pointerOffset) {
      try {
         OpenGlIntrinsics.glTexCoordPointer(size, type, stride, pointerOffset);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form, sent to GlStateManager. The same ByteBuffer reference is handed on, so its
    * current position decides where reading starts.
    */
   public static void glTexCoordPointer(int size, int type, int stride, ByteBuffer pointer) {
      try {
         GlStateManager.glTexCoordPointer(size, type, stride, pointer);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Four factors keep their positions, colour pair first and alpha pair second; swapping the
    * pairs is not detected here.
    */
   public static void tryBlendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
      try {
         GlStateManager.tryBlendFuncSeparate(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Ends what enablePolygonOffset began; the factor and units set through doPolygonOffset are not
    * cleared by this method.
    */
   public static void disablePolygonOffset() {
      try {
         GlStateManager.disablePolygonOffset();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Matches enableColorLogic; the opcode chosen through colorLogicOp is left as it was by this
    * wrapper.
    */
   public static void disableColorLogic() {
      try {
         GlStateManager.disableColorLogic();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * x, y, width and height pass in that order; a negative size is not caught here, so any such
    * error can only come from the callee.
    */
   public static void viewport(int x, int y, int width, int height) {
      try {
         GlStateManager.viewport(x, y, width, height);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Frees a single texture name, such as one returned by generateTexture; deleteTextures is the
    * buffer form for several names at once.
    */
   public static void deleteTexture(int texture) {
      try {
         GlStateManager.deleteTexture(texture);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The four floats are forwarded without clamping, so 1.5f arrives as 1.5f; they take effect on
    * a later clear call.
    */
   public static void clearColor(float red, float green, float blue, float alpha) {
      try {
         GlStateManager.clearColor(red, green, blue, alpha);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Must follow a matching pushMatrix. No depth counter exists here, so an unmatched pop is
    * forwarded and any resulting error comes from the callee.
    */
   public static void popMatrix() {
      try {
         GlStateManager.popMatrix();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Six doubles pass in left, right, bottom, top, near, far order; equal left and right values
    * are not screened out before forwarding.
    */
   public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {
      try {
         GlStateManager.ortho(left, right, bottom, top, zNear, zFar);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Float-valued environment setter; glTexEnvi takes an int value and glTexEnv takes a
    * FloatBuffer for multi-value parameters.
    */
   public static void glTexEnvf(int target, int pname, float param) {
      try {
         GlStateManager.glTexEnvf(target, pname, param);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableColorLogic; the logic operation itself is chosen separately through
    * colorLogicOp.
    */
   public static void enableColorLogic() {
      try {
         GlStateManager.enableColorLogic();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableTexture2D. The texture bound through bindTexture stays bound as far as
    * this method is concerned.
    */
   public static void disableTexture2D() {
      try {
         GlStateManager.disableTexture2D();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Reads back into the caller's IntBuffer; this method neither sizes nor rewinds the buffer, so
    * room for the whole level in the given format must already be there.
    */
   public static void glGetTexImage(int target, int level, int format, int type, IntBuffer pixels) {
      try {
         GlStateManager.glGetTexImage(target, level, format, type, pixels);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Selects the unit that later bindTexture calls affect; getActiveTextureUnit reads the
    * selection back.
    */
   public static void setActiveTexture(int texture) {
      try {
         GlStateManager.setActiveTexture(texture);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The int name goes through untouched; getBoundTexture returns what is bound, and
    * bindCurrentTexture takes no argument.
    */
   public static void bindTexture(int texture) {
      try {
         GlStateManager.bindTexture(texture);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The mode int is forwarded as is, with no check that it is a valid shading mode.
    */
   public static void shadeModel(int mode) {
      try {
         GlStateManager.shadeModel(mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * One boolean per channel in red, green, blue, alpha order; colorMask(true, true, true, false)
    * passes false to the alpha slot only.
    */
   public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
      try {
         GlStateManager.colorMask(red, green, blue, alpha);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Supplies the factor and units used once enablePolygonOffset is on; the floats are forwarded
    * unchanged.
    */
   public static void doPolygonOffset(float factor, float units) {
      try {
         GlStateManager.doPolygonOffset(factor, units);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The new texture name comes straight from the callee; it is meant for bindTexture and is freed
    * with deleteTexture.
    */
   public static int generateTexture() {
      try {
         return GlStateManager.generateTexture();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The double depth value is forwarded without being clamped to any range.
    */
   public static void clearDepth(double depth) {
      try {
         GlStateManager.clearDepth(depth);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Face and mode ints keep their positions; no combination is rejected before forwarding.
    */
   public static void glPolygonMode(int face, int mode) {
      try {
         GlStateManager.glPolygonMode(face, mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form of the environment setter; the FloatBuffer reference is passed on, so its
    * position decides which values are read.
    */
   public static void glTexEnv(int target, int pname, FloatBuffer params) {
      try {
         GlStateManager.glTexEnv(target, pname, params);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Float-valued parameter setter; glTexParameteri is the int form for the same target and name.
    */
   public static void glTexParameterf(int target, int pname, float param) {
      try {
         GlStateManager.glTexParameterf(target, pname, param);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableCull; the wrapper keeps no record of whether culling was on before.
    */
   public static void disableCull() {
      try {
         GlStateManager.disableCull();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Acts on whichever matrix stack matrixMode last selected; this class does not remember that
    * mode.
    */
   public static void loadIdentity() {
      try {
         GlStateManager.loadIdentity();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Opens a level that a later popMatrix closes. If code between them throws, the pop is skipped
    * unless the caller adds its own finally.
    */
   public static void pushMatrix() {
      try {
         GlStateManager.pushMatrix();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Unlike its neighbours this goes to the API's own
    * dev.welsario.clientapi.opengl.GlStateManager, written out in full because the simple name
    * GlStateManager is imported for the game's class; results land in the caller's FloatBuffer.
    */
   public static void glGetFloat(int pname, FloatBuffer params) {
      try {
         dev.welsario.clientapi.opengl.GlStateManager.glGetFloat(pname, params);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableTexture2D; no texture is bound by this call alone.
    */
   public static void enableTexture2D() {
      try {
         GlStateManager.enableTexture2D();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Nine arguments keep their positions; the IntBuffer supplies the pixels and is passed by
    * reference, not copied here.
    */
   public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, IntBuffer pixels) {
      try {
         GlStateManager.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Selects the stack that pushMatrix, popMatrix, loadIdentity, translate, rotate, scale and
    * multMatrix then act on.
    */
   public static void matrixMode(int mode) {
      try {
         GlStateManager.matrixMode(mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Int-valued parameter setter, the counterpart of glTexParameterf.
    */
   public static void glTexParameteri(int target, int pname, int param) {
      try {
         GlStateManager.glTexParameteri(target, pname, param);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Supplies the operation used while enableColorLogic is in effect; the opcode int is not
    * validated here.
    */
   public static void colorLogicOp(int opcode) {
      try {
         GlStateManager.colorLogicOp(opcode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Updates part of an existing texture: offset plus width and height must fit inside the level,
    * a rule this method leaves to the callee.
    */
   public static void glTexSubImage2D(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, IntBuffer pixels) {
      try {
         GlStateManager.glTexSubImage2D(target, level, xOffset, yOffset, width, height, format, type, pixels);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableNormalize; forwarding is the method's only effect apart from the error
    * hook.
    */
   public static void enableNormalize() {
      try {
         GlStateManager.enableNormalize();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Int-valued environment setter, alongside glTexEnvf and the buffer form glTexEnv.
    */
   public static void glTexEnvi(int target, int pname, int param) {
      try {
         GlStateManager.glTexEnvi(target, pname, param);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableNormalize; a repeated call is simply forwarded again.
    */
   public static void disableNormalize() {
      try {
         GlStateManager.disableNormalize();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableBlend; blend factors from blendFunc or tryBlendFuncSeparate are not
    * reset by this method.
    */
   public static void disableBlend() {
      try {
         GlStateManager.disableBlend();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Int-valued fog parameter; float settings go through setFogStart, setFogEnd and setFogDensity,
    * and buffer values through glFog.
    */
   public static void glFogi(int pname, int param) {
      try {
         GlStateManager.glFogi(pname, param);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The light index is forwarded unchanged; glLight supplies that light's parameters and
    * disableLight reverses this.
    */
   public static void enableLight(int light) {
      try {
         GlStateManager.enableLight(light);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableDepth; the comparison is chosen separately through depthFunc.
    */
   public static void enableDepth() {
      try {
         GlStateManager.enableDepth();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The float end distance goes through unchecked, so an end below the start set by setFogStart
    * is not caught here.
    */
   public static void setFogEnd(float end) {
      try {
         GlStateManager.setFogEnd(end);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableCull; which faces are culled is not chosen through this class.
    */
   public static void enableCull() {
      try {
         GlStateManager.enableCull();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The flag is forwarded as is; it is separate from enableDepth and disableDepth.
    */
   public static void depthMask(boolean flag) {
      try {
         GlStateManager.depthMask(flag);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Must follow a matching pushAttrib; like popMatrix, nothing here counts the depth.
    */
   public static void popAttrib() {
      try {
         GlStateManager.popAttrib();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form for light-model parameters; the FloatBuffer reference is passed on without
    * copying.
    */
   public static void glLightModel(int pname, FloatBuffer params) {
      try {
         GlStateManager.glLightModel(pname, params);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The mode int is forwarded untouched; the blend factors themselves are set through blendFunc.
    */
   public static void glBlendEquation(int mode) {
      try {
         GlStateManager.glBlendEquation(mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableAlpha; the test function and reference value come from alphaFunc.
    */
   public static void enableAlpha() {
      try {
         GlStateManager.enableAlpha();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Face and mode used while enableColorMaterial is on; both ints keep their positions.
    */
   public static void colorMaterial(int face, int mode) {
      try {
         GlStateManager.colorMaterial(face, mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The func int and float reference are forwarded without clamping the reference to any range.
    */
   public static void alphaFunc(int func, float ref) {
      try {
         GlStateManager.alphaFunc(func, ref);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableLighting; lights switched on with enableLight are not switched off by
    * this method.
    */
   public static void disableLighting() {
      try {
         GlStateManager.disableLighting();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Four floats in red, green, blue, alpha order are forwarded without clamping; resetColor is
    * the argument-free call next to it.
    */
   public static void color(float red, float green, float blue, float alpha) {
      try {
         GlStateManager.color(red, green, blue, alpha);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableFog; setFogEnabled takes the same choice as a boolean, and isFogEnabled
    * reads it back.
    */
   public static void enableFog() {
      try {
         GlStateManager.enableFog();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Float start distance, forwarded unchecked; it is set apart from setFogEnd and setFogDensity.
    */
   public static void setFogStart(float start) {
      try {
         GlStateManager.setFogStart(start);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableDepth; depthMask and depthFunc settings are not changed here.
    */
   public static void disableDepth() {
      try {
         GlStateManager.disableDepth();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The comparison int is forwarded as is and takes effect while enableDepth is on.
    */
   public static void depthFunc(int func) {
      try {
         GlStateManager.depthFunc(func);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Light index, parameter name and FloatBuffer keep their positions; the buffer reference is not
    * copied here.
    */
   public static void glLight(int light, int pname, FloatBuffer params) {
      try {
         GlStateManager.glLight(light, pname, params);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableAlpha; the alphaFunc settings are left as they were by this method.
    */
   public static void disableAlpha() {
      try {
         GlStateManager.disableAlpha();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableLighting; individual lights still need enableLight.
    */
   public static void enableLighting() {
      try {
         GlStateManager.enableLighting();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Two-factor form that covers colour and alpha together; tryBlendFuncSeparate sets them apart.
    */
   public static void blendFunc(int srcFactor, int dstFactor) {
      try {
         GlStateManager.blendFunc(srcFactor, dstFactor);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableFog; fog start, end and density are not reset here.
    */
   public static void disableFog() {
      try {
         GlStateManager.disableFog();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The density float is forwarded unchanged, including zero or negative values.
    */
   public static void setFogDensity(float density) {
      try {
         GlStateManager.setFogDensity(density);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form for fog parameters; glFogi is the int form with a single value.
    */
   public static void glFog(int pname, FloatBuffer params) {
      try {
         GlStateManager.glFog(pname, params);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableBlend; the active factors come from blendFunc or tryBlendFuncSeparate.
    */
   public static void enableBlend() {
      try {
         GlStateManager.enableBlend();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Opens a level that popAttrib closes; a throw in between leaves the pop to the caller's own
    * cleanup.
    */
   public static void pushAttrib() {
      try {
         GlStateManager.pushAttrib();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableLight for the same index.
    */
   public static void disableLight(int light) {
      try {
         GlStateManager.disableLight(light);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Normal components pass in x, y, z order and are not normalized here; enableNormalize handles
    * that on the callee side if on.
    */
   public static void glNormal3f(float nx, float ny, float nz) {
      try {
         GlStateManager.glNormal3f(nx, ny, nz);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Immediate-mode vertex; meant to sit between glBegin and glEnd, an order this class never
    * checks.
    */
   public static void glVertex3f(float x, float y, float z) {
      try {
         GlStateManager.glVertex3f(x, y, z);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Draws count vertices starting at index first from the arrays set through the pointer methods;
    * glDrawArrays(mode, 0, 6) reads indices 0 to 5.
    */
   public static void glDrawArrays(int mode, int first, int count) {
      try {
         GlStateManager.glDrawArrays(mode, first, count);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Takes no arguments, unlike color; it only forwards the call.
    */
   public static void resetColor() {
      try {
         GlStateManager.resetColor();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Closes the block opened by glBegin. A failure inside the block can leave it open unless the
    * caller ends it in a finally.
    */
   public static void glEnd() {
      try {
         GlStateManager.glEnd();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Reads a rectangle into the caller's IntBuffer; the buffer is neither sized nor rewound here.
    */
   public static void glReadPixels(int x, int y, int width, int height, int format, int type, IntBuffer pixels) {
      try {
         GlStateManager.glReadPixels(x, y, width, height, format, type, pixels);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Returns the callee's boolean unchanged; a failed read yields no value, only the rethrown
    * error.
    */
   public static boolean isFogEnabled() {
      try {
         return GlStateManager.isFogEnabled();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * A nonzero error code is an ordinary return value and never reaches the hook; only a thrown
    * Throwable does.
    */
   public static int glGetError() {
      try {
         return GlStateManager.glGetError();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Returns the name most recently handled by bindTexture as reported by the callee, unchanged.
    */
   public static int getBoundTexture() {
      try {
         return GlStateManager.getBoundTexture();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Closes a list opened with glNewList; the pair must not nest across a thrown error unless the
    * caller closes it.
    */
   public static void glEndList() {
      try {
         GlStateManager.glEndList();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form sent to GlStateManager; compare the int-offset overload below, which also goes to
    * GlStateManager, unlike the long-offset colour and texture-coordinate forms.
    */
   public static void glVertexPointer(int size, int type, int stride, ByteBuffer pointer) {
      try {
         GlStateManager.glVertexPointer(size, type, stride, pointer);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The offset is an int here, whereas glTexCoordPointer and glColorPointer take a long offset
    * and route to OpenGlIntrinsics.
    */
   public static void glVertexPointer(int size, int type, int stride, int bufferOffset) {
      try {
         GlStateManager.glVertexPointer(size, type, stride, bufferOffset);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Parameter name and value ints are forwarded unchanged; they affect later pixel transfers such
    * as glReadPixels and glTexImage2D.
    */
   public static void glPixelStorei(int pname, int param) {
      try {
         GlStateManager.glPixelStorei(pname, param);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Returns the first of range consecutive list names, so glGenLists(3) returning n reserves n,
    * n+1 and n+2, later freed by glDeleteLists(n, 3). A zero return is a plain value, not routed
    * to the hook.
    */
   public static int glGenLists(int range) {
      try {
         return GlStateManager.glGenLists(range);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Frees range names starting at list, matching the block reserved by glGenLists.
    */
   public static void glDeleteLists(int list, int range) {
      try {
         GlStateManager.glDeleteLists(list, range);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The width float is forwarded unchanged; no minimum or maximum is applied here.
    */
   public static void glLineWidth(float width) {
      try {
         GlStateManager.glLineWidth(width);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Calls each list named in the IntBuffer; callList is the single-name form.
    */
   public static void callLists(IntBuffer lists) {
      try {
         GlStateManager.callLists(lists);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Long-offset form sent to OpenGlIntrinsics, matching the long glTexCoordPointer; the long is
    * not narrowed.
    */
   public static void glColorPointer(int size, int type, int stride, long pointerOffset) {
      try {
         OpenGlIntrinsics.glColorPointer(size, type, stride, pointerOffset);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form sent to GlStateManager; the ByteBuffer position decides where colour data is read
    * from.
    */
   public static void glColorPointer(int size, int type, int stride, ByteBuffer pointer) {
      try {
         GlStateManager.glColorPointer(size, type, stride, pointer);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Runs one list made by glNewList and glEndList; callLists runs several from a buffer.
    */
   public static void callList(int list) {
      try {
         GlStateManager.callList(list);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Begins recording into a name from glGenLists; glEndList must follow, and nothing here checks
    * the pairing.
    */
   public static void glNewList(int list, int mode) {
      try {
         GlStateManager.glNewList(list, mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Has no size argument, unlike the other pointer setters, since only type, stride and buffer
    * are forwarded.
    */
   public static void glNormalPointer(int type, int stride, ByteBuffer pointer) {
      try {
         GlStateManager.glNormalPointer(type, stride, pointer);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Texture coordinate for the next glVertex3f; both floats go through unchanged.
    */
   public static void glTexCoord2f(float s, float t) {
      try {
         GlStateManager.glTexCoord2f(s, t);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Buffer form of deleteTexture; each name in the IntBuffer is handed to the callee in one call.
    */
   public static void deleteTextures(IntBuffer textures) {
      try {
         GlStateManager.deleteTextures(textures);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Boolean form of enableFog and disableFog; isFogEnabled reads back the state.
    */
   public static void setFogEnabled(boolean enabled) {
      try {
         GlStateManager.setFogEnabled(enabled);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Results land in the caller's IntBuffer; like glGetFloat, nothing is returned directly.
    */
   public static void glGetInteger(int pname, IntBuffer params) {
      try {
         GlStateManager.glGetInteger(pname, params);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Opens an immediate-mode block that glEnd must close; vertices come from glVertex3f in
    * between.
    */
   public static void glBegin(int mode) {
      try {
         GlStateManager.glBegin(mode);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Takes no texture name, unlike bindTexture; the call is only forwarded.
    */
   public static void bindCurrentTexture() {
      try {
         GlStateManager.bindCurrentTexture();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The API-side Profile passes through ClientUtil.cast and then a checked cast to the game's
    * Profile type; both run inside the try, so a ClassCastException reaches the hook like any
    * other failure.
    */
   public static void enableBlendProfile(dev.welsario.clientapi.opengl.GlStateManager.Profile profile) {
      try {
         GlStateManager.enableBlendProfile((GlStateManager.Profile)ClientUtil.cast(profile));
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with glDisableClientState; the arrays it enables are set up through the pointer
    * methods.
    */
   public static void glEnableClientState(int cap) {
      try {
         GlStateManager.glEnableClientState(cap);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The first and count buffers are passed as the same two objects; this method does not compare
    * their lengths.
    */
   public static void glMultiDrawArrays(int mode, IntBuffer first, IntBuffer count) {
      try {
         GlStateManager.glMultiDrawArrays(mode, first, count);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of glEnableClientState for the same cap value.
    */
   public static void glDisableClientState(int cap) {
      try {
         GlStateManager.glDisableClientState(cap);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Returns the unit last selected with setActiveTexture, as reported by the callee.
    */
   public static int getActiveTextureUnit() {
      try {
         return GlStateManager.getActiveTextureUnit();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Mirrors enableBlendProfile, with the same two conversion steps run inside the try.
    */
   public static void disableBlendProfile(dev.welsario.clientapi.opengl.GlStateManager.Profile profile) {
      try {
         GlStateManager.disableBlendProfile((GlStateManager.Profile)ClientUtil.cast(profile));
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Function, reference and mask keep their positions; the mask int is not trimmed to any bit
    * width here.
    */
   public static void stencilFunc(int func, int ref, int mask) {
      try {
         GlStateManager.stencilFunc(func, ref, mask);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The write mask int is forwarded as is.
    */
   public static void stencilMask(int mask) {
      try {
         GlStateManager.stencilMask(mask);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Three operation ints, for stencil fail, depth fail and depth pass, keep their positions.
    */
   public static void stencilOp(int fail, int zfail, int zpass) {
      try {
         GlStateManager.stencilOp(fail, zfail, zpass);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * The clear value is forwarded untouched and is used by a later clear call.
    */
   public static void clearStencil(int s) {
      try {
         GlStateManager.clearStencil(s);
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Pairs with disableStencil; stencilFunc and stencilOp choose how the test behaves.
    */
   public static void enableStencil() {
      try {
         GlStateManager.enableStencil();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Counterpart of enableStencil; stencil function and operation settings are not reset here.
    */
   public static void disableStencil() {
      try {
         GlStateManager.disableStencil();
      } catch (Throwable thrown) {
         Throwable error = thrown;
         if (error != null) {
            Consumer<Throwable> handler = (Consumer)c.a;
            if (handler != null) {
               handler.accept(error);
            }
         }

         throw rethrow$(error);
      }
   }

   /**
    * Private and throwing, so even a reflective call that gets past the access check ends with
    * UnsupportedOperationException instead of an instance.
    */
   private GlStateManagerReroute() {
      throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased at run time, so the cast performs no check and the same throwable object, with
      // its original stack trace, is thrown; at call sites T is inferred as RuntimeException,
      // which is why no throws clause is needed there.
      throw (T) thrown;
   }
}
