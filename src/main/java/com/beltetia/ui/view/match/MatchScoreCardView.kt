/*
 * Shows a match scoreboard with both teams' names, logos, league ranks and the score. The card
 * overload reads the home and away teams from a match card, with either team allowed to be null,
 * and passes each field to the field-level overload. That overload fills the views, so a caller
 * with no card data can use it directly.
 */
package com.beltetia.ui.view.match

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.postcard.CtaMatchInputPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.references.logo_away
import com.beltetia.ui.references.logo_home
import com.beltetia.ui.references.text_score
import com.beltetia.ui.references.text_team_away
import com.beltetia.ui.references.text_team_home
import com.beltetia.ui.references.text_team_rank_away
import com.beltetia.ui.references.text_team_rank_home
import com.beltetia.ui.view.postcard.toRankString

class MatchScoreCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : ConstraintLayout(context, attrs, def)
{
    // MARK: - Init
    init {
        LayoutInflater.from(context).inflate(R.layout.view_match_score_card, this, true)
    }

    // MARK: - Actions

    fun bindUi(data: CtaMatchInputPostCard.Data) {
        val homeTeam = data.homeTeam
        val awayTeam = data.awayTeam
        // A null team makes all of its fields null, so its name and rank views are handled by
        // textOrGone and its logo gets a null value.
        bindUi(
                homeName = homeTeam?.name,
                awayName = awayTeam?.name,
                homeLogo = homeTeam?.clubLogo,
                awayLogo = awayTeam?.clubLogo,
                homeRank = homeTeam?.leagueRank,
                awayRank = awayTeam?.leagueRank,
                homeScore = homeTeam?.score,
                awayScore = awayTeam?.score
        )
    }

    /**
     * The score is built by string templates, not from a resource, so the lint check for
     * concatenated text is turned off.
     */
    @SuppressLint("SetTextI18n")
    fun bindUi(
            homeName: String?,
            awayName: String?,
            homeLogo: String?,
            awayLogo: String?,
            homeRank: Int?,
            awayRank: Int?,
            homeScore: Int?,
            awayScore: Int?,
    ) {
        text_team_home.textOrGone(homeName)
        text_team_away.textOrGone(awayName)
        logo_home.set(homeLogo)
        logo_away.set(awayLogo)

        // Ranks are turned into text by toRankString; a null rank passes null to textOrGone.
        text_team_rank_home.textOrGone(homeRank?.toRankString())
        text_team_rank_away.textOrGone(awayRank?.toRankString())

        // Both scores are needed: home 2 and away 1 give "2 - 1", while a missing score on either
        // side clears the text to null instead of showing a partial score.
        text_score.text = if (homeScore != null && awayScore != null) "$homeScore - $awayScore" else null
    }
}
