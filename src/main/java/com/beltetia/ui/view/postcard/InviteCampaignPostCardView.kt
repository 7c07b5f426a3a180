/*
 * Renders an invite-campaign card with small elevation. It shows a background image, an optional
 * status label, a stack of player avatars, a player label, a title and a call-to-action button,
 * all taken from the card data. The same optional action drives both the button and the tap on the
 * whole card.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.InviteCampaignPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.databinding.PostcardInviteCampaignBinding
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.CardPostCardView

class InviteCampaignPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<InviteCampaignPostCard>(
    context,
    attrs,
    defStyle,
    false,
    CardPostCardView.Elevation.SMALL
), ViewBindingPostCard<PostcardInviteCampaignBinding> {

    override fun onBindView(postCard: InviteCampaignPostCard) {
        binding {
            postCard.data.apply {
                webImage.loadImage(backgroundImageUrl)

                textLabel.textOrGone(statusLabel)

                // setUsers always gets a list, empty when players is null, while visibility is
                // decided from the original nullable value.
                stackedUsers.setUsers(players ?: emptyList())
                stackedUsers.visibleGone(players)

                textPlayers.textOrGone(playerLabel)

                textTitle.text = title

                buttonCta.apply {
                    // Inside apply, buttonCta and this are the same button; with no ctaAction
                    // nothing is wired and the button is hidden.
                    ctaAction?.applyTo(buttonCta, postCard.source)
                    visibleGone(ctaAction)
                }

                // The same ctaAction, possibly null, is passed to setCardAction, so tapping the
                // card and tapping the button share one action.
                setCardAction(ctaAction)
            }
        }
    }
}
