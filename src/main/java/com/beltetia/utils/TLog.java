/*
 * Forwards app messages to android.util.Log, under the tag "TLog" unless the call passes its own
 * tag. Each message goes through String.valueOf, so a null message is logged as the text null.
 * bundle and viewHierarchy dump a Bundle's entries or a view tree one line at a time through the
 * tag-less d.
 */
package com.beltetia.utils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's log: one-argument calls log under the tag "TLog", two-argument calls under the given
 * tag.
 */
public class TLog {

    private static final String TAG = "TLog";

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * The throwable's toString becomes the message line, and passing the throwable itself makes
     * Log append its stack trace below it.
     */
    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    /**
     * Short-lived debug traces.
     */
    public static void s(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * A null bundle logs one marker line. Otherwise each key gets its own debug line, and a null
     * value is printed as null by string concatenation.
     */
    public static void bundle(Bundle bundle) {
        if (bundle == null) {
            d("Bundle: null");
            return;
        }
        for (String key : bundle.keySet()) {
            d("Bundle: " + key + " = " + bundle.get(key));
        }
    }

    public static void viewHierarchy(ViewGroup group) {
        viewHierarchy(group, "");
    }

    /**
     * Walks the tree depth-first, adding two spaces per level. A FrameLayout holding a TextView
     * logs the FrameLayout at no indent and the TextView two spaces in. Views without an id print
     * id=-1, the value of View.NO_ID.
     */
    private static void viewHierarchy(View view, String indent) {
        if (view == null) {
            d(indent + "null");
            return;
        }
        d(indent + view.getClass().getSimpleName() + " id=" + view.getId());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                viewHierarchy(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
