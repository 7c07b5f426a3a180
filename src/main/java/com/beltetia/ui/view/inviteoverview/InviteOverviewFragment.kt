/*
 * Shows a match invite overview: it reports the screen to Tracker, then asks
 * InviteOverviewViewModel to load the match for the given ID. The view model's live data drives
 * three callbacks: update fills match_view and wires the share button, updateLoading toggles the
 * loading animation, and updateError displays failures. The close button pops the fragment, and
 * the help text opens the showcase-yourself video screen. Sharing builds a HighlightRequestInvite
 * from the loaded match and hands it to ShareHelper.
 */
package com.beltetia.ui.view.inviteoverview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.letNotNull
import com.beltetia.lib.extension.toTriple
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.matchInviteOverviewShown
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.invite.invitetypes.HighlightRequestInvite
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_invite_overview.*

@AndroidEntryPoint
class InviteOverviewFragment(
    private val matchID: String?,
    val source: Origin,
) : Hilt_InviteOverviewFragment(R.layout.fragment_invite_overview) {

    // Scoped to this fragment through viewModels(), so the loaded state belongs to this screen
    // only.
    private val viewModel: InviteOverviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image_button_close.onClick {
            pop()
        }

        text_view_invite_help.onClick {
            showShowcaseYourselfVideo()
        }

        text_view_invite_help.enableRebound()

        Tracker.matchInviteOverviewShown(source)
        // Observation is wired before viewModel.init starts loading.
        bindData()
        viewModel.init(matchID)
    }

    private fun bindData() {
        viewModel.liveData.observeAll(viewLifecycleOwner, this::update, this::updateLoading, this::updateError)
    }

    private fun showShowcaseYourselfVideo() {
        val params = ShowcaseYourselfValuePropositionFragment.Params(
            showNextButton = false,
            source = ViewOrigin.MATCH_INVITE_OVERVIEW,
        )
        // The video screen opens without its next button and records this overview as its origin.
        ShowcaseYourselfValuePropositionFragment.start(requireActivity(), params)
    }

    internal fun update(match: Match?) {
        // A null match leaves match_view's content untouched, and the following line passes the
        // same null to visibleGone.
        match?.let(match_view::fromMatch)

        match_view.visibleGone(match)

        // The match ID is paired with the opponent club name, then kickoff is added, and
        // letNotNull receives all three for the share click.
        match?.let { m ->
            val teamName = m.getUserOpponentTeam()?.clubName
            (m.id to teamName).toTriple(m.kickoffAt).letNotNull { id, opponentTeamName, kickOff ->
                text_view_share_link_to_match_button.onClick {
                    val invite = HighlightRequestInvite(
                        context = requireContext(),
                        currentUser = UiApp.config.currentUser,
                        matchId = id,
                        opponentTeamName = opponentTeamName,
                        kickoff = kickOff,
                        source = ViewOrigin.MATCH_INVITE_OVERVIEW,
                        presentationContext = Properties.PresentationContext.USER,
                    )
                    // The share only runs once subscribe() is called, and its result is not used.
                    ShareHelper.share(share = invite, context = requireContext(), source = ViewOrigin.MATCH_INVITE_OVERVIEW).subscribe()
                }
            }

            // Applied whenever a match is present, even when the share click was not wired.
            text_view_share_link_to_match_button.enableRebound()
        }
    }

    internal fun updateLoading(loading: Boolean?) {
        loading_lottie.visibleGone(loading)
    }

    internal fun updateError(error: Throwable?) {
        // A null error displays nothing.
        error?.display()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
