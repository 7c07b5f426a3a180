/*
 * Renders a share preview card for a finished match and opens the full share screen when the card
 * is tapped. The reward in Params holds flat fields for the teams, score and rating. init rebuilds
 * a Team for each side and a Match from those fields. It then passes them, with the current user
 * and the converted rating, to the asset view and wires the tap to start the share flow by match
 * slug.
 */
package com.beltetia.ui.view.match.output.pages

import android.os.Parcelable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.rating.toRatingCurrent
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.databinding.FragmentMatchOutputShareBinding
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.match.share.ShareMatchResultParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MatchOutputShareFragment : Hilt_MatchOutputShareFragment<FragmentMatchOutputShareBinding>(), ParamsFragment<MatchOutputShareFragment.Params> {

    override val themeNsEnabled: Boolean = true

    override fun init(binding: FragmentMatchOutputShareBinding, view: View) {
        // The view argument is not needed, so this delegates to the overload below, which can also
        // be called with only a binding.
        init(binding)
    }

    fun init(binding: FragmentMatchOutputShareBinding) {
        // Flags the asset view as ready before its data is assigned below.
        binding.shareMatchAssetView.isReady = true
        // If drawableRes returns null, the safe call passes null and the crop view gets no image.
        binding.shareMatchAssetView.binding.cropView.setImageBitmap(drawableRes(R.drawable.bg_beltetia_diagonal_grey, binding.context)?.toBitmap())

        // Each side's Team copies only the picture and club name from the reward.
        val homeTeam = Team(
            profilePicture = params.reward.matchReward.homeTeamProfilePicture,
            clubName = params.reward.matchReward.homeTeamName
        )
        val awayTeam = Team(
            profilePicture = params.reward.matchReward.awayTeamProfilePicture,
            clubName = params.reward.matchReward.awayTeamName
        )
        val match = Match(
            homeTeam = homeTeam,
            homeTeamGoals = params.reward.matchReward.homeTeamGoals,
            awayTeam = awayTeam,
            awayTeamGoals = params.reward.matchReward.awayTeamGoals,
            isHomeTeamPlayer = params.reward.matchReward.isHomeTeamPlayer
        )
        binding.shareMatchAssetView.userData = requireCurrentUser
        binding.shareMatchAssetView.matchData = match
        binding.shareMatchAssetView.ratingData = params.reward.matchRating.toRatingCurrent()
        // The whole card is the tap target. The share screen receives only the slug and the
        // MATCH_OUTPUT origin, not the reward itself.
        binding.shareMatchAssetView.onClick {
            FragmentContainerActivity.start(binding.context, TargetFragment.ShareMatchResult(ShareMatchResultParams(
                params.matchSlug,
                origin = ViewOrigin.MATCH_OUTPUT
            )))
        }
    }

    @Parcelize
    data class Params(
        val matchSlug: String,
        val reward: MatchOutputMoshi.MatchResultShare,
    ) : Parcelable
}
