/*
 * Turns the app's AAR dependencies into something a plain Java build can compile and test against.
 * main reads both colon-separated lists and calls unpack on each AAR. unpack writes the classes,
 * passing each jar to unpackJar, which rewrites old package names through ANDROIDX. unpack also
 * fills a shared list of resource directories and a shared set of R packages, so every unpack call
 * must finish before aapt runs. Once aapt succeeds, main writes the properties file that points at
 * the packaged resources it made.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step run by Maven in generate-sources: Maven puts no AAR on a class path, so this unpacks
 * the classes of every AAR (runtime ones into target/classes, test-only ones into
 * target/test-classes), renames the pre-AndroidX class names that arouter-api and
 * rxlifecycle-android-lifecycle still use, and runs Debian's aapt over the app's resources and
 * the AARs' resources to make R and the resource file that Robolectric loads.
 * Arguments: runtime AAR list, test AAR list (both as written by dependency:build-classpath).
 */
public class PrepareAndroid {
    /** The app's own packages that read an R. */
    static final String[] APP_PACKAGES = {"com.belnorex.base", "com.belnorex.login_vip_module",
            "com.belnorex.module_mine", "com.belnorex.module_translate", "com.belnorex.module_advert",
            "com.yy.permission_module"};
    /**
     * Passed to aapt as -I, so resources can refer to the platform's own android: resources and
     * attributes.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Each substring offset equals the length of the prefix it strips: 18, 23 and 27 characters.
     * For example, "android/arch/lifecycle/LifecycleOwner" becomes
     * "androidx/lifecycle/LifecycleOwner".
     */
    static final Remapper ANDROIDX = new Remapper(Opcodes.ASM9) {
        @Override
        public String map(String name) {
            if (name.startsWith("android/arch/core/")) {
                return "androidx/arch/core/" + name.substring(18);
            }
            if (name.startsWith("android/arch/lifecycle/")) {
                return "androidx/lifecycle/" + name.substring(23);
            }
            if (name.startsWith("android/support/annotation/")) {
                return "androidx/annotation/" + name.substring(27);
            }
            // Only these three exact names under android/support/v4/app are mapped; any other name
            // is returned unchanged.
            switch (name) {
                case "android/support/v4/app/Fragment": return "androidx/fragment/app/Fragment";
                case "android/support/v4/app/ActivityCompat": return "androidx/core/app/ActivityCompat";
                case "android/support/v4/app/ActivityOptionsCompat": return "androidx/core/app/ActivityOptionsCompat";
                default: return name;
            }
        }
    };

    public static void main(String[] args) throws Exception {
        Path target = Path.of("target");
        // args[0] holds the runtime list and args[1] the test list; each keeps only its .aar
        // entries.
        List<String> runtime = readList(Path.of(args[0]));
        List<String> test = readList(Path.of(args[1]));
        // An AAR on both lists is unpacked once, into target/classes, because runtime classes are
        // also on the test class path.
        test.removeAll(runtime);
        List<String> resDirs = new ArrayList<>();
        // LinkedHashSet drops duplicate packages and keeps insertion order, with the app packages
        // first, so --extra-packages comes out the same on each run.
        Set<String> packages = new LinkedHashSet<>(List.of(APP_PACKAGES));
        for (String aar : runtime) {
            // Runtime AARs go first, so their res directories come before the test-only ones in
            // the -S order.
            unpack(aar, target.resolve("classes"), target.resolve("aars"), resDirs, packages);
        }
        for (String aar : test) {
            unpack(aar, target.resolve("test-classes"), target.resolve("aars"), resDirs, packages);
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_").toAbsolutePath();
        // -f overwrites an old resources.ap_, -m writes R under package directories in the -J
        // directory, and --auto-add-overlay lets later -S directories add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        // --extra-packages takes a colon-joined list, such as
        // "com.belnorex.base:com.yy.permission_module". aapt writes the same R class into each of
        // those packages too.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", rDir.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        // stderr is merged into stdout, so one readAllBytes drains everything. Reading before
        // waitFor keeps aapt from blocking on a full pipe.
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : out.split("\n")) {
            // Blank lines and overlay notices are hidden; warnings and errors are still printed.
            if (!line.isBlank() && !line.contains("nothing matches overlay file")) {
                System.out.println(line);
            }
        }
        // A non-zero exit code fails the build step after its output has been shown.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Robolectric looks up this path on the test class path. Both paths are written as
        // absolute paths so they resolve from any working directory.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.welnofen.translationn\n");
    }

