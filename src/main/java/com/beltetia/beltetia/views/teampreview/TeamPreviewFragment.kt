/*
 * Shows a team preview: a TeamFragment for the team is placed in a child container, with a join
 * bar of one or two buttons below it. onCreate reads the arguments into fields. onViewCreated
 * passes them to TeamPreviewViewModel and observes three of its streams: loading drives a blocking
 * progress dialog, join results go to teamPreviewResultAction, and can-join toggles both buttons.
 * Each button asks the view model to join with the role picked for it while the view was built. On
 * every global layout, the join bar's height is sent to the activity-scoped UiPostCardsViewModel
 * through updateBottomPadding.
 */
package com.beltetia.beltetia.views.teampreview

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.kaction.KAction
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.postcard.genericpostcardsview.UiPostCardsViewModel
import com.beltetia.ui.view.team.TeamFragment
import com.beltetia.ui.view.team.TeamMainParams
import com.beltetia.utils.TLog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable

@AndroidEntryPoint
class TeamPreviewFragment : Hilt_TeamPreviewFragment() {

    /**
     * Stays UNKNOWN when the "source" argument is missing; initViewModel then logs an error but
     * still carries on.
     */
    private var origin: Origin = Origin.UNKNOWN
    private var team: Team? = null
    /**
     * When this is null, the view model gets "" and the child TeamFragment falls back to
     * team.slug.
     */
    private var teamSlug: String? = null
    private var joiningProgressDialog: ProgressDialog? = null
    private var joinContainerLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var fromInvite: Boolean = false
    private val viewModel: TeamPreviewViewModel by viewModels()
    private var doNotPostToAPI: Boolean = false
    /**
     * Both roles start as PLAYER, and onViewCreated may change them before the buttons get click
     * listeners that can fire.
     */
    private var primaryButtonRole: UserRole.Type = UserRole.Type.PLAYER
    private var secondaryButtonRole: UserRole.Type = UserRole.Type.PLAYER
    private val uiViewModel: UiPostCardsViewModel by activityViewModels()

    // ------------------------ Helpers ------------------------ //

    private fun loadArguments() {
        // A missing key leaves false for the booleans and null for the string and the team cast.
        arguments?.let {
            origin = it.getParcelable("source") ?: Origin.UNKNOWN
            team = it.getSerializable("team") as? Team
            teamSlug = it.getString("team_slug")
            fromInvite = it.getBoolean("from_invite")
            doNotPostToAPI = it.getBoolean(DO_NOT_POST_TO_API)
        }
    }

    fun setJoinButtonEnabled(enabled: Boolean) {
        // requireView throws without a view; this is only called from an observer bound to
        // viewLifecycleOwner.
        requireView().findViewById<AppCompatButton>(R.id.join_team_btn).isEnabled = enabled
        requireView().findViewById<AppCompatButton>(R.id.join_team_secondary_btn).isEnabled = enabled
    }

    fun setProgressDialog(loading: Boolean) {
        if (loading) {
            // Dismissing the previous dialog first keeps repeated true values from leaving earlier
            // dialogs on screen.
            joiningProgressDialog?.dismiss()
            joiningProgressDialog = ProgressDialog.show(activity, null, App.getLocalizedString(R.string.utility_loading), true)
            joiningProgressDialog?.setCancelable(false)
        } else {
            // Only cancels; the reference is kept until onDestroyView dismisses it and sets it to
            // null.
            joiningProgressDialog?.cancel()
        }
    }

    /**
     * By default the action just re-emits the result, so callers assign their own KAction to react
     * to a join or access request.
     */
    var teamPreviewResultAction: KAction<in JoinResult.Team, JoinResult.Team> = KAction({
        Observable.just(it)
    })

