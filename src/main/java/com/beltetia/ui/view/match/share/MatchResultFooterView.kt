/*
 * Shows one match as a footer row: league label, both club logos and names, and the score. The
 * binding is inflated once in init. Each update call rewrites every field from the given Match, so
 * the same view can be reused for another match.
 */
package com.beltetia.ui.view.match.share

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.awayClubName
import com.beltetia.domain.models.match.awayLogo
import com.beltetia.domain.models.match.homeClubName
import com.beltetia.domain.models.match.homeLogo
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.databinding.ViewMatchResultFooterBinding
import com.beltetia.ui.extension.displayScore
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.base.context

class MatchResultFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ViewMatchResultFooterBinding> {

    init {
        inflate()
    }

    fun update(match: Match) = binding {
        // A missing home team gives null here, which textOrGone receives in place of a league
        // name.
        textLeague.textOrGone(match.homeTeam?.leagueName)
        logoHome.url = match.homeLogo
        logoAway.url = match.awayLogo
        textTeamHome.text = match.homeClubName
        textTeamAway.text = match.awayClubName
        textResult.text = match.displayScore(this.context)
    }
}
