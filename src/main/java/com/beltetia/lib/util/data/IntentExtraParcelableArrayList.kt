/*
 * Property delegate that maps an ArrayList of Parcelables onto a named Intent extra; the getter
 * returns null when the extra is absent.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KProperty

class IntentExtraParcelableArrayList<T : Parcelable?>(private val name: String) {
    operator fun getValue(intent: Intent, property: KProperty<*>): ArrayList<T>? {
        return intent.getParcelableArrayListExtra(name)
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: ArrayList<T>?) {
        intent.putExtra(name, value)
    }
}
