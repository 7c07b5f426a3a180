/*
 * Property delegate that maps an Int property onto a named Intent extra, also accepting numbers
 * stored as strings.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraInt(private val name: String) {
    operator fun getValue(intent: Intent, property: KProperty<*>): Int? {
        // A String extra is parsed, so "42" gives 42 and "abc" gives null; every other case, a
        // missing key included, goes through getIntExtra and yields 0 when absent.
        return when (intent.extras?.get(name)) {
            is String -> intent.getStringExtra(name)?.toIntOrNull()
            else -> intent.getIntExtra(name, 0)
        }
    }

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Int?) {
        intent.putExtra(name, value)
    }
}
