/*
 * Renders a post card header with a capitalized title, a subtitle, an optional call-to-action
 * button and an optional help icon, all filled from the card's data in bind. The theme hooks
 * recolour the same views for dark or normal mode. setCardMargins keeps the default margins except
 * the top one. In bind, the help icon's top constraint depends on whether the call-to-action ended
 * up visible, so the call-to-action must be bound before the icon.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.postcard.HeaderPostCard
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.removeDeeplink
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.removeRebound
import kotlinx.android.synthetic.main.postcard_header.*

class HeaderPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<HeaderPostCard>(context, attrs, defStyle) {

    override fun setCardMargins() {
        setDefaultMargins()

        // Only the top margin changes, and left, right and bottom keep what setDefaultMargins just
        // set. Reassigning layoutParams makes the view pick up the edited values.
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            setMargins(leftMargin, R.dimen.post_card_header_margin_top.dimenRes(context), rightMargin, bottomMargin)

            layoutParams = this
        }

        image_help.increaseTouchArea(8.dp)
    }

    // This touches the same four views as styleForNormalTheme, so switching themes in either
    // direction fully overwrites the previous colours and button style.
    override fun styleForDarkTheme() {
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_negative))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_disabled))
        text_view_detail_action.style(R.style.ButtonCtaNight)
        image_help.setImageTint(R.color.white)
    }

    override fun styleForNormalTheme() {
        title_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_primary))
        subtitle_tv.setTextColor(ContextCompat.getColor(context, R.color.typography_secondary))
        text_view_detail_action.style(R.style.ButtonCtaDay)
        image_help.setImageTint(R.color.black)
    }

    override fun bind(card: HeaderPostCard) {
        super.bind(card)

        val data = card.data

        title_tv.textOrGone(data?.title?.capitalize())
        subtitle_tv.textOrGone(data?.subtitle)
        text_view_detail_action.apply {
            textOrGone(data?.ctaAction?.title)

            data?.ctaAction?.let { ctaAction ->
                ctaAction.getDeeplink(card.source)?.applyTo(view = this, source = card.source)
                enableRebound()
            }
        }

        // This is a plain let, not ?.let, so the block also runs when helperCta is null. That is
        // what lets the else branch below clear an earlier link and rebound from the icon.
        data?.helperCta.let { helperCta ->
            image_help.visibleGone(helperCta)

            if (image_help.visibility == View.VISIBLE) {
                val lp = image_help.layoutParams as ConstraintLayout.LayoutParams

                // The icon's top is pinned to the call-to-action when it is visible and to the
                // parent otherwise. For example, if the call-to-action is gone, topToTop becomes
                // PARENT_ID.
                lp.topToTop = (
                    if (text_view_detail_action.visibility == View.VISIBLE)
                        text_view_detail_action.id
                    else ConstraintLayout.LayoutParams.PARENT_ID
                    )

                image_help.layoutParams = lp
            }

            if (helperCta != null) {
                // Rebound is enabled once the link has been applied.
                helperCta.applyTo(view = image_help, source = card.source)
                image_help.enableRebound()
            } else {
                image_help.removeRebound()
                image_help.removeDeeplink()
            }
        }
    }

    override fun layout() = R.layout.postcard_header
}
