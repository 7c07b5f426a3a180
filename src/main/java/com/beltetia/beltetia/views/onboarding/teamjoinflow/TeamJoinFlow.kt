/*
 * Drives the onboarding screens that take a user from choosing a club and team to joining it. An
 * optional coach verification, team invite or "can't find" screen may come on the way. init fixes
 * the starting step and the screen parameters, and presentFlow shows that step. Each screen
 * reports back through a navigator that calls the internal on… handlers, and these pick the next
 * fragment or finish the flow. Finishing emits on doneAction, and a confirmed team join also emits
 * on teamJoinedAction. In the init block, lifecycle callbacks give every fragment of a known type
 * its navigator when it attaches. The same is done for fragments that are already active, so
 * restored screens are wired too.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesFragment
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersFragment
import com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersResult
import com.beltetia.ui.view.base.invoke
import com.beltetia.ui.view.invite.team.TeamInviteFragment
import com.beltetia.ui.view.team.join.FindClubFragment
import com.beltetia.ui.view.team.join.FindClubParams
import com.beltetia.ui.view.team.join.FindTeamFragment
import com.beltetia.ui.view.team.join.FindTeamParams
import com.beltetia.ui.view.team.join.missing.club.MissingClubFragment
import com.beltetia.ui.view.team.join.missing.club.MissingClubParams
import com.beltetia.ui.view.team.join.missing.team.MissingTeamFragment
import com.beltetia.ui.view.team.join.missing.team.MissingTeamParams
import com.beltetia.ui.view.team.join.preview.TeamPreviewFragment
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

/**
 * This class controls and updates state for the whole team join flow.
 */
