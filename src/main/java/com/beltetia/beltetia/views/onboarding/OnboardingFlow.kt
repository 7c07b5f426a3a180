/*
 * Runs the post-login onboarding as a chain of Rx steps, each showing a fragment or sub-flow in
 * one container and emitting the user when it finishes. init must be called first: it keeps the
 * contract that supplies the activity and container id, and from it the container id is read
 * lazily. presentFlow then stores the params and picks a path. New users go through terms, country
 * and state, role choice, and then a fork by invite, supporter status and role, while returning
 * users end at once. All subscriptions share bag, which is cleared when the activity is destroyed,
 * and progress is pushed to loadingPublishSubject and setMaxSteps.
 */
package com.beltetia.beltetia.views.onboarding

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activeFragments
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.beltetia.data.util.controllers.AbTestController
import com.beltetia.data.util.extensions.isEnabled
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.abtests.ABTests
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.domain.models.invite.TeamInviteInfo
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.extensions.isOnAnActiveTeam
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Fragment
import com.beltetia.beltetia.views.onboarding.base.OnboardingParams
import com.beltetia.beltetia.views.onboarding.celebration.FinalCelebrationFragment
import com.beltetia.beltetia.views.onboarding.profile.loading.ProfileCelebrationFragment
import com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListFragment
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.extensions.rxthen
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.countryState.CountrySelectionFlow
import com.beltetia.ui.view.invite.TeamInviteFlowController
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment
import com.beltetia.ui.view.onboarding.role.SelectRoleFlow
import com.beltetia.ui.view.player.SupportPlayerFlow
import com.beltetia.ui.view.terms.TermsResumeDialogFragment
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.utilities.Phrase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import jonathanfinerty.once.Once
import javax.inject.Inject

/**
 * Shows the onboarding fragments in order after a user logs in.
 */
