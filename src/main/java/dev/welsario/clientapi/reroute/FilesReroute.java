package dev.welsario.clientapi.reroute;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.FileStore;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileAttributeView;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public final class FilesReroute {

	public static InputStream newInputStream(Path path, OpenOption... options) throws IOException {
		return Files.newInputStream(PathReroute.validate(path), options);
	}

	public static OutputStream newOutputStream(Path path, OpenOption... options) throws IOException {
		return Files.newOutputStream(PathReroute.validate(path), options);
	}

	public static SeekableByteChannel newByteChannel(Path path, Set<? extends OpenOption> options, FileAttribute<?>... attrs) throws IOException {
		throw new UnsupportedOperationException("newByteChannel");
	}

	public static SeekableByteChannel newByteChannel(Path path, OpenOption... options) throws IOException {
		throw new UnsupportedOperationException("newByteChannel");
	}

	public static DirectoryStream<Path> newDirectoryStream(Path dir) throws IOException {
		return Files.newDirectoryStream(PathReroute.validate(dir));
	}

	public static DirectoryStream<Path> newDirectoryStream(Path dir, String glob) throws IOException {
		return Files.newDirectoryStream(PathReroute.validate(dir), glob);
	}

	public static DirectoryStream<Path> newDirectoryStream(Path dir, DirectoryStream.Filter<? super Path> filter) throws IOException {
		return Files.newDirectoryStream(PathReroute.validate(dir), filter);
	}

	public static Path createFile(Path path, FileAttribute<?>... attrs) throws IOException {
		if (attrs.length != 0) {
			throw new UnsupportedOperationException("Cannot create file with custom attributes");
		}
		return Files.createFile(PathReroute.validate(path));
	}

	public static Path createDirectory(Path dir, FileAttribute<?>... attrs) throws IOException {
		if (attrs.length != 0) {
			throw new UnsupportedOperationException("Cannot create directory with custom attributes");
		}
		return Files.createDirectory(PathReroute.validate(dir));
	}

	public static Path createDirectories(Path dir, FileAttribute<?>... attrs) throws IOException {
		if (attrs.length != 0) {
			throw new UnsupportedOperationException("Cannot create directories with custom attributes");
		}
		return Files.createDirectories(PathReroute.validate(dir));
	}

	public static Path createTempFile(Path dir, String prefix, String suffix, FileAttribute<?>... attrs) throws IOException {
		throw new UnsupportedOperationException("createTempFile");
	}

	public static Path createTempFile(String prefix, String suffix, FileAttribute<?>... attrs) throws IOException {
		throw new UnsupportedOperationException("createTempFile");
	}

	public static Path createTempDirectory(Path dir, String prefix, FileAttribute<?>... attrs) throws IOException {
		throw new UnsupportedOperationException("createTempDirectory");
	}

	public static Path createTempDirectory(String prefix, FileAttribute<?>... attrs) throws IOException {
		throw new UnsupportedOperationException("createTempDirectory");
	}

	public static Path createSymbolicLink(Path link, Path target, FileAttribute<?>... attrs) throws IOException {
		throw new UnsupportedOperationException("createSymbolicLink");
	}

	public static Path createLink(Path link, Path existing) throws IOException {
		throw new UnsupportedOperationException("createLink");
	}

	public static void delete(Path path) throws IOException {
		Files.delete(PathReroute.validate(path));
	}

	public static boolean deleteIfExists(Path path) throws IOException {
		return Files.deleteIfExists(PathReroute.validate(path));
	}

	public static Path copy(Path source, Path target, CopyOption... options) throws IOException {
		return Files.copy(PathReroute.validate(source), PathReroute.validate(target), options);
	}

	public static Path move(Path source, Path target, CopyOption... options) throws IOException {
		return Files.move(PathReroute.validate(source), PathReroute.validate(target), options);
	}

	public static Path readSymbolicLink(Path link) throws IOException {
		throw new UnsupportedOperationException("readSymbolicLink");
	}

	public static boolean isSameFile(Path path, Path other) throws IOException {
		return Files.isSameFile(PathReroute.validate(path), PathReroute.validate(other));
	}

	public static String probeContentType(Path path) throws IOException {
		return Files.probeContentType(PathReroute.validate(path));
	}

	public static <V extends FileAttributeView> V getFileAttributeView(Path path, Class<V> type, LinkOption... options) {
		throw new UnsupportedOperationException("getFileAttributeView");
	}

	public static <A extends BasicFileAttributes> A readAttributes(Path path, Class<A> type, LinkOption... options) throws IOException {
		throw new UnsupportedOperationException("readAttributes");
	}

	public static Path setAttribute(Path path, String attribute, Object value, LinkOption... options) throws IOException {
		throw new UnsupportedOperationException("setAttribute");
	}

	public static Object getAttribute(Path path, String attribute, LinkOption... options) throws IOException {
		throw new UnsupportedOperationException("getAttribute");
	}

	public static Map<String, Object> readAttributes(Path path, String attributes, LinkOption... options) throws IOException {
		throw new UnsupportedOperationException("readAttributes");
	}

	public static Set<PosixFilePermission> getPosixFilePermissions(Path path, LinkOption... options) throws IOException {
		throw new UnsupportedOperationException("getPosixFilePermissions");
	}

	public static Path setPosixFilePermissions(Path path, Set<PosixFilePermission> perms) throws IOException {
		throw new UnsupportedOperationException("setPosixFilePermissions");
	}

	public static UserPrincipal getOwner(Path path, LinkOption... options) throws IOException {
		throw new UnsupportedOperationException("getOwner");
	}

	public static Path setOwner(Path path, UserPrincipal owner) throws IOException {
		throw new UnsupportedOperationException("setOwner");
	}

	public static boolean isSymbolicLink(Path path) {
		throw new UnsupportedOperationException("isSymbolicLink");
	}

	public static boolean isDirectory(Path path, LinkOption... options) {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot check whether path is directory or not with link options");
		}
		return Files.isDirectory(PathReroute.validate(path));
	}

	public static boolean isRegularFile(Path path, LinkOption... options) {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot check whether path is a regular file or not with link options");
		}
		return Files.isRegularFile(PathReroute.validate(path));
	}

	public static FileTime getLastModifiedTime(Path path, LinkOption... options) throws IOException {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot get last modified time with link options");
		}
		return Files.getLastModifiedTime(PathReroute.validate(path));
	}

	public static long size(Path path) throws IOException {
		return Files.size(PathReroute.validate(path));
	}

	public static boolean exists(Path path, LinkOption... options) {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot check whether path exists or not with link options");
		}
		return Files.exists(PathReroute.validate(path));
	}

	public static boolean notExists(Path path, LinkOption... options) {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot check whether path does not exist with link options");
		}
		return Files.notExists(PathReroute.validate(path));
	}

	public static boolean isReadable(Path path) {
		return Files.isReadable(PathReroute.validate(path));
	}

	public static boolean isWritable(Path path) {
		return Files.isWritable(PathReroute.validate(path));
	}

	public static boolean isExecutable(Path path) {
		throw new UnsupportedOperationException("isExecutable");
	}

	public static Path walkFileTree(Path start, Set<FileVisitOption> options, int maxDepth, FileVisitor<? super Path> visitor) throws IOException {
		if (!options.isEmpty()) {
			throw new UnsupportedOperationException("Cannot walk file tree with non-empty visit options");
		}
		return Files.walkFileTree(PathReroute.validate(start), Collections.emptySet(), maxDepth, visitor);
	}

	public static Path walkFileTree(Path start, FileVisitor<? super Path> visitor) throws IOException {
		return Files.walkFileTree(PathReroute.validate(start), visitor);
	}

	public static BufferedReader newBufferedReader(Path path, Charset cs) throws IOException {
		return Files.newBufferedReader(PathReroute.validate(path), cs);
	}

	public static BufferedReader newBufferedReader(Path path) throws IOException {
		return Files.newBufferedReader(PathReroute.validate(path));
	}

	public static BufferedWriter newBufferedWriter(Path path, Charset cs, OpenOption... options) throws IOException {
		return Files.newBufferedWriter(PathReroute.validate(path), cs, options);
	}

	public static BufferedWriter newBufferedWriter(Path path, OpenOption... options) throws IOException {
		return Files.newBufferedWriter(PathReroute.validate(path), options);
	}

	public static long copy(InputStream in, Path target, CopyOption... options) throws IOException {
		return Files.copy(in, PathReroute.validate(target), options);
	}

	public static long copy(Path source, OutputStream out) throws IOException {
		return Files.copy(PathReroute.validate(source), out);
	}

	public static byte[] readAllBytes(Path path) throws IOException {
		return Files.readAllBytes(PathReroute.validate(path));
	}

	public static List<String> readAllLines(Path path, Charset cs) throws IOException {
		return Files.readAllLines(PathReroute.validate(path), cs);
	}

	public static List<String> readAllLines(Path path) throws IOException {
		return Files.readAllLines(PathReroute.validate(path));
	}

	public static Path write(Path path, byte[] bytes, OpenOption... options) throws IOException {
		return Files.write(PathReroute.validate(path), bytes, options);
	}

	public static Path write(Path path, Iterable<? extends CharSequence> lines, Charset cs, OpenOption... options) throws IOException {
		return Files.write(PathReroute.validate(path), lines, cs, options);
	}

	public static Path write(Path path, Iterable<? extends CharSequence> lines, OpenOption... options) throws IOException {
		return Files.write(PathReroute.validate(path), lines, options);
	}

	public static Stream<Path> list(Path dir) throws IOException {
		return Files.list(PathReroute.validate(dir));
	}

	public static Stream<Path> walk(Path start, int maxDepth, FileVisitOption... options) throws IOException {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot walk with non-empty visit options");
		}
		return Files.walk(PathReroute.validate(start), maxDepth);
	}

	public static Stream<Path> walk(Path start, FileVisitOption... options) throws IOException {
		if (options.length != 0) {
			throw new UnsupportedOperationException("Cannot walk with non-empty visit options");
		}
		return Files.walk(PathReroute.validate(start));
	}

	public static Stream<String> lines(Path path, Charset cs) throws IOException {
		return Files.lines(PathReroute.validate(path), cs);
	}

	public static Stream<String> lines(Path path) throws IOException {
		return Files.lines(PathReroute.validate(path));
	}

	public static FileStore getFileStore(Path path) throws IOException {
		return Files.getFileStore(PathReroute.validate(path));
	}

	private FilesReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
