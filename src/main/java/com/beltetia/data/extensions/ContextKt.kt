/*
 * Reports whether a package is installed by asking PackageManager for its application info and
 * treating NameNotFoundException as not installed.
 */
package com.beltetia.data.extensions

import android.content.Context
import android.content.pm.PackageManager

fun Context.hasAppInstalled(packageName: String): Boolean {
    return try {
        packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
