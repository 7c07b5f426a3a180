/*
 * Exposes an init entry point taking the Application; its body does nothing.
 */
package com.beltetia.beltetia.utils

import android.app.Application

object LeakCanaryUtil {

    fun init(application: Application) {
    }
}
