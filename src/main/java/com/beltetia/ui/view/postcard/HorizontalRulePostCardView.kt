/*
 * Draws a divider post card that has no bound data. Only its layout and its vertical spacing are
 * defined.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.HorizontalRulePostCard
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import kotlin.jvm.JvmOverloads

class HorizontalRulePostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<HorizontalRulePostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_horizontal_rule

    override fun setCardMargins() {
        // The base margins are applied first, so the top and bottom values below replace them
        // rather than being overwritten.
        super.setCardMargins()
        val topMargin = 40.dp(context)
        updateMargins(top = topMargin, bottom = 16.dp(context))
    }
}
