/*
 * Drives a team preview screen and the act of joining that team. init stores the slug, invite flag
 * and origin, then loads the preview into teamLiveData. joinTeam disables joining and shows
 * loading, then either emits a coach result built from the loaded team or posts a player join to
 * the server. A server result with requestNoted is sent to Intercom before it is emitted, and
 * failures turn joining back on through canJoinTeamLiveData. init must run before joinTeam or
 * loadTeam, because the slug and source are lateinit.
 */
package com.beltetia.ui.view.team.join.preview

import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isCoach
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.controllers.IntercomMessages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jonathanfinerty.once.Once

@HiltViewModel
class TeamPreviewViewModel @Inject constructor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val meInteractor: MeInteractor,
    private val teamInteractor: TeamInteractor,
    private val intercomMessages: IntercomMessages,
) : RxViewModel() {

    /**
     * This is read from the interactor on every access, so canJoinMoreTeams in postTeam reflects
     * the user at the moment of joining.
     */
    private val currentUser: User
        get() = currentUserInteractor.requireUser

    companion object {
        const val WELCOME_AS_PLAYER_FROM_INVITE = "WELCOME_AS_PLAYER_FROM_INVITE"
    }

    /**
     * This is captured once at construction, unlike currentUser, so it keeps the role the user had
     * when the view model was created.
     */
    private val isCoach = currentUser.isCoach()

    private var fromInvite: Boolean = false
    private lateinit var source: Origin
    private lateinit var teamSlug: String
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val joinResultLiveData: MutableLiveData<JoinResult.Team> = MutableLiveData()

    val canJoinTeamLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val teamMutator = StateLiveData.Mutator<Team>()
    val teamLiveData = StateLiveData(teamMutator)

    val team: Team?
        get() = teamLiveData.value

    /**
     * A coach join makes no server call here. If the preview has not loaded yet and team is null,
     * no result is emitted.
     */
    private fun getTeamAndContinue(joinAsRole: UserRole.Type) {
        team?.let { team ->
            joinResultLiveData.postValue(JoinResult.Team(team, isCoachSelected = joinAsRole == UserRole.Type.COACH))
        }
    }

    /**
     * The team name and league fall back to "-" when missing. The tracking call runs as soon as
     * the request is sent, before either callback fires.
     */
    private fun postRequestNotedToIntercom(team: Team, joinAsRole: UserRole.Type) {
        intercomMessages.postRequestJoinTopTeam(team.displayName ?: "-", team.leagueName
                ?: "-", object : IntercomCallback {
            override fun success(statusCode: Int) {
                loadingLiveData.postValue(false)
                joinResultLiveData.postValue(
                        JoinResult.Team(
                                team = team,
                                isCoachSelected = joinAsRole == UserRole.Type.COACH,
                                isRequestToTopTeam = true
                        )
                )
            }

            override fun failure(throwable: Throwable) {
                canJoinTeamLiveData.postValue(true)
                loadingLiveData.postValue(false)
                throwable.display()
            }
        })
        Tracker.requestedToJoinTopTeam(teamSlug, team.playersCount)
    }

    private fun postTeam(joinAsRole: UserRole.Type) {
        val canJoinTeams = currentUser.canJoinMoreTeams
        // canJoinMoreTeams is nullable, and only an explicit false blocks the join, so null goes
        // ahead. A blocked join turns joining back on and clears loading without emitting a
        // result.
        if (canJoinTeams == false) {
            canJoinTeamLiveData.postValue(true)
            loadingLiveData.postValue(false)
            return
        }
        // The origin is "invite" when either flag points to an invite. For example,
        // fromInvite=false with source ONBOARDING gives null, and isOnboarding is then sent as
        // true.
        val origin: String? = if (fromInvite) {
            "invite"
        } else {
            if (source == ViewOrigin.TEAM_INVITE) {
                "invite"
            } else {
                null
            }
        }
        // doOnEvent clears loading on both success and error, before the subscriber callbacks run.
        meInteractor.postTeam(
            teamBody = TeamBody(teamSlug),
            isCoach = joinAsRole == UserRole.Type.COACH,
            source = origin,
            isOnboarding = source == ViewOrigin.ONBOARDING
        ).doOnEvent { _, _ ->
            loadingLiveData.postValue(false)
        }.subscribe(
            { result ->
                if (fromInvite) {
                    Once.toDo(WELCOME_AS_PLAYER_FROM_INVITE)
                    Tracker.inviteTeamJoined(result.team.slug)
                } else if (source == ViewOrigin.TEAM_INVITE) {
                    Once.toDo(WELCOME_AS_PLAYER_FROM_INVITE)
                    Tracker.inviteTeamJoined(result.team.slug)
                }
                val team = result.team
                // A noted request goes through Intercom, whose callbacks post the final result or
                // the error instead of emitting it here.
                if (result.requestNoted) {
                    postRequestNotedToIntercom(team, joinAsRole)
                } else {
                    joinResultLiveData.postValue(result)
                }
            },
            {
                // Loading has already been cleared by doOnEvent, so this branch only reports the
                // error and turns joining back on.
                it.handleAndDisplay()
                canJoinTeamLiveData.postValue(true)
            }
        ).addTo(disposables)
    }

    fun init(teamSlug: String, fromInvite: Boolean, source: Origin) {
        this.teamSlug = teamSlug
        this.fromInvite = fromInvite
        this.source = source
        loadTeam()
    }

    fun joinTeam(joinAsRole: UserRole.Type) {
        loadingLiveData.postValue(true)
        canJoinTeamLiveData.postValue(false)
        // The roles list always holds the player tracking name and adds the coach name for coach
        // users. For a coach this gives [player, coach].
        val roles = mutableListOf<String>()
        roles.add(UserRole.Type.PLAYER.trackingName)
        if (isCoach) {
            roles.add(UserRole.Type.COACH.trackingName)
        }
        Tracker.teamPreviewJoinTeamTapped(joinAsRole.trackingName, teamSlug, roles)
        if (joinAsRole == UserRole.Type.COACH) {
            getTeamAndContinue(joinAsRole)
        } else {
            postTeam(joinAsRole)
        }
    }

    /**
     * This needs teamSlug to be set by init. The state is pushed through teamMutator, and the
     * subscription is disposed together with the view model.
     */
    fun loadTeam() {
        teamInteractor.getTeamPreview(teamSlug)
            .subscribe(teamMutator)
            .addTo(disposables)
    }
}
