/*
 * Property delegate for a Serializable kept in a Bundle under a fixed key, read with a safe cast
 * and written directly.
 */
package com.beltetia.lib.util.data

import android.os.Bundle
import java.io.Serializable
import kotlin.reflect.KProperty

class BundleExtraSerializable<T : Serializable?>(private val name: String) {
    /**
     * A missing key gives null, and erasure means T itself is not checked here, only at the point
     * of use.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(bundle: Bundle, property: KProperty<*>): T? =
        bundle.getSerializable(name) as? T

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: T?) =
        bundle.putSerializable(name, value)

}