    fun initViewModel(){
        if (origin == Origin.UNKNOWN) {
            TLog.e(TeamPreviewFragment::class.java.name, NullPointerException("Search Club view was launched without an origin!"))
        }
        viewModel.init(team, teamSlug ?: "", fromInvite, doNotPostToAPI, origin)

        // Because all three observers use viewLifecycleOwner, they stop when the view is destroyed
        // and never touch a missing view.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { loading ->
            setProgressDialog(loading)
        })

        viewModel.joinResultLiveData.observe(viewLifecycleOwner, Observer { joinResult ->
            joinedOrRequestedAccess(joinResult)
        })

        viewModel.canJoinTeamLiveData.observe(viewLifecycleOwner, Observer { enabled ->
            setJoinButtonEnabled(enabled)
        })
    }

    // ------------------------ Lifecycle ------------------------ //

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are filled before super.onCreate, so every later lifecycle step sees them.
        loadArguments()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        val joinButton = requireView().findViewById<AppCompatButton>(R.id.join_team_btn)
        val secondaryJoinButton = requireView().findViewById<AppCompatButton>(R.id.join_team_secondary_btn)

        joinButton.setOnClickListener {
            viewModel.joinTeam(this.primaryButtonRole)
        }

        secondaryJoinButton.setOnClickListener {
            viewModel.joinTeam(this.secondaryButtonRole)
        }


        // For example, a team that requires permission opened without an invite shows only the
        // request text and keeps PLAYER. A coaching user gets COACH on the main button and PLAYER
        // on the now-visible second button. Otherwise a preselected COACH role changes only the
        // main button.
        if (this.team?.requirePermissionToJoin == true && fromInvite.not()) {
            joinButton.text = App.getLocalizedString(R.string.team_readonly_request_join_button)
        } else {
            val currentUser = UserCache.getCurrentUser()
            if (currentUser?.isCoaching == true) {
                primaryButtonRole = UserRole.Type.COACH
                secondaryButtonRole = UserRole.Type.PLAYER

                joinButton.text = App.getLocalizedString(R.string.team_join_as_coach_button)

                secondaryJoinButton.text = App.getLocalizedString(R.string.team_join_as_player_button)
                secondaryJoinButton.visibility = View.VISIBLE

                Tracker.alternativeRoleSelectorShown()
            } else {
                if (arguments?.preselectedRoleType == UserRole.Type.COACH) {
                    primaryButtonRole = UserRole.Type.COACH
                    joinButton.text = App.getLocalizedString(R.string.team_join_as_coach_button)
                } else {
                    joinButton.text = App.getLocalizedString(R.string.team_readonly_join_button)
                }
            }
        }

        Tracker.teamPreviewShown(teamSlug, origin)

        // A container that is already filled (for example after recreation) keeps its restored
        // child instead of getting a second one.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // With teamSlug null and team.slug "abc", the child receives "abc"; if both are null
            // it receives "".
            val fragment = TeamFragment.newInstance(TeamMainParams.Team(teamSlug ?: team?.slug ?: "", origin))
            childFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.javaClass.name)
                    .commit()
        }

        val joinContainer = requireView().findViewById<LinearLayout>(R.id.join_team_container)

        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The container is looked up again through this.view on every layout pass, so once the
            // view is gone the listener does nothing.
            val container = this.view?.findViewById<LinearLayout>(R.id.join_team_container)
            container?.let {
                val height = it.height
                uiViewModel.updateBottomPadding(height)
            }
        }
        joinContainerLayoutListener = layoutListener
        joinContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which took it over when the view was attached.
        joinContainerLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        joinContainerLayoutListener = null
        // Dismissing here keeps a dialog opened by the loading observer from staying up after the
        // view is gone.
        joiningProgressDialog?.dismiss()
        joiningProgressDialog = null
        super.onDestroyView()

    }

    override val isThemeNsEnabled: Boolean = true

    fun joinedOrRequestedAccess(teamPreviewResult: JoinResult.Team) {
        // The result is handed to whatever action is assigned at the time of the call.
        teamPreviewResultAction.execute(teamPreviewResult)
    }

    // ------------------------ Companion object ------------------------ //

    companion object {
        /**
         * The same key is written by newInstance and read back in loadArguments.
         */
        const val DO_NOT_POST_TO_API = "DO_NOT_POST_TO_API"

        /**
         * This reads and writes the "role" entry, the same key newInstance fills with
         * putSerializable; onViewCreated reads it from arguments.
         */
        var Bundle.preselectedRoleType by BundleExtraSerializable<UserRole.Type>("role")

        fun newInstance(
            team: Team?,
            teamSlug: String?,
            origin: Origin?,
            fromInvite: Boolean? = false,
            doNotPostToAPI: Boolean = false,
            preselectedRoleType: UserRole.Type? = null
        ): TeamPreviewFragment {
            val fragment = TeamPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("source", origin)
            bundle.putSerializable("team", team)
            // An explicit slug wins over the team's own slug.
            bundle.putString("team_slug", teamSlug ?: team?.slug)
            // With fromInvite null the key is not written, and loadArguments then reads false.
            if (fromInvite != null) {
                bundle.putBoolean("from_invite", fromInvite)
            }
            bundle.putBoolean(DO_NOT_POST_TO_API, doNotPostToAPI)
            // A null role is stored as null, so the COACH check in onViewCreated fails and the
            // plain join text is used.
            bundle.putSerializable("role", preselectedRoleType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
