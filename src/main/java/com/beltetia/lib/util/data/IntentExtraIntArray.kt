/*
 * Property delegate that maps an IntArray property onto a named Intent extra; a missing extra
 * reads as null.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraIntArray(private val name: String) {

    operator fun getValue(intent: Intent, property: KProperty<*>): IntArray? {
        return intent.getIntArrayExtra(name)
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: IntArray?) {
        intent.putExtra(name, value)
    }
}
