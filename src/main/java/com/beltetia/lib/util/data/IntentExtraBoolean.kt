/*
 * Property delegate that maps a Boolean property onto a named Intent extra, also accepting extras
 * stored as strings.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraBoolean(private val name: String) {
    operator fun getValue(bundle: Intent, property: KProperty<*>): Boolean? {
        // A Boolean extra is returned as is, and a String is parsed so that "TRUE" gives true and
        // any other text gives false; a missing key or any other type gives null.
        return bundle.extras?.get(name)?.let {
            it as? Boolean ?: (it as? String)?.toBoolean()
        }
    }

    operator fun setValue(bundle: Intent, property: KProperty<*>, value: Boolean?) {
        bundle.putExtra(name, value)
    }
}
