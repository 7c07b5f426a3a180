/*
 * Runs a multi-step delete-profile flow: step fragments sit in a container owned by the child
 * fragment manager, and DeleteUserFlowViewModel picks the step to show through a Cicerone router.
 * User clicks and system back go to the view model, which answers through LiveData with progress,
 * the continue-button state, loading and finish events. After each child back-stack change, the
 * listener reports the flow target of the new step back to the view model. onViewCreated builds
 * the navigator and the view model, then gives the view model the router before it is bound.
 */
package com.beltetia.beltetia.views.support.deleteuser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.beltetia.controllers.ScreenParameters
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.view.base.BundleAwareViewModelFactory
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.support.deleteuser.confirmation.DeleteProfileConfirmationFragment
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.ProgressBarIndicator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class DeleteUserFragment : BaseFragment(R.layout.activity_match_input_v2) {

    /**
     * The default wraps the given option in Observable.just, emitting it unchanged; a host can
     * replace it to react when the flow ends with SupportOption.FINISH_FLOW.
     */
    var doneAction: KAction<in SupportOption, SupportOption> = KAction({ Observable.just(it) })

    private lateinit var navigator: SupportAppNavigator
    private lateinit var cicerone: Cicerone<Router>
    lateinit var viewModel: DeleteUserFlowViewModel
    /**
     * Holds the subscription to the confirmation dialog's result; it is replaced on each finish
     * request that comes from deletion.
     */
    var deleteUserDisposable: Disposable? = null
    /**
     * Runs after every child back-stack change, reporting the target of the fragment now in the
     * container, or null when that fragment is not a DeleteProfileFlowTargetable.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        viewModel.onCurrentFlowTargetChanged(getCurrentFlowTarget())
    }

    /**
     * The observers are tied to viewLifecycleOwner, so the handlers, which call requireView(),
     * only run while the view exists.
     */
    private fun bindViewModel() {
        viewModel.flowProgress.observe(viewLifecycleOwner, Observer(::applyFlowProgress))
        viewModel.getFlowTargetableEvent.observe(viewLifecycleOwner, Observer { invokeCurrentTargetable(it) })
        viewModel.continueEnabledStateLiveData.observe(viewLifecycleOwner, Observer(::applyContinueEnabled))
        viewModel.finishLiveEvent.observe(viewLifecycleOwner, Observer<Boolean> { requestFinish(it) })
        viewModel.loadingData.observe(viewLifecycleOwner, Observer<Boolean> { applyLoading(it) })
    }

    /**
     * While loading, the animation shows and both navigation buttons are hidden, so no step can be
     * triggered mid-request.
     */
    private fun applyLoading(loading: Boolean) {
        requireView().findViewById<LottieAnimationView>(R.id.loading_lottie).visibleGone(loading)
        requireView().findViewById<Button>(R.id.next_button).visibleInvisible(!loading)
        requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).visibleInvisible(!loading)
    }

    /**
     * BundleAwareViewModelFactory is given the fragment arguments, which newInstance sets to an
     * empty Bundle. The view model is scoped to this fragment.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                BundleAwareViewModelFactory(
                    arguments,
                    ViewModelProvider.AndroidViewModelFactory(App.instance)
                )
            ).get(DeleteUserFlowViewModel::class.java)
        bindViewModel()
    }

    /**
     * true means deletion was requested: a confirmation dialog is shown, and the user is signed
     * out when its done action emits. false ends the flow without deleting by running doneAction
     * with FINISH_FLOW.
     */
    private fun requestFinish(fromDeleteUser: Boolean) {
        if (fromDeleteUser) {
            val confirmation = DeleteProfileConfirmationFragment.newInstance()
            confirmation.show(parentFragmentManager, DeleteProfileConfirmationFragment::class.java.name)
            // Errors from the confirmation are swallowed so the subscription never crashes. It is
            // disposed in onDestroy.
            deleteUserDisposable?.dispose()
            deleteUserDisposable = confirmation.doneAction.outputs.subscribe({ onSignOutRequested(Unit)}, ::ignoreError)
        } else {
            doneAction.execute(SupportOption.FINISH_FLOW)
        }
    }

    private fun ignoreError(e: Throwable) {}

    private fun onSignOutRequested(unit: Unit) { viewModel.authInteractor.signOut() }

    /**
     * The triple holds (current step, total steps, target of the current step). Step 0 leaves the
     * UI untouched.
     */
    private fun setProgress(it: Triple<Int, Int, DeleteUserFlowViewModel.FlowTarget>) {
        if (it.first == 0) return
        // The label comes from the current target: save when that step saves on continue, next
        // otherwise.
        requireView().findViewById<Button>(R.id.next_button).setTextRes(
                    if (it.third.shouldSaveOnContinue())
                    R.string.utility_save
                else
                    R.string.utility_next
        )
        // On the last step (for example 3 of 3) the end drawable is a check mark; earlier steps
        // show a forward arrow.
        requireView().findViewById<Button>(R.id.next_button).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (it.first == it.second)
                R.drawable.ic_check_black_24dp
            else
                R.drawable.selector_button_arrow_positive,
            0
        )

        // The back button appears only from step 2 onward.
        if (it.first > 1) {
            requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).show()
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).hide()
        }

        // The indicator is rebuilt from scratch with one equally weighted segment per step, accent
        // up to the current step and secondary after it; step 2 of 4 gives two accent and two
        // secondary segments.
        requireView().findViewById<ProgressBarIndicator>(R.id.page_indicator_fl).removeAllViews()
        for (i in 1..it.second) {
            // No segments are added while the fragment has no activity.
            activity?.let { activity ->
                val imageId = if (i <= it.first) {
                    R.drawable.shape_rounded_corners_accent
                } else {
                    R.drawable.shape_rounded_corners_secondary
                }
                val view = ImageView(activity)
                view.background = ContextCompat.getDrawable(activity, imageId)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                params.weight = 1f
                params.marginStart = ScreenParameters.toPx(4f)
                params.marginEnd = ScreenParameters.toPx(4f)

                requireView().findViewById<ProgressBarIndicator>(R.id.page_indicator_fl).addView(view, params)
            }
        }
    }

    private fun applyFlowProgress(it: Triple<Int, Int, DeleteUserFlowViewModel.FlowTarget>) {
        setProgress(it)
    }

    /**
     * The view model sends a callback that needs the current step fragment; the callback gets null
     * when the container holds no targetable fragment.
     */
    private fun invokeCurrentTargetable(targetableCallback: (DeleteProfileFlowTargetable<*>?) -> Unit) {
        targetableCallback.invoke(currentFlowTargetable)
    }

    private fun applyContinueEnabled(it: Boolean) {
        requireView().findViewById<Button>(R.id.next_button).isEnabled = it
    }

    private fun getCurrentFlowTarget(): DeleteUserFlowViewModel.FlowTarget? = currentFlowTargetable?.flowTarget

    /**
     * Looked up on every read, so it reflects the last committed child transaction.
     */
    private val currentFlowTargetable: DeleteProfileFlowTargetable<*>?
    get() = childFragmentManager.findFragmentById(FRAGMENT_CONTAINER_ID) as? DeleteProfileFlowTargetable<*>

    private val navigatorHolder: NavigatorHolder
        get() = cicerone.navigatorHolder

    /**
     * The navigator is attached only while the fragment is resumed; Cicerone keeps router commands
     * sent in the meantime until a navigator is set again.
     */
    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    private fun initNavigator() {
        val context = requireActivity()
        // Steps are placed into child_fragment_container through the child fragment manager, so
        // they belong to this fragment.
        navigator = object : SupportAppNavigator(context, childFragmentManager, R.id.child_fragment_container) {
            @SuppressLint("ResourceType")
            override fun configureFragmentTransaction(
                currentFragment: Fragment?,
                nextFragment: Fragment?,
                fragmentTransaction: FragmentTransaction
            ) {
                // Forward steps slide in from the right; popping slides the previous step back in
                // from the left.
                fragmentTransaction?.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left_fade,
                    R.anim.slide_in_left_fade,
                    R.anim.slide_out_right
                )

                // The leaving step fades out over 500 ms while the next step fades in, and shared
                // elements move over 1000 ms.
                val fade = Fade()
                fade.duration =
                    FADE_DEFAULT_TIME
                currentFragment?.exitTransition = fade


                val set = TransitionSet()
                val changeBounds = TransitionInflater.from(requireActivity())
                    .inflateTransition(android.R.transition.move)!!
                set.addTransition(changeBounds)
                set.duration =
                    MOVE_DEFAULT_TIME
                nextFragment?.sharedElementEnterTransition = set


                val fade2 = Fade()
                fade2.duration =
                    FADE_DEFAULT_TIME
                nextFragment?.enterTransition = fade2

                // When the outgoing step's view holds a back button or a page indicator, it
                // becomes a shared element under its transition name, so it moves into the next
                // step instead of fading.
                if (currentFragment != null) {
                    currentFragment.view?.findViewById<View>(R.id.previous_step_fab)?.let { view->
                        fragmentTransaction?.addSharedElement(view, view.transitionName)
                    }
                }

                if (currentFragment != null) {
                    currentFragment.view?.findViewById<View>(R.id.page_indicator_fl)?.let { view->
                        fragmentTransaction?.addSharedElement(view, view.transitionName)
                    }
                }
            }
        }
    }

    /**
     * Each listener only forwards to the view model or closes the flow; the view model decides
     * what forward and back do.
     */
    fun initViews() {
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener { onForwardClicked(it) }
        requireView().findViewById<FloatingActionButton>(R.id.previous_step_fab).setOnClickListener { onBackClicked(it) }
        requireView().findViewById<ImageButton>(R.id.close_btn).setOnClickListener { onCloseClicked(it) }
    }

    private fun onForwardClicked(it: View?) {
        viewModel.onForwardCommandClick()
    }

    private fun onBackClicked(it: View?) {
        viewModel.onBackCommandClick()
    }

    private fun onCloseClicked(it: View?) {
        requestFinish(false)
    }

    /**
     * The view model has to exist before the router is assigned, and the router has to be set
     * before onViewModelBound so that any navigation it starts reaches this Cicerone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigator()
        initViewModel()
        cicerone = Cicerone.create()
        viewModel.router = cicerone.router
        viewModel.onViewModelBound()
        initViews()
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    /**
     * The listener is removed together with the view because it reads the child fragment manager's
     * current fragment.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    /**
     * The subscription is released with the fragment itself, not with its view.
     */
    override fun onDestroy() {
        deleteUserDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Back is always handed to the view model and reported as handled.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackCommandClick()
        return true
    }

    companion object {
        const val FADE_DEFAULT_TIME = 500L
        const val MOVE_DEFAULT_TIME = 1_000L

        @JvmStatic
        fun newInstance() = DeleteUserFragment().apply {
            arguments = Bundle()
        }

        private const val FRAGMENT_CONTAINER_ID = R.id.child_fragment_container
    }
}
