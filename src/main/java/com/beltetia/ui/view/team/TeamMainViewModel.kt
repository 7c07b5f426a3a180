/*
 * Loads the team, club or current user's team that a team screen shows, picked by the
 * TeamMainParams variant read from the saved state, and publishes the results through four
 * StateLiveData holders fed by private mutators. Each load path posts a partial TabsOptions as
 * soon as an id is known and a fuller one once the team or club arrives, so tab observers can see
 * several values in a row. In Season mode the model also listens to user, team-modified and
 * peer-assessment streams and reloads when they fire. Every subscription is added to the inherited
 * disposables.
 */
package com.beltetia.ui.view.team

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.domain.observable.PeerAssessmentEvent
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.getValue
import com.beltetia.lib.extension.optional
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.post
import com.beltetia.lib.subscribe
import com.beltetia.ui.extension.handle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Optional
import javax.inject.Inject

@HiltViewModel
class TeamMainViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val userInteractor: UserInteractor,
    val teamInteractor: TeamInteractor,
    val clubInteractor: ClubInteractor,
    val state: SavedStateHandle
) : RxViewModel() {

    /**
     * Read from the saved state when the model is built; both init and observeExternalEvents
     * branch on its variant.
     */
    var params: TeamMainParams = state.params()

    private val clubMutator = StateLiveData.Mutator<Club?>()
    val clubLiveData: StateLiveData<Club?> = StateLiveData(clubMutator)

    private val teamMutator = StateLiveData.Mutator<Optional<Team>>()
    val teamLiveData: StateLiveData<Optional<Team>> = StateLiveData(teamMutator)

    private val tabsMutator = StateLiveData.Mutator<TabsOptions>()
    val tabsLiveData: StateLiveData<TabsOptions> = StateLiveData(tabsMutator)

    private val overlayPostCardMutator = StateLiveData.Mutator<PostCard?>()
    val overlayPostCardLiveData: StateLiveData<PostCard?> = StateLiveData(overlayPostCardMutator)

    /**
     * Kotlin runs initializers in source order, so this block must stay below params and the
     * mutators it posts to; event listening is set up before the first load starts.
     */
    init {
        observeExternalEvents()

        when(val p = params) {
            is TeamMainParams.Season -> getUserTeamAndTabs()
            is TeamMainParams.Team -> getTeamAndTabs(p.teamSlug)
            is TeamMainParams.Preview -> getTeamAndTabs(p.teamSlug)
            is TeamMainParams.Club -> getClubAndTabs(p.clubId)
        }
    }

    /**
     * Fetches the club header; doOnSuccess re-posts the tabs from the loaded club's id before the
     * club itself reaches clubMutator.
     */
    private fun getClub(clubId: String) {
        clubInteractor
            .getClubHeader(clubId)
            .doOnSuccess { club ->
                onClubLoaded(club)
            }
            .subscribe(clubMutator)
            .addTo(disposables)
    }

    private fun onClubLoaded(club: Club) {
        tabsMutator.post(TabsOptions(
            clubId = club.id
        ))
    }

    /**
     * Posts tabs with just the requested id first so tabs have a value before the network call
     * returns; getClub then posts them a second time.
     */
    private fun getClubAndTabs(clubId: String) {
        tabsMutator.post(TabsOptions(
            clubId = clubId
        ))

        getClub(clubId)
    }

    /**
     * The map does two jobs: it posts full tabs (slug, club, league, region) from the loaded team
     * and wraps the team in Optional for teamMutator.
     */
    private fun getTeam(teamSlug: String) {
        teamInteractor
            .getTeam(teamSlug)
            .map { team ->
                tabsMutator.post(TabsOptions(
                    teamSlug = team.slug,
                    clubId = team.club?.id,
                    leagueSlug = team.leagueSlug,
                    regionId = team.regionId
                ))
                team.optional()
            }
            .subscribe(teamMutator)
            .addTo(disposables)
    }

    /**
     * A null slug, as a Team or Preview param may carry, falls back to the current user's team,
     * the same path Season uses.
     */
    private fun getTeamAndTabs(teamSlug: String?) {
        when {
            teamSlug != null -> {
                tabsMutator.post(TabsOptions(
                    teamSlug = teamSlug
                ))
                getTeam(teamSlug)
            }
            else -> {
                getUserTeamAndTabs()
            }
        }
    }

    /**
     * Loads a supporter's supportingUser, otherwise the current user; returns null only when a
     * supporter has no supportingUser.
     */
    private fun getTeamFromUser(): Single<User>? {
        val user = currentUserInteractor.requireUser

        return when {
            user.isSupporter() -> {
                user.supportingUser?.let { getTeam(it) }
            }
            else -> {
                getTeam(user)
            }
        }
    }

    /**
     * On success the overlay and tabs are applied first, then user.team is published as an
     * Optional on the main thread.
     */
    private fun getUserTeamAndTabs() {
        getTeamFromUser()
            ?.doOnSuccess { user ->
                applyUserTeam(user)
            }
            ?.map { user -> user.team.optional() }
            ?.onMainThread()
            ?.subscribe(teamMutator)
            ?.addTo(disposables)
            ?: run {
                // No user to load from: empty tabs and an empty team are still posted so observers
                // get a value.
                tabsMutator.post(TabsOptions())
                teamMutator.post(Optional.empty())
            }
    }

    /**
     * The overlay postcard is fetched only in Season mode for a team with a slug; tabs are posted
     * either way, all null when the user has no team.
     */
    private fun applyUserTeam(user: User) {
        val team = user.team
        if (params is TeamMainParams.Season && team != null) {
            team.slug?.let { slug ->
                teamInteractor
                    .getTeamOverlayPostCard(slug)
                    .map<PostCard?> { it }
                    .subscribe(overlayPostCardMutator)
                    .addTo(disposables)
            }
        }
        // Positional arguments follow the TabsOptions order: teamSlug, clubId, leagueSlug,
        // regionId.
        tabsMutator.post(TabsOptions(
            team?.slug,
            team?.club?.id,
            team?.leagueSlug,
            team?.regionId
        ))
    }

    private fun observeExternalEvents() {
        if (params !is TeamMainParams.Season) {
            // observe external events only when we are on a season view
            return
        }

        val user = currentUserInteractor.requireUser
        // Supporters follow the whole user stream, others only the teams stream; any emission
        // reloads team and tabs from scratch.
        when {
            user.isSupporter() -> {
                currentUserInteractor.userObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onSupporterUserChanged, ::handleUserError)
                    .addTo(disposables)
            }
            else -> {
                currentUserInteractor.userTeamsObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onUserTeamsChanged, ::handleUserError)
                    .addTo(disposables)
            }
        }

        // Team-modified events are reduced to their slug so they can merge with the
        // peer-assessment slug stream.
        val teamModifiedObservable = TeamModifiedEvent.observable
            .map { event -> event.teamSlug }

        Observable.merge(
            PeerAssessmentEvent.teamObservable,
            teamModifiedObservable
        )
            .filter(::isCurrentTeam)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTeamModified, ::handleTeamError)
            .addTo(disposables)
    }

    /**
     * Both branches load the same user with teams; a known teamSlug only adds an early tabs post.
     * userSlug must be non-null or the !! throws.
     */
    private fun getTeam(user: User): Single<User> {
        return if (user.teamSlug != null) {
            tabsMutator.post(TabsOptions(
                teamSlug = user.teamSlug
            ))
            userInteractor.getUserWithTeams(user.userSlug!!)
        } else {
            userInteractor.getUserWithTeams(user.userSlug!!)
        }
    }

    /**
     * The emitted user is not used; the reload reads requireUser again.
     */
    private fun onUserTeamsChanged(user: User) {
        getUserTeamAndTabs()
    }

    private fun onSupporterUserChanged(user: User) {
        getUserTeamAndTabs()
    }

    private fun handleUserError(e: Throwable) {
        e.handle()
    }

    /**
     * Compares against the team held in teamLiveData; before any team is loaded this is null, so
     * every event is dropped. Example: held slug "a", event "b" gives false.
     */
    private fun isCurrentTeam(slug: String): Boolean {
        val team = teamLiveData.value?.getValue()
        return team?.slug == slug
    }

    /**
     * Reloads through getTeam(String), which re-posts tabs and the team; the overlay postcard is
     * not fetched again here.
     */
    private fun onTeamModified(slug: String?) {
        if (slug != null) {
            getTeam(slug)
        }
    }

    // errors of the team events are ignored
    private fun handleTeamError(e: Throwable) {
    }

    /**
     * Sets the overlay value back to null.
     */
    fun clearOverlayPostCard() {
        overlayPostCardMutator.post(null)
    }

    /**
     * Inputs for the tabs; any field may be null, and an all-null instance is posted when no team
     * can be resolved.
     */
    class TabsOptions(
        val teamSlug: String? = null,
        val clubId: String? = null,
        val leagueSlug: String? = null,
        val regionId: String? = null
    )
}
