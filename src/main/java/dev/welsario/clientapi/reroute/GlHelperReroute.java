/*
 * Mirrors OpenGlHelper through one static facade. Its static fields are copied into matching final
 * fields when this class initializes, and each static method passes its arguments to the
 * OpenGlHelper method of the same or a near name and returns that result. Every call, and the
 * copying itself, sits in a try block whose catch hands the Throwable to rethrow. rethrow first
 * gives it to the consumer in c.a when that is not null, then throws it again unchanged, so
 * callers see the same exceptions as with direct calls, checked ones included.
 */
package dev.welsario.clientapi.reroute;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.function.Consumer;

import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

import unnamed.c;

/**
 * Only the static members are meant to be used: the class is final and its constructor always
 * throws.
 */
public final class GlHelperReroute {

    /**
     * Vendor flags for nvidia and ati, copied as plain booleans; nothing in this class reads them.
     */
    public static final boolean nvidia;

    public static final boolean ati;

    /**
     * Framebuffer and renderbuffer binding targets and attachment points, for use with the
     * glBindFramebuffer, glFramebufferRenderbuffer and glFramebufferTexture2D wrappers below.
     */
    public static final int GL_FRAMEBUFFER;

    public static final int GL_RENDERBUFFER;

    public static final int GL_COLOR_ATTACHMENT0;

    public static final int GL_DEPTH_ATTACHMENT;

    /**
     * Status codes that glCheckFramebufferStatus can return. A value other than
     * GL_FRAMEBUFFER_COMPLETE names the kind of incompleteness, such as a missing or broken
     * attachment or a bad draw or read buffer.
     */
    public static final int GL_FRAMEBUFFER_COMPLETE;

    public static final int GL_FB_INCOMPLETE_ATTACHMENT;

    public static final int GL_FB_INCOMPLETE_MISS_ATTACH;

    public static final int GL_FB_INCOMPLETE_DRAW_BUFFER;

    public static final int GL_FB_INCOMPLETE_READ_BUFFER;

    /**
     * Copied once, like every field here. If the OpenGlHelper field changes after this class
     * initializes, this copy keeps the earlier value, so call isFramebufferEnabled when the
     * current value is needed.
     */
    public static final boolean framebufferSupported;

    /**
     * Parameter names for glGetProgrami and glGetShaderi. In OpenGL a result of zero for a link or
     * compile status query means the step failed.
     */
    public static final int GL_LINK_STATUS;

    public static final int GL_COMPILE_STATUS;

    /**
     * Shader types to pass to glCreateShader.
     */
    public static final int GL_VERTEX_SHADER;

    public static final int GL_FRAGMENT_SHADER;

    /**
     * Texture unit ids for glActiveTexture, glClientActiveTexture and setLightmapTextureCoords.
     */
    public static final int defaultTexUnit;

    public static final int lightmapTexUnit;

    public static final int GL_TEXTURE2;

    /**
     * Texture environment combiner constants: mode, sources and operands, kept separately for the
     * RGB and alpha channels, in slots numbered 0 to 2.
     */
    public static final int GL_COMBINE;

    public static final int GL_INTERPOLATE;

    public static final int GL_PRIMARY_COLOR;

    public static final int GL_CONSTANT;

    public static final int GL_PREVIOUS;

    public static final int GL_COMBINE_RGB;

    public static final int GL_SOURCE0_RGB;

    public static final int GL_SOURCE1_RGB;

    public static final int GL_SOURCE2_RGB;

    public static final int GL_OPERAND0_RGB;

    public static final int GL_OPERAND1_RGB;

    public static final int GL_OPERAND2_RGB;

    public static final int GL_COMBINE_ALPHA;

    public static final int GL_SOURCE0_ALPHA;

    public static final int GL_SOURCE1_ALPHA;

    public static final int GL_SOURCE2_ALPHA;

    public static final int GL_OPERAND0_ALPHA;

    public static final int GL_OPERAND1_ALPHA;

