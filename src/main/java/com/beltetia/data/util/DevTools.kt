/*
 * Copies the stored HTTP header logging flag into the global developer settings when started,
 * defaulting to off if the preference was never saved.
 */
package com.beltetia.data.util

import android.content.SharedPreferences
import com.beltetia.domain.utils.DevSettings
import javax.inject.Inject

class DevTools @Inject constructor(
    val sharedPreferences: @JvmSuppressWildcards SharedPreferences
) {
    fun onCreate() {
        with(DevSettings) {
            LOG_HTTP_HEADERS = sharedPreferences.getBoolean("LOG_HTTP_HEADERS", false)
        }

        setStrictMode()
    }

    private fun setStrictMode() {
    }
}
