package com.beltetia.utils;

/**
 * The app's own shared helpers that its view bindings and share code call: throwNullPointer throws
 * the NullPointerException of a missing required view or argument, warn logs a warning.
 */
public final class TErrors {

    private TErrors() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void warn(String message) {
        TLog.w(message);
    }
}
