/*
 * Property delegate that maps an IntArray property onto a fixed Bundle key; a missing key reads as
 * null, and assigning null stores null.
 */
package com.beltetia.lib.util.data

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleExtraIntArray(private val name: String) {
    operator fun getValue(bundle: Bundle, property: KProperty<*>): IntArray? =
        bundle.getIntArray(name)

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: IntArray?) =
        bundle.putIntArray(name, value)
}
