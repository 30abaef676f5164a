// Stand-in for the game (Minecraft 1.12.2): GL helper calls do nothing.
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Every GL_ value and capability flag stays 0 or false, since nothing here assigns them, whereas
 * the game sets them from the detected OpenGL at startup; calls do nothing or return 0, false or
 * fixed text.
 */
public class OpenGlHelper {
    public static int GL_ARRAY_BUFFER;
    public static int GL_COLOR_ATTACHMENT0;
    public static int GL_COMBINE;
    public static int GL_COMBINE_ALPHA;
    public static int GL_COMBINE_RGB;
    public static int GL_COMPILE_STATUS;
    public static int GL_CONSTANT;
    public static int GL_COPY_READ_BUFFER;
    public static int GL_COPY_WRITE_BUFFER;
    public static int GL_DEPTH_ATTACHMENT;
    public static int GL_FB_INCOMPLETE_ATTACHMENT;
    public static int GL_FB_INCOMPLETE_DRAW_BUFFER;
    public static int GL_FB_INCOMPLETE_MISS_ATTACH;
    public static int GL_FB_INCOMPLETE_READ_BUFFER;
    public static int GL_FRAGMENT_SHADER;
    public static int GL_FRAMEBUFFER;
    public static int GL_FRAMEBUFFER_COMPLETE;
    public static int GL_INTERPOLATE;
    public static int GL_LINK_STATUS;
    public static int GL_OPERAND0_ALPHA;
    public static int GL_OPERAND0_RGB;
    public static int GL_OPERAND1_ALPHA;
    public static int GL_OPERAND1_RGB;
    public static int GL_OPERAND2_ALPHA;
    public static int GL_OPERAND2_RGB;
    public static int GL_PREVIOUS;
    public static int GL_PRIMARY_COLOR;
    public static int GL_RENDERBUFFER;
    public static int GL_SOURCE0_ALPHA;
    public static int GL_SOURCE0_RGB;
    public static int GL_SOURCE1_ALPHA;
    public static int GL_SOURCE1_RGB;
    public static int GL_SOURCE2_ALPHA;
    public static int GL_SOURCE2_RGB;
    public static int GL_STATIC_DRAW;
    public static int GL_TEXTURE2;
    public static int GL_VERTEX_SHADER;
    public static boolean ati;
    public static int defaultTexUnit;
    public static boolean extBlendFuncSeparate;
    public static boolean framebufferSupported;
    public static int lightmapTexUnit;
    public static boolean nvidia;
    public static boolean openGL21;
    public static boolean openGL31;
    public static boolean shadersSupported;
    public static boolean vboRegions;
    public static boolean vboSupported;
    public static boolean vboSupportedAti;
    public static int glGetProgrami(int id, int name) { return 0; }
    public static void glAttachShader(int shaderProgramId, int shader) {}
    public static void glDeleteShader(int shader) {}
    public static int glCreateShader(int shaderType) { return 0; }
    public static void glShaderSource(int shader, ByteBuffer string) {}
    public static void glCompileShader(int shader) {}
    public static int glGetShaderi(int shader, int name) { return 0; }
    public static void glUseProgram(int program) {}
    public static int glCreateProgram() { return 0; }
    public static void glDeleteProgram(int program) {}
    public static void glLinkProgram(int program) {}
    public static void glUniform1(int location, IntBuffer value) {}
    public static void glUniform1i(int location, int value) {}
    public static void glUniform1(int location, FloatBuffer value) {}
    public static void glUniform2(int location, IntBuffer value) {}
    public static void glUniform2(int location, FloatBuffer value) {}
    public static void glUniform3(int location, IntBuffer value) {}
    public static void glUniform3(int location, FloatBuffer value) {}
    public static void glUniform4(int location, IntBuffer value) {}
    public static void glUniform4(int location, FloatBuffer value) {}
    public static void glUniformMatrix2(int location, boolean transpose, FloatBuffer value) {}
    public static void glUniformMatrix3(int location, boolean transpose, FloatBuffer value) {}
    public static void glUniformMatrix4(int location, boolean transpose, FloatBuffer value) {}
    public static int glGenBuffers() { return 0; }
    public static void glBindBuffer(int target, int buffer) {}
    public static void glBufferData(int target, ByteBuffer data, int usage) {}
    public static void glDeleteBuffers(int buffer) {}
    /**
     * Always false; the game checks VBO support and a game setting.
     */
    public static boolean useVbo() { return false; }
    public static void glBindFramebuffer(int target, int framebufferIn) {}
    public static void glBindRenderbuffer(int target, int renderbuffer) {}
    public static void glDeleteRenderbuffers(int renderbuffers) {}
    public static void glDeleteFramebuffers(int framebuffers) {}
    public static int glGenFramebuffers() { return 0; }
    public static int glGenRenderbuffers() { return 0; }
    public static void glRenderbufferStorage(int target, int internalFormat, int width, int height) {}
    public static void glFramebufferRenderbuffer(int target, int attachment, int renderbufferTarget, int renderbuffer) {}
    /**
     * Returns 0, the same as the unset GL_FRAMEBUFFER_COMPLETE above, so a status check against it
     * passes.
     */
    public static int glCheckFramebufferStatus(int target) { return 0; }
    public static void glFramebufferTexture2D(int target, int attachment, int textarget, int texture, int level) {}
    public static void setActiveTexture(int texture) {}
    public static void setClientActiveTexture(int texture) {}
    public static void setLightmapTextureCoords(int target, float s, float t) {}
    public static void glBlendFunc(int srcFactorRgb, int dstFactorRgb, int srcFactorAlpha, int dstFactorAlpha) {}
    /**
     * Always false; the game checks framebuffer support and a game setting.
     */
    public static boolean isFramebufferEnabled() { return false; }
    public static void glBufferData(int target, long data_size, int usage) {}
    public static void glBufferSubData(int target, long offset, ByteBuffer data) {}
    public static void glCopyBufferSubData(int readTarget, int writeTarget, long readOffset, long writeOffset, long size) {}
    public static String getCpu() { return System.getProperty("os.arch") + ", " + Runtime.getRuntime().availableProcessors() + " threads"; }
    /**
     * Fixed text; the game builds it while detecting OpenGL.
     */
    public static String getLogText() { return "OpenGL: none (stand-in)"; }
}
