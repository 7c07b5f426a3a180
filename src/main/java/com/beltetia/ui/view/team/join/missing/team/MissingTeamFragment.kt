/*
 * A screen for reporting that a team is missing from a club. The fragment forwards age-group
 * picks, gender picks and send taps to MissingTeamViewModel, then draws its club, age-group,
 * gender and request-state live data back onto MissingTeamView. When a request finishes, a
 * confirmation dialog appears, and closing it calls Navigator.onComplete; the toolbar cancel calls
 * Navigator.onBack. The navigator field must be assigned before onCreate, because onCreate
 * captures it into lifecycle callbacks that attach dismiss listeners to confirmation dialogs in
 * the parent fragment manager. Analytics events are sent on show, cancel, submit and confirmation.
 */
package com.beltetia.ui.view.team.join.missing.team

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.onboarding.missingTeamCancelled
import com.beltetia.ui.view.onboarding.missingTeamConfirmationShown
import com.beltetia.ui.missingTeamShown
import com.beltetia.ui.missingTeamSubmitTapped
import com.beltetia.ui.references.button_send
import com.beltetia.ui.references.toolbar_view
import com.beltetia.ui.view.base.BaseViewFragment
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.observeView
import com.beltetia.ui.view.base.observeViewAll
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissingTeamFragment : BaseViewFragment<MissingTeamView>(), ParamsFragment<MissingTeamParams> {

    @Inject
    lateinit var staticData: StaticData

    private val viewModel: MissingTeamViewModel by viewModels()
    /**
     * Assigned by the host. Reading it in onCreate while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    private var unregisterCallbacks: (() -> Unit)? = null

    override fun createView(context: Context, savedInstanceState: Bundle?): MissingTeamView {
        return MissingTeamView(context)
    }

    override fun init(view: MissingTeamView) {
        view.init()
        // Prefills the gender from the params, so the view has a value before genderLiveData
        // emits.
        view.update(params.gender)
        bindInput(view)
        bindOutput()

        // The age group is resolved by its id through StaticData, so the event records the group
        // and not only the id.
        Tracker.missingTeamShown(params.clubSlug, params.gender, staticData.ageGroup(params.ageGroupId))
    }

    private fun bindInput(v: MissingTeamView) {
        v.toolbar_view.setUpClick(::cancelClick)
        v.onAgeGroupSelected = viewModel::selectedAgeGroup
        v.onGenderSelected = viewModel::selectedGender
        v.button_send.onClick(::submitClick)
    }

    private fun cancelClick() {
        Tracker.missingTeamCancelled()
        navigator.onBack()
    }

    private fun submitClick(button: View) {
        // The result comes back through viewModel.liveData, which bindOutput routes to the
        // confirmation, loading and error handlers.
        viewModel.post()
        Tracker.missingTeamSubmitTapped()
    }

    private fun bindOutput() {

        viewModel.clubLiveData.observeView(this, MissingTeamView::update)
        viewModel.ageGroupLiveData.observeView(this, ::updateAgeGroup)
        viewModel.genderLiveData.observeView(this, ::updateGender)

        // The handlers are given in this order: the Unit result opens the confirmation, the
        // loading state toggles the view's spinner state, and a Throwable is displayed.
        viewModel.liveData.observeViewAll(
                this,
                ::onConfirmationRequested,
                MissingTeamView::updateLoading,
                ::displayError
        )
    }

    private fun onConfirmationRequested(v: MissingTeamView, unit: Unit) {
        Tracker.missingTeamConfirmationShown()
        showConfirmationDialog()
    }

    private fun showConfirmationDialog() {
        // With no context the fragment is detached, so no dialog is shown.
        val context = context ?: return

        // The dialog is added to parentFragmentManager, the same manager watched in onCreate, so
        // its dismissal reaches navigator.onComplete.
        DualCtaPostCardDialogFragment(
            DualCtaPostCardDialogFragment.Params(
                DualCtaPostCard.Data(
                    title = stringRes(R.string.missing_club_popup_title, context),
                    subtitle = stringRes(R.string.missing_team_popup_subtitle, context),
                    action = CtaAction(stringRes(R.string.utility_close, context))
                ),
                true,
                params.source,
                ViewOrigin.MISSING_TEAM,
            ),
        ).show(parentFragmentManager, null)
    }

    private fun displayError(v: MissingTeamView, e: Throwable) {
        e.display()
    }

    override val themeNsEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val manager = parentFragmentManager
        // Copying the field into a local means the callbacks keep the navigator present at
        // onCreate, even if the field is reassigned later.
        val navigator = navigator
        // Hooks the dismiss listener onto every confirmation dialog attached to the parent manager,
        // including dialogs that are already active (e.g. restored after recreation).
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Keyed by dialog instance, so each dialog gets exactly one wrapper and one dismiss
            // listener.
            private val map = LinkedHashMap<DualCtaPostCardDialogFragment, InternalOnAttachWrapper<DualCtaPostCardDialogFragment, Navigator>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // The containsKey check stops a dialog from being wrapped twice when both the
                // replay loop below and a real attach report it.
                if (f is DualCtaPostCardDialogFragment && !map.containsKey(f)) {
                    val wrapper = InternalOnAttachWrapper<DualCtaPostCardDialogFragment, Navigator>(navigator)
                    map[f] = wrapper
                    f.setDismissListener { wrapper.invoke().onComplete() }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is DualCtaPostCardDialogFragment) {
                    // The wrapper is cleared and its entry dropped, so the map holds no detached
                    // dialogs.
                    map[f]?.clear(f)
                    map.remove(f)
                }
            }
        }
        // Passing false registers for direct children of the parent manager only, not for nested
        // managers.
        manager.registerFragmentLifecycleCallbacks(callbacks, false)
        unregisterCallbacks = { manager.unregisterFragmentLifecycleCallbacks(callbacks) }
        // Dialogs attached before registration produce no onFragmentAttached call, so they are
        // replayed here by hand.
        for (fragment in manager.activeFragments) {
            if (fragment is DualCtaPostCardDialogFragment) {
                val fragmentContext = fragment.context
                // An active dialog with no context is not attached yet; its real attach will reach
                // the callback later.
                if (fragmentContext != null) {
                    callbacks.onFragmentAttached(manager, fragment, fragmentContext)
                }
            }
        }
    }

    private fun updateGender(v: MissingTeamView, gender: Gender) {
        v.update(gender)
    }

    private fun updateAgeGroup(v: MissingTeamView, ageGroupParcelable: AgeGroup) {
        v.update(ageGroupParcelable)
    }

    override fun onDestroyView() {
        // The view is unbound before the superclass teardown runs.
        view?.unbind()
        super.onDestroyView()
    }

    override fun onDestroy() {
        unregisterCallbacks?.invoke()
        unregisterCallbacks = null
        super.onDestroy()
    }

    /**
     * Implemented by the host. onBack runs on toolbar cancel and onComplete runs when the
     * confirmation dialog is dismissed.
     */
    interface Navigator {
        fun onBack()
        fun onComplete()
    }
}
