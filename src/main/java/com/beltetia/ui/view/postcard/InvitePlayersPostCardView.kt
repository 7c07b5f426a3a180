/*
 * Hosts an InvitePlayersView inside a card with fixed sizing and small elevation. view() creates
 * the widget, and the theme and bind overrides cast view back to it and forward to it, with the
 * theme overrides running the base styling first.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.InvitePlayersPostCard
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.InvitePlayersView

class InvitePlayersPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<InvitePlayersPostCard>(context, attrs, defStyle, allowDynamicSizing = false, postCardElevation = PostCardView.Elevation.SMALL) {

    override fun styleForDarkTheme() {
        super.styleForDarkTheme()

        (view as InvitePlayersView).styleForDarkTheme()
    }

    override fun styleForNormalTheme() {
        super.styleForNormalTheme()

        (view as InvitePlayersView).styleForNormalTheme()
    }

    override fun onBindView(postCard: InvitePlayersPostCard) {
        // Null data skips the update, so the widget keeps whatever it last showed.
        postCard.data?.let {
            (view as InvitePlayersView).update(
                title = it.title,
                subtitle = it.subtitle,
                friends = it.friends,
                ctaAction = it.ctaAction,
                source = postCard.source
            )
        }
    }

    override fun view() = InvitePlayersView(context)
}
