/*
 * This view model drives a screen offering invite share buttons, keeping its state in a Bundle
 * passed to readFrom, which must run before any member that reads the invite because extras is
 * lateinit. readFrom picks the title and subtitle string resources for the invite's type and posts
 * them to viewData. A share tap posts the invite and chosen method to showInviteLiveData, or an
 * error when there is no invite. Done and skip both run doneAction with the invite's team, or
 * cancel it when no team can be found.
 */
package com.beltetia.ui.view.invite.fragment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.team.Team
import com.beltetia.kaction.KAction
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.invite.Invite
import com.beltetia.ui.view.invite.invitetypes.TeamCoachInvite
import com.beltetia.ui.view.invite.invitetypes.TeamInvite
import com.beltetia.ui.view.invite.invitetypes.TeamVotingInvite
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class InviteViaAppButtonsViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {

    // action
    val doneAction = KAction<Team, Team>({ Observable.just(it) })

    // live data
    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Holds string resource IDs, one UseCase posted per readFrom call.
     */
    val viewData = MutableLiveData<UseCase>()
    val showInviteLiveData = MutableLiveData<InviteUseCase>()

    /**
     * Read from extras on first access and cached, so a later readFrom with another bundle still
     * sees the first invite.
     */
    private val invite by lazy { extras.invite }

    private fun setView() {
        // TEAM_INVITE_TAGGING shares TEAM_INVITE's texts, and a null invite falls to else, giving
        // the generic title and subtitle.
        viewData.postValue(when (invite?.inviteType) {
            InviteType.TEAM_INVITE,
            InviteType.TEAM_INVITE_TAGGING -> UseCase(
                title = R.string.invite_title_team,
                description = R.string.invite_subtitle_team_v2
            )
            InviteType.TEAM_INVITE_BY_COACH -> UseCase(
                title = R.string.invite_title_team,
                description = R.string.invite_subtitle
            )
            InviteType.TEAM_INVITE_COACH -> UseCase(
                title = R.string.invite_title_team_coach,
                description = R.string.invite_subtitle_team_coach_v2
            )
            InviteType.VOTE_INVITE -> UseCase(
                title = R.string.invite_title,
                description = R.string.invite_subtitle_voting
            )
            InviteType.APP_INVITE -> UseCase(
                title = R.string.invite_title,
                description = R.string.invite_subtitle
            )

            else -> UseCase(
                title = R.string.invite_title,
                description = R.string.invite_subtitle
            )
        })
    }

    /**
     * Assigned only by readFrom, using the key written by arguments.
     */
    private lateinit var extras: Bundle

    // A missing invite matches no typed branch and yields null
    fun getTeam(): Team? = when (invite) {
        is TeamInvite -> (invite as TeamInvite).team
        is TeamVotingInvite -> (invite as TeamVotingInvite).team
        is TeamCoachInvite -> (invite as TeamCoachInvite).team
        else -> null
    }

    override fun onCleared() {
        // Reports a null type when the bundle held no invite.
        Tracker.inviteClosed(invite?.inviteType)
        super.onCleared()
    }

    fun onInviteButtonTapped(shareMethod: ShareMethod) {
        // The tap is tracked whether or not an invite exists.
        invite?.let { showInviteLiveData.postValue(InviteUseCase(it, shareMethod)) }
            ?: kotlin.run { errorLiveData.postValue(NullPointerException("Invite was null")) }
        Tracker.externalInviteTapped(shareMethod.trackingName)
    }

    fun readFrom(bundle: Bundle) {
        extras = bundle
        setView()
    }

    fun onInviteDone() {
        // With no team, the action is cancelled and the method returns before execute runs.
        doneAction.execute(getTeam() ?: run {
            doneAction.cancel()
            return
        })
    }

    fun onSkipClicked() {
        onInviteDone()
    }

    companion object {
        /**
         * Reads and writes the invite under the same "invite" key that arguments uses.
         */
        var Bundle.invite: Invite? by BundleExtraSerializable("invite")

        @JvmStatic
        fun arguments(invite: Invite): Bundle = Bundle().apply { putSerializable("invite", invite) }
    }
}
