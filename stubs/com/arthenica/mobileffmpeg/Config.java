// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg, video transcoder, not served by any
// registry here): the return codes of FFmpeg.execute and the
// output of the last command.
package com.arthenica.mobileffmpeg;

public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static volatile String lastCommandOutput = "";

    private Config() {
    }

    /** The stand-in writes no log, whatever the level. */
    public static void setLogLevel(Level level) {
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static void setLastCommandOutput(String output) {
        lastCommandOutput = output;
    }
}