class TeamJoinFlow @Inject constructor(
    val context: FragmentActivity,
    fragmentManager: FragmentManager
) : FragmentFlow(fragmentManager) {

    //<editor-fold desc="initState">
    private var teamSlug: String? = null
    /**
     * Holds the clubSlug argument given to init and is used to choose the first step. onCantFindTeam
     * falls back to it when stateParams.clubSlug, which onClubSearchCompleted fills, is null.
     */
    private var clubSlug: String? = null
    /**
     * May be null, and is passed unchanged into the find club, find team, missing club and missing
     * team params.
     */
    private var ageGroupId: Int? = null
    /**
     * lateinit, so showing any step or a missing club/team screen before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var source: Origin
    /**
     * Only forwarded to the team preview screen.
     */
    private var fromInvite: Boolean = false
    private var showBack: Boolean = false
    /**
     * Only forwarded to the team invite screen.
     */
    private var enabledTeamInvite: Boolean = false
    /**
     * Passed as the role of the team preview screen, and may be null.
     */
    private var forceRole: UserRole.Type? = null
    private var gender: Gender? = null
    //</editor-fold>

    @Parcelize
    data class StateParams(
        var joinResult: JoinResult? = null,
        var clubSlug: String? = null
    ) : Parcelable

    /**
     * Various state need for the flow to continue on and needs to be persisted through process death.
     */
    lateinit var stateParams: StateParams

    /**
     * Emits the final JoinResult when the flow ends by any route. Being a BehaviorSubject, it
     * replays the last result to a subscriber that arrives later.
     */
    val doneAction = BehaviorSubject.create<JoinResult>()
    /**
     * Emits only for JoinResult.Team. On the direct join route this happens before the invite
     * screen appears, and on the coach route before doneAction fires.
     */
    val teamJoinedAction = BehaviorSubject.create<JoinResult>()

    /**
     * Covers the screens shown through show(), which passes each one's tag. The coach verification
     * and missing club/team screens are shown directly with showFragment and no tag.
     */
    sealed class Step : FragmentFlow.Step {
        class TeamPreview(val teamSlug: String) : Step()
        class FindTeam(val clubSlug: String) : Step()
        class TeamInvite(val result: JoinResult.Team) : Step()
        object FindClub : Step()
    }

    /**
     * The root is the class of initialStep, so this must not be called before init. For example, a
     * flow started with a teamSlug reports TeamPreview as its root.
     */
    override fun getRootStep(): KClass<out FragmentFlow.Step> = initialStep::class

    lateinit var initialStep: Step

    /**
     * Must run before presentFlow and before any navigator callback, because source, stateParams
     * and initialStep are lateinit and are read there.
     */
    fun init(
        teamSlug: String? = null,
        clubSlug: String? = null,
        gender: Gender? = null,
        ageGroupId: Int? = null,
        source: Origin,
        fromInvite: Boolean = false,
        enabledTeamInvite: Boolean = false,
        showBack: Boolean = false,
        forceRole: UserRole.Type? = null,
        stateParams: StateParams
    ) {
        this.stateParams = stateParams
        this.teamSlug = teamSlug
        this.clubSlug = clubSlug
        this.gender = gender
        this.ageGroupId = ageGroupId
        this.source = source
        this.fromInvite = fromInvite
        this.enabledTeamInvite = enabledTeamInvite
        this.forceRole = forceRole
        this.showBack = showBack
        // teamSlug wins over clubSlug. init(teamSlug = "a", clubSlug = "b") starts at
        // TeamPreview("a"), init(clubSlug = "b") starts at FindTeam("b"), and neither one starts
        // at FindClub.
        initialStep = when {
            teamSlug != null -> Step.TeamPreview(teamSlug)
            clubSlug != null -> Step.FindTeam(clubSlug)
            else -> Step.FindClub
        }
    }

    /**
     * Shows only the first screen. Every later screen is pushed by the on… handlers in response to
     * navigator callbacks.
     */
    fun presentFlow() {
        initialStep.show()
    }

    /**
     * A member extension, so it can only be called inside the flow, where it reads the flow's
     * fields. Each step is turned into its fragment, with params built from the values init
     * stored.
     */
    fun Step.show() {
        val fragment = when (this) {
            is Step.FindClub -> {
                FindClubFragment(params = FindClubParams(source, showBack, gender, ageGroupId))
            }
            is Step.FindTeam -> {
                FindTeamFragment(
                        params = FindTeamParams(
                                this.clubSlug,
                                source,
                                showBack,
                                gender,
                                ageGroupId
                        )
                )
            }
            is Step.TeamPreview -> {
                // The team slug comes from the step itself, not from the teamSlug field. This lets
                // the preview also be reached after a team search.
                TeamPreviewFragment.newInstance(
                        teamSlug = this.teamSlug,
                        origin = source,
                        fromInvite = fromInvite,
                        preselectedRoleType = forceRole
                )
            }
            is Step.TeamInvite -> {
                TeamInviteFragment(
                        params = TeamInviteFragment.Params(
                                teamSlug = this.result.team.slug,
                                inviteEnabled = enabledTeamInvite,
                                source = source
                        )
                )
            }
        }
        // Passes the step's tag, so every Step subtype is shown with a tag while the other screens
        // in this class are not.
        showFragment(fragment, tag = this.tag)
    }

    /**
     * A non-null teamSlug means the preview was the root step, so there is no earlier screen in
     * the flow and the whole flow is cancelled. Otherwise the preview was reached from FindTeam,
     * and back() returns there.
     */
    internal fun onTeamPreviewCancel() {
        if (teamSlug != null) {
            cancel()
        } else {
            back()
        }
    }

    /**
     * The single exit point, used by the coach route, the non-Team search results,
     * permission-required joins, the invite screen and both missing screens.
     */
    private fun onComplete(result: JoinResult) {
        doneAction.onNext(result)
    }

    /**
     * Coach joins always enter verification at the players screen, and the matches screen follows
     * only after onCoachPlayersVerified.
     */
    private fun showCoachCaptchaFlow(team: Team) {
        showCoachVerificationPlayers(team)
    }

    private fun showCoachVerificationPlayers(team: Team) {
        showFragment(
            CoachVerificationPlayersFragment.newInstance(team.slug)
        )
    }

    /**
     * Everything the matches screen needs comes from the players step result: team slug, user slug
     * and matches.
     */
    private fun showCoachVerificationMatches(verificationResult: CoachVerificationPlayersResult) {
        showFragment(
            CoachVerificationMatchesFragment.newInstance(
                verificationResult.teamSlug,
                verificationResult.userSlug,
                verificationResult.matches
            )
        )
    }

    /**
     * Called by the players screen's navigator, and it moves the coach to the matches screen.
     */
    internal fun onCoachPlayersVerified(verificationResult: CoachVerificationPlayersResult) {
        showCoachVerificationMatches(verificationResult)
    }

    /**
     * Last step of the coach route. teamJoinedAction fires only when the result is a Team, but
     * doneAction always fires afterwards, so a non-Team result still ends the flow.
     */
    internal fun onCoachMatchesVerified(result: JoinResult) {
        if (result is JoinResult.Team) {
            teamJoinedAction.onNext(result)
        }
        onComplete(result)
    }

    /**
     * The result is stored in stateParams before the invite screen is shown. onInviteDone can then
     * end the flow with it, even though the invite step itself only carries the team slug to its
     * fragment.
     */
    private fun showInviteToTeam(joinResult: JoinResult.Team) {
        stateParams.joinResult = joinResult
        Step.TeamInvite(joinResult).show()
    }

    /**
     * A Team result does not end the flow. It opens that team's preview, where the user can join.
     * Any other JoinResult ends the flow at once with that result.
     */
    internal fun onTeamSearchCompleted(result: JoinResult) {
        when (result) {
            is JoinResult.Team -> {
                Step.TeamPreview(result.team.slug).show()
            }
            else -> onComplete(result)
        }
    }

    /**
     * The chosen club is kept in stateParams because onCantFindTeam needs it later, and only this
     * path writes it.
     */
    internal fun onClubSearchCompleted(clubSlug: String) {
        stateParams.clubSlug = clubSlug
        Step.FindTeam(clubSlug).show()
    }

    /**
     * A null query is shown as an empty search text on the missing club screen.
     */
    internal fun onCantFindClub(query: String?) {
        showCantFindClub(query)
    }

    /**
     * Does nothing when both stateParams.clubSlug and the init clubSlug are null, since the missing
     * team screen needs a club slug to build its params.
     */
    internal fun onCantFindTeam(gender: Gender) {
        (stateParams.clubSlug ?: clubSlug)?.let { clubSlug ->
            showCantFindTeam(clubSlug, gender)
        }
    }

    /**
     * Checked in order. A coach join always goes to verification, even when the team requires
     * permission. A non-coach join to an open team emits teamJoinedAction and moves on to the
     * invite screen. Any other join ends the flow right away, without a teamJoinedAction emission.
     */
    internal fun onTeamJoined(result: JoinResult.Team) {
        if (result.asCoach) {
            showCoachCaptchaFlow(result.team)
        } else if (!result.team.requirePermissionToJoin) {
            teamJoinedAction.onNext(result)
            showInviteToTeam(result)
        } else {
            onComplete(result)
        }
    }

    /**
     * Uses the result stored by showInviteToTeam, or JoinResult.None if stateParams holds no join
     * result.
     */
    internal fun onInviteDone() {
        onComplete(stateParams.joinResult ?: JoinResult.None)
    }

    /**
     * The club slug is passed in by onCantFindTeam, while gender comes from the missing team
     * screen's caller and age group and source come from init.
     */
    private fun showCantFindTeam(clubSlug: String, gender: Gender) {
        MissingTeamFragment().let { fragment ->
            showFragment(
                fragment.invoke(
                    MissingTeamParams(clubSlug, gender, ageGroupId, source)
                )
            )
        }
    }

    /**
     * Uses the imported invoke extension to attach the params, and shows the fragment that call
     * returns.
     */
    private fun showCantFindClub(query: String?) {
        MissingClubFragment().let { fragment ->
            showFragment(
                fragment.invoke(
                    MissingClubParams(query ?: "", ageGroupId, source)
                )
            )
        }
    }

    // Each callback hands a navigator to its fragment type when it attaches and releases it on detach.
    private val findClubFragmentMap = mutableMapOf<FindClubFragment, InternalOnAttachWrapper<FindClubFragment, TeamJoinFlow>>()
    /**
     * Each fragment instance gets exactly one wrapper around this flow and one navigator built on
     * it. The wrapper is cleared and dropped when that fragment detaches.
     */
    private val findClubCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // The containsKey check stops a second wrapper when the init block has already wired a
            // fragment by hand and the real attach event then fires for the same instance.
            if (f is FindClubFragment && !findClubFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<FindClubFragment, TeamJoinFlow>(this@TeamJoinFlow)
                findClubFragmentMap[f] = wrapper
                setupFindClubNavigator(f, wrapper)
            }
        }

        // Clearing the wrapper before removing the map entry ties the wrapper's life to the
        // fragment's attachment. A later attach of the same instance then creates a new one.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is FindClubFragment) {
                findClubFragmentMap[f]?.clear(f)
                findClubFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same attach and detach pattern as for FindClubFragment, here for the team preview screen.
     */
    private val teamPreviewFragmentMap = mutableMapOf<TeamPreviewFragment, InternalOnAttachWrapper<TeamPreviewFragment, TeamJoinFlow>>()
    private val teamPreviewFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is TeamPreviewFragment && !teamPreviewFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<TeamPreviewFragment, TeamJoinFlow>(this@TeamJoinFlow)
                teamPreviewFragmentMap[f] = wrapper
                setupTeamPreviewNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is TeamPreviewFragment) {
                teamPreviewFragmentMap[f]?.clear(f)
                teamPreviewFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same pattern as for FindClubFragment, here for the team search screen.
     */
    private val findTeamFragmentMap = mutableMapOf<FindTeamFragment, InternalOnAttachWrapper<FindTeamFragment, TeamJoinFlow>>()
    private val findTeamFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is FindTeamFragment && !findTeamFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<FindTeamFragment, TeamJoinFlow>(this@TeamJoinFlow)
                findTeamFragmentMap[f] = wrapper
                setupFindTeamNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is FindTeamFragment) {
                findTeamFragmentMap[f]?.clear(f)
                findTeamFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same pattern, here for the invite screen, whose navigator ends in onInviteDone.
     */
    private val teamInviteFragmentMap = mutableMapOf<TeamInviteFragment, InternalOnAttachWrapper<TeamInviteFragment, TeamJoinFlow>>()
    private val teamInviteFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is TeamInviteFragment && !teamInviteFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<TeamInviteFragment, TeamJoinFlow>(this@TeamJoinFlow)
                teamInviteFragmentMap[f] = wrapper
                setupTeamInviteNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is TeamInviteFragment) {
                teamInviteFragmentMap[f]?.clear(f)
                teamInviteFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same pattern, here for the coach players verification screen.
     */
    private val coachVerificationPlayersFragmentMap = mutableMapOf<CoachVerificationPlayersFragment, InternalOnAttachWrapper<CoachVerificationPlayersFragment, TeamJoinFlow>>()
    private val coachVerificationPlayersFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is CoachVerificationPlayersFragment && !coachVerificationPlayersFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<CoachVerificationPlayersFragment, TeamJoinFlow>(this@TeamJoinFlow)
                coachVerificationPlayersFragmentMap[f] = wrapper
                setupCoachPlayersNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is CoachVerificationPlayersFragment) {
                coachVerificationPlayersFragmentMap[f]?.clear(f)
                coachVerificationPlayersFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same pattern, here for the coach matches verification screen.
     */
    private val coachVerificationFragmentMap = mutableMapOf<CoachVerificationMatchesFragment, InternalOnAttachWrapper<CoachVerificationMatchesFragment, TeamJoinFlow>>()
    private val coachVerificationFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is CoachVerificationMatchesFragment && !coachVerificationFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<CoachVerificationMatchesFragment, TeamJoinFlow>(this@TeamJoinFlow)
                coachVerificationFragmentMap[f] = wrapper
                setupCoachMatchesNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is CoachVerificationMatchesFragment) {
                coachVerificationFragmentMap[f]?.clear(f)
                coachVerificationFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same pattern, here for the missing club screen, whose navigator is built inline in the
     * companion.
     */
    private val missingClubFragmentMap = mutableMapOf<MissingClubFragment, InternalOnAttachWrapper<MissingClubFragment, TeamJoinFlow>>()
    private val missingClubFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is MissingClubFragment && !missingClubFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<MissingClubFragment, TeamJoinFlow>(this@TeamJoinFlow)
                missingClubFragmentMap[f] = wrapper
                setupMissingClubNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is MissingClubFragment) {
                missingClubFragmentMap[f]?.clear(f)
                missingClubFragmentMap.remove(f)
            }
        }
    }

    /**
     * Same pattern, here for the missing team screen.
     */
    private val missingTeamFragmentMap = mutableMapOf<MissingTeamFragment, InternalOnAttachWrapper<MissingTeamFragment, TeamJoinFlow>>()
    private val missingTeamFragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is MissingTeamFragment && !missingTeamFragmentMap.containsKey(f)) {
                val wrapper = InternalOnAttachWrapper<MissingTeamFragment, TeamJoinFlow>(this@TeamJoinFlow)
                missingTeamFragmentMap[f] = wrapper
                setupMissingTeamNavigator(f, wrapper)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is MissingTeamFragment) {
                missingTeamFragmentMap[f]?.clear(f)
                missingTeamFragmentMap.remove(f)
            }
        }
    }

    /**
     * Runs after all the maps and callbacks above, because Kotlin initializes properties and init
     * blocks in the order they appear. Moving this block higher would register callbacks that are
     * still null.
     */
    init {
        // The false flag limits the callback to this FragmentManager's own fragments, not those of
        // child fragment managers.
        fragmentManager.registerFragmentLifecycleCallbacks(findClubCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            // A fragment attached before registration, such as one restored with its activity,
            // gets no new attach event, so it is wired here by calling the callback directly.
            if (it is FindClubFragment) {
                // Fragments without a context are skipped here and are only wired once their real
                // attach event reaches the registered callback.
                it.context?.let { context ->
                    findClubCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(findTeamFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is FindTeamFragment) {
                it.context?.let { context ->
                    findTeamFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(teamPreviewFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is TeamPreviewFragment) {
                it.context?.let { context ->
                    teamPreviewFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(teamInviteFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is TeamInviteFragment) {
                it.context?.let { context ->
                    teamInviteFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(coachVerificationPlayersFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is CoachVerificationPlayersFragment) {
                it.context?.let { context ->
                    coachVerificationPlayersFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(coachVerificationFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is CoachVerificationMatchesFragment) {
                it.context?.let { context ->
                    coachVerificationFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(missingClubFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is MissingClubFragment) {
                it.context?.let { context ->
                    missingClubFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
        fragmentManager.registerFragmentLifecycleCallbacks(missingTeamFragmentCallback, false)
        // manually check already attached fragments
        fragmentManager.activeFragments.forEach {
            if (it is MissingTeamFragment) {
                it.context?.let { context ->
                    missingTeamFragmentCallback.onFragmentAttached(fragmentManager, it, context)
                }
            }
        }
    }

    /**
     * The setup functions receive only the wrapper, so each navigator reaches the flow through
     * wrapper() on every call instead of holding the flow itself.
     */
    companion object {

        private fun setupFindClubNavigator(fragment: FindClubFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            fragment.navigator = FindClubFragmentNavigator(wrapper)
        }

        private fun setupFindTeamNavigator(fragment: FindTeamFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            fragment.navigator = FindTeamFragmentNavigator(wrapper)
        }

        private fun setupTeamPreviewNavigator(fragment: TeamPreviewFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            fragment.navigator = TeamPreviewFragmentNavigator(wrapper)
        }

        private fun setupTeamInviteNavigator(fragment: TeamInviteFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            fragment.navigator = TeamInviteFragmentNavigator(wrapper)
        }

        private fun setupCoachPlayersNavigator(fragment: CoachVerificationPlayersFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            fragment.navigator = CoachVerificationPlayersFragmentNavigator(wrapper)
        }

        private fun setupCoachMatchesNavigator(fragment: CoachVerificationMatchesFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            fragment.navigator = CoachVerificationMatchesFragmentNavigator(wrapper)
        }

        private fun setupMissingClubNavigator(fragment: MissingClubFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            // Both missing club actions call back into the flow: completing ends it with
            // JoinResult.None, and back returns to the earlier screen.
            fragment.navigator = object : MissingClubFragment.Navigator {
                override fun onComplete() {
                    wrapper().onComplete(JoinResult.None)
                }

                override fun onBack() {
                    wrapper().back()
                }
            }
        }

        private fun setupMissingTeamNavigator(fragment: MissingTeamFragment, wrapper: OnAttachWrapper<TeamJoinFlow>) {
            // Works like the missing club navigator. A completed missing team report ends the flow
            // with JoinResult.None, not with a team.
            fragment.navigator = object : MissingTeamFragment.Navigator {
                override fun onComplete() {
                    wrapper().onComplete(JoinResult.None)
                }

                override fun onBack() {
                    wrapper().back()
                }
            }
        }
    }
}
