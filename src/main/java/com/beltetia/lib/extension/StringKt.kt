/*
 * String helpers for colors, HTML, case and pattern checks, and logging; prettifyJsonString
 * flattens JSON to a map and renders each entry as a bold key and its value on its own line
 * through asHtml. The log helpers return the receiver for chaining.
 */
package com.beltetia.lib.extension

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import androidx.annotation.ColorInt
import com.github.wnameless.json.flattener.JsonFlattener
import com.beltetia.utils.TLog

@ColorInt
fun String.asColor(): Int {
    return Color.parseColor(this)
}

fun String.asHtml(): Spanned {
    // From API 24 the flag-taking overload is used; older devices fall back to the single-argument
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun String?.ifHasValue(block: (String) -> Unit) {
    if (!this.isNullOrBlank()) {
        block.invoke(this)
    }
}

/**
 * Characters without case, such as digits, never fail this check, so an empty or digit-only string
 * counts as both lower and upper case.
 */
fun String.isLowerCase(): Boolean {
    forEach { if (it.isUpperCase()) return false }
    return true
}

fun String.isUpperCase(): Boolean {
    forEach { if (it.isLowerCase()) return false }
    return true
}

fun String.isValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhone(): Boolean {
    return isNotEmpty() && Patterns.PHONE.matcher(this).matches()
}

fun String?.loge(exception: Exception) = TLog.e(this, exception)

fun String?.flattenJsonToMap(): Map<String, Any> {
    return JsonFlattener.flattenAsMap(this)
}

fun String?.prettifyJsonString(): Spanned? {
    val content = StringBuilder()
    val flattenedJsonMap = this.flattenJsonToMap()
    flattenedJsonMap.forEach {
        val openingTag = "<b>"
            .plus(it.key)
            .plus("</b>")
        val entry = "$openingTag  ${it.value}<br>"
        content.append(entry)
    }
    return content.toString().asHtml()
}

/**
 * Each uppercase letter becomes an underscore plus its lowercase form, e.g. "userId" gives
 * "user_id" and "Name" gives "_name".
 */
fun String.toSnakeCase(): String = fold("") { acc, char ->
    if (char.isUpperCase()) "${acc}_${char.lowercaseChar()}" else acc + char
}

fun String?.loge() = this.apply {
    TLog.e("Error", this)
}

fun String?.logw() = this.apply {
    TLog.w(this)
}

fun String?.logd() = this.apply {
    TLog.d(this)
}

fun String?.logi() = this.apply {
    TLog.i(this)
}

/**
 * Only a trailing ".0" goes: "5.0" becomes "5", while "5.50" stays.
 */
fun String.toNumberString(): String {
    return removeSuffix(".0")
}
