/*
 * Runs the onboarding flow for joining a team as a chain of fragments whose result outputs are fed
 * from one step into the next. presentFlow stores its arguments in fields that later steps read,
 * then starts from either a club/team search or a preview of a known slug. After the preview, the
 * role decides what follows: coaches go through a players-then-matches verification before being
 * joined, and players may go through the invite flow. The first result is handed to doneAction,
 * and the activity's destruction clears every subscription.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import android.annotation.SuppressLint

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.beltetia.data.UserCache
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole.Type
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesFragment
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesResult
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersFragment
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersResult
import com.beltetia.beltetia.views.teampreview.TeamPreviewFragment
import com.beltetia.ui.util.extensions.rxthen
import com.beltetia.ui.view.invite.TeamInviteFlowController
import com.beltetia.utils.TToast

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Swaps each step's fragment into the container given by fragmentContainerId, so presentFlow must
 * run before any step builds its fragment.
 */
class TeamJoinFlowController @Inject constructor(
        val context: FragmentActivity,
        val fragmentManager: FragmentManager,
        val meAPIImpl: MeApiImpl,
        val teamInviteFlowController: TeamInviteFlowController
) {
    /**
     * Stays 0 until presentFlow sets it; the same id is also handed to teamInviteFlowController.
     */
    @IdRes
    var fragmentContainerId: Int = 0
    /**
     * Optional sink for loading state: true when a join request is subscribed, false when it
     * succeeds or fails; null means no loading signals are sent.
     */
    private var loadingPublishSubject: PublishSubject<Boolean>? = null
    /**
     * Read by the search and invite steps; presentFlow assigns it before either step can run.
     */
    private lateinit var source: Origin

    private var teamSlug: String? = null

    // Falls back to the cached user's role, then to PLAYER, when no role was given
    private var roleType: Type? = UserCache.getCurrentUser()?.roleType ?: Type.PLAYER
        get() = field ?: UserCache.getCurrentUser()?.roleType ?: Type.PLAYER
    /**
     * Nullable flags; showBack falls back to false when null, and showInviteFlow enables the
     * invite step only when exactly true.
     */
    private var fromInvite: Boolean? = false
    private var showInviteFlow: Boolean? = false
    private var showBack: Boolean? = false

    private val bag = CompositeDisposable()

    /**
     * Its function returns each input unchanged as a one-item Observable, so outputs carry the
     * JoinResult passed to execute.
     */
    val doneAction = KAction<JoinResult, JoinResult>({ Observable.just(it) })

    /**
     * Combines the two functions into one taking Unit: a search selection that is a team goes on
     * to the preview step, and any other result is passed through unchanged.
     */
    private val searchFlow = ::findClubOrTeam rxthen ::forkFlowBasedOnTeamSelection
    /**
     * Goes from the players check to the matches check, then turns the matches result into a join
     * or a failure dialog.
     */
    private val coachCaptcha = (::showCoachVerificationPlayers rxthen ::showCoachVerificationMatches) rxthen ::handleCoachVerificationResult

    init {
        context.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun cancelSubscriptions() {
                // Disposes the flow subscription when the activity is destroyed, so fragment
                // outputs stop reaching a dead activity.
                bag.clear()
            }
        })
    }

    // Adds to the back stack only when a fragment is already shown in the container
    private fun Fragment.changeFragment(preventCustomAnimations: Boolean?, tag: String)
            = changeFragment(this@TeamJoinFlowController.fragmentManager.findFragmentById(fragmentContainerId) != null, preventCustomAnimations, tag)

    /**
     * The Unit parameter only lets this function start the searchFlow chain.
     */
    private fun findClubOrTeam(unit: Unit): Observable<JoinResult> {
        val fragment = SearchClubTeamFragment.newInstance(source, showBack = showBack ?: false)
        showFragment(fragment)
        return fragment.selectionAction.outputs
    }

    private fun forkFlowBasedOnTeamSelection(joinResult: JoinResult): Observable<JoinResult> = when (joinResult) {
        is JoinResult.Team -> resultFlow(joinResult.team, joinResult.team?.slug).map { it }
        else -> Observable.just(joinResult)
    }

    /**
     * The role comes from the getter, so a null role with a cached COACH user still takes the
     * verification branch; with no role and no cached user it is PLAYER. Any other role type skips
     * to the result.
     */
    private fun forkFlowBasedOnUserRole(findResult: JoinResult.Team): Observable<JoinResult> = when (roleType) {
        Type.COACH -> coachCaptcha(findResult.team)
        Type.PLAYER -> when (showInviteFlow) {
            true -> inviteToTeam(findResult)
            else -> Observable.just(findResult)
        }
        else -> Observable.just(findResult)
    }

    /**
     * Only a verified result calls the API, joining as a coach; otherwise the result stays
     * VerificationFailed once the dialog is acknowledged.
     */
    private fun handleCoachVerificationResult(verificationResult: CoachVerificationMatchesResult): Observable<JoinResult> = when {
        verificationResult.verified -> joinTeam(verificationResult.team, true).flatMap { wrapTeamAsSource(it) }
        else -> showCoachVerificationFailure(JoinResult.VerificationFailed)
    }

    private fun inviteToTeam(findResult: JoinResult.Team): Observable<JoinResult> {
        val team = findResult.team
        // Teams that need permission to join skip the invite flow and return the preview result
        // directly.
        if (team.requirePermissionToJoin) return Observable.just(findResult)
        teamInviteFlowController.fragmentContainerId = fragmentContainerId
        teamInviteFlowController.presentPlayersOnlyFlow(
            team,
            false,
            team.slug,
            source
        )
        // Waits for the invite flow's first completion and emits the original team result in its
        // place, whatever the invite flow produced.
        return teamInviteFlowController.doneAction.outputs
            .map<JoinResult> { findResult }
            .take(1)
    }

    /**
     * Loading is switched on when the request is subscribed and off on success or error; the
     * request's result is emitted as an Observable so it can be flat-mapped into the chain.
     */
    private fun joinTeam(team: Team, asCoach: Boolean) = meAPIImpl.postTeam(TeamBody(team.slug), asCoach, null, false)
            .doOnSubscribe(::showLoading)
            .doOnSuccess(::hideLoadingOnSuccess)
            .doOnError(::hideLoadingOnError)
            .toObservable()

    private fun showFragment(fragment: Fragment) = fragment
            .changeFragment(false, fragment.javaClass.simpleName)

    private fun previewTeam(team: Team?, teamSlug: String?): Observable<JoinResult.Team> {
        val fragment = TeamPreviewFragment.newInstance(
            team,
            teamSlug,
            ViewOrigin.ONBOARDING,
            fromInvite,
            roleType == Type.COACH,
            roleType)
        showFragment(fragment)
        return fragment.teamPreviewResultAction.outputs
    }

    /**
     * The dialog cannot be cancelled, so this Observable emits only after OK is tapped, then
     * completes.
     */
    private fun showCoachVerificationFailure(joinResult: JoinResult) = Observable.create<JoinResult> { emitter ->
        AlertDialog.Builder(context, R.style.AlertDialogThemeDark)
            .setCancelable(false)
            .setTitle(App.getLocalizedString(R.string.coach_captcha_title))
            .setMessage(R.string.coach_captcha_verification_failure_message)
            .setPositiveButton(R.string.utility_ok) { di, _ ->
                di.dismiss()
                emitter.onNext(joinResult)
                emitter.onComplete()
            }
            .show()
    }

    private fun showCoachVerificationPlayers(team: Team): Observable<CoachVerificationPlayersResult> {
        val fragment = CoachVerificationPlayersFragment.newInstance(team.slug)
        showFragment(fragment)
        return fragment.verificationPlayersResult.outputs
    }

    private fun showCoachVerificationMatches(verificationResult: CoachVerificationPlayersResult): Observable<CoachVerificationMatchesResult> {
        val fragment = CoachVerificationMatchesFragment.newInstance(verificationResult.teamSlug, verificationResult.userSlug, verificationResult.matches)
        showFragment(fragment)
        return fragment.verificationMatchesResult.outputs
    }

    @SuppressLint("RxSubscribeOnError")
    fun presentFlow(roleType: Type?,
                    teamSlug: String? = null,
                    @IdRes fragmentContainerId: Int,
                    loadingPublishSubject: PublishSubject<Boolean>? = null,
                    source: Origin,
                    fromInvite: Boolean? = false,
                    showInviteFlow: Boolean? = false,
                    showBack: Boolean? = false) {
        this.roleType = roleType
        this.teamSlug = teamSlug
        this.fragmentContainerId = fragmentContainerId
        this.loadingPublishSubject = loadingPublishSubject
        this.source = source
        this.fromInvite = fromInvite
        this.showInviteFlow = showInviteFlow
        this.showBack = showBack
        // A missing slug starts with the search screen; a known slug skips straight to the preview
        // without a Team object.
        val intent = when {
            teamSlug == null -> searchFlow(Unit)
            else -> resultFlow(null, teamSlug)
        }

        // take(1) ends the subscription after the first result, so later emissions from any step's
        // fragment are ignored; any error in the chain shows a generic toast instead of a result.
        bag.add(intent.compose(ApiScheduler.defaultSchedulers())
            .take(1)
            .subscribe({
                notifyDone(it)
            }, {
                showUnknownError(it)
            }))
    }

    private fun Fragment.changeFragment(
            addToBackStack: Boolean,
            preventCustomAnimations: Boolean?,
            tag: String): Fragment {
        val fm = this@TeamJoinFlowController.fragmentManager.beginTransaction()

        // A null value skips the fade animations the same way true does; only an explicit false
        // adds them.
        if (preventCustomAnimations == false) {
            fm.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            )
        }

        fm.replace(fragmentContainerId, this, tag)

        if (addToBackStack)
            fm.addToBackStack(tag)

        // The commit is allowed even after the activity state has been saved, so a step can still
        // show its fragment at that point.
        fm.commitAllowingStateLoss()
        return this
    }

    private fun forkFlowForTeam(team: JoinResult.Team) = forkFlowBasedOnUserRole(team)

    private fun hideLoadingOnError(e: Throwable) {
        loadingPublishSubject?.onNext(false)
    }

    private fun hideLoadingOnSuccess(team: JoinResult.Team) {
        loadingPublishSubject?.onNext(false)
    }

    private fun notifyDone(it: JoinResult) = doneAction.execute(it)

    /**
     * The team may be null when only a slug is known, as when presentFlow starts from a slug; the
     * preview fragment receives both and reports the chosen team.
     */
    private fun resultFlow(team: Team?, teamSlug: String?): Observable<JoinResult> {
        return previewTeam(team, teamSlug).flatMap(::forkFlowForTeam)
    }

    private fun showLoading(disposable: Disposable) {
        loadingPublishSubject?.onNext(true)
    }

    private fun showUnknownError(e: Throwable) {
        TToast.executeShort(App.context, R.string.error_unknown_message)
    }

    private fun wrapTeamAsSource(team: JoinResult.Team): Observable<JoinResult> = Observable.just(team)

}
