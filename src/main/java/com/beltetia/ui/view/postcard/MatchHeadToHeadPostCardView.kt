/*
 * Renders a sponsored head-to-head match card: a sponsor background, then for each team its logo,
 * rank, name, rating and form guide, plus a CTA and a share action. onBindView returns early when
 * the card has no data; otherwise it wires every click handler again on each bind. Sponsor and
 * team taps log a Tracker event and then run a deep link with the card's source. Rating taps open
 * a dialog through the hosting fragment's parent manager, and share goes through the injected
 * InviteController. Hilt fills both injected fields, and they are read only inside click handlers.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.MatchHeadToHeadPostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.domain.utils.extensions.isMemberOfTeam
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.branchTapped
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.image_share
import com.beltetia.ui.references.logo_away
import com.beltetia.ui.references.logo_home
import com.beltetia.ui.references.team_form_guide_away
import com.beltetia.ui.references.team_form_guide_home
import com.beltetia.ui.references.team_rating_away
import com.beltetia.ui.references.team_rating_home
import com.beltetia.ui.references.text_share
import com.beltetia.ui.references.text_team_away
import com.beltetia.ui.references.text_team_home
import com.beltetia.ui.references.text_team_rank_away
import com.beltetia.ui.references.text_team_rank_home
import com.beltetia.ui.references.view_top
import com.beltetia.ui.references.web_image
import com.beltetia.ui.teamTapped
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.SourceParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MatchHeadToHeadPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_MatchHeadToHeadPostCardView<MatchHeadToHeadPostCard>(
    context,
    attrs,
    defStyle,
    CardPostCardView.Elevation.MEDIUM,
) {

    /**
     * Read only at tap time, to decide whether the current user belongs to the tapped team.
     */
    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    @Inject
    lateinit var inviteController: InviteController

    override var manualThemingEnabled: Boolean = false

    /**
     * Hands the sponsor image view to the base class as the brand impression view.
     */
    override val brandImpressionView: View get() = web_image

    override fun layout(): Int = R.layout.postcard_match_head_to_head

    override fun onBindView(postCard: MatchHeadToHeadPostCard) {
        val card = postCard.data ?: return

        // The fallback is set before any load, so a missing or failed sponsor image still shows
        // the sponsor placeholder.
        web_image.fallbackImageResource = R.drawable.bg_fallback_card_sponsor

        card.background?.let { sponsorImage ->
            web_image.loadImage(sponsorImage.url)
            view_top.onClick {
                sponsorImage.deepLink.toDeeplink().execute(context, postCard.source)
                // A sponsor without a name is logged with an empty string.
                Tracker.branchTapped(sponsorImage.sponsorName ?: "", sponsorImage.deepLink, postCard.source)
            }
        } ?: run {
            // With no sponsor, the top area's click handler is reset to null, so a handler from an
            // earlier bind is not left in place.
            web_image.setImageResource(R.drawable.bg_fallback_card_sponsor)
            view_top.onClick(null)
        }

        val homeTeam = card.homeTeam
        val awayTeam = card.awayTeam

        logo_home.set(homeTeam.logoUrl)
        logo_away.set(awayTeam.logoUrl)

        // A null league rank hides the rank view instead of leaving it empty.
        text_team_rank_home.textOrGone(homeTeam.leagueRank?.toRankString())
        text_team_rank_away.textOrGone(awayTeam.leagueRank?.toRankString())

        text_team_home.text(homeTeam.displayName)
        text_team_away.text(awayTeam.displayName)

        // A separate handler is built for each team, capturing that team and the current card.
        val onHomeClick = onTeamClick(homeTeam, postCard)
        val onAwayClick = onTeamClick(awayTeam, postCard)
        (logo_home + text_team_home).onClick(onHomeClick)
        (logo_away + text_team_away).onClick(onAwayClick)

        // A missing rating is shown as 0.
        team_rating_home.update(homeTeam.rating ?: 0f)
        team_rating_away.update(awayTeam.rating ?: 0f)
        (team_rating_home + team_rating_away).onClick(ratingClick)

        team_form_guide_home.update(homeTeam.formGuide ?: emptyList())
        team_form_guide_away.update(awayTeam.formGuide ?: emptyList())

        // Without a CTA action the button becomes invisible but keeps its space, so the layout
        // does not shift.
        button_cta.visibleInvisible(card.ctaAction)
        card.ctaAction?.applyTo(button_cta, postCard.source)

        (text_share + image_share).onClick {
            inviteController.showMatchPredictionAppInvite(
                context,
                postCard.source,
                Match(homeTeam = card.homeTeam, awayTeam = card.awayTeam),
                card.shareImageUrl?.imageUrl,
            )
        }
    }

    /**
     * The returned lambda checks team membership when tapped, not when bound, so it reflects the
     * user at tap time. requireUser expects a signed-in user. The tap is logged before navigating,
     * and a team without a deep link only logs.
     */
    private fun onTeamClick(team: Team, postCard: MatchHeadToHeadPostCard): (View) -> Unit = {
        val isJoined = currentUserInteractor.requireUser.isMemberOfTeam(team.slug)
        // log team tapped event
        Tracker.teamTapped(team, isJoined, postCard.source)
        team.getDeeplink()?.execute(context, postCard.source)
    }

    /**
     * Created once per view, but it reads postCard when tapped, so the source comes from the card
     * bound at that moment and falls back to unknown when there is none. findFragment needs this
     * view to be hosted inside a Fragment, or it throws.
     */
    private val ratingClick: (View) -> Unit by lazy {
        { _: View ->
            TeamRatingDialogFragment(SourceParams(postCard?.source.orUnknown))
                .show(findFragment<Fragment>().parentFragmentManager, null)
        }
    }
}
