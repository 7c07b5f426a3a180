/*
 * Enum helpers that parse strings into constants by upper-casing them with Locale.ROOT, and that
 * render or look up constant names without regard to case.
 */
package com.beltetia.lib.extension

import android.annotation.SuppressLint
import com.beltetia.lib.extension.android.capitalize
import java.util.Locale

/**
 * Lookup is exact after upper-casing, so "active" finds ACTIVE but a constant name containing
 * lowercase letters is never matched. Any failure yields null.
 */
inline fun <reified E : Enum<E>> String.toEnum(): E? {
    return try {
        enumValueOf<E>(this.uppercase(Locale.ROOT))
    } catch (error: Exception) {
        null
    }
}

inline fun <reified E : Enum<E>> String.toEnumDefault(default: E?): E? {
    return try {
        enumValueOf<E>(this.uppercase(Locale.ROOT))
    } catch (error: Exception) {
        default
    }
}

inline fun <reified E : Enum<E>> String.toEnum(default: E): E {
    return try {
        enumValueOf<E>(this.uppercase(Locale.ROOT))
    } catch (error: Exception) {
        default
    }
}

@SuppressLint("DefaultLocale")
fun <T: Enum<*>> T.capitalize(): String = this.name.lowercase().capitalize()


fun <T: Enum<*>> T.toLowerCase(): String = this.name.lowercase()

/**
 * Scans in order and returns the first case-insensitive match. A null name matches nothing and
 * gives null.
 */
fun <T : Enum<*>> Array<T>.valueOfIgnoreCase(name: String? = null): T? {
    for (item in this) {
        if (name.equals(item.name, ignoreCase = true)) {
            return item
        }

    }
    return null
}