    public static final int GL_OPERAND2_ALPHA;

    /**
     * Capability flags, frozen at class initialization. Code that branches on them sees the values
     * OpenGlHelper held at that moment, not later ones.
     */
    public static final boolean extBlendFuncSeparate;

    public static final boolean openGL21;

    public static final boolean shadersSupported;

    public static final boolean vboSupported;

    public static final boolean vboSupportedAti;

    /**
     * Buffer target and usage hint for glBindBuffer and glBufferData.
     */
    public static final int GL_ARRAY_BUFFER;

    public static final int GL_STATIC_DRAW;

    public static final boolean openGL31;

    public static final boolean vboRegions;

    /**
     * Binding points for glCopyBufferSubData: data is read from the buffer bound to the read
     * target and written to the one bound to the write target.
     */
    public static final int GL_COPY_READ_BUFFER;

    public static final int GL_COPY_WRITE_BUFFER;

    /**
     * These two come from GL11 and are set in their declarations, so they sit outside the static
     * block and its error handling.
     */
    public static final int GL_QUADS = GL11.GL_QUADS;

    public static final int GL_TRIANGLES = GL11.GL_TRIANGLES;

    static {
        // The copying runs inside a single try. If reading any OpenGlHelper field fails, including
        // a failure to initialize OpenGlHelper itself, the hook sees it and it is thrown from this
        // initializer. The JVM then wraps a non-Error throwable in ExceptionInInitializerError,
        // and any later use of this class fails with NoClassDefFoundError.
        try {
            nvidia = OpenGlHelper.nvidia;
            ati = OpenGlHelper.ati;
            GL_FRAMEBUFFER = OpenGlHelper.GL_FRAMEBUFFER;
            GL_RENDERBUFFER = OpenGlHelper.GL_RENDERBUFFER;
            GL_COLOR_ATTACHMENT0 = OpenGlHelper.GL_COLOR_ATTACHMENT0;
            GL_DEPTH_ATTACHMENT = OpenGlHelper.GL_DEPTH_ATTACHMENT;
            GL_FRAMEBUFFER_COMPLETE = OpenGlHelper.GL_FRAMEBUFFER_COMPLETE;
            GL_FB_INCOMPLETE_ATTACHMENT = OpenGlHelper.GL_FB_INCOMPLETE_ATTACHMENT;
            GL_FB_INCOMPLETE_MISS_ATTACH = OpenGlHelper.GL_FB_INCOMPLETE_MISS_ATTACH;
            GL_FB_INCOMPLETE_DRAW_BUFFER = OpenGlHelper.GL_FB_INCOMPLETE_DRAW_BUFFER;
            GL_FB_INCOMPLETE_READ_BUFFER = OpenGlHelper.GL_FB_INCOMPLETE_READ_BUFFER;
            framebufferSupported = OpenGlHelper.framebufferSupported;
            GL_LINK_STATUS = OpenGlHelper.GL_LINK_STATUS;
            GL_COMPILE_STATUS = OpenGlHelper.GL_COMPILE_STATUS;
            GL_VERTEX_SHADER = OpenGlHelper.GL_VERTEX_SHADER;
            GL_FRAGMENT_SHADER = OpenGlHelper.GL_FRAGMENT_SHADER;
            defaultTexUnit = OpenGlHelper.defaultTexUnit;
            lightmapTexUnit = OpenGlHelper.lightmapTexUnit;
            GL_TEXTURE2 = OpenGlHelper.GL_TEXTURE2;
            GL_COMBINE = OpenGlHelper.GL_COMBINE;
            GL_INTERPOLATE = OpenGlHelper.GL_INTERPOLATE;
            GL_PRIMARY_COLOR = OpenGlHelper.GL_PRIMARY_COLOR;
            GL_CONSTANT = OpenGlHelper.GL_CONSTANT;
            GL_PREVIOUS = OpenGlHelper.GL_PREVIOUS;
            GL_COMBINE_RGB = OpenGlHelper.GL_COMBINE_RGB;
            GL_SOURCE0_RGB = OpenGlHelper.GL_SOURCE0_RGB;
            GL_SOURCE1_RGB = OpenGlHelper.GL_SOURCE1_RGB;
            GL_SOURCE2_RGB = OpenGlHelper.GL_SOURCE2_RGB;
            GL_OPERAND0_RGB = OpenGlHelper.GL_OPERAND0_RGB;
            GL_OPERAND1_RGB = OpenGlHelper.GL_OPERAND1_RGB;
            GL_OPERAND2_RGB = OpenGlHelper.GL_OPERAND2_RGB;
            GL_COMBINE_ALPHA = OpenGlHelper.GL_COMBINE_ALPHA;
            GL_SOURCE0_ALPHA = OpenGlHelper.GL_SOURCE0_ALPHA;
            GL_SOURCE1_ALPHA = OpenGlHelper.GL_SOURCE1_ALPHA;
            GL_SOURCE2_ALPHA = OpenGlHelper.GL_SOURCE2_ALPHA;
            GL_OPERAND0_ALPHA = OpenGlHelper.GL_OPERAND0_ALPHA;
            GL_OPERAND1_ALPHA = OpenGlHelper.GL_OPERAND1_ALPHA;
            GL_OPERAND2_ALPHA = OpenGlHelper.GL_OPERAND2_ALPHA;
            extBlendFuncSeparate = OpenGlHelper.extBlendFuncSeparate;
            openGL21 = OpenGlHelper.openGL21;
            shadersSupported = OpenGlHelper.shadersSupported;
            vboSupported = OpenGlHelper.vboSupported;
            vboSupportedAti = OpenGlHelper.vboSupportedAti;
            GL_ARRAY_BUFFER = OpenGlHelper.GL_ARRAY_BUFFER;
            GL_STATIC_DRAW = OpenGlHelper.GL_STATIC_DRAW;
            openGL31 = OpenGlHelper.openGL31;
            vboRegions = OpenGlHelper.vboRegions;
            GL_COPY_READ_BUFFER = OpenGlHelper.GL_COPY_READ_BUFFER;
            GL_COPY_WRITE_BUFFER = OpenGlHelper.GL_COPY_WRITE_BUFFER;
        } catch (Throwable e) {
            // rethrow never returns normally. Its RuntimeException return type lets this line be
            // written as throw, so the compiler treats every final field as assigned on all paths
            // that complete.
            throw rethrow(e);
        }
    }

