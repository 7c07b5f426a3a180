/*
 * Runs a three-step flow inside one container view: a first screen, a value-proposition screen,
 * then a third screen. Each step is shown by replacing the fragment in R.id.container. onCreate
 * reads the Intent params and shows the first fragment only on a fresh start. On every create it
 * registers lifecycle callbacks that wire each fragment's toolbar and buttons once its view
 * exists, so fragments restored after recreation are wired again. When the third step's dismiss
 * listener reports that its animation has completed, the activity sets RESULT_OK and navigates up.
 */
package com.beltetia.ui.view.opportunities.selectionProcess

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.getActiveFragments
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.events.Event
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.lib.extension.applyIf
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.applicationOverviewNextButtonTapped
import com.beltetia.ui.qualificationCriteriaNextButtonTapped
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SelectionProcessActivity : Hilt_SelectionProcessActivity(R.layout.activity_container) {
    val viewModel by viewModels<SelectionProcessViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.params<Params>()
        // Only on a fresh start: after recreation the FragmentManager restores the current
        // fragment, and replacing it here would restart the flow at step one.
        if (savedInstanceState == null) {
            showFragment1(params)
        }

        // These run on every onCreate because the registrations belong to this activity's
        // FragmentManager and are not carried over to a recreated activity.
        bindFragment1()
        bindFragment2(params)
        bindFragment3()
    }

    private fun bindFragment1() {
        // The false flag makes the callback non-recursive, so it sees only fragments in
        // supportFragmentManager and not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SelectionProcess1Fragment) {
                    f.toolbar?.setUp()
                    f.buttonNext?.onClick {
                        showFragment2()
                        Tracker.applicationOverviewNextButtonTapped()
                    }
                }
            }
        }, false)
    }

    private fun bindFragment2(params: Params) {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ShowcaseYourselfValuePropositionFragment) {
                    // Step two replaced step one without adding a back-stack entry, so back here
                    // has nothing to pop and leaves the activity.
                    f.toolbar?.setUp(listener = { _, _ -> onBackPressed() })
                    f.buttonNext?.onClick {
                        showFragment3(params)
                        Tracker.qualificationCriteriaNextButtonTapped()
                    }
                }
            }
        }, false)
    }

    private fun bindFragment3() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SelectionProcess3Fragment) {
                    // Step three was added to the back stack by showFragment3, so back here pops
                    // that entry and returns to step two.
                    f.toolbar?.setUp(listener = { _, _ -> onBackPressed() })
                }
            }
        }, false)

        // Keyed by fragment instance, each SelectionProcess3Fragment gets one OnAttachWrapper, and
        // its dismiss listener reaches the activity through that wrapper's getter. The wrapper is
        // cleared and dropped when the fragment detaches.
        val onAttachCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            private val map = mutableMapOf<SelectionProcess3Fragment, OnAttachWrapper<SelectionProcessActivity>>()
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is SelectionProcess3Fragment) {
                    // Guards against wiring the same fragment twice, since the manual loop below
                    // and the registered callback can both report one attachment.
                    if (map.containsKey(f)) return
                    val wrapper = OnAttachWrapper<SelectionProcessActivity>(this@SelectionProcessActivity)
                    map[f] = wrapper
                    f.dismissListener = OnDismissListener(wrapper.getter())
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is SelectionProcess3Fragment) {
                    map[f]?.clear()
                    map.remove(f)
                }
            }
        }
        // Registration happens after super.onCreate, where a restored SelectionProcess3Fragment
        // may already be attached, so its onFragmentAttached would be missed without the loop
        // below.
        supportFragmentManager.registerFragmentLifecycleCallbacks(onAttachCallbacks, false)
        // Fragments attached before registration get the callback manually
        supportFragmentManager
            .getActiveFragments()
            .filterIsInstance<SelectionProcess3Fragment>()
            .forEach {
                // A fragment without a context is not attached, so it gets no listener yet.
                val context = it.context ?: return@forEach
                onAttachCallbacks.onFragmentAttached(fm = supportFragmentManager,
                    f = it,
                    context = context)
            }
    }

    private fun finishFlow() {
        // The result is set before leaving so that a caller using startForResult receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        navigateUp()
    }

    /**
     * The tag is the fragment class's qualified name. With addToBackstack true, back undoes the
     * replace and brings back the previous fragment.
     */
    private fun replaceFragment(fragment: Fragment, addToBackstack: Boolean) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.container, fragment, fragment::class.qualifiedName)
            .applyIf(addToBackstack) { addToBackStack(null) }
            .commit()
    }

    private fun showFragment1(params: Params) {
        // Only the event id is passed to this step, while step three receives the whole Event.
        replaceFragment(SelectionProcess1Fragment.newInstance(params = SelectionProcess1Fragment.Companion.Params(partnerChannelSlug = params.partnerChannelSlug,
            eventId = params.event.id,
            source = params.source)), false)
    }

    internal fun showFragment2() {
        replaceFragment(ShowcaseYourselfValuePropositionFragment
            .newInstance(params = ShowcaseYourselfValuePropositionFragment.Params(showCloseButton = true, origin = Origin.EVENT_PAGE)),
            false)
    }

    internal fun showFragment3(params: Params) {
        replaceFragment(SelectionProcess3Fragment.newInstance(params = SelectionProcess3Fragment.Params(partnerChannelSlug = params.partnerChannelSlug,
            event = params.event)),
            true)
    }

    /**
     * The listener holds a getter rather than the activity, so the activity is looked up only when
     * the animation completes.
     */
    class OnDismissListener(private val function: () -> SelectionProcessActivity) : LottieAnimationDialogFragment.OnDismissListener {
        override fun onAnimationCompleted() {
            function().finishFlow()
        }
    }

    /**
     * Parcelable so it can travel in the Intent built by newIntent and be read back with
     * intent.params in onCreate.
     */
    @Parcelize
    data class Params(
        val partnerChannelSlug: String,
        val event: Event,
        val source: Origin,
    ) : Parcelable

    companion object {
        @JvmStatic
        fun newIntent(context: Context, params: Params): Intent = with(SelectionProcessActivity::class, context, params)

        @JvmStatic
        fun start(context: Context, params: Params) {
            context.startActivity(newIntent(context, params))
        }

        @JvmStatic
        fun startForResult(context: Activity, params: Params, requestCode: Int) {
            // The request code comes back with RESULT_OK once finishFlow runs after step three.
            context.startActivityForResult(newIntent(context, params), requestCode)
        }
    }
}
