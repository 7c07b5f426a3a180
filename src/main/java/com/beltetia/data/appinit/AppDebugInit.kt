package com.beltetia.data.appinit

import android.app.Application

/**
 * Hook for debug-only initialisation; does nothing in this build.
 */
object AppDebugInit {
    /**
     * Never reads app, so calling it has no effect.
     */
    fun init(app: Application) {
    }
}
