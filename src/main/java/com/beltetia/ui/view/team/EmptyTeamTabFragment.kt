/*
 * Shows the empty state of a team or player tab, but only when the tab is presented in the season
 * context. initView hides both the dual call-to-action post card and the simple empty view, themes
 * them, then runs updateUi once and again on every current-user update. updateUi chooses the
 * player or team branch from the endpoint type, and each branch uses the user's supporter status
 * to pick which view to show. Any branch that shows one view hides the other, while branches that
 * show nothing leave both views as they were.
 */
package com.beltetia.ui.view.team

import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.view.CurrentUserViewModel
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import com.beltetia.ui.view.widget.state.SimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import android.view.View

@AndroidEntryPoint
class EmptyTeamTabFragment() : Hilt_EmptyTeamTabFragment(R.layout.fragment_empty_team_tab) {

    @Parcelize
    data class Params(
        val endpoint: PostCardsEndpoint,
        val tabSource: Origin,
        val presentationContext: Origin,
        val theme: Theme
    ) : Parcelable, Serializable

    /**
     * Lets callers build the fragment from Params, while the no-argument primary constructor stays
     * available for the system to recreate it.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    val viewModel by viewModels<CurrentUserViewModel>()

    /**
     * Lazy, so the params are read on first use, which happens in initView.
     */
    val params by lazy { this@EmptyTeamTabFragment.params<Params>() }

    override val themeNsEnabled = true

    /**
     * The getter asks the interactor every time, so each updateUi pass sees the latest user rather
     * than a cached one.
     */
    val currentUser: User
        get() = currentUserInteractor.requireUser

    override fun initView(view: View) {
        // Both views start hidden, so outside the season context the tab shows neither of them.
        requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).gone()
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).gone()
        // The empty state is only shown in the season context
        if (params.presentationContext != ViewOrigin.SEASON) {
            return
        }
        requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).theme = params.theme
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).updateTheme(params.theme)
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).subtitleTextView.setText(R.string.supporter_empty_generic_state_subtitle)
        updateUi()
        // Tied to the view lifecycle; the emitted value is ignored, and updateUi reads currentUser
        // again instead.
        viewModel.currentUserLiveData.observe(viewLifecycleOwner) { updateUi() }
    }

    private fun updateUi() {
        // Endpoints other than Player and Team fall to the empty else branch, so both views stay
        // hidden.
        when (params.endpoint) {
            is PostCardsEndpoint.Player -> showEmptyPlayer()
            is PostCardsEndpoint.Team -> showEmptyTeam()
            else -> {}
        }
    }

    private fun showEmptyPlayer() {
        // A non-supporter on a player tab hits the empty else branch, so both views keep their
        // current visibility.
        when {
            currentUser.isSupporter() -> {
                // A pending supporting user gives a title-only empty view. Otherwise the
                // empty-supporter card is shown instead.
                if (currentUser.pendingSupportingUser != null) {
                    updateEmptyViewTitle(
                        stringRes(
                            R.string.supporter_pending_player_title,
                            requireContext()
                        )
                    )
                } else {
                    requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).bind(
                        DualCtaPostCardView.newEmptySupporterStateCard(
                            requireContext(),
                            params.tabSource
                        )
                    )
                    requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).visible()
                    requireView().findViewById<SimpleEmptyView>(R.id.empty_view).gone()
                }
            }
            else -> {
            }
        }
    }

    private fun showEmptyTeam() {
        when {
            currentUser.isSupporter() -> {
                // If supportingUser is null, nothing is updated, and the views keep their earlier
                // state.
                currentUser.supportingUser?.let { user ->
                    updateEmptyViewTitle(
                        stringRes(
                            R.string.supporter_no_active_teams_title,
                            requireContext(),
                            "player" to user.firstName
                        )
                    )
                }
            }
            else -> {
                requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).bind(
                    DualCtaPostCardView.newJoinTeamCard(
                        requireContext(),
                        params.tabSource
                    )
                )
                requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).visible()
                requireView().findViewById<SimpleEmptyView>(R.id.empty_view).gone()
            }
        }
    }

    /**
     * Shows the empty view with the given title and hides the card, so the two stay mutually
     * exclusive.
     */
    private fun updateEmptyViewTitle(title: String) {
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).titleTextView.setText(title)
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).visible()
        requireView().findViewById<DualCtaPostCardView>(R.id.post_card_view).gone()
    }
}
