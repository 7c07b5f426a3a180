/*
 * Exposes debug-drawer hooks that an activity can call at creation, start, resume, focus, stop and
 * destroy. Every method body here is empty, so each call returns without doing anything.
 */
package com.beltetia.beltetia.utils.debugdrawer;

import androidx.appcompat.app.AppCompatActivity;

public class DebugDrawerBuilder {

    public static void initDebugDrawer(AppCompatActivity activity) {
        // Intentionally empty.
    }

    public static void onStop() {
    }

    public static void removeWindow(AppCompatActivity currentActivity) {
    }

    public static void onStart() {
    }

    public static void setFocusedWindow(AppCompatActivity currentActivity) {
    }

    public static void onResume(AppCompatActivity currentActivity) {
    }

    public static void onDestroy(AppCompatActivity currentActivity) {
    }

    public static void onCreate(AppCompatActivity currentActivity) {
    }
}
