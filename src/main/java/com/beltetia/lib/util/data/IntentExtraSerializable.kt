/*
 * Property delegate that maps a Serializable property onto a named Intent extra.
 */
package com.beltetia.lib.util.data

import android.content.Intent
import java.io.Serializable
import kotlin.reflect.KProperty

class IntentExtraSerializable<T : Serializable?>(private val name: String) {
    /**
     * Erasure means the cast checks only against the Serializable bound, so a mismatched type
     * fails later where the value is used.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>): T? =
        intent.getSerializableExtra(name) as T?

    operator fun setValue(intent: Intent, property: KProperty<*>, value: T?) {
        intent.putExtra(name, value)
    }
}
