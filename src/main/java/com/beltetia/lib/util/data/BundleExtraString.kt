/*
 * Property delegate that maps a String property onto a fixed Bundle key; a missing key reads as
 * null.
 */
package com.beltetia.lib.util.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleExtraString(private val name: String) {
    operator fun getValue(bundle: Bundle, property: KProperty<*>): String? =
        bundle.getString(name)

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: String?) =
        bundle.putString(name, value)
}
