/*
 * Shows a fixed "missing club" card with a contact-support action, and swaps it for a loading
 * animation while a request runs. The layout is inflated in init before the card is bound, and
 * updateLoading is the only change made afterwards.
 */
package com.beltetia.ui.view.team.join.missing.club

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.references.cta_post_card
import com.beltetia.ui.references.lottie_loading

class MissingClubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_missing_club, this)
        // Resolves the theme's colorBackground attribute to a resource id before it is set as the
        // background.
        setBackgroundResource(android.R.attr.colorBackground.resolveResId(context))
        cta_post_card.onBindView(
            DualCtaPostCard(
                DualCtaPostCard.Data(
                    title = R.string.missing_club_card_title.stringRes(context),
                    primaryCtaAction = CtaAction(R.string.utility_contact_support.stringRes(context))
                )
            )
        )
    }

    /**
     * The loader and the card always take opposite states; the card is hidden with
     * visibleInvisible rather than visibleGone.
     */
    fun updateLoading(loading: Boolean) {
        lottie_loading.visibleGone(loading)
        cta_post_card.visibleInvisible(!loading)
    }
}
