/*
 * Decides whether sandboxed code on a given Side may reference a class or call or read a member,
 * using static allow lists that nothing in this file changes after class initialization. A class
 * passes if it is in the shared class set, in the server-only set on the server side, if it
 * descends from Throwable or Number, or if its package matches an exported package pattern.
 * Members pass only if their owner, name and descriptor are in the shared or, on the server side,
 * the server-only member set. Package patterns are split into dot segments once by buildParts and
 * compared segment by segment, where a trailing "*" matches any deeper package.
 */
package dev.welsario.clientapi.loader;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import dev.welsario.clientapi.Side;
import dev.welsario.feder.BufferUtil;
import dev.welsario.feder.Comparators;
import dev.welsario.feder.FutureUtil;
import dev.welsario.feder.IOUtil;
import dev.welsario.feder.ImageUtil;
import dev.welsario.feder.IntegerCache;
import dev.welsario.feder.MathUtil;
import dev.welsario.feder.Memory;
import dev.welsario.feder.NetUtil;
import dev.welsario.feder.RecyclableArrayList;
import dev.welsario.feder.RecyclableHashSet;
import dev.welsario.feder.ReverseComparator;
import dev.welsario.feder.StringBuilderWriter;
import dev.welsario.feder.UUIDConversionUtil;
import dev.welsario.feder.UUIDGenerator;
import dev.welsario.feder.array.CompactArrays;
import dev.welsario.feder.array.EmptyArrays;
import dev.welsario.feder.collection.CompactIterables;
import dev.welsario.feder.collection.CompactIterators;
import dev.welsario.feder.collection.DiscardingCollections;
import dev.welsario.feder.collection.EmptyMultimap;
import dev.welsario.feder.collection.EmptyMultiset;
import dev.welsario.feder.collection.FilteringCollection;
import dev.welsario.feder.collection.IntRangeIterator;
import dev.welsario.feder.collection.IntRangeSet;
import dev.welsario.feder.collection.TransformingList;
import dev.welsario.feder.collection.TransformingRandomAccessList;
import dev.welsario.feder.compression.Compression;
import dev.welsario.feder.compression.JavaZlib;
import dev.welsario.feder.concurrent.Callables;
import dev.welsario.feder.function.BooleanConsumer;
import dev.welsario.feder.function.FloatConsumer;
import dev.welsario.feder.function.FloatSupplier;
import dev.welsario.feder.function.Functions;
import dev.welsario.feder.function.Predicates;
import dev.welsario.feder.function.Suppliers;
import dev.welsario.feder.text.CharArraySequence;
import dev.welsario.feder.text.CharSequences;
import dev.welsario.feder.throwable.Throwables;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.buffer.UnpooledByteBufAllocator;

import it.unimi.dsi.fastutil.objects.ReferenceArraySet;
import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileStore;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileOwnerAttributeView;
import java.nio.file.attribute.FileStoreAttributeView;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.UserDefinedFileAttributeView;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.util.UtilTime;

import sun.misc.Unsafe;

final class ClassCheck {

