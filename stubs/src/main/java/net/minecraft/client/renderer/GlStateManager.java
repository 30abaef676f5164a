// Stand-in for the game (Minecraft 1.12.2): GL state calls do nothing; the bound texture is kept.
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.joml.Quaternionf;

/**
 * Keeps only a bound texture, a fog flag and a texture counter; every other call does nothing or
 * returns 0, whereas the game caches GL state and forwards changes to OpenGL.
 */
public class GlStateManager {
    private static int boundTexture, nextTexture = 1;
    private static boolean fog;

    public enum Profile implements dev.welsario.clientapi.opengl.GlStateManager.Profile { DEFAULT, PLAYER_SKIN, TRANSPARENT_MODEL }

    public static void color(float red, float green, float blue) {}
    /**
     * Leaves params unchanged, unlike the game, which fills it from OpenGL.
     */
    public static void glGetFloat(int pname, FloatBuffer params) {}
    public static void clear(int mask) {}
    public static void rotate(float angle, float x, float y, float z) {}
    public static void rotate(Quaternionf rotation) {}
    public static void scale(double x, double y, double z) {}
    public static void scale(float x, float y, float z) {}
    public static void multMatrix(FloatBuffer matrix) {}
    public static void translate(double x, double y, double z) {}
    public static void translate(float x, float y, float z) {}
    public static void enableColorMaterial() {}
    public static void disableColorMaterial() {}
    public static void enableOutlineMode(int color) {}
    public static void enablePolygonOffset() {}
    public static void glCopyTexSubImage2D(int target, int level, int xOffset, int yOffset, int x, int y, int width, int height) {}
    public static void disableOutlineMode() {}
    /**
     * Always 0 here; the game returns what OpenGL reports.
     */
    public static int glGetTexLevelParameteri(int target, int level, int pname) { return 0; }
    public static void enableRescaleNormal() {}
    public static void disableRescaleNormal() {}
    public static void glTexCoordPointer(int size, int type, int stride, ByteBuffer pointer) {}
    public static void tryBlendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {}
    public static void disablePolygonOffset() {}
    public static void disableColorLogic() {}
    public static void viewport(int x, int y, int width, int height) {}
    public static void deleteTexture(int texture) {}
    public static void clearColor(float red, float green, float blue, float alpha) {}
    public static void popMatrix() {}
    public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {}
    public static void glTexEnvf(int target, int pname, float param) {}
    public static void enableColorLogic() {}
    public static void disableTexture2D() {}
    public static void glGetTexImage(int target, int level, int format, int type, IntBuffer pixels) {}
    public static void setActiveTexture(int texture) {}
    public static void shadeModel(int mode) {}
    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {}
    public static void doPolygonOffset(float factor, float units) {}
    public static void clearDepth(double depth) {}
    public static void glPolygonMode(int face, int mode) {}
    public static void glTexEnv(int target, int pname, FloatBuffer params) {}
    public static void glTexParameterf(int target, int pname, float param) {}
    public static void disableCull() {}
    public static void loadIdentity() {}
    public static void pushMatrix() {}
    public static void enableTexture2D() {}
    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, IntBuffer pixels) {}
    public static void matrixMode(int mode) {}
    public static void glTexParameteri(int target, int pname, int param) {}
    public static void colorLogicOp(int opcode) {}
    public static void glTexSubImage2D(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, IntBuffer pixels) {}
    public static void enableNormalize() {}
    public static void glTexEnvi(int target, int pname, int param) {}
    public static void disableNormalize() {}
    public static void disableBlend() {}
    public static void glFogi(int pname, int param) {}
    public static void enableLight(int light) {}
    public static void enableDepth() {}
    public static void setFogEnd(float end) {}
    public static void enableCull() {}
    public static void depthMask(boolean flag) {}
    public static void popAttrib() {}
    public static void glLightModel(int pname, FloatBuffer params) {}
    public static void glBlendEquation(int mode) {}
    public static void enableAlpha() {}
    public static void colorMaterial(int face, int mode) {}
    public static void alphaFunc(int func, float ref) {}
    public static void disableLighting() {}
    public static void color(float red, float green, float blue, float alpha) {}
    public static void enableFog() {}
    public static void setFogStart(float start) {}
    public static void disableDepth() {}
    public static void depthFunc(int func) {}
    public static void glLight(int light, int pname, FloatBuffer params) {}
    public static void disableAlpha() {}
    public static void enableLighting() {}
    public static void blendFunc(int srcFactor, int dstFactor) {}
    public static void disableFog() {}
    public static void setFogDensity(float density) {}
    public static void glFog(int pname, FloatBuffer params) {}
    public static void enableBlend() {}
    public static void pushAttrib() {}
    public static void disableLight(int light) {}
    public static void glNormal3f(float nx, float ny, float nz) {}
    public static void glVertex3f(float x, float y, float z) {}
    public static void glDrawArrays(int mode, int first, int count) {}
    public static void resetColor() {}
    public static void glEnd() {}
    /**
     * Leaves pixels unchanged here; the game reads the framebuffer into it.
     */
    public static void glReadPixels(int x, int y, int width, int height, int format, int type, IntBuffer pixels) {}
    /**
     * Always 0, so callers never see an error; the game returns OpenGL's error.
     */
    public static int glGetError() { return 0; }
    public static void glEndList() {}
    public static void glVertexPointer(int size, int type, int stride, ByteBuffer pointer) {}
    public static void glVertexPointer(int size, int type, int stride, int bufferOffset) {}
    public static void glPixelStorei(int pname, int param) {}
    /**
     * Always 0 here, which OpenGL uses to signal failure; the game returns OpenGL's result.
     */
    public static int glGenLists(int range) { return 0; }
    public static void glDeleteLists(int list, int range) {}
    public static void glLineWidth(float width) {}
    public static void callLists(IntBuffer lists) {}
    public static void glColorPointer(int size, int type, int stride, ByteBuffer pointer) {}
    public static void callList(int list) {}
    public static void glNewList(int list, int mode) {}
    public static void glNormalPointer(int type, int stride, ByteBuffer pointer) {}
    public static void glTexCoord2f(float s, float t) {}
    public static void deleteTextures(IntBuffer textures) {}
    /**
     * Leaves params unchanged; the game fills it from OpenGL.
     */
    public static void glGetInteger(int pname, IntBuffer params) {}
    public static void glBegin(int mode) {}
    public static void bindCurrentTexture() {}
    public static void enableBlendProfile(Profile profile) {}
    public static void glEnableClientState(int cap) {}
    public static void glMultiDrawArrays(int mode, IntBuffer first, IntBuffer count) {}
    public static void glDisableClientState(int cap) {}
    public static int getActiveTextureUnit() { return 0; }
    public static void disableBlendProfile(Profile profile) {}
    public static void stencilFunc(int func, int ref, int mask) {}
    public static void stencilMask(int mask) {}
    public static void stencilOp(int fail, int zfail, int zpass) {}
    public static void clearStencil(int s) {}
    public static void enableStencil() {}
    public static void disableStencil() {}
    /**
     * Counts up from 1 with no GL call, unlike the game, which asks OpenGL.
     */
    public static int generateTexture() { return nextTexture++; }
    public static boolean isFogEnabled() { return fog; }
    public static void setFogEnabled(boolean enabled) { fog = enabled; }
    public static int getBoundTexture() { return boundTexture; }
    /**
     * Only records the id; the game also binds it in OpenGL.
     */
    public static void bindTexture(int texture) { boundTexture = texture; }
}
