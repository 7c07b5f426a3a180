/*
 * Renders a locked team card with a title, subtitle, footer, progress bar, a row of teammate
 * avatars and a call-to-action button. onBindView fills the binding and pads the teammates to
 * totalAvatarsCount, so empty slots show placeholders. It then rebuilds the avatar row from
 * scratch on every bind. Clicks on avatars and on the button pass cardSource, which swaps the
 * team-tab origin for the locked-state one.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.TeamSaturationLockedPostCard
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardTeamSaturationLockedBinding
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class TeamSaturationLockedPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardPostCardView<TeamSaturationLockedPostCard>(context, attrs, defStyle),
    ViewBindingPostCard<PostcardTeamSaturationLockedBinding> {

    override var manualThemingEnabled: Boolean = false

    override fun onBindView(postCard: TeamSaturationLockedPostCard) {
        val data = postCard.data

        binding { binding ->
            binding.textTitle.text = data.title
            binding.textSubtitle.text = data.subtitle
            binding.textFooter.text = data.footerText

            // progressValue is read as a fraction: 0.456 × 100 = 45.6, truncated to 45.
            binding.progressBar.progress = (data.progressValue * 100).toInt()

            val teammates = data.teammates.orEmpty()

            // Build list of avatars to display
            val avatars = (0 until data.totalAvatarsCount).map { index ->
                teammates.getOrNull(index)
            }

            // The list always has exactly totalAvatarsCount entries. With 5 slots and 2 teammates,
            // indexes 2 to 4 are null and become placeholders. Teammates beyond the count are
            // dropped.
            setupAvatars(postCard, binding.containerAvatars, avatars)

            binding.buttonCta.visibleGone(data.ctaAction)
            data.ctaAction?.applyTo(binding.buttonCta, postCard.cardSource)
        }
    }

    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorBackgroundHeader)
    }

    private fun setupAvatars(
        postCard: TeamSaturationLockedPostCard,
        container: LinearLayout,
        list: List<TeamSaturationLockedPostCard.Data.Teammate?>,
    ) {
        // Clearing first stops a rebound view from stacking a second row of avatars onto the old
        // one.
        container.removeAllViews()
        val size = 48.dp(context)
        list.forEachIndexed { index, teammate ->
            val profilePictureUrl = teammate?.profilePictureUrl
            // A teammate without a picture URL is treated like an empty slot: it gets the
            // placeholder and no click action.
            val view = if (teammate != null && profilePictureUrl != null) {
                ProfilePictureImageView(context).apply {
                    foreground = R.drawable.bg_profile_circle_gradient.drawableRes(context)

                    loadImage(profilePictureUrl)
                    teammate.cta?.let { cta ->
                        onClick { cta.getDeeplink(postCard.cardSource)?.execute(context) }
                    }
                }
            } else {
                AppCompatImageView(context).apply {
                    setImageResource(R.drawable.ic_placeholder_profile_dark)
                }
            }

            // Each slot is 48dp square with weight 1, so leftover width is spread evenly. Every
            // slot after the first gets an 8dp start margin.
            val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                weight = 1f
                if (index > 0) marginStart = 8.dp(context)
            }
            container.addView(view, layoutParams)
        }
    }

    // The team tab reports its own origin for the locked state
    val TeamSaturationLockedPostCard.cardSource: Origin
        get() = when (source) {
            // Only TEAM_TAB_TEAM is remapped; every other source passes through unchanged.
            ViewOrigin.TEAM_TAB_TEAM -> ViewOrigin.SEASON_TEAM_LOCKED_STATE
            else -> this.source
        }
}
