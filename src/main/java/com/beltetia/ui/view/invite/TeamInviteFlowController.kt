/*
 * Runs a team invite flow scoped to one activity. presentFlow stores the caller's options and
 * either uses the given team or fetches it by slug, and then startFlow subscribes to the composed
 * flow. That flow may fetch and show a value proposition screen through ValuePropositionRequest
 * and ValuePropositionInviteFunction, then swaps in the invite-buttons fragment and finally hands
 * the team to doneAction. Screens are swapped into fragmentContainerId, which must be set first.
 * All subscriptions sit in one CompositeDisposable that is cleared when the activity is destroyed.
 */
package com.beltetia.ui.view.invite

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ValueProposition
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.kaction.KAction
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.extensions.rxthen
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment
import com.beltetia.ui.view.invite.invitetypes.TeamInvite
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@ActivityScoped
class TeamInviteFlowController @Inject constructor(
    val activity: AppCompatActivity,
    val meAPIImpl: MeInteractor,
    private val teamApiImpl: TeamInteractor
) {
    companion object {
        /**
         * Onboarding invites are skipped once a team has at least this many players, so 11 players
         * skips and 10 does not.
         */
        const val TEAM_INVITE_THRESHOLD = 11
    }

    @IdRes
    var fragmentContainerId: Int? = null
    private val bag = CompositeDisposable()
    /**
     * Set only by presentFlow, so reading it earlier through shouldCancelInvite or
     * ValuePropositionInviteFunction fails because it is lateinit.
     */
    lateinit var source: Origin

    private var teamSlug: String? = null
    private var asCoach: Boolean = false
    private var skipValueProposition: Boolean = false

    /**
     * An optional sink for loading state that ValuePropositionRequest feeds; it is skipped while
     * null.
     */
    var loadingPublishSubject: PublishSubject<Boolean>? = null

    /**
     * Receives the final team from startFlow, and its function passes the team through unchanged.
     * presentFlow cancels it when there is neither a team nor a usable slug, and
     * ValuePropositionRequest pushes fetch errors into it.
     */
    val doneAction = KAction<Team, Team>({ Observable.just(it) })

    init {
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun cancelSubscriptions() {
                bag.clear()
            }
        })
    }

    internal fun changeFragment(fragment: Fragment): Fragment {
        val transaction = fragmentContainerId?.let { activity.supportFragmentManager.beginTransaction() }
            ?: throw NullPointerException("fragmentContainerId was null.")
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        transaction.replace(fragmentContainerId!!, fragment)
        transaction.commit()
        // Runs the commit at once, so the fragment is in place before callers subscribe to its
        // actions.
        activity.supportFragmentManager.executePendingTransactions()
        return fragment
    }

    private fun shouldCancelInvite(team: Team): Boolean {
        return source == ViewOrigin.ONBOARDING && team.playersCount >= TEAM_INVITE_THRESHOLD
    }

    private fun invitePlayersViaButtons(team: Team): Observable<Team> {
        // This is checked again here because the value proposition screen can also reach
        // invitePlayers.
        if (shouldCancelInvite(team)) {
            return Observable.just(team)
        }

        return inviteViaButtons(TeamInvite(
            activity,
            ViewOrigin.INVITE_VALUE_PROPOSITION,
            Properties.PresentationContext.AUTOMATIC,
            team,
            asCoach = asCoach
        ), team)
    }

    private fun inviteViaButtons(
        invite: Invite,
        team: Team
    ): Observable<Team> {
        val fragment = InviteViaAppButtonsFragment.newInstance(invite)
        changeFragment(fragment)
        // Finishing and cancelling the button screen both map to the same team, so either way the
        // flow moves on.
        return Observable.merge(fragment.doneAction.outputs, fragment.doneAction.cancel)
            .map { team }
    }


    private fun startFlow(team: Team) {
        Tracker.teamInviteFlowStarted(
            teamSlug,
            source
        )
        bag.add(
            flow(team)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        doneAction.execute(it)
                    },
                    {
                        it.handleAndDisplay()
                    }
                )
        )
    }

    @SuppressLint("RxSubscribeOnError")
    fun presentFlow(
        team: Team?,
        asCoach: Boolean,
        teamSlug: String? = team?.slug,
        skipValueProposition: Boolean? = false,
        source: Origin
    ) {
        this.source = source
        this.asCoach = asCoach
        this.teamSlug = teamSlug
        // A null skip flag counts as false.
        this.skipValueProposition = skipValueProposition ?: false
        // A given team wins over a slug, and with no team and a null or blank slug the flow never
        // starts.
        when {
            team != null -> startFlow(team)
            teamSlug != null && teamSlug.isNotBlank() -> {
                bag.add(
                    teamApiImpl.getTeam(teamSlug)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { startFlow(it) },
                            { it.handleAndDisplay() }
                        )
                )
            }
            else -> doneAction.cancel()
        }
    }

    /**
     * This is built once at construction, but the lambdas read source, asCoach and
     * skipValueProposition only when invoked, so each presentFlow call's options apply.
     */
    private val flow = invitePlayersFlow() rxthen this::endFlow

    private fun invitePlayersFlow(): (team: Team) -> Observable<Team> {
        // For example, from onboarding with 12 players the team is emitted at once. With
        // skipValueProposition set, the buttons show directly, and otherwise the PLAYER
        // proposition is fetched and shown first.
        return { team ->
            when {
                shouldCancelInvite(team) -> Observable.just(team)
                skipValueProposition -> invitePlayers(team)
                else -> (getValueProposition(ValueProposition.Type.PLAYER) rxthen
                    showValuePropositionAndInvite(team)).invoke(team)
            }
        }
    }

    private fun getValueProposition(type: ValueProposition.Type): (team: Team) -> Observable<ValueProposition> {
        return ValuePropositionRequest(this, type)
    }

    private fun showValuePropositionAndInvite(team: Team): (valueProposition: ValueProposition) -> Observable<Team> {
        return ValuePropositionInviteFunction(this, team)
    }

    internal fun invitePlayers(team: Team): Observable<Team> {
        return invitePlayersViaButtons(team)
    }

    internal fun endFlow(team: Team): Observable<Team> {
        return Observable.just(team)
    }

    fun presentPlayersOnlyFlow(
        team: Team?,
        asCoach: Boolean,
        teamSlug: String? = team?.slug,
        source: Origin
    ) {
        // No skip flag is passed here, so the default of false applies and the value proposition
        // step can still run.
        presentFlow(team, asCoach, teamSlug, source = source)
    }
}
