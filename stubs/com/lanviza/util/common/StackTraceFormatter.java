// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a stack trace as text, one "at" line a frame.
package com.lanviza.util.common;

public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    public static String format(StackTraceElement[] stackTrace) {
        StringBuilder text = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            text.append("at ").append(element).append('\n');
        }
        return text.toString();
    }
}
