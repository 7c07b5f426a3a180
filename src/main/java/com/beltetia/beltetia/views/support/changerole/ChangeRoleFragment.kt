/*
 * Lets the user pick a role and turns each choice into a run of roleAction. Coach clicks call
 * onRoleSelected directly, while player and supporter clicks go to viewModel.updateRole. Every
 * role that roleLiveData delivers is also passed to onRoleSelected, and its loading and error
 * states drive the progress overlay and error display. The supporter button is shown only when the
 * constant allows it and the cached current user is not already a supporter.
 */
package com.beltetia.beltetia.views.support.changerole

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.data.UserCache
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.kaction.KAction
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.user.UserRoleViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_change_role.*

@AndroidEntryPoint
class ChangeRoleFragment : Hilt_ChangeRoleFragment() {

    val viewModel by viewModels<UserRoleViewModel>()
    // By default the action re-emits the given type unchanged through Observable.just; as a var it
    // can be swapped for another action.
    var roleAction: KAction<in UserRole.Type, UserRole.Type> = KAction({ roleType -> Observable.just(roleType) })

    // A null type, such as a loaded role with no type, is reported through updateError and
    // roleAction is not run.
    private fun onRoleSelected(roleType: UserRole.Type?) {
        if (roleType != null) {
            roleAction.execute(roleType)
        } else {
            updateError(NullPointerException("RoleType was null"))
        }
    }

    fun initViews() {
        val roleLiveData = viewModel.roleLiveData
        // Success, loading and error go to three separate callbacks, and observation is tied to
        // viewLifecycleOwner so it stops when the view is destroyed.
        roleLiveData.observeAll(
            viewLifecycleOwner,
            { role ->
                onRoleSelected(role.role?.type)
            },
            ::updateLoading,
            ::updateError
        )

        ReboundAnimation.apply(player_btn)
        ReboundAnimation.apply(coach_btn)
        ReboundAnimation.apply(supporter_btn)

        // This click skips the view model and runs roleAction right away.
        coach_btn.setOnClickListener { onRoleSelected(UserRole.Type.COACH) }
        player_btn.setOnClickListener { viewModel.updateRole(UserRole.Type.PLAYER) }
        supporter_btn.setOnClickListener { viewModel.updateRole(UserRole.Type.SUPPORTER) }

        // Supporters are not offered the switch to the role they already have
        supporter_btn.visibleGone(CHANGE_TO_SUPPORTER_AVAILABLE && UserCache.currentUser?.isSupporter() != true)
    }

    // region lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run here because it uses the synthetic view references and
        // viewLifecycleOwner, which exist only once the view is created.
        initViews()
    }

    // endregion

    // region Helpers

    internal fun updateError(throwable: Throwable) {
        throwable.handleAndDisplay()
    }

    internal fun updateLoading(loading: Boolean) {
        frame_layout_progress_overlay.visibleGone(loading)
    }

    // endregion

    // region companion factory method

    companion object {
        /**
         * If this is set to false, the supporter button is hidden for every user, whatever their
         * role.
         */
        private const val CHANGE_TO_SUPPORTER_AVAILABLE = true

        @JvmStatic
        fun newInstance() = ChangeRoleFragment()
    }

    // endregion
}
