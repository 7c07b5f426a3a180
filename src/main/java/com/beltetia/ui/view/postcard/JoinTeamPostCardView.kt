/*
 * Renders a join-team postcard. bind first runs the parent bind, then copies the card's optional
 * title, subtitle and CTA title into the layout that layout() names.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.JoinTeamPostCard
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_join_team.view.*

open class JoinTeamPostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : PostCardView<JoinTeamPostCard>(context, attrs, defStyle, false) {

    override fun bind(card: JoinTeamPostCard) {
        super.bind(card)
        text_view_title.text = card.data?.title
        text_view_body.text = card.data?.subtitle
        button_cta.text = card.data?.ctaAction?.title
        // applyTo gets the card source only when a CTA action exists. With no action, nothing here
        // changes what the button does.
        card.data?.ctaAction?.also { action ->
            action.applyTo(button_cta, card.source)
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_join_team
    }
}
