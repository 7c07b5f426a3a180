/*
 * Property delegate that maps a String property onto a named Intent extra; a missing extra reads
 * as null.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraString(private val name: String) {
    operator fun getValue(intent: Intent, property: KProperty<*>): String? {
        return intent.getStringExtra(name)
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String?) {
        intent.putExtra(name, value)
    }
}
