/*
 * Shows a head-to-head match prediction card in one of two modes: an upcoming state driven by
 * comingUp, or a home/away percentage split drawn on match_result_prediction. bind lets super.bind
 * run first, then fills the view from the card data: title, the mode-specific views, team logos,
 * the share button and the optional call-to-action. The share button hands a Match built from only
 * the two teams to the Hilt-injected inviteController. The views looked up here belong to the
 * layout returned by layout(). container_top's visibility is settled last, from the state of its
 * children.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.MatchHeadToHeadPredictionPostCard
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleGoneOnChildren
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.group_empty
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.logo_away
import com.beltetia.ui.references.logo_home
import com.beltetia.ui.references.match_result_prediction
import com.beltetia.ui.references.text_empty
import com.beltetia.ui.references.text_label
import com.beltetia.ui.references.text_team_away
import com.beltetia.ui.references.text_team_home
import com.beltetia.ui.references.text_title
import com.beltetia.ui.references.image_share
import com.beltetia.ui.util.controllers.InviteController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MatchHeadToHeadPredictionPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_MatchHeadToHeadPredictionPostCardView<MatchHeadToHeadPredictionPostCard>(context, attrs, defStyle) {

    @Inject
    lateinit var inviteController: InviteController

    private val container_top: ViewGroup by lazyView(R.id.container_top)

    override fun bind(card: MatchHeadToHeadPredictionPostCard) {
        super.bind(card)

        // A card without data stops here, so the view keeps only what super.bind set.
        with(card.data ?: return) {
            text_title.textOrGone(this.title)

            // The comingUp flag sets the visibility of both group_empty and
            // match_result_prediction, with opposite arguments, so one is shown and the other
            // hidden.
            val hasComingUp = this.comingUp != null
            group_empty.visibleGone(hasComingUp)
            match_result_prediction.visibleGone(hasComingUp.not())

            if (comingUp != null) {
                text_empty.text(this.comingUp)
                // In the upcoming mode the team labels show a "- %" placeholder in a secondary
                // text style, and the prediction bar is not updated.
                text_team_home.text("- %")
                text_team_away.text("- %")
                text_team_home.textAppearance(R.style.Title3Ns_Secondary)
                text_team_away.textAppearance(R.style.Title3Ns_Secondary)
            } else {
                // Missing percentages count as 0, and the two values are not forced to add up to
                // 100. For example, winPercentage 60 and losePercentage null give 0.6 and 0.0 on
                // the bar, with labels "60%" and "0%".
                val home = this.winPercentage ?: 0
                val away = this.losePercentage ?: 0

                match_result_prediction.update(home.toFloat() / 100, away.toFloat() / 100)
                text_team_home.text("$home%")
                text_team_away.text("$away%")
                text_team_home.textAppearance(R.style.Title3Ns)
                text_team_away.textAppearance(R.style.Title3Ns)
            }

            logo_home.set(homeTeam.logoUrl)
            logo_away.set(awayTeam.logoUrl)

            image_share.onClick {
                // The match passed to the invite contains only the home and away teams.
                inviteController.showMatchPredictionAppInvite(
                    context = this@MatchHeadToHeadPredictionPostCardView.context,
                    source = card.source,
                    match = Match(homeTeam = homeTeam, awayTeam = awayTeam),
                    shareImageUrl = shareImageUrl?.imageUrl
                )
            }
            // The share button's visibility depends on whether the card has a share image URL.
            image_share.visibleGone(shareImageUrl?.imageUrl)

            // A null action title leaves text_label's existing text in place. The action is
            // applied with postCard's source, and getOrUnknown() supplies a value when that source
            // is missing.
            ctaAction?.let { action ->
                action.title?.let {
                    text_label.text = it
                }

                action.applyTo(this@MatchHeadToHeadPredictionPostCardView, postCard?.source.orUnknown)
            }

            // The label's visibility depends on whether a call-to-action exists, whatever its
            // title.
            text_label.visibleGone(ctaAction)

            // This runs after the children above have been shown or hidden, because
            // container_top's visibility is derived from them.
            container_top.visibleGoneOnChildren()
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_match_head_to_head_prediction
    }
}
