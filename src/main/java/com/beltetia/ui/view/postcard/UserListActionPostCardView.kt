/*
 * Shows one user-list row restyled as an action card: a ball icon, a tertiary title and an accent
 * subtitle. The text comes from the card's data.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.UserListActionPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.references.user_list_item_view

class UserListActionPostCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PostCardView<UserListActionPostCard>(context, attrs, defStyleAttr) {

    override fun layout(): Int = R.layout.postcard_user_list_action

    override fun onInitView() {
        super.onInitView()
        // The foreground is cleared so the row draws no foreground of its own inside the card.
        user_list_item_view.setForeground(null)
        user_list_item_view.image.setImageResource(R.attr.iconBallSecondary.resolveResId(context))
        user_list_item_view.titleText.textAppearance(R.style.SubheadNs_Tertiary)
        user_list_item_view.subtitleText.textAppearance(R.style.SmallCtaNs_Accent)
    }

    override fun setCardAction(action: CtaAction?) {
        super.setCardAction(action)
        // The base class sets the action first, and then the rebound press animation is removed
        // from this card.
        ReboundAnimation.remove(this)
    }

    override fun bind(card: UserListActionPostCard) {
        super.bind(card)

        // When data is null, the row keeps whatever title and subtitle it already had.
        card.data?.let {
            user_list_item_view.setTitle(it.title)
            user_list_item_view.setSubtitle(it.subtitle)
        }
    }

    override fun setCardMargins() {
        // Existing margins are cleared so that only the bottom margin remains.
        clearMargins()
        updateMargins(bottom = defaultMarginBottom)
    }
}