	/**
	 * Owner names use the JVM internal form with slashes, because AccessibleMember entries are
	 * matched by owner, name and descriptor rather than by dotted Java names.
	 */
	private static final String SYSTEM = "java/lang/System";
	private static final String THREAD = "java/lang/Thread";
	private static final String KEYBOARD = "org/lwjgl/input/Keyboard";
	private static final String MOUSE = "org/lwjgl/input/Mouse";
	private static final String DISPLAY = "org/lwjgl/opengl/Display";
	private static final String SYS = "org/lwjgl/Sys";
	private static final String CLASS = "java/lang/Class";
	private static final String LOADER = "java/lang/ClassLoader";
	/**
	 * Each entry matches only that exact package, not its subpackages, so "java.util" does not
	 * admit "java.util.concurrent", which is why that one is listed separately; only a "*" segment
	 * reaches deeper packages.
	 */
	private static final String[][] EXPORTED_PACKAGES = buildParts(new String[]{
			"java.util",
			"java.nio.charset",
			"javax.imageio",
			"java.util.function",
			"java.util.stream",
			"io.netty.buffer",
			"it.unimi.dsi.fastutil.*",
			"java.text",
			"java.time",
			"com.google.gson",
			"com.google.gson.annotations",
			"com.google.gson.stream",
			"com.google.common.collect",
			"com.google.common.cache",
			"java.awt.image",
			"java.util.concurrent",
			"java.util.regex",
			"org.lwjgl.util.vector"
	});
	/**
	 * Consulted only when the side is SERVER, before the shared patterns; any other non-null side
	 * never sees these packages.
	 */
	private static final String[][] SERVER_EXPORTED_PACKAGES = buildParts(new String[]{
			"org.lwjgl.opengl",
			"org.lwjgl.util.glu",
			"org.apache.logging.log4j.core.appender",
			"org.apache.logging.log4j.core.layout"
	});
	/**
	 * Looked up by reference identity, which suits Class objects since each loaded class has one
	 * Class instance per loader; a class of the same name from another loader will not match here.
	 */
	private static final Set<Class<?>> EXPORTED_CLASSES = new ReferenceOpenHashSet<>(new Class<?>[]{
			Class.class,
			Object.class,
			CharSequence.class,
			String.class,
			Runnable.class,
			Comparable.class,
			InputStream.class,
			OutputStream.class,
			DataInputStream.class,
			DataOutputStream.class,
			Reader.class,
			Writer.class,
			InputStreamReader.class,
			OutputStreamWriter.class,
			BufferedReader.class,
			BufferedWriter.class,
			PrintStream.class,
			FilterOutputStream.class,
			Closeable.class,
			AutoCloseable.class,
			DataInput.class,
			DataOutput.class,
			Throwable.class,
			Number.class,
			Exception.class,
			RuntimeException.class,
			Math.class,
			Iterable.class,
			StringReader.class,
			StringBuilder.class,
			StringBuffer.class,
			Appendable.class,
			Boolean.class,
			Enum.class,
			Files.class,
			Path.class,
			Paths.class,
			OpenOption.class,
			CopyOption.class,
			StandardOpenOption.class,
			StandardCopyOption.class,
			DirectoryStream.class,
			FileVisitor.class,
			FileVisitResult.class,
			SimpleFileVisitor.class,
			DirectoryStream.Filter.class,
			FileAttribute.class,
			FileTime.class,
			FileVisitOption.class,
			Serializable.class,
			Type.class,
			Character.class,
			LinkOption.class,
			Void.class,
			StrictMath.class,
			ThreadLocal.class,
			InheritableThreadLocal.class,
			Formatting.class,
			UtilTime.class,
			ByteArrayInputStream.class,
			ByteArrayOutputStream.class,
			URL.class,
			URLConnection.class,
			HttpURLConnection.class,
			ByteBuffer.class,
			IntBuffer.class,
			DoubleBuffer.class,
			FloatBuffer.class,
			LongBuffer.class,
			ShortBuffer.class,
			CharBuffer.class,
			Buffer.class,
			ByteOrder.class,
			PropertyMap.class,
			GameProfile.class,
			Property.class,
			MinecraftProfileTexture.class,
			MinecraftProfileTexture.Type.class,
			IOUtil.class,
			IntegerCache.class,
			StringBuilderWriter.class,
			StringWriter.class,
			CompactIterators.class,
			Compression.class,
			JavaZlib.class,
			ByteBuf.class,
			NetUtil.class,
			Arrays.class,
			ByteBufUtil.class,
			ForkJoinPool.class,
			ByteBufAllocator.class,
			PooledByteBufAllocator.class,
			UnpooledByteBufAllocator.class,
			Enumeration.class,
			Base64.class,
			Base64.Decoder.class,
			Base64.Encoder.class,
			EnumSet.class,
			EnumMap.class,
			MathUtil.class,
			EmptyArrays.class,
			EmptyMultimap.class,
			EmptyMultiset.class,
			CompactIterators.class,
			CompactIterables.class,
			TransformingList.class,
			TransformingRandomAccessList.class,
			FilteringCollection.class,
			IOUtil.class,
			BufferUtil.class,
			IntegerCache.class,
			Memory.class,
			RecyclableArrayList.class,
			RecyclableHashSet.class,
			ReverseComparator.class,
			UUIDConversionUtil.class,
			UUIDGenerator.class,
			FutureUtil.class,
			ImageUtil.class,
			Throwables.class,
			CharSequences.class,
			CharArraySequence.class,
			BooleanConsumer.class,
			FloatConsumer.class,
			FloatSupplier.class,
			Functions.class,
			Predicates.class,
			Suppliers.class,
			Callables.class,
			IntRangeSet.class,
			IntRangeIterator.class,
			CompactArrays.class,
			Reference.class,
			WeakReference.class,
			SoftReference.class,
			PhantomReference.class,
			ReferenceQueue.class,
			Comparators.class,
			DiscardingCollections.class,
			NavigableMap.class,
			TreeMap.class,
			TreeSet.class,
			ReentrantReadWriteLock.class,
			ReentrantReadWriteLock.WriteLock.class,
			ReentrantReadWriteLock.ReadLock.class
	});
	/**
	 * Like the shared class set this compares by identity, and it is checked only for Side.SERVER,
	 * so these classes stay rejected on any other side unless a package or superclass rule admits
	 * them.
	 */
	private static final Set<Class<?>> SERVER_EXPORTED_CLASSES = new ReferenceArraySet<>(new Class<?>[]{
			// Security
			Signature.class,
			Cipher.class,
			PrivateKey.class,
			Key.class,
			PublicKey.class,
			KeyPair.class,
			KeyPairGenerator.class,
			KeyGenerator.class,
			AlgorithmParameterSpec.class,
			SecretKey.class,
			RSAKey.class,
			RSAPublicKey.class,
			EncodedKeySpec.class,
			X509EncodedKeySpec.class,
			MessageDigest.class,
			// Extended networking
			NetworkInterface.class,
			InetAddress.class,
			Inet4Address.class,
			Inet6Address.class,
			InetSocketAddress.class,
			InterfaceAddress.class,
			// Dangerous stuff
			Unsafe.class,
			// Filesystem-related stuff
			FileStore.class,
			FileStoreAttributeView.class,
			BasicFileAttributeView.class,
			DosFileAttributeView.class,
			AclFileAttributeView.class,
			FileOwnerAttributeView.class,
			UserDefinedFileAttributeView.class
	});
	/**
	 * Matched only when isValidMember is called with Side.SERVER; the entries are owner, method
	 * name and JVM method descriptor, so "()Z" is a no-argument method returning boolean.
	 */
	private static final Set<AccessibleMember> SERVER_ACCESSIBLE_MEMBERS = new HashSet<>(
			Arrays.asList(
					AccessibleMember.of(KEYBOARD, "enableRepeatEvents", "(Z)V"),
					AccessibleMember.of(KEYBOARD, "areRepeatEventsEnabled", "()Z"),
					AccessibleMember.of(KEYBOARD, "isRepeatEvent", "()Z"),
					AccessibleMember.of(SYS, "openURL", "(Ljava/lang/String;)Z"),
					AccessibleMember.of(KEYBOARD, "poll", "()Z"),
					AccessibleMember.of(KEYBOARD, "next", "()Z"),
					AccessibleMember.of(MOUSE, "poll", "()Z"),
					AccessibleMember.of(MOUSE, "next", "()Z")
			)
	);
	/**
	 * Allowed on every side, including a null side. Field entries carry a field descriptor, as
	 * with System.out's "Ljava/io/PrintStream;", while methods carry full signatures, so each
	 * overload needs its own entry: Thread.sleep appears once as "(J)V" and once as "(JI)V" for
	 * the long plus int form.
	 */
	private static final Set<AccessibleMember> ACCESSIBLE_MEMBERS = new HashSet<>(
			Arrays.asList(
					AccessibleMember.of(SYSTEM, "out", "Ljava/io/PrintStream;"),
					AccessibleMember.of(SYSTEM, "err", "Ljava/io/PrintStream;"),
					AccessibleMember.of(SYSTEM, "exit", "(I)V"),
					AccessibleMember.of(SYSTEM, "currentTimeMillis", "()J"),
					AccessibleMember.of(SYSTEM, "nanoTime", "()J"),
					AccessibleMember.of(SYSTEM, "identityHashCode", "(Ljava/lang/Object;)I"),
					AccessibleMember.of(SYSTEM, "arraycopy", "(Ljava/lang/Object;ILjava/lang/Object;II)V"),
					AccessibleMember.of(THREAD, "sleep", "(JI)V"),
					AccessibleMember.of(THREAD, "sleep", "(J)V"),
					AccessibleMember.of(THREAD, "setName", "(Ljava/lang/String;)V"),
					AccessibleMember.of(THREAD, "setPriority", "(I)V"),
					AccessibleMember.of(THREAD, "setDaemon", "(Z)V"),
					AccessibleMember.of(THREAD, "start", "()V"),
					AccessibleMember.of(THREAD, "getName", "()Ljava/lang/String;"),
					AccessibleMember.of(THREAD, "getPriority", "()I"),
					AccessibleMember.of(THREAD, "isDaemon", "()Z"),
					AccessibleMember.of(THREAD, "isAlive", "()Z"),
					AccessibleMember.of(THREAD, "interrupt", "()V"),
					AccessibleMember.of(THREAD, "join", "(J)V"),
					AccessibleMember.of(THREAD, "join", "()V"),
					AccessibleMember.of(KEYBOARD, "isKeyDown", "(I)Z"),
					AccessibleMember.of(KEYBOARD, "getKeyName", "(I)Ljava/lang/String;"),
					AccessibleMember.of(KEYBOARD, "getKeyIndex", "(Ljava/lang/String;)I"),
					AccessibleMember.of(KEYBOARD, "getKeyCount", "()I"),
					AccessibleMember.of(KEYBOARD, "getEventCharacter", "()C"),
					AccessibleMember.of(KEYBOARD, "getEventKey", "()I"),
					AccessibleMember.of(KEYBOARD, "getEventKeyState", "()Z"),
					AccessibleMember.of(MOUSE, "isButtonDown", "(I)Z"),
					AccessibleMember.of(MOUSE, "getButtonName", "(I)Ljava/lang/String;"),
					AccessibleMember.of(MOUSE, "getButtonIndex", "(Ljava/lang/String;)I"),
					AccessibleMember.of(MOUSE, "getEventButton", "()I"),
					AccessibleMember.of(MOUSE, "getEventButtonState", "()Z"),
					AccessibleMember.of(MOUSE, "getEventDX", "()I"),
					AccessibleMember.of(MOUSE, "getEventDY", "()I"),
					AccessibleMember.of(MOUSE, "getEventX", "()I"),
					AccessibleMember.of(MOUSE, "getEventY", "()I"),
					AccessibleMember.of(MOUSE, "getEventDWheel", "()I"),
					AccessibleMember.of(MOUSE, "getX", "()I"),
					AccessibleMember.of(MOUSE, "getY", "()I"),
					AccessibleMember.of(MOUSE, "getDX", "()I"),
					AccessibleMember.of(MOUSE, "getDY", "()I"),
					AccessibleMember.of(MOUSE, "getDWheel", "()I"),
					AccessibleMember.of(MOUSE, "getButtonCount", "()I"),
					AccessibleMember.of(MOUSE, "hasWheel", "()Z"),
					AccessibleMember.of(MOUSE, "isGrabbed", "()Z"),
					AccessibleMember.of(CLASS, "getName", "()Ljava/lang/String;"),
					AccessibleMember.of(CLASS, "getModifiers", "()I"),
					AccessibleMember.of(CLASS, "getGenericInterfaces", "()[Ljava/lang/reflect/Type;"),
					AccessibleMember.of(CLASS, "getClass", "()Ljava/lang/Class;"),
					AccessibleMember.of(CLASS, "getClassLoader", "()Ljava/lang/ClassLoader;"),
					AccessibleMember.of(CLASS, "getResource", "(Ljava/lang/String;)Ljava/net/URL;"),
					AccessibleMember.of(CLASS, "getResourceAsStream", "(Ljava/lang/String;)Ljava/io/InputStream;"),
					AccessibleMember.of(LOADER, "getResource", "(Ljava/lang/String;)Ljava/net/URL;"),
					AccessibleMember.of(LOADER, "getResourceAsStream", "(Ljava/lang/String;)Ljava/io/InputStream;"),
					AccessibleMember.of(DISPLAY, "getWindowX", "()I"),
					AccessibleMember.of(DISPLAY, "getWindowY", "()I"),
					AccessibleMember.of(DISPLAY, "getTitle", "()Ljava/lang/String;"),
					AccessibleMember.of(DISPLAY, "isFullscreen", "()Z"),
					AccessibleMember.of(DISPLAY, "setTitle", "(Ljava/lang/String;)V"),
					AccessibleMember.of(DISPLAY, "isActive", "()Z"),
					AccessibleMember.of(DISPLAY, "getX", "()I"),
					AccessibleMember.of(DISPLAY, "getY", "()I"),
					AccessibleMember.of(DISPLAY, "getWidth", "()I"),
					AccessibleMember.of(DISPLAY, "getHeight", "()I"),
					AccessibleMember.of(DISPLAY, "getPixelScaleFactor", "()F")
			)
	);

