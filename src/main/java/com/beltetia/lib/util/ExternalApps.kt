/*
 * Checks whether known third-party apps are installed by package name, and reads their display
 * labels. The `PackageManager` lookups report absence through `NameNotFoundException`, which is
 * turned into `false` or a fallback name.
 */
package com.beltetia.lib.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object ExternalApps {

    fun hasAppInstalled(context: Context, app: App): Boolean {
        return try {
            // `getApplicationInfo` throws when the package is absent, so reaching the next line
            // means it is installed.
            context.packageManager.getApplicationInfo(app.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing app is logged at error level on each check, even though that is an
            // expected outcome.
            Log.e("HAS APP INSTALLED", "EMPTY MSG", e)
            false
        }
    }

    /**
     * The name and package are `var`s, so any code can change an entry's values for the whole
     * process.
     */
    enum class App(var appName: String, var packageName: String) {
        FACEBOOK("Facebook", "com.facebook.katana"),
        WHATSAPP("WhatsApp", "com.whatsapp"),
        TWITTER("Twitter", "com.twitter.android"),
        FACEBOOK_MESSENGER("Facebook Messenger", "com.facebook.orca"),
        SNAPCHAT("Snapchat", "com.snapchat.android"),
        INSTAGRAM("Instagram", "com.instagram.android"),
        TUMBLR("Tumblr", "com.tumblr"),
        YOUTUBE("YouTube", "com.google.android.youtube"),
        FACEBOOK_GROUPS("Facebook groups", "com.facebook.groups");

        /**
         * These getters return the same constants under alternate spellings.
         */
        companion object {
            val Whatsapp: App get() = WHATSAPP
            val Snapchat: App get() = SNAPCHAT
            val Instagram: App get() = INSTAGRAM
            val FacebookMessenger: App get() = FACEBOOK_MESSENGER
        }
    }
}

/**
 * Whether the app is installed; when it is, onInstalled runs first.
 */
@JvmName("hasAppInstalledOf")
fun hasAppInstalled(app: ExternalApps.App, context: Context, onInstalled: () -> Unit = {}): Boolean =
    ExternalApps.hasAppInstalled(context, app).also { if (it) onInstalled() }

/**
 * This extension forwards to the top-level function with the receiver as the app.
 */
fun ExternalApps.App.hasAppInstalled(context: Context, onInstalled: () -> Unit = {}): Boolean =
    hasAppInstalled(this, context, onInstalled)

/**
 * The name the installed app shows, or the known name when it can't be read.
 */
fun appName(app: ExternalApps.App, context: Context): String = try {
    val packageManager = context.packageManager
    // The label comes from the installed package, so it can differ from the enum's stored
    // `appName`.
    packageManager.getApplicationLabel(packageManager.getApplicationInfo(app.packageName, 0)).toString()
} catch (e: PackageManager.NameNotFoundException) {
    app.appName
}
