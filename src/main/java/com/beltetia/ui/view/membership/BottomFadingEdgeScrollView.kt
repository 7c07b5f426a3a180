/*
 * A ScrollView whose top fading edge strength is fixed at zero, so only the bottom edge can fade.
 */
package com.beltetia.ui.view.membership

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.scrollViewStyle
) : ScrollView(context, attrs, defStyleAttr) {

    override fun getTopFadingEdgeStrength() = 0f
}
