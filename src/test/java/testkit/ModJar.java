/*
 * Produces jar bytes in memory from a test-resource folder, which tests then send as a mod.
 * Sources are compiled with the system compiler into a temporary directory, then class files and
 * the remaining files are written as entries named by their relative paths. A compile failure
 * throws IllegalStateException.
 */
package testkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

/**
 * Builds a server-sent mod jar from a test-resource folder: its .java files compiled against the
 * client's classpath with javac --release 8, its other files (mod.properties, ...) packed as they are.
 */
public final class ModJar {

    public static byte[] build(String resourceFolder) throws Exception {
        // The folder must exist as a directory on disk, because Paths.get cannot open the URI of a
        // resource inside a jar.
        Path src = Paths.get(ModJar.class.getResource(resourceFolder).toURI());
        Path out = Files.createTempDirectory("mod");
        // Surefire's test class path is used when set, otherwise the JVM's own class path.
        List<String> args = new ArrayList<>(List.of("--release", "8", "-nowarn", "-d", out.toString(), "-cp",
                System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"))));
        List<Path> files;
        try (Stream<Path> walk = Files.walk(src)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        files.stream().filter(p -> p.toString().endsWith(".java")).forEach(p -> args.add(p.toString()));
        // Null streams send javac's messages to standard error; a nonzero result means compile
        // errors.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
            throw new IllegalStateException("mod " + resourceFolder + " does not compile");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream jar = new JarOutputStream(bytes); Stream<Path> walk = Files.walk(out)) {
            // Compiled classes go in first, named relative to the output directory; no manifest is
            // written.
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) put(jar, out.relativize(p), p);
            // Then each non-Java file, named relative to the source folder.
            for (Path p : files) if (!p.toString().endsWith(".java")) put(jar, src.relativize(p), p);
        }
        return bytes.toByteArray();
    }

    private static void put(JarOutputStream jar, Path name, Path file) throws Exception {
        // Jar entry names always use '/', whatever the platform separator.
        jar.putNextEntry(new ZipEntry(name.toString().replace(File.separatorChar, '/')));
        jar.write(Files.readAllBytes(file));
    }

    private ModJar() {
    }
}
