/*
 * Shows a single-line heading as a full-width text view with a headline text appearance and fixed
 * padding, all set once in the constructor. bind only replaces the text.
 */
package com.beltetia.ui.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.getDp
import com.beltetia.ui.R

class HeaderSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    companion object {
        val PADDING_HORIZONTAL = getDp(16)
        val PADDING_TOP = getDp(12)
        val PADDING_BOTTOM = getDp(4)
    }

    init {
        // A parent that adds this view with its own layout params replaces these defaults.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        style(R.style.SingleLineText)
        textAppearance(R.style.HeadlineSecondary)
        // The padding is 16 dp on both sides, 12 dp above and 4 dp below.
        setPadding(PADDING_HORIZONTAL, PADDING_TOP, PADDING_HORIZONTAL, PADDING_BOTTOM)
    }

    fun bind(value: String) {
        text = value
    }
}
