/*
 * Shows a match summary page with a score line, a win, loss or draw header, a motivational title
 * and the player's rating. Params wrap one rating reward that carries both the match details and
 * the rating. The two private getters reread the stored Params on every access rather than caching
 * them. initView fills every view once inside a single binding block.
 */
package com.beltetia.ui.view.match.output.pages

import android.os.Parcelable
import android.view.View
import com.beltetia.domain.models.match.rating.MatchRating
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentMatchOutputSummaryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MatchOutputSummaryFragment() : Hilt_MatchOutputSummaryFragment<FragmentMatchOutputSummaryBinding>() {

    override val themeNsEnabled: Boolean = true

    private val matchReward
        get() = params<Params>().rating.matchReward

    private val rating: MatchRating
        get() = params<Params>().rating.matchRating

    constructor(params: Params) : this() {
        with(params)
    }

    override fun initView(view: View) {
        binding {
            // Passes both teams' names, pictures, rankings and goals, all taken from matchReward.
            matchScore.bindUi(
                homeTeamName = matchReward.homeTeamName,
                awayTeamName = matchReward.awayTeamName,
                homeTeamProfilePicture = matchReward.homeTeamProfilePicture,
                awayTeamProfilePicture = matchReward.awayTeamProfilePicture,
                homeTeamRanking = matchReward.homeTeamRanking,
                awayTeamRanking = matchReward.awayTeamRanking,
                homeTeamGoals = matchReward.homeTeamGoals,
                awayTeamGoals = matchReward.awayTeamGoals
            )
            textResultHeader.setTextRes(
                when (matchReward.result) {
                    MatchOutputMoshi.MatchReward.Result.WIN -> R.string.utility_win
                    MatchOutputMoshi.MatchReward.Result.LOSS -> R.string.utility_loss
                    MatchOutputMoshi.MatchReward.Result.DRAW -> R.string.utility_draw
                }
            )
            // The title is set as plain text from the reward, not as a string resource.
            textHeader.text = matchReward.motivationalTitle
            // The rating comes from matchRating, a different field of the same reward than
            // matchReward.
            matchRating.update(rating)
        }
    }

    @Parcelize
    data class Params(
        val rating: MatchOutputMoshi.MatchRatingReward,
    ) : Parcelable
}
