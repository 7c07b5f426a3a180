/*
 * Shows a locked match progress card with a title, a subtitle, a CTA button and one
 * MatchLockedProgressItemView per club. On each bind the club list is rebuilt from the card data.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.LockedMatchProgressPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.linear_container
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.MatchLockedProgressItemView

class LockedMatchProgressPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<LockedMatchProgressPostCard>(context, attrs, defStyle) {

    override fun layout(): Int {
        return R.layout.postcard_locked_match_progress
    }

    override fun onBindView(postCard: LockedMatchProgressPostCard) {
        super.onBindView(postCard)

        text_title.textOrGone(postCard.data?.title)
        text_subtitle.textOrGone(postCard.data?.subtitle)
        postCard.data?.ctaAction?.applyTo(button_cta, postCard.source)
        // The same CTA action is applied to both the button and the whole card, so either one can
        // trigger it.
        postCard.data?.ctaAction?.applyTo(this, postCard.source)

        // Clearing first means each bind starts empty; without it, binding again would append the
        // new clubs after the old ones.
        linear_container.removeAllViews()

        // Null data or null clubs leaves the container empty.
        postCard.data?.clubs?.forEach { club ->
            MatchLockedProgressItemView(context).apply {
                bind(club)
            }.let(linear_container::addView)
        }
    }
}
