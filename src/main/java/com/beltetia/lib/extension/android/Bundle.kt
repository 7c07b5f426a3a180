/*
 * Reads and writes loosely typed Bundle values: a Boolean read that also accepts strings, a parser
 * that turns text into the narrowest matching primitive, a writer that picks the put call from the
 * value's runtime type, and a version-aware Serializable read. Each type that parseSingleValue can
 * return has a matching branch in putParamValue, so parsed values can be stored straight away.
 */
package com.beltetia.lib.extension.android

import android.os.Build
import android.os.Bundle
import com.beltetia.utils.TLog
import java.io.Serializable
import java.util.ArrayList

/**
 * Returns null for a missing or null entry; a String gives true only for "true" in any letter
 * case, and any other non-Boolean type throws ClassCastException.
 */
fun Bundle.getAsBoolean(name: String): Boolean? {
    return if (get(name) == null) {
        null
    } else {
        when (val field = get(name)) {
            is String -> {
                TLog.v(
                    "Bundle.getBoolean($name) found a string (\"$field\"). Trying to cast it to" +
                        " boolean."
                )
                field.toBoolean()
            }

            else -> field as Boolean
        }
    }
}

fun parseSingleValue(value: String): Any {
    // Order matters: "42" becomes Int, "3000000000" overflows Int and becomes Long, "1.5" becomes
    // Float, and text that matches none of these stays a String.
    return when {
        value.equals("true", ignoreCase = true) -> value.toBoolean()
        value.equals("false", ignoreCase = true) -> value.toBoolean()
        value.toIntOrNull() != null -> value.toInt()
        value.toLongOrNull() != null -> value.toLong()
        value.toFloatOrNull() != null -> value.toFloat()
        value.toDoubleOrNull() != null -> value.toDouble()
        else -> value
    }
}

fun Bundle.putParamValue(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Boolean -> putBoolean(key, value)
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            val list = value as ArrayList<Any>
            // The list type is judged by the first element only; an empty list is stored as a null
            // string list.
            when {
                list.isEmpty() -> putStringArrayList(key, null)
                list[0] is String -> putStringArrayList(key, list as ArrayList<String>)
                list[0] is Int -> putIntegerArrayList(key, list as ArrayList<Int>)
                list[0] is CharSequence -> putCharSequenceArrayList(
                    key,
                    list as ArrayList<CharSequence>
                )
                else -> throw IllegalArgumentException("Unsupported ArrayList parameter type")
            }
        }
        else -> throw IllegalArgumentException(
            "Unsupported parameter type: ${value::class.java.simpleName}"
        )
    }
}

inline fun <reified T : Serializable> Bundle.serializable(name: String): T? {
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(name, T::class.java)
    } else {
        getSerializable(name) as T?
    }
}