    /**
     * Reads one program parameter, such as GL_LINK_STATUS, after glLinkProgram.
     */
    public static int glGetProgrami(int id, int name) {
        try {
            return OpenGlHelper.glGetProgrami(id, name);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glAttachShader(int shaderProgramId, int shader) {
        try {
            OpenGlHelper.glAttachShader(shaderProgramId, shader);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glDeleteShader(int shader) {
        try {
            OpenGlHelper.glDeleteShader(shader);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * In OpenGL the usual order is: create a shader, set its source, compile it, check
     * GL_COMPILE_STATUS with glGetShaderi, attach it to a program from glCreateProgram, link,
     * check GL_LINK_STATUS, then glUseProgram.
     */
    public static int glCreateShader(int shaderType) {
        try {
            return OpenGlHelper.glCreateShader(shaderType);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The source text is passed as a ByteBuffer, not a String, so the caller must encode and fill
     * it before this call.
     */
    public static void glShaderSource(int shader, ByteBuffer string) {
        try {
            OpenGlHelper.glShaderSource(shader, string);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glCompileShader(int shader) {
        try {
            OpenGlHelper.glCompileShader(shader);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The return statement inside try ends the method on success. The catch path ends in throw, so
     * no fallback value is needed.
     */
    public static int glGetShaderi(int shader, int name) {
        try {
            return OpenGlHelper.glGetShaderi(shader, name);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUseProgram(int program) {
        try {
            OpenGlHelper.glUseProgram(program);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int glCreateProgram() {
        try {
            return OpenGlHelper.glCreateProgram();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glDeleteProgram(int program) {
        try {
            OpenGlHelper.glDeleteProgram(program);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glLinkProgram(int program) {
        try {
            OpenGlHelper.glLinkProgram(program);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The digit in each glUniform name is the component count per element: 1 to 4 ints or floats
     * read from the buffer for the uniform at the given location of the program in use.
     */
    public static void glUniform1(int location, IntBuffer value) {
        try {
            OpenGlHelper.glUniform1(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform1i(int location, int value) {
        try {
            OpenGlHelper.glUniform1i(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform1(int location, FloatBuffer value) {
        try {
            OpenGlHelper.glUniform1(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform2(int location, IntBuffer value) {
        try {
            OpenGlHelper.glUniform2(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform2(int location, FloatBuffer value) {
        try {
            OpenGlHelper.glUniform2(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform3(int location, IntBuffer value) {
        try {
            OpenGlHelper.glUniform3(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform3(int location, FloatBuffer value) {
        try {
            OpenGlHelper.glUniform3(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform4(int location, IntBuffer value) {
        try {
            OpenGlHelper.glUniform4(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniform4(int location, FloatBuffer value) {
        try {
            OpenGlHelper.glUniform4(location, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Matrix uniforms of size 2x2, 3x3 and 4x4. In OpenGL, transpose true means the buffer holds
     * the values in row-major order instead of column-major order.
     */
    public static void glUniformMatrix2(int location, boolean transpose, FloatBuffer value) {
        try {
            OpenGlHelper.glUniformMatrix2(location, transpose, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniformMatrix3(int location, boolean transpose, FloatBuffer value) {
        try {
            OpenGlHelper.glUniformMatrix3(location, transpose, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glUniformMatrix4(int location, boolean transpose, FloatBuffer value) {
        try {
            OpenGlHelper.glUniformMatrix4(location, transpose, value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns a new buffer name. Bind it with glBindBuffer before glBufferData or glBufferSubData,
     * since those act on the buffer bound to the target.
     */
    public static int glGenBuffers() {
        try {
            return OpenGlHelper.glGenBuffers();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glBindBuffer(int target, int buffer) {
        try {
            OpenGlHelper.glBindBuffer(target, buffer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Uploads the buffer's contents to the buffer bound at target, replacing its whole data store.
     */
    public static void glBufferData(int target, ByteBuffer data, int usage) {
        try {
            OpenGlHelper.glBufferData(target, data, usage);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glDeleteBuffers(int buffer) {
        try {
            OpenGlHelper.glDeleteBuffers(buffer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static boolean useVbo() {
        try {
            return OpenGlHelper.useVbo();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A typical framebuffer setup runs glGenFramebuffers, glBindFramebuffer, glGenRenderbuffers,
     * glBindRenderbuffer, glRenderbufferStorage, the attach calls, and then
     * glCheckFramebufferStatus against GL_FRAMEBUFFER_COMPLETE.
     */
    public static void glBindFramebuffer(int target, int framebufferIn) {
        try {
            OpenGlHelper.glBindFramebuffer(target, framebufferIn);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glBindRenderbuffer(int target, int renderbuffer) {
        try {
            OpenGlHelper.glBindRenderbuffer(target, renderbuffer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glDeleteRenderbuffers(int renderbuffers) {
        try {
            OpenGlHelper.glDeleteRenderbuffers(renderbuffers);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glDeleteFramebuffers(int framebuffers) {
        try {
            OpenGlHelper.glDeleteFramebuffers(framebuffers);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int glGenFramebuffers() {
        try {
            return OpenGlHelper.glGenFramebuffers();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int glGenRenderbuffers() {
        try {
            return OpenGlHelper.glGenRenderbuffers();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets the format and pixel size of the renderbuffer currently bound to target. A framebuffer
     * whose attachments differ in size can fail the completeness check.
     */
    public static void glRenderbufferStorage(int target, int internalFormat, int width, int height) {
        try {
            OpenGlHelper.glRenderbufferStorage(target, internalFormat, width, height);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glFramebufferRenderbuffer(int target, int attachment, int renderbufferTarget, int renderbuffer) {
        try {
            OpenGlHelper.glFramebufferRenderbuffer(target, attachment, renderbufferTarget, renderbuffer);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int glCheckFramebufferStatus(int target) {
        try {
            return OpenGlHelper.glCheckFramebufferStatus(target);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glFramebufferTexture2D(int target, int attachment, int textarget, int texture, int level) {
        try {
            OpenGlHelper.glFramebufferTexture2D(target, attachment, textarget, texture, level);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The wrapper names follow OpenGL, but these two forward to OpenGlHelper.setActiveTexture and
     * setClientActiveTexture, so search for those names when tracing calls.
     */
    public static void glActiveTexture(int texture) {
        try {
            OpenGlHelper.setActiveTexture(texture);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glClientActiveTexture(int texture) {
        try {
            OpenGlHelper.setClientActiveTexture(texture);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Forwards target and the s and t coordinates without changing them.
     */
    public static void setLightmapTextureCoords(int target, float s, float t) {
        try {
            OpenGlHelper.setLightmapTextureCoords(target, s, t);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Takes four factors so that RGB and alpha can blend differently. The extBlendFuncSeparate
     * flag above reports what OpenGlHelper detected about separate blending.
     */
    public static void glBlendFunc(int srcFactorRgb, int dstFactorRgb, int srcFactorAlpha, int dstFactorAlpha) {
        try {
            OpenGlHelper.glBlendFunc(srcFactorRgb, dstFactorRgb, srcFactorAlpha, dstFactorAlpha);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static boolean isFramebufferEnabled() {
        try {
            return OpenGlHelper.isFramebufferEnabled();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * This overload reserves data_size bytes with no contents. For example, reserving 64 bytes and
     * then calling glBufferSubData with offset 16 and a 16-byte buffer fills bytes 16 to 31 and
     * leaves the rest unset.
     */
    public static void glBufferData(int target, long data_size, int usage) {
        try {
            OpenGlHelper.glBufferData(target, data_size, usage);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void glBufferSubData(int target, long offset, ByteBuffer data) {
        try {
            OpenGlHelper.glBufferSubData(target, offset, data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Copies size bytes, starting at readOffset in the buffer bound to readTarget, into the buffer
     * bound to writeTarget at writeOffset. Both ranges must fit inside their buffers.
     */
    public static void glCopyBufferSubData(int readTarget, int writeTarget, long readOffset, long writeOffset, long size) {
        try {
            OpenGlHelper.glCopyBufferSubData(readTarget, writeTarget, readOffset, writeOffset, size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Passes the string from OpenGlHelper through; like every method here, a failure reaches the
     * hook before it propagates.
     */
    public static String getCpu() {
        try {
            return OpenGlHelper.getCpu();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throwing also blocks instantiation through reflection, not only through ordinary code.
     */
    private GlHelperReroute() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Hands the failure to the error hook held in {@code c.a}, when one is installed,
     * then rethrows the same throwable unchanged.
     */
    @SuppressWarnings("unchecked")
    private static RuntimeException rethrow(Throwable thrown) {
        // c.a is read on every failure, so a consumer set or cleared after startup takes effect on
        // the next error.
        Object hook = c.a;
        // When c.a is null the throwable is rethrown without a callback. A value that is not a
        // Consumer makes the cast throw ClassCastException in place of the original.
        if (hook != null) {
            ((Consumer<Throwable>) hook).accept(thrown);
        }
        // If the consumer itself throws, that exception leaves this method and the original
        // throwable is not rethrown.
        throw GlHelperReroute.<RuntimeException>sneakyThrow(thrown);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables need no throws
     * clause. The cast is erased at run time, so the original object is thrown whatever its real
     * type. The return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
