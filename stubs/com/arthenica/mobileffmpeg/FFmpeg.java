// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, video transcoder, not served by any
// registry here): there is no transcoder, so a command is run as
// a plain copy of its input (-i) to its output (the last argument): "-y" allows overwriting, the
// trim and codec options are not applied. Returns Config.RETURN_CODE_SUCCESS, or 1 with the reason
// in Config.getLastCommandOutput().
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class FFmpeg {
    private static final int RETURN_CODE_FAILURE = 1;

    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        int inputIndex = Arrays.asList(arguments).indexOf("-i") + 1;
        if (inputIndex <= 0 || inputIndex >= arguments.length - 1) {
            return fail("No input (-i) and output given: " + String.join(" ", arguments));
        }
        File input = new File(arguments[inputIndex]);
        File output = new File(arguments[arguments.length - 1]);
        boolean overwrite = Arrays.asList(arguments).contains("-y");
        if (!input.isFile()) return fail(input + ": No such file or directory");
        if (output.exists() && !overwrite) return fail("File '" + output + "' already exists");
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return fail(output + ": " + e.getMessage());
        }
        Config.setLastCommandOutput("");
        return Config.RETURN_CODE_SUCCESS;
    }

    private static int fail(String output) {
        Config.setLastCommandOutput(output);
        return RETURN_CODE_FAILURE;
    }
}