    /**
     * Trims the file and splits it on File.pathSeparator. An empty file gives an empty list,
     * because the single empty piece does not end in .aar. The list is mutable, so main can call
     * removeAll on it.
     */
    static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        for (String path : Files.readString(file).trim().split(File.pathSeparator)) {
            if (path.endsWith(".aar")) {
                list.add(path);
            }
        }
        return list;
    }

    /** Unzips one AAR: its jars' classes into classesDir, its res/ and manifest under aarsDir. */
    static void unpack(String aar, Path classesDir, Path aarsDir, List<String> resDirs,
            Set<String> packages) throws IOException {
        // The AAR's file name without ".aar" names its directory; for example, foo-1.0.aar becomes
        // target/aars/foo-1.0.
        Path dir = aarsDir.resolve(Path.of(aar).getFileName().toString().replace(".aar", ""));
        boolean hasR = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(Path.of(aar)))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // The jars are read straight from the open zip stream, with no temporary file.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(zip, classesDir);
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    // Resource files and the manifest are copied as they are, except values files,
                    // which fixLibraryValues patches first.
                    Files.write(out, fixLibraryValues(name, zip.readAllBytes()));
                } else if (name.equals("R.txt")) {
                    // An empty R.txt means the library declares no resources, so no R package is
                    // made for it.
                    hasR = zip.readAllBytes().length > 0;
                }
            }
        }
        // A directory is added only if the AAR had at least one res/ file.
        if (Files.isDirectory(dir.resolve("res"))) {
            resDirs.add(dir.resolve("res").toString());
        }
        // This needs the AndroidManifest.xml extracted above; if it is missing, readString throws
        // NoSuchFileException.
        if (hasR) {
            // The package is taken from the first package="..." attribute in the manifest.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                    .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
    }

    /** aapt v1 rejects {@code <id name=.../>} in values and doesn't know android:lStar (API 31). */
    static byte[] fixLibraryValues(String name, byte[] bytes) {
        // Only res/values* files change, including qualified ones such as res/values-v21; all
        // other files pass through byte for byte.
        if (!name.startsWith("res/values")) {
            return bytes;
        }
        // For example, <id name="x"/> becomes <item type="id" name="x"/>, and a reference to
        // android:lStar becomes a local android_lStar attribute.
        String text = new String(bytes, StandardCharsets.UTF_8)
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
        // The renamed attribute must be declared, so a float declaration is inserted right after
        // the opening <resources ...> tag; $0 keeps the original tag.
        if (text.contains("<attr name=\"android_lStar\"/>")) {
            text = text.replaceFirst("<resources[^>]*>", "$0<attr name=\"android_lStar\" format=\"float\"/>");
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static void unpackJar(InputStream in, Path classesDir) throws IOException {
        // The nested jar is read through NonClosing, so the AAR stream stays open and
        // zip.getNextEntry can continue afterwards.
        ZipInputStream jar = new ZipInputStream(new NonClosing(in));
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || !e.getName().endsWith(".class")) {
                continue;
            }
            byte[] bytes = jar.readAllBytes();
            // ISO_8859_1 maps every byte to exactly one char, so contains() finds the ASCII class
            // names in the constant pool without any decoding error. Only classes that match are
            // parsed and rewritten.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (text.contains("android/arch/") || text.contains("android/support/annotation/")
                    || text.contains("android/support/v4/app/")) {
                // Flag 0 computes no frames or max sizes; the rename keeps the method bodies, so
                // the existing values still hold.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, ANDROIDX), 0);
                bytes = writer.toByteArray();
            }
            // The entry path, such as a/b/C.class, becomes the file path. A class that appears in
            // a later jar overwrites the earlier one.
            Path out = classesDir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
    }

    /** Lets a nested jar be read without closing the AAR around it. */
    static class NonClosing extends java.io.FilterInputStream {
        NonClosing(InputStream in) {
            super(in);
        }

        /**
         * Does nothing, so closing a nested jar stream cannot close the enclosing AAR.
         */
        @Override
        public void close() {
        }
    }
}
