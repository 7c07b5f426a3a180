/*
 * Persists Boolean properties to the app's shared preferences, keyed by property name, and binds a
 * SwitchCompat so that each toggle sets, saves, then notifies.
 */
package com.beltetia.data.util.helpers

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import com.beltetia.data.DataApp
import kotlin.reflect.KMutableProperty0

object SharedPrefsSettings {

    fun KMutableProperty0<Boolean>.save(value: Boolean) {
        set(value)
        // The property is set first, so get() inside saveBoolean reads the new value.
        saveBoolean(this)
    }

    fun saveBoolean(booleanProperty: KMutableProperty0<Boolean>) {
        DataApp.sharedPreferences.edit {
            putBoolean(booleanProperty.name, booleanProperty.get())
        }
    }

    fun KMutableProperty0<Boolean>.observe(switch: SwitchCompat, savedListener: (() -> Unit)? = null) {
        switch.setOnCheckedChangeListener { _, isChecked ->
            save(isChecked)
            savedListener?.invoke()
        }
    }
}
