/*
 * Drives a support flow inside SupportActivity by swapping fragments in one container and routing
 * the options users pick through navigateTo. startFlow either jumps straight to a preset target or
 * shows the initial menu. For each screen shown, the controller subscribes to that fragment's
 * doneAction outputs, so a chosen SupportOption comes back into navigateTo. navigateTo then opens
 * the next screen, runs a deeplink or message action, goes back, or signals the end of the flow.
 * The subscriptions collect in one shared CompositeDisposable, and dispose releases them together
 * with doneAction. The allowAddToBackStack flag is read by every fragment swap and keeps a preset
 * target's first screen off the back stack.
 */
package com.beltetia.beltetia.views.support

import android.net.Uri
import androidx.fragment.app.Fragment
import com.beltetia.data.UserCache
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.registerOnAttach
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingParams
import com.beltetia.beltetia.views.support.common.SupportDetailFragment
import com.beltetia.beltetia.views.support.common.SupportSubMenuFragment
import com.beltetia.beltetia.views.support.deleteuser.DeleteUserFragment
import com.beltetia.beltetia.views.support.feedback.SupportFeedbackFragment
import com.beltetia.beltetia.views.support.feedback.SupportFeedbackType
import com.beltetia.beltetia.views.support.initial.SupportInitialFragment
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesFragment
import com.beltetia.beltetia.views.support.missingclub.SupportMissingClubFragment
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.support.ReportPlayerPayload
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.supportReportPlayerFlowSelected
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.support.ReportPlayerSelectionFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Owns navigation for one support session. target and payload are only read by startFlow, and
 * inside navigateTo the payload is used only by the report-player branches.
 */
