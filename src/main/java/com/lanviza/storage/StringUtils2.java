/*
 * String helpers: joining with a comma or a chosen separator, URL encoding and decoding that do
 * not throw, email checking, and lowercase hex output with optional colons.
 */
package com.lanviza.storage;

import android.text.TextUtils;
import android.util.Patterns;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class StringUtils2 {

    public static String join(Collection<String> parts) {
        return join(parts, ',');
    }

    public static String join(Collection<String> parts, Character separator) {
        StringBuilder builder = new StringBuilder();

        boolean didAppend = false;
        for (String part : parts) {
            // A null separator concatenates the parts with nothing between them; a null part is
            // appended as "null".
            if (didAppend && separator != null) {
                builder.append(separator);
            }
            builder.append(part);
            didAppend = true;
        }

        return builder.toString();
    }

    public static String join(String[] parts) {
        // The raw cast makes this call resolve to join(Collection) instead of join(List); both use
        // a comma.
        return join((Collection) Arrays.asList(parts));
    }

    public static String join(String[] parts, Character separator) {
        return join(Arrays.asList(parts), separator);
    }

    @SuppressWarnings("rawtypes")
    public static String join(List parts) {
        StringBuilder builder = new StringBuilder();

        boolean firstRun = true;
        for (Object part : parts) {
            if (!firstRun) {
                builder.append(',');
            }
            firstRun = false;
            builder.append(part);
        }
        return builder.toString();
    }

    public static String urlEncode(String s) {
        try {
            // Any failure, including a null input, yields null.
            return URLEncoder.encode(s, "UTF-8");
        } catch (Throwable e) {
        }

        return null;
    }

    public static String urlDecode(String s) {
        try {
            // turn \xNN escapes into %NN before decoding
            String replaced = s.replaceAll("\\\\x([0-9a-fA-F][0-9a-fA-F])", "%$1");
            return URLDecoder.decode(replaced, "UTF-8");
        } catch (Exception e) {
        }

        // On a decoding failure, such as a stray % sign, the input is returned unchanged.
        return s;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null and empty input are rejected before matching.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    // --- toHex / toHexWithColons
    public static String toHex(byte[] bytes) {
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits, so dropping the first leaves a zero-padded
            // pair: 0x0A gives 266, then "10a", then "0a".
            buff.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
        }
        return buff.toString();
    }

    public static String toHexWithColons(byte[] bytes) {
        String original = toHex(bytes);
        // Three characters per byte, two digits and a colon; the last colon is cut off, so {0x0A,
        // 0xFF} gives "0a:ff".
        char[] chars = new char[original.length() + (original.length() / 2)];
        int offset = 0;
        for (int i = 0; i < original.length(); i += 2) {
            chars[offset] = original.charAt(i);
            chars[offset + 1] = original.charAt(i + 1);
            chars[offset + 2] = ':';
            offset += 3;
        }
        return chars.length == 0 ? "" : new String(chars, 0, chars.length - 1);
    }

}
