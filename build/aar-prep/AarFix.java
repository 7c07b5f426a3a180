// Build step of aar-prep, run by the antrun plug-in as a single-file Java program (no compile step):
//   jetify IN.aar OUT.aar        rewrites an Android-Support library to AndroidX with Jetifier's default mapping
//                                (Mosby 2.0.1's MvpActivity extends android.support.v7.app.AppCompatActivity)
//   classversion JAR MAJOR       lowers the class-file version of every class in JAR above MAJOR to MAJOR, in place
//                                (flexible-adapter 5.1.0 is served as Java 21 bytecode that uses no Java 18+ feature)
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class AarFix {
    public static void main(String[] args) throws Exception {
        if (args.length == 3 && args[0].equals("jetify")) {
            jetify(new File(args[1]), new File(args[2]));
        } else if (args.length == 3 && args[0].equals("classversion")) {
            lowerClassVersion(new File(args[1]), Integer.parseInt(args[2]));
        } else {
            throw new IllegalArgumentException("usage: jetify IN.aar OUT.aar | classversion JAR MAJOR");
        }
    }

    static void jetify(File in, File out) {
        // Jetifier's defaults: forward mode (support -> androidx), the library is not the support library itself
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
    }

    static void lowerClassVersion(File jar, int major) throws Exception {
        File tmp = new File(jar.getPath() + ".tmp");
        int changed = 0;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(jar));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(tmp))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = readAll(zin);
                if (e.getName().endsWith(".class") && data.length > 8
                        && ((data[6] & 0xFF) << 8 | (data[7] & 0xFF)) > major) {
                    data[4] = 0;
                    data[5] = 0;
                    data[6] = (byte) (major >> 8);
                    data[7] = (byte) major;
                    changed++;
                }
                ZipEntry copy = new ZipEntry(e.getName());
                copy.setTime(e.getTime());
                zout.putNextEntry(copy);
                zout.write(data);
                zout.closeEntry();
            }
        }
        Files.move(tmp.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println(jar.getName() + ": " + changed + " classes set to version " + major);
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toByteArray();
    }
}
