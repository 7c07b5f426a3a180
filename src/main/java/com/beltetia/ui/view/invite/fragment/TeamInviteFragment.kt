/*
 * Shows a team's name and logo, loaded by the slug in Params, and offers sharing an invite or
 * continuing. initView wires both buttons, then calls bind, which observes TeamViewModel with the
 * view lifecycle and starts the load. The invite button builds a TeamInvite from the loaded team,
 * shares it and tracks it. Continuing is handed to the host's Navigator.
 */
package com.beltetia.ui.view.invite.fragment

import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.invite.invitetypes.TeamInvite
import com.beltetia.ui.view.team.TeamViewModel
import com.beltetia.ui.view.widget.imageview.LogoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

@AndroidEntryPoint
class TeamInviteFragment() : Hilt_TeamInviteFragment(R.layout.fragment_team_invite) {

    @Inject lateinit var inviteController: InviteController
    private val teamViewModel: TeamViewModel by viewModels()
    /**
     * Must be assigned by the host before the continue button is pressed, or reading this lateinit
     * property throws.
     */
    lateinit var navigator: Navigator
    /**
     * No backing field, so every access calls params() again.
     */
    private val params: Params
        get() = params()

    constructor(params: Params) : this() {
        with(params)
    }

    private fun bind() {
        // Observation is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed;
        // the last lambda handles the third kind of result by calling display on it.
        teamViewModel.liveData.observeAll(
            viewLifecycleOwner,
            this::update,
            this::updateLoading
        ) { it.display() }
        // Init runs after observing starts.
        teamViewModel.init(params.teamSlug)
    }

    private fun update(team: Team) {
        requireView().findViewById<AppCompatTextView>(R.id.text_team).text = team.name
        requireView().findViewById<LogoView>(R.id.logo_team).set(team.logoUrl)
    }

    private fun updateLoading(loading: Boolean) {
        val containerContentView = requireView().findViewById<ScrollView>(R.id.container_content)
        // Content and the loading animation are toggled oppositely, so exactly one of them is
        // visible.
        containerContentView.visibleGone(!loading)
        val lottieLoadingView = requireView().findViewById<LottieAnimationView>(R.id.lottie_loading)
        lottieLoadingView.visibleGone(loading)
    }

    override fun initView(view: View) {
        view.findViewById<AppCompatButton>(R.id.button_invite).onClick {
            // Until the team has loaded, a tap does nothing.
            teamViewModel.liveData.value ?: return@onClick
            val invite = TeamInvite(
                this.context,
                params.source,
                Properties.PresentationContext.AUTOMATIC,
                teamViewModel.liveData.value!!
            )
            inviteController.shareInvite(
                view.context,
                invite,
                null
            )
            Tracker.showInvite(
                view.context,
                invite.inviteType,
                invite.source,
                invite.presentationContext,
                "Social",
                null
            )
        }
        view.findViewById<AppCompatButton>(R.id.button_continue).onClick {
            navigator.onContinue()
        }
        // Runs after the listeners are set, so the buttons work as soon as the view exists.
        bind()
    }

    interface Navigator {
        fun onContinue()
    }

    @Parcelize data class Params(
        val teamSlug: String,
        val source: Origin
    ) : Parcelable
}
