/*
 * Property delegate mapping an Int property onto a fixed key of a Bundle.
 */
package com.beltetia.lib.util.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleExtraInt(private val name: String, private val defaultValue: Int = 0) {
    /**
     * Null is written as 0, while a missing key reads back as defaultValue, so the getter never
     * returns null.
     */
    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: Int?) =
        bundle.putInt(name, value ?: 0)

    operator fun getValue(bundle: Bundle, property: KProperty<*>): Int? =
        bundle.getInt(name, defaultValue)
}
