/*
 * Renders an invite-campaign countdown inside a small-elevation card: a label plus days, hours,
 * minutes and seconds text views that startCountdown keeps updating until the data's deadline.
 * Binding sets the label and then starts the countdown. When there is no deadline, or the
 * countdown reports that it has finished, the whole time container is hidden. The day value and
 * its label are shown or hidden according to the parts' days on each tick.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.postcard.InviteCampaignCountdownPostCard
import com.beltetia.lib.extension.TimeBinder
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.startCountdown
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardInviteCampaignCountdownBinding
import com.beltetia.ui.view.CardPostCardView

class InviteCampaignCountdownPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<InviteCampaignCountdownPostCard>(
    context,
    attrs,
    defStyle,
    false,
    CardPostCardView.Elevation.SMALL
),
    ViewBindingPostCard<PostcardInviteCampaignCountdownBinding> {
    override var manualThemingEnabled: Boolean = false

    /**
     * A top margin of zero, so the card sits directly against the item above it.
     */
    override val defaultMarginTop: Int = 0

    override fun onInitView() {
        // The background comes from the theme attribute colorTier1 and is set once, when the view
        // is initialised.
        setCardBackgroundColorAttr(R.attr.colorTier1)
    }

    override fun onBindView(postCard: InviteCampaignCountdownPostCard) {
        binding {
            postCard.data.apply {
                textLabel.text = label
                updateTime()
            }
        }
    }

    private fun PostcardInviteCampaignCountdownBinding.updateTime() {
        // Reads the deadline from the stored postCard rather than from onBindView's argument; a
        // null card, data or deadline falls through to the elvis branch and hides the time
        // container.
        postCard?.data?.deadline?.let { deadline ->
            containerTime.visibility = View.VISIBLE
            deadline.startCountdown(
                timeBinder = TimeBinder.Individual(
                    textValueDays,
                    textValueHours,
                    textValueMinutes,
                    textValueSecs
                ),
                updateTextOnUiCallback = { parts ->
                    textValueDays.visibleGone(parts.days)
                    textDays.visibleGone(parts.days)
                },
                onFinishCallback = { finished ->
                    binding {
                        // Hides the time only when the callback reports true; this re-enters the
                        // binding scope and names the outer receiver explicitly.
                        if (finished) {
                            this@updateTime.updateTimeHide()
                        }
                    }
                }
            )
        } ?: updateTimeHide()
    }

    private fun PostcardInviteCampaignCountdownBinding.updateTimeHide() {
        containerTime.gone()
    }
}