class OnboardingFlow @Inject constructor(
    val supportFragmentManager: FragmentManager,
    val meInteractor: MeInteractor,
    val abTestsController: AbTestController,
    val teamJoinFlowController: TeamJoinFlowController,
    val teamInviteFlowController: TeamInviteFlowController,
    val countrySelectionFlow: CountrySelectionFlow,
    val staticData: StaticData,
    val currentUserInteractor: CurrentUserInteractor
) {

    companion object {
        const val LOG_FLOW = true
        const val LOG_STACK_TRACES = false

        /**
         * Step counts passed to setMaxSteps: players get 4, and coaches, supporters and other
         * roles all share the coach value 0; STEPS_MAX equals the player count and is the default
         * set in init.
         */
        const val STEPS_PLAYER = 4
        const val STEPS_COACH = 0
        const val STEPS_OTHER = STEPS_COACH
        const val STEPS_SUPPORTER = STEPS_COACH
        const val STEPS_MAX = STEPS_PLAYER

        /**
         * Request code used when the supporter WebView activity is started for a result.
         */
        const val RC_TYPEFORM = 1
        /**
         * Template with user_slug and us_state placeholders that Phrase fills in
         * determineCountryAndStateFor.
         */
        const val SUPPORTER_TYPEFORM = "https://survey.example/to/FORM_ID#user_slug={user_slug}&us_state={us_state}"
    }

    /**
     * Optional sink for spinner state: steps push true when work starts and false on its result or
     * error, and nothing is signalled while it is null.
     */
    var loadingPublishSubject: PublishSubject<Boolean>? = null

    lateinit var onboardingFlowContract: OnboardingFlowContract

    lateinit var params: OnboardingParams

    /**
     * Lazy, so it is read from the contract on first use only; touching it before init throws
     * because onboardingFlowContract is still uninitialised.
     */
    internal val fragmentContainerId: Int by lazy { onboardingFlowContract.fragmentContainerId }
    /**
     * Fed by TeamInviteAttachCallbacks for team invite fragments registered in init.
     */
    val teamInviteContinueObservable: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Holds every subscription the flow makes; cleared only by the lifecycle observer set up in
     * init.
     */
    internal val bag = CompositeDisposable()

    // region actions
    internal val doneAction: KAction<User, User> = KAction({ user: User ->
        log("doneAction")
        // Passes the user through unchanged; presentFlow executes it with the chain's first user
        // and initialize reacts to its outputs.
        Observable.just(user)
    })
    // endregion

    private val inviteInfo: InviteInfo? get() = params.inviteInfo
    /**
     * Both getters read params, so they are only valid after presentFlow has stored it.
     */
    private val authResult: AuthInteractor.AuthResult get() = params.authResult

    /**
     * Must run before presentFlow, since fragmentContainerId, endFlow and the role and country
     * steps all go through the contract stored here.
     */
    fun init(onboardingFlowContract: OnboardingFlowContract) {
        this.onboardingFlowContract = onboardingFlowContract

        // Clears bag when the activity is destroyed, so running steps stop together with it.
        onboardingFlowContract.activity.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    bag.clear()
                }
            }
        )

        // Forward attach events of team invite fragments, including those that are already active.
        val fragmentCallbacks = TeamInviteAttachCallbacks(teamInviteContinueObservable, OnboardingFlowInit2)
        // The false flag limits the callbacks to fragments of this manager and not their child
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        // Registering callbacks does not report fragments that are already attached, such as after
        // recreation, so attach is replayed for active TeamInviteFragments that still have a
        // context.
        supportFragmentManager.activeFragments.forEach { fragment ->
            if (fragment is TeamInviteFragment) {
                fragment.context?.let { context ->
                    fragmentCallbacks.onFragmentAttached(supportFragmentManager, fragment, context)
                }
            }
        }

        onboardingFlowContract.setMaxSteps(STEPS_MAX)
    }

    /**
     * Entry point after login. params is stored first because handleAuthentication reads
     * authResult and inviteInfo from it. take(1) means only the first user the chain emits
     * executes doneAction. An error in any step shows a generic toast instead of crashing.
     */
    @SuppressLint("RxSubscribeOnError")
    fun presentFlow(params: OnboardingParams) {
        this.params = params

        initialize()

        bag.add(
            handleAuthentication()
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(
                    { doneAction.execute(it) },
                    { e ->
                        e.printStackTrace()
                        TToast.executeShort(App.context, R.string.error_unknown_message)
                    }
                )
        )
        Tracker.onboardingShown()
    }

    @SuppressLint("RxSubscribeOnError")
    private fun initialize() {
        // Each user emitted by doneAction makes Intercom in-app messages visible again.
        bag.addAll(doneAction.outputs.subscribe {
            Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
        })
    }

    // region fragments
    internal fun showFragment(fragment: Fragment) {
        changeFragment(fragment, false, fragment::class.java.simpleName)
    }

    /**
     * Only an explicit false adds fade animations; null and true both skip them, and showFragment
     * always passes false.
     */
    private fun changeFragment(fragment: Fragment, preventCustomAnimations: Boolean?, tag: String): Fragment {
        val transaction: FragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (preventCustomAnimations == false) {
            transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
        transaction.replace(fragmentContainerId, fragment, tag)

        // The first fragment put into an empty container is not added to the back stack, so going
        // back from it cannot leave the container blank.
        if (supportFragmentManager.findFragmentById(fragmentContainerId) != null) {
            transaction.addToBackStack(tag)
        }

        // Commits even after the activity state is saved; such a change may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss()

        return fragment
    }
    // endregion

    // region logging
    internal fun log(text: String?) {
        // A null text is logged as an empty suffix.
        TLog.d("OnboardingFlowController: ${text ?: ""}")
    }
    // endregion

    // region presentation
    private fun handleAuthentication(): Observable<User> {
        log("handleAuthentication")

        // New users go through the full onboarding chain, while returning users end the flow
        // straight away.
        return if (authResult.newUser) {
            commonInitialFlow(authResult.user)
        } else {
            endFlow(authResult.user)
        }
    }
    // endregion

    // region flows
    internal fun refreshCurrentUser(unit: Unit): Observable<User> {
        log("refreshCurrentUser")
        // Takes Unit so it can follow a Unit-emitting step such as refreshAbTests in an rxthen
        // chain; the refreshed user comes from getMe.
        return meInteractor
            .getMe()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingPublishSubject?.onNext(true) }
            .doOnNext { loadingPublishSubject?.onNext(false) }
            .doOnError { loadingPublishSubject?.onNext(false) }
    }

    internal fun refreshAbTests(user: User): Observable<Unit> {
        log("refreshAbTests")
        // The A/B test result is discarded into Unit, since only the completed refresh matters to
        // the next step.
        return abTestsController
            .getAbTests()
            .toObservable()
            .map { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingPublishSubject?.onNext(true) }
            .doOnNext { loadingPublishSubject?.onNext(false) }
            .doOnError { loadingPublishSubject?.onNext(false) }
    }

    internal fun endFlow(user: User): Observable<User> {
        log("endFlow")
        // The contract is told when endFlow is called, not when the returned Observable is
        // subscribed.
        onboardingFlowContract.onFlowEnded(user)
        return justUser(user)
    }

    /**
     * Currently identical to endFlow.
     */
    internal fun subscriptionFlow(user: User): Observable<User> = endFlow(user)

    /**
     * Returns a step that, when invoked, shows FinalCelebrationFragment and emits whatever the
     * fragment's doneAction outputs.
     */
    private fun celebrate(showTitle: Boolean): (User) -> Observable<User> = { user ->
        log("celebrate")
        val fragment = FinalCelebrationFragment.newInstance(user, showTitle)

        showFragment(fragment)
        fragment.doneAction.outputs
    }

    /**
     * Shows the celebration without a title and calls endFlow once it emits, so onFlowEnded runs
     * only after the celebration finishes.
     */
    internal fun endFlowAndCelebrate(user: User): Observable<User> {
        log("flow endFlowAndCelebrate")
        return { celebratedUser: User -> justUser(celebratedUser) }
            .rxthen(celebrate(false))
            .rxthen { celebratedUser: User -> endFlow(celebratedUser) }
            .invoke(user)
    }

    /**
     * No team found or failed verification leads straight to the celebration. A team that needs
     * permission to join is not joined here: the user is refreshed and then celebrated. Any other
     * team goes through the full join handling.
     */
    private fun continuePlayerFlow(user: User, findResult: JoinResult): Observable<User> {
        log("continuePlayerFlow")
        return when (findResult) {
            is JoinResult.None, is JoinResult.VerificationFailed -> endFlowAndCelebrate(user)
            is JoinResult.Team -> {
                // The refreshed user from getMe replaces the passed one before celebrating.
                if (findResult.team.requirePermissionToJoin) {
                    val refreshCurrentUserAndCelebrate = { unit: Unit -> refreshCurrentUser(unit) }
                        .rxthen { refreshedUser: User -> endFlowAndCelebrate(refreshedUser) }
                    refreshCurrentUserAndCelebrate.invoke(Unit)
                } else {
                    handlePlayerDidJoinTeam(findResult.team.slug, findResult.previousMatchSlug, findResult.previousMatchesCount)
                        .invoke(user)
                }
            }
        }
    }

    /**
     * Coaches who got a team are refreshed and shown the celebration with a title; every other
     * result uses the untitled celebration.
     */
    private fun continueCoachFlow(user: User, findResult: JoinResult): Observable<User> {
        log("continueCoachFlow")
        return when (findResult) {
            is JoinResult.Team -> {
                { unit: Unit -> refreshCurrentUser(unit) }
                    .rxthen(celebrate(true))
                    .rxthen { celebratedUser: User -> endFlow(celebratedUser) }
                    .invoke(Unit)
            }
            else -> endFlowAndCelebrate(user)
        }
    }

    private fun continueSupporterFlow(user: User): Observable<User> {
        // Supporters go through SupportPlayerFlow and then subscriptionFlow, which ends the flow
        // without a celebration.
        return { supporter: User -> supportPlayerFlow(supporter) }
            .rxthen { supporter: User -> subscriptionFlow(supporter) }
            .invoke(user)
    }

    /**
     * Order matters: the terms must be accepted before country selection, and the role step needs
     * the UserInfo that country selection builds.
     */
    private fun commonInitialFlow(user: User): Observable<User> {
        log("flow commonInitialFlow")
        return { initialUser: User -> showTermsResumeDialog(initialUser) }
            .rxthen { termsUser: User -> determineCountryAndState(termsUser) }
            .rxthen { userInfo: UserInfo -> determineUserRole(userInfo) }
            .rxthen { userInfo: UserInfo -> checkOnboardingCompletion(userInfo) }
            .invoke(user)
    }

    private fun forkFlowBasedOnUserRole(userInfo: UserInfo): Observable<User> {
        log("forkFlowBasedOnUserRole")
        return when {
            // Only players and coaches without a team are sent to team search; everyone else,
            // including those who already have a team, is celebrated and ended.
            userInfo.user.roleType == UserRole.Type.PLAYER && userInfo.user.team == null -> {
                findClubOrTeam(userInfo.user, UserRole.Type.PLAYER)
                    .flatMap { continuePlayerFlow(userInfo.user, it) }
            }

            userInfo.user.roleType == UserRole.Type.COACH && userInfo.user.team == null -> {
                findClubOrTeam(userInfo.user, UserRole.Type.COACH)
                    .flatMap { continueCoachFlow(userInfo.user, it) }
            }

            else -> endFlowAndCelebrate(userInfo.user)
        }
    }

    /**
     * The branches are checked in order. For example, a supporter who cancelled country selection
     * has waitForResult set and stops here before the supporter check. A user who joined through a
     * team invite has flowEnded set and is not celebrated twice.
     */
    internal fun checkOnboardingCompletion(userInfo: UserInfo): Observable<User> {
        return when {
            // Never emits, so presentFlow's take(1) chain does not execute doneAction on this
            // path.
            userInfo.waitForResult -> Observable.never()
            // A team invite's join flow has celebrated and ended already.
            userInfo.flowEnded -> justUser(userInfo.user)
            // Set for non-supporters who cancelled country selection.
            userInfo.finishOnboarding -> endFlowAndCelebrate(userInfo.user)
            userInfo.user.isSupporter() -> continueSupporterFlow(userInfo.user)
            else -> forkFlowBasedOnUserRole(userInfo)
        }
    }

    // endregion

    // region supporter
    private fun determineCountryAndStateFor(user: User): UserInfo = if (user.isSupporter()) {
        // For example, a stored state named New York becomes new_york. If no state matches
        // usStateId, the placeholder is filled with an empty string.
        val state = staticData.usStates.find { it.id == user.usStateId }
        val usState = state?.name?.lowercase()?.replace(" ", "_")
        val url = Phrase.from(SUPPORTER_TYPEFORM)
            .put("user_slug", user.userSlug)
            .put("us_state", usState ?: "")
            .format()
            .toString()

        val intent = FragmentContainerActivity.newIntent(
            onboardingFlowContract.activity,
            TargetFragment.WebView(url),
            ViewOrigin.ONBOARDING
        )
        // Opens the URL in a WebView screen started for a result with RC_TYPEFORM, while the chain
        // is parked by waitForResult.
        onboardingFlowContract.activity.startActivityForResult(intent, RC_TYPEFORM)

        UserInfo(user = user, waitForResult = true)
    } else {
        // Non-supporters who cancel country selection skip the remaining steps and go straight to
        // the final celebration.
        UserInfo(user = user, finishOnboarding = true)
    }

    /**
     * A team invite takes precedence. If there is none, or checkTeamInvite gives null, a supporter
     * invite forces the role picker to SUPPORTER. Null means no invite applies, and
     * determineUserRole then lets the user pick freely.
     */
    private fun checkInviteInfo(inviteInfo: InviteInfo, userInfo: UserInfo): Observable<UserInfo>? =
        inviteInfo.teamInvite?.let { checkTeamInvite(it, userInfo) }
            ?: if (inviteInfo.supporterInvite != null) askForRole(userInfo, UserRole.Type.SUPPORTER) else null

    /**
     * Coach invites only set the COACH role locally and join nothing here. Player invites need a
     * team slug: without one the result is null.
     */
    private fun checkTeamInvite(inviteInfo: TeamInviteInfo, userInfo: UserInfo): Observable<UserInfo>? =
        if (inviteInfo.asCoach) {
            Observable.just(
                userInfo.copy(user = userInfo.user.copy(role = UserRole(roleType = UserRole.Type.COACH)))
            )
        } else {
            // asCoach is always false on this branch, so the team is joined as a player.
            inviteInfo.inviteTeamSlug?.let { teamSlug ->
                meInteractor
                    .postTeam(TeamBody(teamSlug), inviteInfo.asCoach, "invite", true)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { joinTeamResponse ->
                        Tracker.inviteTeamJoined(teamSlug)
                        val previousMatchSlug = joinTeamResponse.previousMatchSlug
                        val previousMatchesCount = joinTeamResponse.previousMatchesCount

                        // Runs the whole player join sequence, celebration and endFlow included,
                        // before the role step returns.
                        val joinedFlow = handlePlayerDidJoinTeam(joinTeamResponse.team.slug, previousMatchSlug, previousMatchesCount)
                            .invoke(userInfo.user)
                        // Marks the welcome_as_player tag as to-do with Once once the join
                        // response arrives, before the joined flow has finished.
                        Once.toDo("welcome_as_player")
                        // flowEnded makes checkOnboardingCompletion pass the user through instead
                        // of celebrating again.
                        joinedFlow.map { updatedUser ->
                            userInfo.copy(user = updatedUser.copy(role = UserRole(roleType = UserRole.Type.PLAYER)), flowEnded = true)
                        }
                    }
            }
        }
    // endregion

    // region handle logic
    internal fun determineUserRole(user: UserInfo): Observable<UserInfo> {
        log("determineUserRole")
        val inviteInfo = inviteInfo
        // Falls back to the free role picker when there is no invite, or when checkInviteInfo
        // yields null.
        return if (inviteInfo != null) {
            checkInviteInfo(inviteInfo, user)
        } else {
            null
        } ?: askForRole(user, null)
    }

    private fun findClubOrTeam(user: User, roleType: UserRole.Type): Observable<JoinResult> {
        log("findClubOrTeam")
        // Users already on an active team get JoinResult.None, which the player and coach paths
        // treat as nothing to join and simply celebrate.
        return if (user.isOnAnActiveTeam) {
            Observable.just(JoinResult.None)
        } else {
            // Shows the team join flow in the same container and hands it the shared loading sink;
            // its doneAction outputs become the JoinResult.
            teamJoinFlowController.presentFlow(
                roleType,
                null,
                fragmentContainerId,
                loadingPublishSubject,
                ViewOrigin.ONBOARDING,
                false,
                false
            )

            teamJoinFlowController.doneAction.outputs
        }
    }

    private fun justUser(user: User): Observable<User> {
        log("justUser")
        return Observable.just(user)
    }

    // region match input
    internal fun performMatchInput(user: User, matchSlug: String): Observable<User> {
        log("performMatchInput")
        // Without a team there is nothing to record, so the user passes through. Otherwise the
        // fragment's output is mapped back to the original user object.
        return user.team?.let { team ->
            val fragment = MatchInputV2Fragment.newInstance(matchSlug, team.slug, ViewOrigin.ONBOARDING)
            showFragment(fragment)
            fragment
                .doneActionOutput
                .outputs
                .map { user }
        } ?: justUser(user)
    }

    internal fun selectMatchFromFixtureList(user: User): Observable<User> {
        log("selectMatchFromFixtureList")
        // Emits the same user whether a fixture is picked and recorded or the step is skipped;
        // each pick runs performMatchInput.
        return user.team?.let { team ->
            val fragment = MatchInputPrimerListFragment.newInstance(user, team.slug, ViewOrigin.ONBOARDING)
            showFragment(fragment)
            // Mirrors the fragment's loading state onto the shared sink; this subscription stays
            // in bag until the activity is destroyed.
            bag.add(
                fragment.loadingAction.executing.subscribe(
                    { loadingPublishSubject?.onNext(it) },
                    { loadingPublishSubject?.onNext(false) }
                )
            )
            Observable
                .merge(
                    fragment
                        .matchInputAction
                        .outputs
                        .flatMap { matchSlug -> performMatchInput(user, matchSlug) },

                    fragment
                        .skipAction
                        .outputs
                        .flatMap { Observable.just(user) }
                )
        } ?: Observable.just(user)
    }

    /**
     * Builds the post-join step. Match-input priming runs only when the SkipMatchInput test is off
     * and previousMatchesCount is above 0. For example, a count of 0 makes the step pass the user
     * straight on. The order is then: invite step, A/B test refresh, user refresh, match input,
     * profile celebration, final celebration and endFlow.
     */
    private fun handlePlayerDidJoinTeam(
        teamSlug: String,
        previousMatchSlug: String?,
        previousMatchesCount: Int
    ): (User) -> Observable<User> = { user ->
        log("handlePlayerDidJoinTeam")
        val checkMatchInput: (User) -> Observable<User> =
            if (!ABTests.OnboardingSkipMatchInput.SkipMatchInput.isEnabled() && previousMatchesCount > 0) {
                primeForMatchInput(teamSlug, previousMatchSlug, previousMatchesCount)
            } else {
                { matchUser: User -> Observable.just(matchUser) }
            }

        inviteToTeam(teamSlug)
            .rxthen { invitedUser: User -> refreshAbTests(invitedUser) }
            .rxthen { unit: Unit -> refreshCurrentUser(unit) }
            .rxthen(checkMatchInput)
            .rxthen { joinedUser: User -> showProfileCelebration(joinedUser) }
            .rxthen { celebratedUser: User -> endFlowAndCelebrate(celebratedUser) }
            .invoke(user)
    }

    private fun inviteToTeam(teamSlug: String): (User) -> Observable<User> = InviteToTeamLambda(this, teamSlug)

    private fun primeForMatchInput(
        teamSlug: String,
        previousMatchSlug: String?,
        previousMatchesCount: Int
    ): (User) -> Observable<User> =
        PrimeForMatchInputLambda(this, previousMatchSlug, teamSlug, previousMatchesCount)

    /**
     * Emits when the celebration fragment's doneAction emits, while forwarding its executing state
     * as loading.
     */
    internal fun showProfileCelebration(user: User): Observable<User> {
        log("showProfileCelebration")
        val fragment = ProfileCelebrationFragment.newInstance(user)
        showFragment(fragment)
        bag.add(
            fragment.doneAction.executing.subscribe(
                { loadingPublishSubject?.onNext(it) },
                { loadingPublishSubject?.onNext(false) }
            )
        )
        return fragment.doneAction.outputs
    }
    // endregion

    internal fun showTermsResumeDialog(initialUser: User): Observable<User> {
        // Without a terms URL there is nothing to accept, so the dialog is skipped.
        if (initialUser.termsUrl == null) {
            return Observable.just(initialUser)
        }
        val fragment = TermsResumeDialogFragment.newInstance(true, false)
        // A BehaviorSubject keeps an acceptance that happens before the chain subscribes and
        // replays it.
        val subject = BehaviorSubject.create<Unit>()
        fragment.setTermsAcceptedListener {
            subject.onNext(Unit)
        }
        // The dialog is placed in the container with a replace transaction rather than shown as a
        // floating dialog.
        showFragment(fragment)
        return subject.map { initialUser }
    }

    internal fun supportPlayerFlow(user: User): Observable<User> {
        // Both values come from a supporter invite when there is one; without it the slug is null
        // and the request type defaults to SEND.
        val supporterUserSlug = inviteInfo?.supporterInvite?.supporterUserSlug

        val supportPlayerFlow = SupportPlayerFlow(
            supportFragmentManager,
            ViewOrigin.ONBOARDING,
            supporterUserSlug,
            inviteInfo?.supporterInvite?.supporterRequestType ?: SupportConnection.SupportRequestType.SEND,
            currentUserInteractor
        )
        supportPlayerFlow.containerResId = fragmentContainerId
        // Cancel and exit both resume with the user given here, while completion emits the flow's
        // own user.
        val results = Observable.merge(supportPlayerFlow.onCanceled, supportPlayerFlow.onExit)
            .map { user }
            .mergeWith(supportPlayerFlow.completedObservable)
        supportPlayerFlow.start()
        return results
    }

    /**
     * A null forceRole lets the user choose; SUPPORTER is forced for supporter invites.
     */
    private fun askForRole(userInfo: UserInfo, forceRole: UserRole.Type?): Observable<UserInfo> {
        log("askForRole")
        val selectRoleFlow = SelectRoleFlow(
            userInfo.user,
            forceRole,
            supportFragmentManager,
            loadingPublishSubject
        )
        selectRoleFlow.containerResId = fragmentContainerId

        val results = selectRoleFlow.completedObservable.map { user -> userInfo.mapUserWithRole(user) }
        selectRoleFlow.start()
        return results
    }

    private fun UserInfo.mapUserWithRole(user: User): UserInfo {
        // Updates the step count for the chosen role as a side effect before keeping that user.
        // For example, picking PLAYER sets 4, and any other role sets 0.
        val maxSteps = when (user.roleType) {
            UserRole.Type.PLAYER -> STEPS_PLAYER
            UserRole.Type.COACH -> STEPS_COACH
            UserRole.Type.SUPPORTER -> STEPS_SUPPORTER
            else -> STEPS_OTHER
        }
        onboardingFlowContract.setMaxSteps(maxSteps)
        return copy(user = user)
    }

    internal fun determineCountryAndState(initialUser: User): Observable<UserInfo> {
        // The container is set before start so the flow's fragments go into the onboarding
        // container.
        countrySelectionFlow.containerResId = onboardingFlowContract.fragmentContainerId
        // Completing the selection keeps just the user. Cancelling goes to
        // determineCountryAndStateFor, which opens the supporter form or marks onboarding
        // finished.
        val outputs = Observable.merge(
            countrySelectionFlow.completedObservable.map { UserInfo(it) },
            countrySelectionFlow.canceledObservable.map { determineCountryAndStateFor(it) }
        )
        val skipCountrySelection = params.skipCountrySelection
        // The same skipCountrySelection flag is passed for both of the flow's skip options.
        countrySelectionFlow.start(initialUser, skipCountrySelection, skipCountrySelection)
        return outputs
    }
    // endregion
}
