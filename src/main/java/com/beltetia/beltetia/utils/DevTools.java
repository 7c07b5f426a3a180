/*
 * Static hooks for application startup and for initializing, creating, resuming and destroying an
 * activity's debug drawer; every body here is empty, so each call does nothing.
 */
package com.beltetia.beltetia.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.beltetia.beltetia.App;

@SuppressWarnings({"UnusedParameters", "EmptyMethod"})
public class DevTools {

    public static void onCreate(App application) {
    }

    public static void initDebugDrawer(AppCompatActivity activity) {
    }

    public static void createDebugDrawer(AppCompatActivity activity) {
    }

    public static void resumeDebugDrawer(AppCompatActivity activity) {
    }

    public static void destroyDebugDrawer(AppCompatActivity activity) {
    }

}
