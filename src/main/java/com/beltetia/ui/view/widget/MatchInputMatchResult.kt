/*
 * Shows one match result row, made of two team names, a score line and two logos, in a layout
 * inflated once when the view is built. Either a whole NewMatch or a pair of TeamScore values
 * fills the same five child views, looked up by id on each call. With null input each view
 * receives null, and the score line falls back as each method decides.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.TeamScore
import com.beltetia.domain.models.match.awayLogo
import com.beltetia.domain.models.match.homeLogo
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.ui.R
import com.beltetia.ui.extension.getDisplayScore
import com.beltetia.ui.view.widget.imageview.LogoView

class MatchInputMatchResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Both set methods look up views from this layout, so it is inflated in init before any
        // call.
        kinflate(R.layout.layout_match_input_match_result)
    }

    /**
     * A null match passes null to every name, score and logo view; the score text comes from
     * getDisplayScore.
     */
    fun set(match: NewMatch?) {
        findViewById<TextView>(R.id.home_name_tv).text = match?.homeTeam?.name
        findViewById<TextView>(R.id.away_name_tv).text = match?.awayTeam?.name
        findViewById<TextView>(R.id.scores_tv).text = match?.getDisplayScore()
        findViewById<LogoView>(R.id.logo_left_wiv).set(match?.homeLogo)
        findViewById<LogoView>(R.id.logo_right_wiv).set(match?.awayLogo)
    }

    /**
     * The same row from two team scores: the score shows only when both are known, else "versus".
     */
    fun set(home: TeamScore?, away: TeamScore?) {
        findViewById<TextView>(R.id.home_name_tv).text = home?.name
        findViewById<TextView>(R.id.away_name_tv).text = away?.name
        val homeScore = home?.score
        val awayScore = away?.score
        // Example: scores 2 and 1 give "2 - 1", and 0 and 0 give "0 - 0" because zero is not null.
        // If either score is null, the versus string is shown.
        findViewById<TextView>(R.id.scores_tv).text = if (homeScore != null && awayScore != null) {
            "$homeScore - $awayScore"
        } else {
            context.getString(R.string.utility_versus)
        }
        findViewById<LogoView>(R.id.logo_left_wiv).set(home?.clubLogo)
        findViewById<LogoView>(R.id.logo_right_wiv).set(away?.clubLogo)
    }
}
