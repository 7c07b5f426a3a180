/*
 * Treats US, MM and LR as non-metric; every other country is metric unless DevSettings forces
 * imperial.
 */
package com.beltetia.lib.extension.android

import com.beltetia.lib.util.DevSettings
import java.util.Locale

val Locale.isMetric: Boolean
    get() {
        return when (country.uppercase()) {
            "US", "MM", "LR" -> false
            else -> !DevSettings.FORCE_IMPERIAL_UNITS
        }
    }
