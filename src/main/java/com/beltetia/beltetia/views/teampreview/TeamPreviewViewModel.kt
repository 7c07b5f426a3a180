/*
 * Runs the join action of the team preview screen. init stores the team, slug, invite flag,
 * skip-post flag and origin. joinTeam then either posts a join through MeApiImpl or, when posting
 * is skipped, only fetches the team. Results reach the UI through three LiveData streams: loading,
 * whether joining may be retried, and the final JoinResult.Team. init must run before joinTeam
 * because source is lateinit. A result flagged requestNoted is first sent to Intercom, and it is
 * posted only after Intercom succeeds.
 */
package com.beltetia.beltetia.views.teampreview

import androidx.lifecycle.MutableLiveData
import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jonathanfinerty.once.Once
import javax.inject.Inject

@HiltViewModel
class TeamPreviewViewModel @Inject constructor(
    val meAPIImpl: MeApiImpl,
    val meAPI: MeAPI,
    val teamAPI: TeamAPI,
    val intercomMessages: IntercomMessages,
) : RxViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val joinResultLiveData = MutableLiveData<JoinResult.Team>()
    /**
     * Set back to true whenever an attempt ends without a result, and false while a request is in
     * flight.
     */
    val canJoinTeamLiveData = MutableLiveData<Boolean>()

    private var team: Team? = null
    private var teamSlug: String? = null
    private var fromInvite: Boolean = false
    private lateinit var source: Origin
    private var doNotPostToAPI: Boolean = false

    /**
     * Evaluated once when the view model is constructed, so later coaching changes in UserCache
     * are not seen.
     */
    private val isCoach = UserCache.currentUser?.isCoaching ?: false

    private fun postTeam(role: UserRole.Type) {
        val user = UserCache.currentUser
        // A null user skips this guard, so the post still goes ahead.
        if (user != null && user.canJoinMoreTeams == false) {
            TToast.executeShort(App.context, "You are on too many teams.")
            canJoinTeamLiveData.postValue(true)
            loadingLiveData.postValue(false)
            return
        }
        // Either the explicit flag or a TEAM_INVITE origin sends "invite"; otherwise null is sent.
        val comesFromInvite = if (fromInvite || source == ViewOrigin.TEAM_INVITE) {
            "invite"
        } else {
            null
        }

        // doOnEvent runs before either subscriber callback, so loading is cleared on success and
        // on error alike.
        meAPIImpl
            .postTeam(
                TeamBody(getTeamSlug()),
                role == UserRole.Type.COACH,
                comesFromInvite,
                source == ViewOrigin.ONBOARDING
            )
            .compose(ApiScheduler.singleSchedulers())
            .doOnEvent { joinResult, error -> onJoinFinished(joinResult, error) }
            .subscribe(
                { result -> onJoinResult(role, result) },
                { error -> onJoinError(error) }
            )
            .addTo(disposables)
    }

    private fun getTeamAndContinue(role: UserRole.Type) {
        val team = team

        // Same preference as getTeamSlug: the full team's slug first, then the stored slug.
        val slug = team?.slug ?: getTeamSlug()
        teamAPI
            .getTeam(slug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { loadedTeam, error -> onTeamLoadFinished(loadedTeam, error) }
            .subscribe(
                { loadedTeam -> onTeamLoaded(role, loadedTeam) },
                { error -> onTeamError(error) }
            )
            .addTo(disposables)
    }

    /**
     * Used only on the skip-post path: the fetched team is posted directly, with no invite
     * tracking, toast or Intercom step.
     */
    fun onTeamLoaded(role: UserRole.Type, team: Team) {
        joinResultLiveData.postValue(JoinResult.Team(team, role == UserRole.Type.COACH))
    }

    fun onTeamError(error: Throwable) {
        canJoinTeamLiveData.postValue(true)
        error.handleAndDisplay()
    }

    /**
     * Neither argument is read; this runs on both outcomes.
     */
    fun onTeamLoadFinished(team: Team?, error: Throwable?) {
        loadingLiveData.postValue(false)
    }

    fun onJoinResult(role: UserRole.Type, result: JoinResult.Team) {
        if (fromInvite || source == ViewOrigin.TEAM_INVITE) {
            // Marks the welcome tag as to-do in Once for invite joins.
            Once.toDo(WELCOME_AS_PLAYER_FROM_INVITE)
            Tracker.inviteTeamJoined(result.team.slug)
        }

        val team = result.team
        // For a noted request, the Intercom callback posts the result instead of this method.
        if (result.requestNoted) {
            postRequestNotedToIntercom(team, role)
        } else {
            // No confirmation toast during onboarding.
            if (source != ViewOrigin.ONBOARDING) {
                TToast.executeShort(
                    App.context,
                    App.getLocalizedString(
                        R.string.select_team_change_completed,
                        "team" to team.getClubAndLeagueText()
                    )
                )
            }
            joinResultLiveData.postValue(result)
        }
    }

    /**
     * Missing names are sent as "-". The tracking call at the end runs whichever way Intercom
     * later answers.
     */
    private fun postRequestNotedToIntercom(team: Team, role: UserRole.Type) {
        intercomMessages.postRequestJoinTopTeam(
            team.displayName ?: "-",
            team.leagueName ?: "-",
            object : IntercomCallback {
                // On failure, joining is re-enabled and loading is cleared, but no result is
                // posted.
                override fun failure(throwable: Throwable) {
                    canJoinTeamLiveData.postValue(true)
                    loadingLiveData.postValue(false)
                    throwable.display()
                }

                override fun success(statusCode: Int?) {
                    TToast.executeShort(App.context, R.string.join_top_team_access_requested)
                    loadingLiveData.postValue(false)
                    // requestNoted = true lets observers tell an access request apart from a
                    // completed join.
                    joinResultLiveData.postValue(
                        JoinResult.Team(
                            team,
                            role == UserRole.Type.COACH,
                            requestNoted = true,
                        )
                    )
                }
            }
        )
        Tracker.requestedToJoinTopTeam(getTeamSlug(), team.playersCount)
    }

    /**
     * Loading is not cleared here because onJoinFinished has already done it through doOnEvent.
     */
    fun onJoinError(error: Throwable) {
        error.handleAndDisplay()
        canJoinTeamLiveData.postValue(true)
    }

    fun onJoinFinished(joinResult: JoinResult.Team?, error: Throwable?) {
        loadingLiveData.postValue(false)
    }


    /**
     * Must be called before joinTeam, since postTeam and onJoinResult read the lateinit source.
     */
    fun init(
        team: Team?,
        teamSlug: String,
        fromInvite: Boolean,
        doNotPostToAPI: Boolean,
        source: Origin
    ) {
        this.team = team
        this.teamSlug = teamSlug
        this.fromInvite = fromInvite
        this.doNotPostToAPI = doNotPostToAPI
        this.source = source
    }

    fun joinTeam(joinAsRole: UserRole.Type) {
        loadingLiveData.postValue(true)
        canJoinTeamLiveData.postValue(false)
        // Tracked roles always include player, and coach is added for a coaching user. A coach
        // therefore sends two entries, player then coach, and any other user sends one.
        val roles = arrayListOf(UserRole.Type.PLAYER.trackingName)
        if (this.isCoach) {
            roles.add(UserRole.Type.COACH.trackingName)
        }
        Tracker.teamPreviewJoinTeamTapped(joinAsRole.trackingName, getTeamSlug(), roles)
        if (this.doNotPostToAPI) {
            getTeamAndContinue(joinAsRole)
        } else {
            postTeam(joinAsRole)
        }
    }

    /**
     * Returns null only if init has not run yet, because init requires a non-null teamSlug.
     */
    private fun getTeamSlug(): String? {
        return team?.slug ?: teamSlug

    }

    companion object {
        /**
         * Tag that onJoinResult marks as to-do in Once when a join came from an invite.
         */
        const val WELCOME_AS_PLAYER_FROM_INVITE = "WELCOME_AS_PLAYER_FROM_INVITE"

    }
}
