/*
 * Base view for match post cards: it binds the title, the team names, the logos, the kickoff date
 * and a divider between the logos that shows either the score or a versus label. When the card has
 * no data, the texts and logo URLs are set to null, so the view shows nothing left over from an
 * earlier bind. A team logo whose deep link parses gets that link applied and a rebound effect.
 * Subclasses fix the concrete card type and can override updateDivider, and both theme styles use
 * a transparent background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.beltetia.domain.models.postcard.MatchInputPostCard
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.asMatchDateTextShort
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.LogoView

abstract class MatchInputPostCardView<T : MatchInputPostCard>(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : PostCardView<T>(context, attrs, defStyle, false) {

    private fun showTeamDetails(teamSlug: String?) {
        Deeplink.Builder()
            .setType(DeeplinkType.TEAM)
            .setSlug(teamSlug)
            .setSource(postCard?.source)
            .execute(context)
    }

    /**
     * The score is shown only when both scores are present, for example 2 and 1 give "2  :  1".
     * With one score missing the divider shows the versus string, and with no data at all the
     * divider text becomes null.
     */
    open fun updateDivider(postCard: T) {
        val text = postCard.data?.run {
            val homeTeamScore = homeTeam?.score
            val awayTeamScore = awayTeam?.score

            if (homeTeamScore != null && awayTeamScore != null) {
                getTeamScoresText(homeTeamScore, awayTeamScore)
            } else {
                getVsText()
            }
        }

        findViewById<TextView>(R.id.text_logo_divider).text = text
    }

    override fun onBindView(postCard: T) {
        postCard.data?.let {
            findViewById<TextView>(R.id.text_title).text = it.resultTitle
        } ?: run {
            findViewById<TextView>(R.id.text_title).text = null
        }

        updateDivider(postCard = postCard)

        postCard.data?.run {
            homeTeam?.deepLink?.toDeeplink(postCard.source)?.let { deeplink ->
                deeplink.applyTo(findViewById<LogoView>(R.id.logo_team_1), postCard.source)
            }
            homeTeam?.deepLink?.toDeeplink(postCard.source)?.let { deeplink ->
                deeplink.applyTo(findViewById<LogoView>(R.id.logo_team_1), postCard.source)
                findViewById<LogoView>(R.id.logo_team_1).enableRebound()
            }

            // The rebound effect is enabled only when the away team's deep link converts to a
            // Deeplink.
            awayTeam?.deepLink?.toDeeplink(postCard.source)?.let { deeplink ->
                deeplink.applyTo(findViewById<LogoView>(R.id.logo_team_2), postCard.source)
                findViewById<LogoView>(R.id.logo_team_2).enableRebound()
            }

            // A missing team or logo sets the URL to null, which clears the logo left by the
            // previous card.
            findViewById<LogoView>(R.id.logo_team_1).url = homeTeam?.clubLogo
            findViewById<LogoView>(R.id.logo_team_2).url = awayTeam?.clubLogo
        } ?: run {
            findViewById<LogoView>(R.id.logo_team_1).url = null
            findViewById<LogoView>(R.id.logo_team_2).url = null
        }

        postCard.data?.run {
            findViewById<TextView>(R.id.text_team_1).text = homeTeam?.name
            findViewById<TextView>(R.id.text_team_2).text = awayTeam?.name
        } ?: run {
            findViewById<TextView>(R.id.text_team_1).text = null
            findViewById<TextView>(R.id.text_team_2).text = null
        }

        // The argument is null when the card has no data or no kickoff time.
        findViewById<TextView>(R.id.text_kickoff).textOrGone(postCard.data?.kickoffAt?.asMatchDateTextShort(context))
    }

    fun getVsText() = context.getString(R.string.utility_versus)
    /**
     * %s accepts the Int scores, and the format puts two spaces on each side of the colon.
     */
    fun getTeamScoresText(score1: Int, score2: Int) = SCORE_STRING.format(score1, score2)

    companion object {
        const val SCORE_STRING = "%s  :  %s"
    }

    /**
     * Dark and normal themes are styled identically.
     */
    override fun styleForDarkTheme() {
        setTransparentBackground()
    }

    override fun styleForNormalTheme() {
        setTransparentBackground()
    }
}
