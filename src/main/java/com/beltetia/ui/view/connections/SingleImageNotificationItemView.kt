/*
 * Builds one list row in code by inflating a fixed layout into itself and applying a list-item
 * style, so a caller needs only a Context to create it. setTextsMarginStart then shifts the title
 * and subtitle texts away from the start edge, converting the given dp value to pixels first.
 */
package com.beltetia.ui.view.connections

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateMarginsRelative
import com.airbnb.paris.extensions.style
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R

class SingleImageNotificationItemView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, LAYOUT, this)

        // A view made in code has no layout params until a parent assigns them, so this default
        // makes it fill the width and wrap its height.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        style(R.style.ListItemStyle_WithPaddings)
    }

    fun setTextsMarginStart(marginDp: Int) {
        val dp = marginDp.dp(context)
        val textTitle = findViewById<AppCompatTextView>(R.id.text_title)
        val titleLp = textTitle.layoutParams as MarginLayoutParams
        // Only the start margin changes; top, end and bottom keep their current values
        titleLp.updateMarginsRelative(start = dp)
        // Assigning the params back makes the view request a new layout with the changed margin.
        textTitle.layoutParams = titleLp

        val textSubtitle = findViewById<AppCompatTextView>(R.id.text_subtitle)
        val subjectLp = textSubtitle.layoutParams as MarginLayoutParams
        subjectLp.updateMarginsRelative(start = dp)
        textSubtitle.layoutParams = subjectLp
    }

    companion object {
        val LAYOUT = R.layout.item_notification_single_image
    }
}
