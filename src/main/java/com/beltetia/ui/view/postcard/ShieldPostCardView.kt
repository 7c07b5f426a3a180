/*
 * Shows a card made of one shield view, filled from the card's shield data and source.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.ShieldPostCard
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.postcard_shield.view.*

class ShieldPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : OpenPostCardView<ShieldPostCard>(context, attrs, defStyle) {

    override fun onBindView(postCard: ShieldPostCard) {
        val data = postCard.data ?: return

        shield_view.set(data.shield, postCard.source)
        // The layout request is posted to run after set returns, so the shield is measured again
        // with its new content.
        post { shield_view.requestLayout() }
    }

    override fun layout(): Int {
        return R.layout.postcard_shield
    }

}
