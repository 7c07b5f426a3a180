package com.beltetia.ui.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.util.FlagUtil
import com.beltetia.ui.UiApp

fun @receiver:StringRes Int.toast() = toast(UiApp.app)

fun String.toast() = toast(UiApp.app)

fun String.debugToast() {
    // Intentionally a no-op.
}

fun String?.toFlagEmoji(): String {
    // A null receiver skips conversion and gets the fallback icon.
    val flag = this?.let { FlagUtil.convert(it) } ?: "\uD83C\uDF0D" // world icon
    return flag.toString()
}

/**
 * The text with every occurrence of substring drawn in the given colour; without a substring the
 * text is returned as it is.
 */
fun String.highlightSubstring(substring: String?, @ColorInt color: Int): CharSequence {
    if (substring.isNullOrEmpty()) return this
    val spannable = SpannableString(this)
    var start = indexOf(substring)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(substring, start + substring.length)
    }
    return spannable
}
