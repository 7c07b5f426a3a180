/*
 * Replaces every {pro} placeholder in a text with an inline badge image sized to the text. The
 * TextView overload hides the view for null or empty text; otherwise it converts the text using
 * the view's size in sp. The core overload returns the input unchanged when no placeholder is
 * present. Otherwise it copies the text into a SpannableStringBuilder and turns each placeholder
 * into a single space carrying an ImageSpan. Badge size comes from proTextWidth and proTextHeight,
 * which scale a 54x18 badge defined for 28sp text.
 */
package com.beltetia.ui.view

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan.ALIGN_BASELINE
import android.text.style.DynamicDrawableSpan.ALIGN_CENTER
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.sp
import com.beltetia.ui.R
import kotlin.math.roundToInt

object BeltetiaProText {

    private const val PLACEHOLDER = "{pro}"

    private const val REFERENCE_FONT_SIZE = 28
    private const val REFERENCE_WIDTH = 54
    private const val REFERENCE_HEIGHT = 18

    fun textProLabel(textView: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textView.text = null
        } else {
            textView.visibility = View.VISIBLE
            textView.text = textProLabel(
                text = text,
                context = textView.context,
                fontSizeSp = textView.textSizeSp,
            )
        }
    }

    /**
     * The size is rounded first. 28 gives the reference 18, and 14 to 16 use a fixed 12. Anything
     * else scales linearly: for example, 20sp gives 20*18/28 = 12.86, which rounds to 13.
     */
    private fun proTextHeight(textSizeSp: Float): Int {
        return when (val roundedSize = textSizeSp.roundToInt()) {
            REFERENCE_FONT_SIZE -> REFERENCE_HEIGHT
            in 14..16 -> 12
            else -> (roundedSize * REFERENCE_HEIGHT / REFERENCE_FONT_SIZE.toFloat()).roundToInt()
        }
    }

    /**
     * Same rule for width. 14 to 16 are fixed at 36, and 20sp gives 20*54/28 = 38.57, which rounds
     * to 39.
     */
    private fun proTextWidth(textSizeSp: Float): Int {
        return when (val roundedSize = textSizeSp.roundToInt()) {
            REFERENCE_FONT_SIZE -> REFERENCE_WIDTH
            in 14..16 -> 36
            else -> (roundedSize * REFERENCE_WIDTH / REFERENCE_FONT_SIZE.toFloat()).roundToInt()
        }
    }

    /**
     * Centre alignment is used only from API 29 (Q); older versions fall back to baseline
     * alignment.
     */
    val ALIGN_CENTER_COMPAT: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ALIGN_CENTER
        } else {
            ALIGN_BASELINE
        }

    val TextView.textSizeSp: Float
        // textSize is in pixels, convert to sp using the display density
        get() = textSize / context.resources.displayMetrics.scaledDensity

    fun textProLabel(
        text: CharSequence,
        context: Context,
        fontSizeSp: Float,
        alignment: Int = ALIGN_BASELINE,
    ): CharSequence {
        // The early return keeps the caller's CharSequence as is, with any spans it already has.
        if (!text.contains(PLACEHOLDER)) { return text }

        val stringBuilder = SpannableStringBuilder(text)
        var index = stringBuilder.indexOf(PLACEHOLDER, startIndex = 0)

        // One drawable with fixed bounds is shared by every span; the !! throws if drawableRes
        // returns null.
        val drawable = R.drawable.ic_text_pro.drawableRes(context)!!.apply {
            val width = proTextWidth(fontSizeSp).sp(context)
            val height = proTextHeight(fontSizeSp).sp(context)
            setBounds(0, 0, width, height)
        }

        while (index >= 0) {
            // replace placeholder with one whitespace
            stringBuilder.replace(index, index + PLACEHOLDER.length, " ")
            val span = ImageSpan(drawable, alignment)
            // The span covers exactly the one-character space and is exclusive on both ends, so
            // text inserted next to it is not pulled into the span.
            stringBuilder.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Each replacement shortens the text by four characters, and the search restarts after
            // the new space. For example, in "a {pro} b {pro}" the first placeholder becomes a
            // space at 2, and the second is then found at 6.
            index = stringBuilder.indexOf(PLACEHOLDER, startIndex = index + 1)
        }

        return stringBuilder
    }
}
