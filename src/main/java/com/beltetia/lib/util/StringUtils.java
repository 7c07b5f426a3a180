/*
 * String helpers for capitalising words or a first letter, turning a code point into a string, and
 * testing whether text parses as a double.
 */
package com.beltetia.lib.util;

import androidx.annotation.Nullable;

public class StringUtils {

    public static String capitalize(String str) {
        // A null delimiter array makes isDelimiter fall back to whitespace.
        return capitalize(str, null);
    }

    public static String capitalizeFirstLetter(@Nullable String str) {
        if (str != null && str.length() != 0) {
            char c = str.charAt(0);
            return Character.toUpperCase(c) + str.substring(1);
        }

        return str;
    }

    private static boolean isDelimiter(char ch, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }

    public static String capitalize(String str, char... delimiters) {
        // -1 marks a null array, keeping it apart from an empty array, which returns str
        // unchanged.
        final int delimLen = delimiters == null ? -1 : delimiters.length;
        if (str == null || str.isEmpty() || delimLen == 0) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                // Only the first letter of each word changes; for example "hello wORLD" becomes
                // "Hello WORLD".
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    public static boolean isNumber(CharSequence text) {
        try {
            Double.parseDouble(text.toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