	/**
	 * Checks run from cheapest to most costly: set lookups, then the superclass walk, then package
	 * pattern matching, returning true at the first rule that admits the class.
	 */
	static boolean isValid(Side side, Class<?> klass) {
		// A null side means no restriction at all for classes, unlike isValidMember, where a null
		// side still falls through to the shared member set.
		if (side == null) {
			return true;
		}
		if (EXPORTED_CLASSES.contains(klass)) {
			return true;
		}
		// Server-only classes are added on top of the shared set, so a server caller sees the
		// union of both lists.
		if (side == Side.SERVER && SERVER_EXPORTED_CLASSES.contains(klass)) {
			return true;
		}
		// From here on klass is dereferenced, so it must not be null whenever side is set and no
		// earlier lookup matched.
		String name = klass.getName();
		int index = name.lastIndexOf('.');
		// Names with no dot, such as primitive types or classes in the unnamed package, are
		// rejected here, before the superclass walk, so even a Throwable subclass in the unnamed
		// package is refused.
		if (index == -1) {
			return false;
		}
		// For a nested class such as "java.util.Map$Entry" the cut falls before "Map$Entry",
		// giving "java.util". An array name like "[Ljava.util.List;" yields "[Ljava.util", whose
		// first segment "[Ljava" matches no pattern, so arrays only pass through the set lookups
		// or the superclass walk.
		String packageName = name.substring(0, index);
		// The walk starts at the direct superclass, so Throwable and Number themselves are
		// admitted by the class set instead; any class inheriting from either anywhere in its
		// chain passes regardless of package, for example an exception declared in an unlisted
		// package.
		for (Class<?> superclass = klass.getSuperclass(); superclass != null; superclass = superclass.getSuperclass()) {
			if (superclass == Throwable.class || superclass == Number.class) {
				return true;
			}
		}
		// Server packages are tried first only as a shortcut; because either match returns true,
		// swapping the two checks would not change the result.
		if (side == Side.SERVER && checkPackage(packageName, SERVER_EXPORTED_PACKAGES)) {
			return true;
		}
		// For "it.unimi.dsi.fastutil.objects" this reaches the "it.unimi.dsi.fastutil.*" pattern
		// and returns true, while a package like "java.lang.reflect" matches nothing and returns
		// false.
		return checkPackage(packageName, EXPORTED_PACKAGES);
	}

