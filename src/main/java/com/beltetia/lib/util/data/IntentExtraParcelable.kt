/*
 * Property delegate that maps a Parcelable property onto a named Intent extra; the element type is
 * inferred from T, and a missing extra reads as null.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KProperty

class IntentExtraParcelable<T : Parcelable?>(private val name: String) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(intent: Intent, property: KProperty<*>): T? =
        intent.getParcelableExtra(name)

    operator fun setValue(intent: Intent, property: KProperty<*>, value: T?) {
        intent.putExtra(name, value)
    }
}
