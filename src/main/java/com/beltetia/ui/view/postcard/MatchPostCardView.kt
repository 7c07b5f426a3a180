/*
 * Renders a match card with a title, a status, the kick-off date and time, and two team rows that
 * each hold a logo, a name and an optional score, over a supplied or default background. Both bind
 * overloads lead into update, which rewrites every view property on each call, so the displayed
 * state depends only on the latest call. Card binding turns team links on and parses a colour
 * string from the card data. Match binding turns links off and uses the default background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.updateMarginsRelative
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.TeamScore
import com.beltetia.domain.models.postcard.MatchPostCard
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.lib.util.DateFormats
import com.beltetia.lib.util.toDateFormat
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.removeDeeplink
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.getDisplayText
import com.beltetia.ui.extension.removeRebound
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_match.view.*
import java.util.Date

class MatchPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<MatchPostCard>(context, attrs, defStyle, PostCardView.Elevation.MEDIUM) {

    override fun layout() = R.layout.postcard_match

    /**
     * Each team row takes one of three paths. If a deeplink can be built, the views become
     * clickable, get the rebound effect and stay fully opaque. If the team has data but no usable
     * link, links and rebound are removed and the computed alpha is applied. If the team is null,
     * the logo, name and score are cleared and full opacity is restored.
     */
    fun update(
        titleText: String?,
        statusText: String?,
        kickOffDate: Date?,
        homeTeamScore: TeamScore?,
        awayTeamScore: TeamScore?,
        enableTeamClicks: Boolean,
        @ColorInt backgroundColor: Int?,
        source: Origin
    ) {
        image_overlay.visibleGone(backgroundColor)
        // A null backgroundColor falls back to the graphite colour resource, resolved against this
        // view's context.
        cardView.setCardBackgroundColor(backgroundColor ?: R.color.graphite.colorRes(context))

        title_tv.text = titleText
        status_tv.textOrGone(statusText)

        // A null kickOffDate makes let return null, which clears both the date and the time text
        // instead of leaving earlier values.
        textview_date_value.text = kickOffDate?.let { DateFormats.DD_MMM_YYYY.toDateFormat().format(it) }
        textview_kickoff_value.text = kickOffDate?.let { DateFormats.HH_MM.toDateFormat().format(it) }

        // If then yields null the alpha is 1f, otherwise it is DISABLED_ALPHA. It is applied only
        // to a team row that has data but ends up without a deeplink.
        val alpha = (enableTeamClicks.then(DISABLED_ALPHA) ?: 1f)

        if (homeTeamScore != null) {
            // A deeplink is built only when team clicks are enabled and the team has a deepLink.
            // If setUri returns null, no deeplink results and the else branch strips any link left
            // on these views.
            val deeplink = homeTeamScore.deepLink?.takeIf { enableTeamClicks }?.let { Deeplink.Builder().setUri(it)?.create() }
            if (deeplink != null) {
                deeplink.applyTo(team_one_logo_lv, source)
                deeplink.applyTo(team_one_name_tv, source)

                team_one_logo_lv.enableRebound()
                team_one_name_tv.enableRebound()
                team_one_logo_lv.alpha = 1f
                team_one_name_tv.alpha = 1f
            } else {
                team_one_logo_lv.removeDeeplink()
                team_one_name_tv.removeDeeplink()

                team_one_logo_lv.removeRebound()
                team_one_name_tv.removeRebound()

                team_one_logo_lv.alpha = alpha
                team_one_name_tv.alpha = alpha
            }

            team_one_logo_lv.set(homeTeamScore.clubLogo)
            team_one_name_tv.setText(homeTeamScore.name)
            team_one_result_tv.textOrGone(homeTeamScore.score?.toString())
        } else {
            team_one_logo_lv.removeDeeplink()
            team_one_name_tv.removeDeeplink()
            team_one_logo_lv.removeRebound()
            team_one_name_tv.removeRebound()
            team_one_logo_lv.alpha = 1f
            team_one_name_tv.alpha = 1f
            team_one_logo_lv.set(null)
            team_one_name_tv.setText(null)
            team_one_result_tv.gone()
        }

        // Follows the same three paths as the home row, applied to the second team's views.
        if (awayTeamScore != null) {
            val deeplink = awayTeamScore.deepLink?.takeIf { enableTeamClicks }?.let { Deeplink.Builder().setUri(it)?.create() }
            if (deeplink != null) {
                deeplink.applyTo(team_two_logo_lv, source)
                deeplink.applyTo(team_two_name_tv, source)

                team_two_logo_lv.enableRebound()
                team_two_name_tv.enableRebound()
                team_two_logo_lv.alpha = 1f
                team_two_name_tv.alpha = 1f
            } else {
                team_two_logo_lv.removeDeeplink()
                team_two_name_tv.removeDeeplink()

                team_two_logo_lv.removeRebound()
                team_two_name_tv.removeRebound()

                team_two_logo_lv.alpha = alpha
                team_two_name_tv.alpha = alpha
            }

            team_two_logo_lv.set(awayTeamScore.clubLogo)
            team_two_name_tv.setText(awayTeamScore.name)
            team_two_result_tv.textOrGone(awayTeamScore.score?.toString())
        } else {
            team_two_logo_lv.removeDeeplink()
            team_two_name_tv.removeDeeplink()
            team_two_logo_lv.removeRebound()
            team_two_name_tv.removeRebound()
            team_two_logo_lv.alpha = 1f
            team_two_name_tv.alpha = 1f
            team_two_logo_lv.set(null)
            team_two_name_tv.setText(null)
            team_two_result_tv.gone()
        }

        // update margin: wider end margin when neither team shows a result
        val otherTeamHasScoreOrNotSet = team_one_result_tv.visibility == View.GONE && team_two_result_tv.visibility == View.GONE
        listOf(team_one_name_tv, team_two_name_tv).forEach {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // For example, if both scores are null, both result views are gone and each name gets
            // a 24dp end margin. If either score is shown, both names get 12dp. The start, top and
            // bottom margins keep their current values.
            val endDp = otherTeamHasScoreOrNotSet.then(24.dp) ?: 12.dp
            params.updateMarginsRelative(start = params.marginStart, top = params.topMargin, end = endDp, bottom = params.bottomMargin)
            // Assigning layoutParams again makes the view request a new layout, so the margin
            // change takes effect.
            it.layoutParams = params
        }
    }

    override fun bind(card: MatchPostCard) {
        super.bind(card)

        val source = card.source
        val data = card.data
        // When data is null, update is not called, and the views keep whatever the previous update
        // set.
        if (data != null) {
            update(
                titleText = data.matchTypeText,
                statusText = data.statusText,
                kickOffDate = data.kickOff,
                homeTeamScore = data.homeTeam,
                awayTeamScore = data.awayTeam,
                enableTeamClicks = true,
                backgroundColor = data.backgroundColor?.let { Color.parseColor(it) },
                source = source
            )
        }
    }

    /**
     * Binds a domain Match with team clicks off, so team rows never get deeplinks. The status text
     * is null, the background falls back to the default colour, and a missing source becomes
     * Origin.UNKNOWN.
     */
    fun bind(match: Match, source: Origin? = null) {
        update(
            titleText = match.matchType?.getDisplayText(),
            statusText = null,
            kickOffDate = match.kickoffAt,
            homeTeamScore = match.homeTeamScore,
            awayTeamScore = match.awayTeamScore,
            enableTeamClicks = false,
            backgroundColor = null,
            source = source ?: Origin.UNKNOWN
        )
    }

    companion object {
        /**
         * This is the opacity update picks for alpha when then yields a non-null value.
         */
        const val DISABLED_ALPHA = .4f
    }
}
