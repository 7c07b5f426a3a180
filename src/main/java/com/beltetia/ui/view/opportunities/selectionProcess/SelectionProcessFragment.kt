/*
 * Runs a multi-step selection flow inside one container: step 1 is shown on first creation, and
 * its next button either opens a bio dialog or replaces step 1 with step 3 on the back stack.
 * Listeners on child fragments are set from lifecycle callbacks on the child fragment manager,
 * which onCreate registers on every creation, so they are set again after the host is recreated.
 * Each dialog or step-3 instance gets an OnAttachWrapper that supplies the host, and the wrapper
 * is cleared when that child detaches. When step 3 reports its animation finished, the host sets
 * RESULT_OK on the activity and navigates up.
 */
package com.beltetia.ui.view.opportunities.selectionProcess

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.lib.extension.applyIf
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.applicationOverviewNextButtonTapped
import com.beltetia.ui.completeBioCtaShown
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SelectionProcessFragment() : Hilt_SelectionProcessFragment(R.layout.activity_container) {

    /**
     * The no-argument constructor stays because the framework recreates fragments through it; this
     * one passes Params to the with helper, and the params getter is the accessor used to read
     * them.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    @Parcelize
    data class Params(
        val partnerChannelSlug: String,
        val event: Event,
        val source: Origin,
    ) : Parcelable

    /**
     * The showStep2 flag is set when the dialog's primary action runs.
     */
    @Parcelize
    data class SavedState(var showStep2: Boolean = false) : Parcelable

    override val savedState: Parcelable
        get() = savedState { SavedState() }

    val params: Params
        get() = params()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the child fragment manager restores its own fragments, so showing step 1
        // again would replace whatever step was restored.
        if (savedInstanceState == null) {
            showFragment1(params)
        }

        val context = requireContext()

        // Both bind calls run on every onCreate, before any child can show the dialog or step 3,
        // because callback registrations are not kept across recreation.
        bindFragment1(context)

        bindFragment3()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Example: with step 3 showing the count is 1, so the pop returns to step 1 and back is
        // consumed; on step 1 the count is 0 and false lets the caller handle back.
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        } else false
    }

    // Binding Bio CTA from Fragment1

    private fun bindFragment1(context: Context) {
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Keyed by dialog instance; Fragment equality is identity, so two dialogs never share
            // an entry.
            private val map = mutableMapOf<DualCtaPostCardDialogFragment, OnAttachWrapper<SelectionProcessFragment>>()

            override fun onFragmentAttached(
                fm: FragmentManager,
                f: Fragment,
                context: Context,
            ) {
                when (f) {
                    is DualCtaPostCardDialogFragment -> {
                        // The same dialog can arrive twice, once from the manual pass over active
                        // fragments and once from the real attach, and the guard keeps the first
                        // wrapper.
                        if (map.containsKey(f)) return
                        val wrapper = OnAttachWrapper(this@SelectionProcessFragment)
                        map[f] = wrapper
                        // The listeners below call this function at click time to get the host,
                        // rather than using a host taken when the dialog attached.
                        val function = wrapper.getter()

                        f.secondaryActionListener = {
                            function().showFragment3(params)
                        }
                        // Only the saved-state flag changes here; no child fragment is replaced by
                        // this action.
                        f.primaryActionListener = { function().savedState { SavedState() }.showStep2 = true }
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is DualCtaPostCardDialogFragment) {
                    // Clearing and removing on detach means a dialog that attaches again later
                    // gets a new wrapper.
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }

        // Registered on every onCreate, before the next button can show the dialog, so its attach
        // is seen.
        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)

        // Callbacks registered now only see later attaches, so a
        // dialog that is already attached (e.g. restored) gets wired by hand here.
        childFragmentManager.activeFragments.forEach { fragment ->
            when (fragment) {
                is DualCtaPostCardDialogFragment -> {
                    // A null context means the fragment is not attached, and there is nothing to
                    // wire yet.
                    val ctx = fragment.context
                    if (ctx != null) {
                        callbacks.onFragmentAttached(childFragmentManager, fragment, ctx)
                    }
                }
            }
        }

        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?,
                ) {
                    when (f) {
                        is SelectionProcess1Fragment -> {
                            // Step 1's buttons are bound each time its view is created, so a
                            // recreated view is bound again.
                            f.toolbar?.setUp()
                            f.buttonNext?.onClick {

                                Tracker.applicationOverviewNextButtonTapped()

                                val eventParams = params.event

                                // Comparing with true means any other value, including null, skips
                                // the dialog and goes straight to step 3.
                                if (eventParams.missingInformation == true) {
                                    // adds card to be shown on Fragment 1
                                    val title = R.string.event_popup_card_bio_title.stringRes(context)
                                    val description = R.string.event_popup_card_bio_description.stringRes(context)
                                    val ctaTitle = R.string.profile_biography_card_cta_title.stringRes(context)
                                    // The primary CTA carries the bio deep link as a string URL,
                                    // together with its tracking label.
                                    val ctaLink = DeeplinkController.getDeeplinkFrom(DeeplinkType.BIO).toString()
                                    val ctaTracking = Tracking("Update bio CTA tapped")
                                    val ctaCloseText = R.string.utility_close.stringRes(context)

                                    // Shown on the child fragment manager so that the
                                    // non-recursive callbacks registered above see its attach and
                                    // set its listeners.
                                    DualCtaPostCardDialogFragment(
                                        params = DualCtaPostCardDialogFragment.Params(
                                            data = DualCtaPostCard.Data(
                                                title = title,
                                                subtitle = description,
                                                primaryCtaAction = CtaAction(
                                                    title = ctaTitle,
                                                    url = ctaLink,
                                                    tracking = ctaTracking,
                                                ),
                                                secondaryCtaAction = CtaAction(
                                                    title = ctaCloseText,
                                                ),
                                            ),
                                            source = ViewOrigin.APPLICATION_OVERVIEW,
                                        ),
                                    ).show(childFragmentManager, null)

                                    // Tracked after show is called, each time the dialog is
                                    // requested.
                                    Tracker.completeBioCtaShown(source = ViewOrigin.APPLICATION_OVERVIEW)
                                } else {
                                    // Step 3 goes on the back stack, so back or up returns to step
                                    // 1.
                                    showFragment3(params)
                                }
                            }
                        }
                    }
                }
            },
            false,
        )
    }

    private fun bindFragment3() {
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?,
                ) {
                    when (f) {
                        is SelectionProcess3Fragment -> {
                            // Up on step 3 is routed through onBackPressed, so it pops the back
                            // stack to step 1 instead of leaving the host.
                            f.toolbar?.setUp(
                                onUpClick = { _, _ -> this@SelectionProcessFragment.onBackPressed() },
                            )
                        }
                    }
                }
            },
            false,
        )

        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Same bookkeeping as the dialog map: one wrapper per step-3 instance, removed on
            // detach.
            private val map = mutableMapOf<SelectionProcess3Fragment, OnAttachWrapper<SelectionProcessFragment>>()

            override fun onFragmentAttached(
                fm: FragmentManager,
                f: Fragment,
                context: Context,
            ) {
                when (f) {
                    is SelectionProcess3Fragment -> {
                        if (map.containsKey(f)) return
                        val wrapper = OnAttachWrapper(this@SelectionProcessFragment)
                        map[f] = wrapper
                        // The dismiss listener gets only the wrapper's getter, and it resolves the
                        // host when the animation completes.
                        f.dismissListener = OnDismissListener(wrapper.getter())
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is SelectionProcess3Fragment) {
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }

        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)

        childFragmentManager.activeFragments.forEach { fragment ->
            when (fragment) {
                is SelectionProcess3Fragment -> {
                    val ctx = fragment.context
                    if (ctx != null) {
                        // A step 3 already attached, for example one restored with the back stack,
                        // is wired by hand because the callbacks only see later attaches.
                        callbacks.onFragmentAttached(childFragmentManager, fragment, ctx)
                    }
                }
            }
        }
    }

    // Popup Animation
    class OnDismissListener(
        private val function: () -> SelectionProcessFragment,
    ) : LottieAnimationDialogFragment.OnDismissListener {
        override fun onAnimationCompleted() {
            // The host is looked up at completion time, so it is the one currently attached.
            function().finishFlow()
        }
    }

    private fun finishFlow() {
        // The result is set before navigating up, so it is in place when the activity leaves the
        // flow.
        requireActivity().setResult(Activity.RESULT_OK)
        navigateUp()
    }

    // UI logic
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        // The four fade animations cover enter, exit, pop enter and pop exit, so popping back to
        // step 1 also fades.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
            .replace(R.id.container, fragment, fragment::class.qualifiedName)
            .applyIf(addToBackStack) { it.addToBackStack(null) }
            .commit()
    }

    /**
     * Step 1 is not added to the back stack, so it is the base that a pop returns to.
     */
    private fun showFragment1(params: Params) {
        replaceFragment(
            fragment = SelectionProcess1Fragment.newInstance(
                params = SelectionProcess1Fragment.Companion.Params(
                    partnerChannelSlug = params.partnerChannelSlug,
                    eventId = params.event.id,
                    source = params.source
                ),
            ),
            addToBackStack = false,
        )
    }

    /**
     * Each call creates a new step-3 instance and pushes one more back-stack entry.
     */
    private fun showFragment3(params: Params) {
        replaceFragment(
            fragment = SelectionProcess3Fragment.newInstance(
                params = SelectionProcess3Fragment.Params(
                    partnerChannelSlug = params.partnerChannelSlug,
                    event = params.event,
                ),
            ),
            addToBackStack = true,
        )
    }
}
