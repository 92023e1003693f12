/*
 * Prepares the project for a plain JVM compile and Robolectric tests by running its steps in a
 * fixed order from main. unpackAars fills aarRes, lStarStyleables and packages. stageResources is
 * called while the aapt command is built, and it fills navGraphs. All four are read afterwards.
 * One aapt run writes resources.ap_ and the R.java files under app-sources, and each generated
 * R.java is then patched by addLStar and addNavigation before the test properties are written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android steps of the Maven build (run by exec-maven-plugin before compiling):
 * 1. copies src/main/java, less the files listed in build/excluded-sources.txt, and the stand-ins of outside code
 *    (stubs/outside) to target/app-sources;
 * 2. unpacks each AAR in target/aar: its classes go to target/classes, its res/ is kept for aapt;
 * 3. packages src/main/res with the AARs' res/ (Debian's aapt, framework-res.apk), writing each R class;
 *    aapt knows no res/navigation, so graphs go in as xml resources and each R gets a navigation class for them;
 * 4. writes com/android/tools/test_config.properties for Robolectric.
 * Usage: java build/AndroidBuild.java BASEDIR TARGETDIR
 */
public class AndroidBuild {
    static final int LSTAR = 0x01010647; // android.R.attr.lStar (API 31), unknown to Debian's framework-res
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        Path sources = target.resolve("app-sources");
        copySources(base, sources);
        List<Path> aarRes = new ArrayList<>();
        // Maps each styleable name to the AARs whose R.txt gives it an android_lStar index; main
        // uses only the keys.
        Map<String, Set<String>> lStarStyleables = new TreeMap<>();
        Set<String> packages = new TreeSet<>();
        unpackAars(target, aarRes, lStarStyleables, packages);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path ap = target.resolve("resources.ap_");
        List<String> navGraphs = new ArrayList<>();
        // stageResources runs here and fills navGraphs for addNavigation. -J puts each R.java
        // among the copied sources, and --auto-add-overlay lets the AAR -S folders add resources
        // that the app's folder lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-J", sources.toString(), "-M", manifest.toString(),
                "-I", FRAMEWORK, "-F", ap.toString(), "-S", stageResources(base, target, navGraphs).toString()));
        for (Path res : aarRes) { cmd.add("-S"); cmd.add(res.toString()); }
        packages.addAll(extraPackages(base));
        // aapt already writes R for the manifest's own package, so that package is kept out of the
        // extra list.
        packages.remove(appPackage(manifest));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log, and a nonzero exit stops the build
        // before any R.java is patched.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Set<String> styleables = lStarStyleables.keySet();
        try (Stream<Path> files = Files.walk(sources)) {
            for (Path r : files.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String text = Files.readString(r);
                // An R.java without either generator marker is left as copied.
                if (text.contains("Automatically generated") || text.contains("AUTO-GENERATED")) {
                    Files.writeString(r, addNavigation(addLStar(text, styleables), navGraphs));
                }
            }
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + ap + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + appPackage(manifest) + "\n");
    }

    /**
     * src/main/res as aapt takes it: without res/navigation, whose graphs go to xml/ (their names in
     * navGraphs). Without graphs it is src/main/res itself.
     */
    static Path stageResources(Path base, Path target, List<String> navGraphs) throws IOException {
        Path res = base.resolve("src/main/res"), nav = res.resolve("navigation");
        // Without a navigation folder nothing is staged and navGraphs stays empty, so
        // addNavigation changes nothing.
        if (!Files.isDirectory(nav)) return res;
        Path staged = target.resolve("res-staged");
        deleteTree(staged);
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = res.relativize(f);
                // Only files directly inside navigation/ count as graphs. For example,
                // navigation/main_graph.xml becomes xml/main_graph.xml and adds main_graph to
                // navGraphs, while other files keep their relative path.
                boolean graph = f.getParent().equals(nav);
                if (graph) navGraphs.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
                Path to = graph ? staged.resolve("xml").resolve(f.getFileName()) : staged.resolve(rel);
                Files.createDirectories(to.getParent());
                // Copies here don't replace existing files, so a graph named like a file already
                // in res/xml makes Files.copy throw.
                Files.copy(f, to);
            }
        }
        return staged;
    }

    /** Adds R.navigation: each graph under its xml resource's id. */
    static String addNavigation(String text, List<String> navGraphs) {
        StringBuilder fields = new StringBuilder();
        // Matching starts at R's xml class, so a field with the same name in a class before it is
        // passed over.
        int xml = text.indexOf(" class xml {");
        for (String g : navGraphs) {
            Matcher m = Pattern.compile("public static (final )?int " + g + "\\s*=\\s*(0x[0-9a-fA-F]+);").matcher(text);
            // The new field keeps the modifier and hex id found in R.xml: main_graph=0x7f0c0001
            // there gives R.navigation.main_graph = 0x7f0c0001.
            if (xml >= 0 && m.find(xml)) fields.append("        public static ").append(m.group(1) == null ? "" : m.group(1)).append("int ").append(g).append(" = ").append(m.group(2)).append(";\n");
        }
        // When no graph is found, no empty navigation class is inserted.
        if (fields.length() == 0) return text;
        int at = text.indexOf('{', text.indexOf("public final class R")) + 1;
        return text.substring(0, at) + "\n    public static final class navigation {\n" + fields + "    }" + text.substring(at);
    }

    /** src/main/java less the excluded files ("path" or "dir/"; '#' starts a comment), and stubs/outside. */
    static void copySources(Path base, Path out) throws IOException {
        Path src = base.resolve("src/main/java");
        List<String> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(base.resolve("build/excluded-sources.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) excluded.add(line);
        }
        // Clearing app-sources first keeps deleted or newly excluded files from lingering.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                // An entry ending in '/' works as a prefix: 'legacy/' skips everything under
                // legacy/ but not legacyOld/, while 'legacy/Old.java' skips just that file.
                boolean skip = excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e));
                if (skip) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
        Path stubs = base.resolve("stubs/outside");
        // stubs/outside must exist for Files.walk, and a stub at the same relative path as a kept
        // source makes Files.copy throw.
        try (Stream<Path> files = Files.walk(stubs)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path to = out.resolve(stubs.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    /**
     * Extracts each AAR only once. On every run it still reports the AAR's non-empty res folder,
     * the styleables its R.txt gives an lStar index, and its manifest package when it has a res
     * folder.
     */
    static void unpackAars(Path target, List<Path> aarRes, Map<String, Set<String>> lStar, Set<String> packages) throws IOException {
        Path aars = target.resolve("aar"), unpacked = target.resolve("aar-unpacked"), classes = target.resolve("classes");
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        // Sorting the paths fixes the order of the -S arguments and of same-named class files
        // overwriting each other in target/classes.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // .done is written last, so an unpack that was cut short is deleted and redone on the
            // next run. A finished one, with its resources already fixed, is skipped.
            Path done = dir.resolve(".done");
            if (!Files.exists(done)) {
                deleteTree(dir);
                unzip(aar, dir, null);
                Path jar = dir.resolve("classes.jar");
                // classes.jar gives its .class and .kotlin_module entries plus every other file
                // outside META-INF; jars in libs/ give only the first two kinds.
                if (Files.exists(jar)) unzip(jar, classes, n -> n.endsWith(".class") || n.endsWith(".kotlin_module") || !n.startsWith("META-INF/"));
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, n -> n.endsWith(".class") || n.endsWith(".kotlin_module"));
                }
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) fixResources(res);
                Files.writeString(done, "");
            }
            // This part runs for cached AARs too, so the out-parameters are filled on every run;
            // an empty res folder is not given to aapt.
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) aarRes.add(res); }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt)) {
                for (String line : Files.readAllLines(rtxt)) {
                    // The added space lets the pattern's closing space match at the end of a line,
                    // so 'int styleable Foo_android_lStar 3' maps Foo to this AAR.
                    Matcher m = Pattern.compile("int styleable (\\w+)_android_lStar ").matcher(line + " ");
                    if (m.find()) lStar.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(name);
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest) && Files.isDirectory(res)) packages.add(appPackage(manifest));
        }
    }

    /** Rewrites what Debian's aapt (10.0) rejects in current AAR resources. */
    static void fixResources(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f), out = text;
                String folder = f.getParent().getFileName().toString();
                // The folder name picks the fixes: values and its qualified forms get the
                // value-file rewrites, and every other folder gets the attribute and reference
                // ones.
                if (folder.startsWith("values")) {
                    out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    out = dropAndroidAttrFormats(out);
                    out = out.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                    out = out.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
                } else {
                    // A "@id/x" reference becomes "@+id/x", so it also declares x if nothing else
                    // does.
                    out = out.replaceAll("\"@id/", "\"@+id/");
                    out = out.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                }
                if (!out.equals(text)) Files.writeString(f, out);
            }
        }
    }

    /**
     * Strips format="..." from each <attr> that names an android: attribute, so <attr
     * name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>.
     * quoteReplacement keeps any $ or \ in the tag literal.
     */
    static String dropAndroidAttrFormats(String text) {
        Matcher m = Pattern.compile("<attr ([^>]*name=\"android:[^\"]+\"[^>]*)>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement("<attr " + m.group(1).replaceAll("\\s*format=\"[^\"]*\"", "") + ">"));
        m.appendTail(sb);
        return sb.toString();
    }

    /** Puts android:lStar back into each styleable that an AAR declares it for, renumbering the index fields. */
    static String addLStar(String text, Set<String> styleables) {
        for (String s : styleables) {
            Matcher a = Pattern.compile("(public static (?:final )?int\\[\\] " + s + " = \\{)([^}]*)(\\};)").matcher(text);
            // A styleable is skipped when this R.java has no array for it or already has its
            // _android_lStar field, so patching a file twice adds nothing.
            if (!a.find() || text.contains(" " + s + "_android_lStar ")) continue;
            List<Integer> ids = new ArrayList<>();
            for (String v : a.group(2).split(",")) if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
            // pos ends at the first index whose id is not below LSTAR in unsigned order. For
            // example, {0x010100f2, 0x7f040001} gives pos 1 and becomes {0x010100f2, 0x01010647,
            // 0x7f040001}.
            int pos = 0;
            while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), LSTAR) < 0) pos++;
            ids.add(pos, LSTAR);
            String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
            text = text.substring(0, a.start()) + a.group(1) + "\n            " + array + "\n        " + a.group(3) + text.substring(a.end());
            // Each decimal index field S_attr is rewritten. In that example, index 1 becomes 2 and
            // index 0 stays, since only indices with i >= pos shift.
            Matcher f = Pattern.compile("public static (final )?int " + s + "_(\\w+) = (\\d+);").matcher(text);
            StringBuilder sb = new StringBuilder();
            String fin = "";
            while (f.find()) {
                String attr = f.group(2);
                // Fields of a longer styleable that starts with S_ keep their index, because it
                // belongs to that other array.
                if (nestedStyleable(s, attr, styleables, text)) { f.appendReplacement(sb, Matcher.quoteReplacement(f.group())); continue; }
                fin = f.group(1) == null ? "" : f.group(1);
                int i = Integer.parseInt(f.group(3));
                f.appendReplacement(sb, Matcher.quoteReplacement("public static " + fin + "int " + s + "_" + attr + " = " + (i >= pos ? i + 1 : i) + ";"));
            }
            f.appendTail(sb);
            text = sb.toString();
            // The new field follows the array's '};', with index pos and the modifier last
            // recorded in fin.
            int at = text.indexOf("public static " + fin + "int[] " + s + " = {");
            int end = text.indexOf("};", at) + 2;
            text = text.substring(0, end) + "\n        public static " + fin + "int " + s + "_android_lStar = " + pos + ";" + text.substring(end);
        }
        return text;
    }

    /** True when S_attr is really an index field of a longer styleable S_X (such as ConstraintLayout_Layout). */
    static boolean nestedStyleable(String s, String attr, Set<String> styleables, String text) {
        // Tries each '_' after the first character of attr as the end of a longer name. For
        // example, ConstraintLayout with Layout_android_orientation looks for int[]
        // ConstraintLayout_Layout.
        for (int i = attr.indexOf('_'); i > 0; i = attr.indexOf('_', i + 1)) {
            if (text.contains("int[] " + s + "_" + attr.substring(0, i) + " = {")) return true;
        }
        return false;
    }

    static Set<String> extraPackages(Path base) throws IOException {
        Path f = base.resolve("build/r-packages.txt");
        Set<String> out = new TreeSet<>();
        if (Files.exists(f)) for (String l : Files.readAllLines(f)) { l = l.replaceAll("#.*", "").trim(); if (!l.isEmpty()) out.add(l); }
        return out;
    }

    static String appPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    interface NameFilter { boolean test(String name); }

    static void unzip(Path zip, Path out, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.test(e.getName()))) continue;
                Path to = out.resolve(e.getName()).normalize();
                // An entry that normalizes to a path outside out, such as '../x.class', is not
                // written.
                if (!to.startsWith(out)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
