/*
 * Reads Intent extras and link flags. An enum extra may be stored either as its constant name or
 * as the enum value itself.
 */
package com.beltetia.ui.extension

import android.content.Intent

inline fun <reified T : Enum<T>> Intent.getEnumExtra(key: String, onException: (IllegalArgumentException) -> Unit = {}): T? =
        when (val value = extras?.get(key)) {
            is String -> try {
                // A String extra is resolved by its constant name. An unknown name is passed to
                // onException and yields null rather than throwing.
                enumValueOf<T>(value)
            } catch (e: IllegalArgumentException) {
                onException(e)
                null
            }
            else -> value as T?
        }

fun Intent.isAppLink(): Boolean = data?.host == "links.example" || data?.host == "links-test.example"

fun Intent.isDeeplink(): Boolean = getBooleanExtra("is_deep_link_flag", false)
