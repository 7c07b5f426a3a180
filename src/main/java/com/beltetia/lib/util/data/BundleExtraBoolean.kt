/*
 * Property delegate that reads and writes a Boolean under a fixed key of a Bundle, reading through
 * the getAsBoolean extension.
 */
package com.beltetia.lib.util.data

import android.os.Bundle
import com.beltetia.lib.extension.android.getAsBoolean
import kotlin.reflect.KProperty

class BundleExtraBoolean(private val name: String) {
    operator fun getValue(bundle: Bundle, property: KProperty<*>): Boolean? =
        bundle.getAsBoolean(name)

    /**
     * A null assignment is stored as false, so the key holds a Boolean after any assignment.
     */
    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: Boolean?) =
        bundle.putBoolean(name, value ?: false)
}
