/*
 * Property delegate for a Parcelable kept in a Bundle under a fixed key, read with a safe cast and
 * written directly.
 */
package com.beltetia.lib.util.data

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KProperty

class BundleExtraParcelable<T : Parcelable?>(private val name: String) {

    /**
     * The safe cast yields null when the key is missing; because of erasure, the cast to T is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(bundle: Bundle, property: KProperty<*>): T? =
        bundle.getParcelable(name) as? T

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: T?) =
        bundle.putParcelable(name, value)

}