	/**
	 * Lookup is a HashSet membership test, so it depends on AccessibleMember's equals and hashCode
	 * agreeing on owner, name and descriptor.
	 */
	static boolean isValidMember(Side side, AccessibleMember member) {
		if (side == Side.SERVER && SERVER_ACCESSIBLE_MEMBERS.contains(member)) {
			return true;
		}
		// Any non-server side, including null, is limited to the shared members.
		return ACCESSIBLE_MEMBERS.contains(member);
	}

	/**
	 * Returns true as soon as any pattern in packages matches required; an empty packages array
	 * returns false.
	 */
	private static boolean checkPackage(String required, String[][] packages) {
		// Counts down from the last pattern; since the first match wins and every match returns
		// true, the scan order has no effect on the result.
		for (int i = packages.length; i-- > 0; ) {
			String[] exportedParts = packages[i];
			if (checkPackage(exportedParts, required)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares the pattern and package segment by segment over their common length; the first
	 * differing segment decides the result, and if none differ the two must have the same number
	 * of segments.
	 */
	private static boolean checkPackage(String[] exportedParts, String packageName) {
		// The requested package is split on every call, while exportedParts were split once when
		// the class was initialized.
		String[] splitRequired = packageName.split("\\.");
		// Only the overlapping prefix is compared. For pattern "it.unimi.dsi.fastutil.*" (5 parts)
		// and package "it.unimi.dsi.fastutil.objects.lists" (6 parts) this is 5, and the mismatch
		// at index 4 against "*" returns true.
		int lower = Math.min(exportedParts.length, splitRequired.length);
		for (int i = 0; i < lower; i++) {
			String mustBe = exportedParts[i];
			String has = splitRequired[i];
			if (!has.equals(mustBe)) {
				// a "*" part in the exported package matches any deeper package
				return mustBe.equals("*");
			}
		}
		// Reached when one side is a prefix of the other. Package "it.unimi.dsi.fastutil" against
		// the five-part wildcard pattern gives 4 == 5, so false, meaning a "*" needs at least one
		// more segment; "java.util.concurrent" against "java.util" gives 3 == 2, also false.
		return splitRequired.length == exportedParts.length;
	}

	/**
	 * Precomputes the dot-split segments of each exported package so pattern checks do not
	 * re-split them; result[i] always holds the parts of input[i], whatever direction the loop
	 * runs.
	 */
	private static String[][] buildParts(String[] input) {
		String[][] result = new String[input.length][];
		// The split pattern is escaped because String.split takes a regular expression, in which a
		// bare "." would match every character.
		for (int i = input.length; i-- > 0; ) {
			String next = input[i];
			result[i] = next.split("\\.");
		}
		return result;
	}

	/**
	 * Throwing here also blocks reflective construction, not just ordinary calls, since the
	 * constructor is already private.
	 */
	private ClassCheck() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
