/*
 * Wrappers that turn string and plural resource ids into text, mostly by passing named arguments
 * as name/value pairs to PhraseUtil with two null parameters. Also toast helpers routed through
 * TToast, and small string and number formatting helpers.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.beltetia.lib.util.PhraseUtil
import com.beltetia.utils.TToast
import java.util.Locale
import java.text.NumberFormat

fun Context.getLocalizedString(id: Int, vararg arguments: Pair<String, String>): String =
    PhraseUtil.getLocalizedString(this, id, null, null, *arguments)

fun View.getLocalizedString(id: Int, vararg arguments: Pair<String, String>): String {
    return PhraseUtil.getLocalizedString(context, id, null, null, *arguments)
}

fun @receiver:StringRes Int.stringRes(context: Context): String {
    return stringRes(context, emptyList())
}

/**
 * On the JVM this has the same parameter list as the Int.stringRes vararg extension, so the
 * separate JVM name keeps the two from clashing.
 */
@JvmName("stringResOf")
fun stringRes(@StringRes res: Int, context: Context, vararg arguments: Pair<String, Any?>): String =
    res.stringRes(context, *arguments)

fun @receiver:StringRes Int.stringRes(context: Context, arguments: List<Pair<String, String>>): String {
    return PhraseUtil.getLocalizedString(context, this, null, null, *arguments.toTypedArray())
}

fun @receiver:StringRes Int.stringRes(context: Context, vararg arguments: Pair<String, Any?>): String {
    return PhraseUtil.getLocalizedString(context, this, null, null, *arguments)
}

@Suppress("NOTHING_TO_INLINE")
inline fun @receiver:PluralsRes Int.pluralRes(context: Context, quantity: Int): String {
    // Quantity is both the plural selector and the format argument: 3 chooses the "other" form and
    // fills %d with 3.
    return context.resources.getQuantityString(this, quantity, quantity)
}

fun String.toast(context: Context) {
    TToast.execute(context, this)
}

fun @receiver:StringRes Int.toast(context: Context) {
    TToast.execute(context, stringRes(context))
}

inline fun String.ifNotNullOrBlank(crossinline defaultValue: (value: String) -> Unit) {
    // Whitespace-only strings are skipped just like empty ones.
    if (!isBlank()) defaultValue(this)
}

/**
 *  TYPE CHECKING
 **/

fun Any.tryStringRes(context: Context) = when (this) {
    is Int -> this.stringRes(context)
    is String -> this
    else -> ""
}

/**
 *  Strings
 **/

fun String.capitalize(): String {
    // The whole string is lowercased before the first letter is titlecased, so "hELLO wORLD"
    // becomes "Hello world".
    return lowercase().replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}

/**
 * A fraction as a whole percentage: 0.45 gives "45%".
 */
fun Float.toPercentageString(): String = NumberFormat.getPercentInstance().format(this)
