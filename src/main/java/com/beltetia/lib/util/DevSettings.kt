package com.beltetia.lib.util

/**
 * Process-wide switch that is not persisted. It starts as false on every launch.
 */
object DevSettings {
    /**
     * This variable forces to use imperial units in the app.
     */
    var FORCE_IMPERIAL_UNITS = false
}
