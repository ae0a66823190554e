// Build helper run by antrun: jetifies each support-library AAR, then unzips every AAR into a folder of its own.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ExplodeAars {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]), out = new File(args[1]);
        File[] aars = in.listFiles((d, n) -> n.endsWith(".aar"));
        // listFiles gives null when the input path is not a readable directory, and then nothing
        // is done. An empty folder just loops zero times.
        if (aars == null) return;
        // listFiles returns files in no fixed order, so sorting keeps the processing order and the
        // "[jetified]" log lines the same on every run.
        Arrays.sort(aars);
        File tmp = new File(out, ".jetified");
        tmp.mkdirs();
        for (File aar : aars) {
            // Strips the four characters of ".aar", so "foo-1.0.aar" becomes "foo-1.0".
            String name = aar.getName().substring(0, aar.getName().length() - 4);
            File src = aar;
            // Names starting with androidx. or com.google.android.material. are never scanned or
            // jetified. For any other name, the content scan alone decides.
            if (!name.startsWith("androidx.") && !name.startsWith("com.google.android.material.") && mentionsSupport(aar)) {
                File jet = new File(tmp, aar.getName());
                Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, false, null);
                // The rewritten AAR is written to jet, and the unzip below then reads jet instead
                // of the original file.
                p.transform2(Set.of(new FileMapping(aar, jet)), true, false);
                src = jet;
                System.out.println("[jetified] " + name);
            }
            unzip(src, new File(out, name));
        }
    }

    /**
     * Returns true at the first .class inside a nested .jar, or the first .xml entry, whose bytes
     * contain a support-library name in slash or dot form. Other entries are never read.
     */
    static boolean mentionsSupport(File aar) throws IOException {
        try (ZipFile z = new ZipFile(aar)) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                if (e.getName().endsWith(".jar") || e.getName().endsWith(".xml")) {
                    try (InputStream s = z.getInputStream(e)) {
                        if (e.getName().endsWith(".jar")) {
                            try (ZipInputStream j = new ZipInputStream(s)) {
                                for (ZipEntry c; (c = j.getNextEntry()) != null; ) {
                                    // readAllBytes on a ZipInputStream stops at the end of the
                                    // current nested entry, so each class is read on its own.
                                    if (c.getName().endsWith(".class") && contains(j.readAllBytes())) return true;
                                }
                            }
                        } else if (contains(s.readAllBytes())) return true;
                    }
                }
            }
        }
        return false;
    }

    static boolean contains(byte[] b) {
        // ISO_8859_1 maps every byte to exactly one char, so ASCII names inside binary class files
        // match without any decoding errors.
        String s = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        return s.contains("android/support/") || s.contains("android.support.");
    }

    static void unzip(File zip, File dir) throws IOException {
        try (ZipFile z = new ZipFile(zip)) {
            for (ZipEntry e : java.util.Collections.list(z.entries())) {
                // Normalizing and then checking startsWith skips entries such as "../x" that would
                // otherwise land outside dir.
                Path p = dir.toPath().resolve(e.getName()).normalize();
                if (!p.startsWith(dir.toPath())) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                // A zip may list files without any directory entries, so the parent folders are
                // created here.
                Files.createDirectories(p.getParent());
                // REPLACE_EXISTING lets a rerun overwrite the files left by an earlier run.
                try (InputStream s = z.getInputStream(e)) { Files.copy(s, p, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }
}
