/*
 * Renders a journey postcard: a profile picture, ranking, zone background and up to two CTA
 * buttons. onBindView reads the card data, picks a progression arrow from the change in ranking,
 * and builds click handlers that first offer each click to an external listener. It passes those
 * handlers to setClicks, which shows only the buttons that have a handler and decides whether the
 * whole card takes the click.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.models.postcard.JourneyPostCard
import com.beltetia.lib.extension.android.goneOnChildren
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.textOrInvisible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.clickFromCta
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.removeRebound
import com.beltetia.ui.view.CardPostCardView as PostCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.postcard_journey.view.*

@AndroidEntryPoint
class JourneyPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_JourneyPostCardView<JourneyPostCard>(context, attrs, defStyle, PostCardView.Elevation.SMALL) {
    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    // A listener returns true to consume the click. Any other result, or no listener, lets the
    // CTA's own click run.
    var primaryActionListener: ((View) -> Boolean)? = null
    var secondaryActionListener: ((View) -> Boolean)? = null

    override var manualThemingEnabled: Boolean = false

    override fun onInitView() {
        setTransparentBackground()

        // The hit area of both buttons is enlarged once, at view init, not on every bind.
        button_primary.increaseTouchArea(8)
        button_secondary.increaseTouchArea(8)
    }

    fun setClicks(
        primaryClick: ((View) -> Unit)? = null,
        secondaryClick: ((View) -> Unit)? = null
    ) {
        button_primary.onClick(primaryClick)
        button_secondary.onClick(secondaryClick)

        // A null handler hides its button, so a CTA without a resolved click never shows.
        button_primary.visibleGone(primaryClick)
        button_secondary.visibleGone(secondaryClick)

        // This runs after the button visibility changes, so the CTA container sees the buttons'
        // final state.
        flow_ctas.goneOnChildren()

        // With a single visible CTA, the whole card handles that click
        if (button_primary?.isVisible == true && button_secondary?.isVisible == true) {
            // With two visible buttons, each handles its own click and the card's rebound effect
            // is removed.
            removeRebound()
        } else if (button_primary?.isVisible == true) {
            onClick(primaryClick)
            enableRebound()
        } else if (button_secondary?.isVisible == true) {
            onClick(secondaryClick)
            enableRebound()
        } else {
            action = action
        }
    }

    override fun onBindView(postCard: JourneyPostCard) {
        // When data is null, nothing is rebound. The current user's picture is read through
        // requireUser only when the card has no picture.
        postCard.data?.also { data ->
            val pictureUrl = data.profilePictureUrl
                ?: currentUserInteractor.requireUser.pictureUrl

            image_profile.apply {
                visibleGone(pictureUrl)
                loadImage(pictureUrl)
            }

            val ctaImage = run {
                val previousRanking = data.previousRanking ?: return@run null
                // For example, ranking 3 with previousRanking 5 gives diff -2 and the down arrow.
                // A missing ranking counts as 0, and a missing previousRanking means no arrow.
                val diff = (data.ranking ?: 0) - previousRanking

                when {
                    diff > 0 -> R.drawable.ic_progress_up
                    diff < 0 -> R.drawable.ic_progress_down
                    else -> null
                }
            }

            image_progression.apply {
                // The image is set only when there is an arrow; without one the view is gone.
                ctaImage?.let { setImageResource(it) }
                visibleGone(ctaImage)
            }

            text_title.textOrInvisible(data.title)
            text_subtitle.textOrGone(data.subtitle)
            // rankingText wins. Otherwise ranking 7 is shown as "#7", and with neither value the
            // view is gone.
            text_ranking.textOrGone(data.rankingText ?: data.ranking?.let { "#$it" })

            // A null or unlisted zone falls back to the empty zone background.
            image_zone.setImageResource(
                when (data.zone) {
                    LeaderboardZone.Type.ROOKIE -> R.drawable.bg_journey_zone_rookie
                    LeaderboardZone.Type.AMATEUR -> R.drawable.bg_journey_zone_amateur
                    LeaderboardZone.Type.DREAMER -> R.drawable.bg_journey_zone_dreamer
                    LeaderboardZone.Type.SCOUT_ZONE -> R.drawable.bg_journey_zone_scout
                    else -> R.drawable.bg_journey_zone_empty
                }
            )

            button_primary.text(data.primaryCtaAction?.title)
            button_secondary.text(data.secondaryCtaAction?.title)

            // The CTA's own click runs unless primaryActionListener returns true. With no CTA
            // action the handler is null and the button is hidden.
            val primaryClick = data.primaryCtaAction?.clickFromCta(postCard.source)?.let {
                { view: View ->
                    if (primaryActionListener?.invoke(view) != true) {
                        it(view)
                    }
                }
            }

            val secondaryClick = data.secondaryCtaAction?.clickFromCta(postCard.source)?.let {
                { view: View ->
                    if (secondaryActionListener?.invoke(view) != true) {
                        it(view)
                    }
                }
            }

            setClicks(primaryClick, secondaryClick)
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_journey
    }
}
