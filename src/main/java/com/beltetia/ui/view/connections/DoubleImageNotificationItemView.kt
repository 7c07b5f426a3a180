/*
 * Builds a notification list row by inflating the double-image item layout into this
 * ConstraintLayout and styling it as a padded list item. The defaulted constructor arguments let
 * it be created from code or XML.
 */
package com.beltetia.ui.view.connections

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.ui.R

class DoubleImageNotificationItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, LAYOUT, this)

        // Fills the width and wraps the height when no parent has assigned layout params yet.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        style(R.style.ListItemStyle_WithPaddings)

        // Set after the style, so this 12 dp vertical padding wins over any vertical padding the
        // style sets.
        12.dp.let {
            setPaddingVertical(it)
        }
    }

    companion object {
        val LAYOUT = R.layout.item_notification_double_image
    }
}
