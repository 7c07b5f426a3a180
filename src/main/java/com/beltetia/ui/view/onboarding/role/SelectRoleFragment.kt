/*
 * Lets an onboarding user pick a role, either by tapping a role card, its button or the "other"
 * text, or automatically when Params carries a forced role. Both paths check the role with
 * checkValidRole and then call UserRoleViewModel.updateRole. The fragment observes the view
 * model's role LiveData. While a request runs it disables the selection container. On success it
 * hands the updated user to the Navigator. On error it shows the error and, if a role was forced,
 * continues with a locally built user.
 */
package com.beltetia.ui.view.onboarding.role

import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isMembershipAvailableDisregardingRole
import com.beltetia.lib.extension.android.enabled
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.otherRolePromptShown
import com.beltetia.ui.userRoleSelected
import com.beltetia.ui.userRoleShown
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.user.UserRoleViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SelectRoleFragment : Hilt_SelectRoleFragment(R.layout.fragment_select_role) {

    /**
     * user is read only in updateError, as the base for the fallback user. forceRole, when
     * non-null and valid, skips the selection screen.
     */
    @Parcelize
    data class Params(
        val user: User,
        val forceRole: UserRole.Type?
    ) : Parcelable

    interface Navigator {
        fun onRoleSelected(user: User)
    }

    /**
     * The host must assign this before a result arrives, because complete calls it without a
     * check.
     */
    lateinit var navigator: Navigator
    val viewModel: UserRoleViewModel by viewModels()
    /**
     * The flag lives on the fragment instance, not the view, so the shown event fires once even if
     * initView runs again for a recreated view.
     */
    private var shownEventFlag = false

    // The supporter role is only offered when a membership is available for the current user
    private fun checkValidRole(role: UserRole.Type): Boolean = when (role) {
        // Validity depends on the current user, not on Params.user.
        UserRole.Type.SUPPORTER -> requireCurrentUser.isMembershipAvailableDisregardingRole()
        else -> true
    }

    override fun initView(view: View) {
        val playerContainer = requireView().findViewById<ConstraintLayout>(R.id.container_player)
        playerContainer.enableRebound()
        val supporterContainer = requireView().findViewById<ConstraintLayout>(R.id.container_supporter)
        supporterContainer.enableRebound()
        val coachContainer = requireView().findViewById<ConstraintLayout>(R.id.container_coach)
        coachContainer.enableRebound()

        // The card and its button share one handler, so either tap selects the role.
        arrayOf<View>(playerContainer, requireView().findViewById<AppCompatButton>(R.id.button_select_player)).onClick(onRoleClick(UserRole.Type.PLAYER))
        arrayOf<View>(supporterContainer, requireView().findViewById<AppCompatButton>(R.id.button_select_supporter)).onClick(onRoleClick(UserRole.Type.SUPPORTER))
        arrayOf<View>(coachContainer, requireView().findViewById<AppCompatButton>(R.id.button_select_coach)).onClick(onRoleClick(UserRole.Type.COACH))
        requireView().findViewById<AppCompatTextView>(R.id.text_role_other).onClick(onRoleClick(UserRole.Type.OTHER))

        // OTHER has no card here, so its text link stays reachable regardless of these checks.
        playerContainer.visibleGone(checkValidRole(UserRole.Type.PLAYER))
        supporterContainer.visibleGone(checkValidRole(UserRole.Type.SUPPORTER))
        coachContainer.visibleGone(checkValidRole(UserRole.Type.COACH))
        // The callbacks are passed in the order success, loading, error.
        viewModel.roleLiveData.observeAll(
            viewLifecycleOwner,
            ::complete,
            ::updateLoading,
            ::updateError
        )

        // A forced role is applied right away without showing the selection
        params<Params>().forceRole?.let { role ->
            if (checkValidRole(role)) {
                // The whole view is hidden, and the return skips the shown event. An invalid
                // forced role, such as a supporter without membership, falls through to the normal
                // screen.
                view.gone()
                viewModel.updateRole(role)
                return
            }
        }

        if (!shownEventFlag) {
            Tracker.userRoleShown()
            shownEventFlag = true
        }
    }

    /**
     * Invalid roles are ignored silently. Tracking runs before the dialog, so an OTHER tap is
     * recorded even if the user then cancels.
     */
    private fun onRoleClick(role: UserRole.Type): (view: View) -> Unit = {
        if (checkValidRole(role)) {
            Tracker.userRoleSelected(role)
            if (role == UserRole.Type.OTHER) {
                showConfirmDialog(role)
            } else {
                update(role)
            }
        }
    }

    fun showConfirmDialog(role: UserRole.Type) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeLight_Destructive)
            .setTitle(R.string.onboarding_select_other_role_alert_title)
            .setMessage(R.string.onboarding_select_other_role_alert_subtitle)
            .setPositiveButton(R.string.utility_yes) { _, _ -> update(role) }
            .setNeutralButton(R.string.utility_cancel, null)
            .show()

        Tracker.otherRolePromptShown()
    }

    fun updateLoading(loading: Boolean) {
        // Disabling the container while loading blocks further selections until the request
        // settles.
        requireView().findViewById<ScrollView>(R.id.container_role_select).enabled(!loading)
    }

    fun complete(user: User) {
        navigator.onRoleSelected(user)
    }

    /**
     * Without a forced role the user stays on the screen and can retry. With one, the view was
     * hidden in initView, so the flow proceeds with a copy of Params.user carrying the forced
     * role.
     */
    fun updateError(error: Throwable) {
        error.handleAndDisplay()
        val params: Params = params()
        params.forceRole?.let { role ->
            complete(params.user.copy(role = UserRole(roleType = role)))
        }
    }

    fun update(role: UserRole.Type) {
        viewModel.updateRole(role)
    }

    companion object {
        /**
         * The same Params attached here are read back through params() in initView and
         * updateError.
         */
        fun newInstance(params: Params): SelectRoleFragment = SelectRoleFragment().with(
            params
        )
    }
}
