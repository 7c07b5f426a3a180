/*
 * Shows a team's name, logo and teammates on an invite screen, with buttons to share an invite or
 * to continue. Arguments arrive as Params through the secondary constructor and are read back
 * through params. initView wires the buttons and then calls bind. bind observes the TeamViewModel,
 * sending team results to update, loading flags to updateLoading and errors to display, and then
 * asks it to load the team by slug. Continue is handed to navigator, which is not injected and
 * must be assigned before the button is tapped.
 */
package com.beltetia.ui.view.invite.team

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.observeViewAll
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamJoinedShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.teammatesExcludingSelf
import com.beltetia.ui.extension.teammatesJoinedText
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.button_invite
import com.beltetia.ui.references.container_content
import com.beltetia.ui.references.logo_team
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.stacked_users
import com.beltetia.ui.references.text_message
import com.beltetia.ui.references.text_team
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.team.TeamViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TeamInviteFragment() :
    Hilt_TeamInviteFragment(R.layout.fragment_team_invite) {

    override var overrideThemeResId: Int? = R.style.NorthStartTheme_Dark

    @Inject
    lateinit var inviteController: InviteController
    lateinit var navigator: Navigator

    @Parcelize
    data class Params(
        val teamSlug: String,
        val inviteEnabled: Boolean,
        val source: Origin,
    ) : Parcelable

    private val params: Params
        get() = params()

    private val teamViewModel: TeamViewModel by viewModels()

    /**
     * Hands params to with; the params property later reads them back through params(), so both
     * sides use this same Params type.
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    private fun bind() {
        teamViewModel.liveData.observeViewAll(
            this,
            { update(this, it) },
            { updateLoading(this, it) },
            { it.display() }
        )

        // Loading starts only after observers are attached, so the first loading state and result
        // reach the views.
        teamViewModel.init(params.teamSlug)
    }

    private fun showTeamInvite(view: View) {
        // Returns without doing anything while no team value has been loaded yet.
        val team = teamViewModel.liveData.value as Team? ?: return
        
        inviteController.showTeamInvite(view.context, params.source, team = team)
    }

    private fun update(view: View, team: Team) = with(view) {
        text_team.text = team.name

        logo_team.set(team.logoUrl)

        val teamMembersToDisplay = team.teammatesExcludingSelf(requireCurrentUser)
        // With no other teammates, placeholders without a stroke and a copy-link hint replace the
        // avatar stack.
        when {
            teamMembersToDisplay.isNotEmpty() -> {
                stacked_users.setStrokeWith(1.dp(context))
                // At most three avatars are shown: five teammates show three, while the message
                // text is built from the full list.
                stacked_users.setUsers(teamMembersToDisplay.take(3))

                text_message.text = teamMembersToDisplay.teammatesJoinedText(context)
            }
            else -> {
                stacked_users.setStrokeWith(0)
                stacked_users.setDefaultPlaceholders()

                text_message.setText(R.string.invite_teammates_copy_link_detail)
            }
        }
    }

    private fun updateLoading(view: View, loading: Boolean) = with(view) {
        // Content and spinner are toggled in opposite directions, so exactly one of them is
        // visible.
        container_content.visibleGone(!loading)
        lottie_loading.visibleGone(loading)
    }

    override fun initView(view: View) = with(view) {
        button_invite.onClick { showTeamInvite(it) }
        button_invite.visibleGone(params.inviteEnabled)
        button_continue.onClick { navigator.onContinue() }

        // When invite is hidden, continue takes the primary style; its tint is cleared first so
        // the style's background shows.
        if (!params.inviteEnabled) {
            button_continue.backgroundTintList = null
            button_continue.style(R.style.ButtonLargeNs_Primary)
        }

        bind()

        Tracker.teamJoinedShown()
    }

    interface Navigator {
        fun onContinue()
    }
}