class SupportFlowController constructor(
        val activity: SupportActivity,
        private val fragmentContainerId: Int,
        private val source: Origin,
        private val target: SupportOption? = null,
        private val payload: Any? = null,
        private val meInteractor: MeInteractor,
        private val intercomMessages: IntercomMessages
) {

    /**
     * Emits when the flow should end; the action just echoes Unit. navigateTo, the finishing
     * detail CTAs and showReportBugFragment execute it.
     */
    val doneAction = KAction<Unit, Unit> { Observable.just(it) }
    /**
     * Collects the subscriptions to the fragments' doneAction outputs. Nothing is removed from it
     * here, so entries accumulate until dispose.
     */
    private val bag = CompositeDisposable()
    /**
     * Set to false only while startFlow navigates to a preset target. changeFragment pushes a
     * back-stack entry only when both this flag and its own argument are true.
     */
    private var allowAddToBackStack = true

    /**
     * Replaces whatever occupies the container with fragment under tag and returns the same
     * fragment. commitAllowingStateLoss does not throw if the activity has already saved its
     * state, but such a change may be missing after a restore.
     */
    private fun changeFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        isEntry: Boolean?,
        tag: String
    ): Fragment {
        activity.supportFragmentManager
                .beginTransaction()
                .run {
                    // Only an explicit false selects the slide and fade animations; null or true
                    // leaves the transaction unanimated. Every call in this class passes false.
                    if (isEntry == false) {
                        setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.fade_out,
                                R.anim.fade_in,
                                R.anim.slide_out_right
                        )
                    }
                    // replace removes the fragments currently in the container, so only one
                    // support screen is attached there at a time.
                    replace(fragmentContainerId, fragment, tag)

                    // Example: with preset target FAQ, showFaqFragment passes addToBackStack =
                    // true while the flag is false, so nothing is pushed and the FAQ menu becomes
                    // the base screen of this flow.
                    if (allowAddToBackStack && addToBackStack) {
                        addToBackStack(tag)
                    }

                    commitAllowingStateLoss()
                }
        return fragment
    }

    /**
     * Parses link once, when the lambda is built, and returns a lambda that executes that same
     * Deeplink against activity on each call. navigateTo uses it as a detail-screen CTA.
     */
    private fun getDeeplink(link: String): () -> Unit {
        Deeplink.Builder().apply {
            this.setUri(Uri.parse(link))
        }.create().let { deeplink ->
            return { deeplink.execute(activity) }
        }
    }

    /**
     * Ends all fragment subscriptions and doneAction. A CompositeDisposable that has been disposed
     * disposes anything added later at once, so screens shown after this would not route their
     * picks.
     */
    fun dispose() {
        bag.dispose()
        doneAction.dispose()
    }

    /**
     * With a target, navigation runs with back-stack pushes suppressed and then re-enabled, so
     * later screens stack normally. Without a target, the root menu is shown.
     */
    fun startFlow() {
        if (target != null) {
            allowAddToBackStack = false
            // navigateTo runs synchronously, so the flag is off only for the fragment swap it
            // performs directly. Example: target FAQ_ROLES shows the change-role detail screen as
            // the base, with no back-stack entry.
            navigateTo(target, payload)
            allowAddToBackStack = true
        } else {
            showInitialFragment()
        }
    }

    /**
     * Maps a SupportOption to the next screen or action. Menu options open a sub-menu, leaf FAQ
     * options open a detail screen with a CTA, FINISH_FLOW ends the flow and PREVIOUS_SCREEN goes
     * back. Null and unlisted options change nothing on screen.
     */
    private fun navigateTo(it: SupportOption?, payload: Any?) {
        when (it) {
            SupportOption.REPORT_PROBLEM -> showReportProblemFragment()
            SupportOption.FAQ -> showFaqFragment()
            SupportOption.FEEDBACK -> showFeedbackFragment()
            SupportOption.ACCOUNT -> showAccountFragment()
            SupportOption.DELETE_PROFILE -> showDeleteUserFragment()
            SupportOption.REPORT_PROBLEM_MISSING_CLUB -> showMissingClubFragment()
            SupportOption.REPORT_PROBLEM_MATCH_ISSUES -> showMatchIssuesFragment()
            SupportOption.REPORT_PROBLEM_REPORT_BUG -> showReportBugFragment()
            SupportOption.REPORT_PROBLEM_REPORT_PLAYER -> showReportPlayerFragment(payload)
            SupportOption.FAQ_FUNCTIONS -> showFaqFunctionsFragment()
            SupportOption.FAQ_SCOUTING -> showFaqScoutingFragment()
            // FAQ_ROLES has no menu of its own. It shows the change-role detail screen, whose CTA
            // starts onboarding and, because isFinishFlow is false, leaves the flow open.
            SupportOption.FAQ_ROLES -> showDetailFragment(
                    supportOption = SupportOption.FAQ_ROLES_CHANGE_ROLE,
                    { showRoleChangeFragment() },
                    false
            )
            SupportOption.FAQ_OTHER -> showFaqOtherFragment()
            // isFinishFlow is true and the CTA's own action is empty, so the button only finishes
            // the flow.
            SupportOption.FAQ_FUNCTIONS_FORM -> showDetailFragment(
                    supportOption = it,
                    {},
                    true
            )
            // The CTA opens the latest match through a deeplink and then finishes the flow.
            SupportOption.FAQ_FUNCTIONS_ADD_MATCH_STATS ->
                showDetailFragment(it, getDeeplinkToLatestMatch(), true)
            // This CTA moves on to the general feedback screen inside the same flow, so it is
            // built with isFinishFlow false.
            SupportOption.FAQ_FUNCTIONS_TEAM_CHAT ->
                showDetailFragment(it, {
                    navigateTo(SupportOption.FEEDBACK, null)
                }, false)
            SupportOption.FAQ_FUNCTIONS_TOTW ->
                showDetailFragment(it, getDeeplinkToLatestMatch(), true)
            // These three options share a CTA that executes one fixed app deeplink and then
            // finishes the flow. The link is parsed when this branch runs, not when the button is
            // tapped.
            SupportOption.FAQ_FUNCTIONS_LEAVE_TEAM,
            SupportOption.FAQ_FUNCTIONS_CREATE_CS_MATCH,
            SupportOption.FAQ_FUNCTIONS_DELETE_CS_MATCH ->
                showDetailFragment(it, getDeeplink("com.beltetia.beltetia://beltetia.com/me/team"), true)
            SupportOption.FAQ_SCOUTING_HOW_SCOUTING_WORKS,
            SupportOption.FAQ_SCOUTING_GET_SCOUTED,
            SupportOption.FAQ_SCOUTING_CONTACTING_SCOUTS,
            SupportOption.FAQ_SCOUTING_APPLY_TRIALS,
            SupportOption.FAQ_SCOUTING_ELIGIBILITY,
            SupportOption.FAQ_SCOUTING_SHORTLIST -> {
                showDetailFragment(supportOption = it, {}, true)
            }
            SupportOption.FAQ_OTHER_WHAT_IS_BELTETIA,
            SupportOption.FAQ_OTHER_NEW_DEVICE,
            SupportOption.FAQ_OTHER_MISSING_CLUB,
            SupportOption.FAQ_OTHER_CHANGE_NAME -> showDetailFragment(
                    supportOption = it,
                    {},
                    true
            )
            // Both report-player reasons continue to the player selection screen, carrying the
            // payload that the report-player menu passed in.
            SupportOption.REPORT_PLAYER_OTHER,
            SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE -> {
                showReportPlayerSelectionFragment(it, payload)
            }
            // Emits on doneAction without touching the fragments.
            SupportOption.FINISH_FLOW -> doneAction.execute(Unit)
            SupportOption.PREVIOUS_SCREEN -> activity.onBackPressed()
            else -> {}
        }

        // Tracking runs after the branch has already acted, for any option that defines a
        // shown-event name. A null option skips it.
        if (it?.viewShownEventName != null) {
            Tracker.supportDetailsShown(it)
        }
    }

    /**
     * One-item sub-menu titled from ACCOUNT, whose pick goes back through navigateTo. As with the
     * other screens, the fragment tag is the option's enum name.
     */
    private fun showAccountFragment() {
        val options = mutableListOf<SupportOption>().apply {
            add(SupportOption.DELETE_PROFILE)
        }

        val title = SupportOption.ACCOUNT

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(title = title.title, subtitle = null, list = options)
        ).let { fragment ->
            bag.add(
                    fragment.doneAction.outputs.subscribe(
                            navigateFromAccount(),
                            handleAccountError()
                    )
            )
            changeFragment(fragment, true, false, title.name)
        }
    }

    /**
     * Each error handler here delegates to the shared handle extension. After an Rx stream errors
     * it emits no further picks, so that screen stops navigating.
     */
    private fun handleAccountError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromAccount() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Picks from the delete-user screen go back through navigateTo with no payload. Every screen
     * does the same except the report-player menu.
     */
    private fun showDeleteUserFragment() =
            DeleteUserFragment.newInstance().let { fragment ->
                bag.add(fragment.doneAction.outputs.subscribe(navigateFromDeleteUser(), handleDeleteUserError()))
                changeFragment(fragment, true, false, SupportOption.DELETE_PROFILE.name)
            }

    private fun handleDeleteUserError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromDeleteUser() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Shows one detail screen for supportOption and hands it a CTA that wraps buttonCta. When
     * isFinishFlow is true the CTA runs buttonCta first and then executes doneAction, so any
     * navigation buttonCta starts comes before the finish signal. Otherwise only buttonCta runs.
     */
    private fun showDetailFragment(
            supportOption: SupportOption,
            buttonCta: () -> Unit,
            isFinishFlow: Boolean
    ) {
        val title = supportOption
        changeFragment(
                SupportDetailFragment.newInstance(
                        data = title,
                        cta = if (isFinishFlow) ({
                            buttonCta()
                            doneAction.execute(Unit)
                        }) else ({ buttonCta() })
                ),
                true,
                false,
                title.name
        )
    }

    /**
     * The functions entry appears only when the cached user has a team. With no cached user, or a
     * user without a team, the menu has three entries: scouting, roles and other.
     */
    private fun showFaqFragment() {
        val options = mutableListOf<SupportOption>().apply {
            val currentUser = UserCache.getCurrentUser()
            if (currentUser?.team != null) {
                add(SupportOption.FAQ_FUNCTIONS)
            }
            add(SupportOption.FAQ_SCOUTING)
            add(SupportOption.FAQ_ROLES)
            add(SupportOption.FAQ_OTHER)
        }

        val title = SupportOption.FAQ

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(
                        title = title.title,
                        subtitle = title.subtitle,
                        list = options
                )
        ).let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromFaq(), handleFaqError()))
            changeFragment(fragment, true, false, title.name)
        }
    }

    private fun handleFaqError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromFaq() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Fixed menu of seven function topics, each handled by its own detail branch in navigateTo.
     */
    private fun showFaqFunctionsFragment() {
        val options = mutableListOf<SupportOption>().apply {
            add(SupportOption.FAQ_FUNCTIONS_FORM)
            add(SupportOption.FAQ_FUNCTIONS_ADD_MATCH_STATS)
            add(SupportOption.FAQ_FUNCTIONS_TEAM_CHAT)
            add(SupportOption.FAQ_FUNCTIONS_TOTW)
            add(SupportOption.FAQ_FUNCTIONS_LEAVE_TEAM)
            add(SupportOption.FAQ_FUNCTIONS_CREATE_CS_MATCH)
            add(SupportOption.FAQ_FUNCTIONS_DELETE_CS_MATCH)
        }

        val title = SupportOption.FAQ_FUNCTIONS

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(title = title.title, subtitle = title.subtitle, list = options)
        ).let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromFaqFunctions(), handleFaqFunctionsError()))
            changeFragment(fragment, true, false, title.name)
        }
    }

    private fun handleFaqFunctionsError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromFaqFunctions() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Fixed menu of four topics; navigateTo turns every pick into a finishing detail screen with
     * an empty CTA.
     */
    private fun showFaqOtherFragment() {
        val options = mutableListOf<SupportOption>().apply {
            add(SupportOption.FAQ_OTHER_WHAT_IS_BELTETIA)
            add(SupportOption.FAQ_OTHER_CHANGE_NAME)
            add(SupportOption.FAQ_OTHER_NEW_DEVICE)
            add(SupportOption.FAQ_OTHER_MISSING_CLUB)
        }

        val title = SupportOption.FAQ_OTHER

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(
                        title = title.title,
                        subtitle = title.subtitle,
                        list = options
                )
        ).let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromFaqOther(), handleFaqOtherError()))
            changeFragment(fragment, true, false, title.name)
        }
    }

    private fun handleFaqOtherError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromFaqOther() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Six scouting topics, each routed to a finishing detail screen with an empty CTA.
     */
    private fun showFaqScoutingFragment() {
        val options = mutableListOf<SupportOption>().apply {
            add(SupportOption.FAQ_SCOUTING_HOW_SCOUTING_WORKS)
            add(SupportOption.FAQ_SCOUTING_GET_SCOUTED)
            add(SupportOption.FAQ_SCOUTING_CONTACTING_SCOUTS)
            add(SupportOption.FAQ_SCOUTING_APPLY_TRIALS)
            add(SupportOption.FAQ_SCOUTING_ELIGIBILITY)
            add(SupportOption.FAQ_SCOUTING_SHORTLIST)
        }

        val title = SupportOption.FAQ_SCOUTING

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(
                        title = title.title,
                        subtitle = title.subtitle,
                        list = options
                )
        ).let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromFaqScouting(), handleFaqScoutingError()))
            changeFragment(fragment, true, false, title.name)
        }
    }

    private fun handleFaqScoutingError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromFaqScouting() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * General feedback form, tagged FEEDBACK. The report-player selection and feedback screens
     * reuse that same tag.
     */
    private fun showFeedbackFragment() {
        val payload = SupportFeedbackType.GeneralFeedback
        SupportFeedbackFragment.newInstance(payload).let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromFeedback(), handleFeedbackError()))
            changeFragment(fragment, true, false, SupportOption.FEEDBACK.name)
        }
    }

    private fun handleFeedbackError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromFeedback() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Root menu. It is added without a back-stack entry, is tagged with its class name, and each
     * showing tracks the overview event with the controller's source.
     */
    private fun showInitialFragment() {
        SupportInitialFragment.newInstance().let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromInitial(), handleInitialError()))
            changeFragment(fragment, false, false, fragment.javaClass.simpleName)
            Tracker.supportMainOverviewShown(source)
        }
    }

    private fun handleInitialError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromInitial() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Picks from the match-issues screen go back through navigateTo with no payload.
     */
    private fun showMatchIssuesFragment() {
        SupportMatchIssuesFragment.newInstance().let { fragment ->
            bag.add(fragment.doneAction.outputs.subscribe(navigateFromMatchIssues(), handleMatchIssuesError()))
            changeFragment(fragment, true, false, SupportOption.REPORT_PROBLEM_MATCH_ISSUES.name)
        }
    }

    private fun handleMatchIssuesError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromMatchIssues() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Same pattern for the missing-club screen: its picks route back through navigateTo.
     */
    private fun showMissingClubFragment() {
        SupportMissingClubFragment.newInstance().let { fragment ->
            bag.add(
                    fragment.doneAction.outputs.subscribe(
                            navigateFromMissingClub(),
                            handleMissingClubError()
                    )
            )
            changeFragment(fragment, true, false, SupportOption.REPORT_PROBLEM_MISSING_CLUB.name)
        }
    }

    private fun handleMissingClubError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromMissingClub() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Shows no fragment. It opens the message composer through intercomMessages and finishes the
     * flow straight away.
     */
    private fun showReportBugFragment() {
        intercomMessages.displayMessageComposer()
        doneAction.execute(Unit)
    }

    /**
     * Last step of reporting a player, called only from
     * ReportPlayerSelectionFragmentNavigator.toNext. The feedback fragment receives the chosen
     * reason, the selected user, the payload's match id if there is one, and the source from the
     * selection screen's params.
     */
    private fun showReportPlayerFeedbackFragment(
            supportOption: SupportOption,
            selectedUser: User,
            matchId: String?,
            source: Origin
    ) {
        SupportFeedbackFragment.newInstance(
                SupportFeedbackType.ReportPlayer(
                        user = selectedUser,
                        supportOption = supportOption,
                        matchId = matchId,
                        source = source
                )
        ).let { fragment ->
            bag.add(
                    fragment.doneAction.outputs.subscribe(
                            navigateFromReportPlayerFeedback(),
                            handleReportPlayerFeedbackError()
                    )
            )
            changeFragment(fragment, true, false, SupportOption.FEEDBACK.name)
        }
    }

    private fun handleReportPlayerFeedbackError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromReportPlayerFeedback() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Two-reason menu. Unlike the other menus, its subscription captures payload, so the chosen
     * reason reaches showReportPlayerSelectionFragment together with it.
     */
    private fun showReportPlayerFragment(payload: Any?) {
        val options = mutableListOf<SupportOption>().apply {
            add(SupportOption.REPORT_PLAYER_NOT_A_TEAMMATE)
            add(SupportOption.REPORT_PLAYER_OTHER)
        }

        val title = SupportOption.REPORT_PROBLEM_REPORT_PLAYER

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(
                        title = title.title,
                        subtitle = title.subtitle,
                        list = options
                )
        ).let { fragment ->
            bag.add(
                    fragment.doneAction.outputs.subscribe(
                            navigateFromReportPlayer(payload),
                            handleReportPlayerError()
                    )
            )
            changeFragment(fragment, true, false, title.name)
        }
    }

    private fun handleReportPlayerError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromReportPlayer(payload: Any?) = { it: SupportOption ->
        navigateTo(it, payload)
    }

    /**
     * Connects a ReportPlayerSelectionFragment back to the flow. It holds a provider function and
     * resolves the controller on each callback instead of storing one. option and payload fix the
     * report reason and the match context.
     */
    class ReportPlayerSelectionFragmentNavigator(
            private val controller: () -> SupportFlowController,
            private val option: SupportOption,
            private val payload: ReportPlayerPayload?
    )
        : ReportPlayerSelectionFragment.Navigator {
        override fun toNext(
            from: ReportPlayerSelectionFragment,
            selectedUser: User
        ) {
            // source was already remapped by showReportPlayerSelectionFragment. matchId is null
            // when no payload was given.
            controller.invoke().showReportPlayerFeedbackFragment(option, selectedUser, payload?.matchId, from.params.source)
        }

        /**
         * Back is passed to the activity's own back handling.
         */
        override fun back(from: ReportPlayerSelectionFragment) {
            controller.invoke().activity.onBackPressed()
        }
    }

    /**
     * Tracks the chosen reason, then shows the selection screen with the option's title, or an
     * empty string when the option has no title.
     */
    private fun showReportPlayerSelectionFragment(it: SupportOption, payload: Any?) {
        Tracker.supportReportPlayerFlowSelected(it)
        // A payload that is not a ReportPlayerPayload counts as none, so userId and matchId become
        // null.
        val payload = payload as? ReportPlayerPayload

        ReportPlayerSelectionFragment.newInstance(
            ReportPlayerSelectionFragment.Params(
                it.title ?: "",
                userId = payload?.userId,
                source = if (source == Origin.UNKNOWN || source == ViewOrigin.SETTINGS) ViewOrigin.SUPPORT else source
            )
        ).let { fragment ->
            changeFragment(
                fragment,
                true,
                false,
                SupportOption.FEEDBACK.name
            )
        }

        // Hands a navigator to every selection fragment attached now or later
        activity.supportFragmentManager.registerOnAttach(this) { fragment: ReportPlayerSelectionFragment, controller: () -> SupportFlowController ->
            fragment.navigator = ReportPlayerSelectionFragmentNavigator(
                controller, option = it, payload = payload
            )
        }
    }

    /**
     * Entries appear in this order: missing club, match issues if the user has a team, report bug,
     * then report player if the user has a team. Example: a user without a team sees two entries,
     * and a user with a team sees four. Team membership here is read from UiApp.currentUser, not
     * from UserCache.
     */
    private fun showReportProblemFragment() {
        val options = mutableListOf<SupportOption>().apply {
            add(SupportOption.REPORT_PROBLEM_MISSING_CLUB)
            val currentUser = UiApp.currentUser
            val userHasTeam = currentUser?.team != null
            if (userHasTeam) {
                add(SupportOption.REPORT_PROBLEM_MATCH_ISSUES)
            }
            add(SupportOption.REPORT_PROBLEM_REPORT_BUG)
            if (userHasTeam) {
                add(SupportOption.REPORT_PROBLEM_REPORT_PLAYER)
            }
        }

        val title = SupportOption.REPORT_PROBLEM

        SupportSubMenuFragment.newInstance(
                SupportSubMenuFragment.Companion.Arguments(
                        title = title.title,
                        subtitle = title.subtitle,
                        list = options
                )
        ).let { fragment ->
            bag.add(
                    fragment.doneAction.outputs.subscribe(
                            navigateFromReportProblem(),
                            handleReportProblemError()
                    )
            )
            changeFragment(fragment, true, false, title.name)
        }
    }

    private fun handleReportProblemError(): (Throwable) -> Unit = { it.handle() }

    private fun navigateFromReportProblem() = { it: SupportOption ->
        navigateTo(it, null)
    }

    /**
     * Starts onboarding as a role change for the cached user, with an auth result built from that
     * user. With no cached user nothing happens and the detail screen stays open, since its CTA
     * does not finish the flow.
     */
    private fun showRoleChangeFragment() {
        UserCache.getCurrentUser()?.let { user ->
            OnboardingActivity.start(
                    activity,
                    OnboardingParams(
                            authResult = AuthInteractor.AuthResult(true, user),
                            isExistingUserChangingRole = true
                    )
            )
        }
    }

    /**
     * Unlike getDeeplink, builds and executes a new deeplink on every call. It always passes the
     * SUPPORT origin, whatever this controller's source is.
     */
    private fun getDeeplinkToLatestMatch(): () -> Unit {
        return {
            Deeplink.Builder()
                    .setType(DeeplinkType.LATEST_MATCH)
                    .execute(activity, source = ViewOrigin.SUPPORT)
        }
    }

}
