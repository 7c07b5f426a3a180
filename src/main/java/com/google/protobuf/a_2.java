package com.google.protobuf;

import com.beltetia.utils.TLog;

/**
 * The app's own shared helpers that its view bindings and share code call under this name (they
 * are no part of the protobuf library): r throws the NullPointerException of a missing required
 * view or argument, w logs a warning.
 */
public final class a_2 {

    private a_2() {
    }

    public static void r(String message) {
        throw new NullPointerException(message);
    }

    public static void w(String message) {
        TLog.w(message);
    }
}
