/*
 * Extension helpers that set text, colours, size, visibility and styling on a TextView, mostly by
 * forwarding to platform or AndroidX calls. String-resource ids are resolved through PhraseUtil,
 * and the watcher helpers detach a TextWatcher while text is assigned programmatically.
 */
package com.beltetia.lib.extension.android

import android.graphics.Paint
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.beltetia.lib.util.PhraseUtil

/**
 * Compares as strings, so a null argument always reaches setText, while text that is already equal
 * is not set again.
 */
infix fun TextView.text(string: String?) {
    if (text.toString() != string) {
        setText(string)
    }
}

var TextView.textRes: Int?
    get() = 0
    set(@StringRes value) {
        text(value)
    }

@get:ColorRes
var TextView.textColorRes: Int
    get() = 0
    set(value) {
        textColorRes(value)
    }

fun TextView.textColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(this.context, color))
}

fun TextView.textColor(color: Int) {
    setTextColor(color)
}

fun TextView.textSizeSp(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}

/**
 * @param stringRes String resource to set text to
 */
infix fun TextView.text(@StringRes stringRes: Int?) {
    // A null id yields null text, which clears the view.
    val text = stringRes?.let {
        PhraseUtil.getLocalizedString(context = context, id = stringRes)
    }

    this.text = text
}

/**
 * Removing first keeps a single registration when the same watcher is passed twice.
 */
fun TextView.registerTextChangedListener(watcher: TextWatcher) {
    removeTextChangedListener(watcher)
    addTextChangedListener(watcher)
}

/**
 * Equal text returns early, so the watcher is neither removed nor re-added.
 */
fun TextView.setTextWithoutChanges(string: String?, textWatcher: TextWatcher) {
    if (text.toString() == string) return

    removeTextChangedListener(textWatcher)
    text = string
    addTextChangedListener(textWatcher)
}

fun TextView.singleLineEllipsize() {
    setLines(1)
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
}

/**
 * A null receiver does nothing; visibleGone receives false when value is null or blank.
 */
infix fun TextView?.textOrGone(value: String?) {
    this?.text = value
    this?.visibleGone(!value.isNullOrBlank())
}

fun TextView?.textOrInvisible(value: String?) {
    this?.text = value
    this?.invisibleIfBlank()
}

fun TextView.goneIfBlank() {
    visibleGone(!text.isNullOrBlank())
}

fun TextView.invisibleIfBlank() {
    visibleInvisible(!text.isNullOrBlank())
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.textAppearance(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

/**
 * The same as assigning textRes.
 */
@JvmName("setTextResValue")
fun TextView.setTextRes(@StringRes value: Int?) {
    text(value)
}

/**
 * The JVM name differs because the textColorRes property setter already compiles to
 * setTextColorRes with the same parameters.
 */
@JvmName("setTextColorResValue")
fun TextView.setTextColorRes(@ColorRes color: Int) {
    textColorRes(color)
}

/**
 * Gives other the same text size, colours, typeface, gravity, spacing and padding as this view.
 */
fun TextView.copyTextViewPropertiesInto(other: TextView) {
    // textSize is in pixels, so copying in PX keeps the size exact, whereas SP would scale it
    // again.
    other.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    // textColors is a ColorStateList, so the colours for every view state are copied.
    other.setTextColor(textColors)
    other.typeface = typeface
    other.gravity = gravity
    other.letterSpacing = letterSpacing
    other.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
    other.includeFontPadding = includeFontPadding
    other.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}
