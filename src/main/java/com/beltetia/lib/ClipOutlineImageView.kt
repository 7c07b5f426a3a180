/*
 * An AppCompatImageView that turns on clipToOutline when it is built, so its drawn content is cut
 * to the view's outline.
 */
package com.beltetia.lib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ClipOutlineImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    init {
        clipToOutline = true
    }
}
