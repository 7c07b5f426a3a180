/*
 * Drives the missing-club screen: taps go to the injected Navigator and the view model, and the
 * view model's results come back to the view. A successful submit opens a confirmation dialog on
 * the parent fragment manager. Lifecycle callbacks registered in onCreate give each such dialog a
 * dismiss listener that calls navigator.onComplete, including dialogs already present when the
 * fragment is recreated.
 */
package com.beltetia.ui.view.team.join.missing.club

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.onboarding.missingClubConfirmationShown
import com.beltetia.ui.missingClubShown
import com.beltetia.ui.view.onboarding.missingClubSubmitTapped
import com.beltetia.ui.references.cta_post_card
import com.beltetia.ui.references.toolbar_view
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.observeViewAll
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissingClubFragment : Hilt_MissingClubFragment<MissingClubView>(),
    ParamsFragment<MissingClubParams> {

    private val viewModel: MissingClubViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    private var unregisterCallbacks: (() -> Unit)? = null

    override val themeNsEnabled: Boolean = true

    override fun getParams() = super<ParamsFragment>.getParams()
    override fun createView(context: Context, savedInstanceState: Bundle?) =
        MissingClubView(context)

    override fun init(view: MissingClubView) {
        bindInput(view)
        bindOutput()
        Tracker.missingClubShown()
    }

    private fun bindInput(view: MissingClubView) {
        with(view) {
            toolbar_view.setUpClick { navigator.onBack() }
            (cta_post_card + cta_post_card.buttonPrimary).onClick {
                // Both the card and its primary button submit, and the tap is tracked before the
                // post starts.
                Tracker.missingClubSubmitTapped()
                viewModel.post()
            }
        }
    }

    private fun bindOutput() {
        // The first callback ignores its value and opens the confirmation, the second forwards the
        // loading flag, and the third shows the error.
        viewModel.liveData.observeViewAll(
            this,
            { showConfirmationDialog() },
            { isLoading -> updateLoading(isLoading) },
            { error -> error.display() }
        )
    }

    private fun showConfirmationDialog() {
        // When the fragment is detached, neither the dialog nor its tracking event happens.
        val context = this.context ?: return
        Tracker.missingClubConfirmationShown()
        // Shown on parentFragmentManager, the manager watched by the callbacks from onCreate, so
        // this dialog gets the dismiss listener.
        DualCtaPostCardDialogFragment(
            DualCtaPostCardDialogFragment.Params(
                data = DualCtaPostCard.Data(
                    title = R.string.missing_club_popup_title.stringRes(context),
                    titleDescription = R.string.missing_club_popup_subtitle.stringRes(context),
                    primaryCtaAction = CtaAction(R.string.utility_close.stringRes(context)),
                ),
                retainOnConfigChange = true,
                source = getParams().source,
                referringSource = ViewOrigin.MISSING_CLUB,
            )
        ).show(parentFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once, after Hilt has injected navigator, so the callbacks keep these instances
        // instead of reading the fragment's properties later.
        val fragmentManager = parentFragmentManager
        val currentNavigator = navigator
        // Hands the navigator to confirmation dialogs attached to the parent fragment manager
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Keyed by dialog instance, so a dialog reached by both the attach callback and the
            // loop below is wrapped only once.
            private val map = mutableMapOf<DualCtaPostCardDialogFragment, InternalOnAttachWrapper<DualCtaPostCardDialogFragment, Navigator>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is DualCtaPostCardDialogFragment && f !in map) {
                    val wrapper = InternalOnAttachWrapper<DualCtaPostCardDialogFragment, Navigator>(currentNavigator)
                    map[f] = wrapper
                    // Replaces any earlier dismissListener, and dismissal calls onComplete on the
                    // navigator taken from the wrapper.
                    f.dismissListener = { wrapper.invoke().onComplete() }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is DualCtaPostCardDialogFragment) {
                    // The entry is removed on detach, so the same instance gets a fresh wrapper if
                    // it attaches again.
                    map[f]?.clear(f)
                    map -= f
                }
            }
        }
        // Passing false reports only fragments added directly to this manager, not their children.
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
        unregisterCallbacks = { fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks) }

        // Dialogs that are already active (e.g. after recreation) are attached right away
        fragmentManager.activeFragments.forEach {
            if (it is DualCtaPostCardDialogFragment) {
                // A null context means the dialog is not attached yet, and the registered callback
                // handles it when it attaches.
                it.context?.let { context ->
                    callbacks.onFragmentAttached(
                        fragmentManager,
                        it,
                        context
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        unregisterCallbacks?.invoke()
        unregisterCallbacks = null
        super.onDestroy()
    }

    /**
     * onBack serves the toolbar, and onComplete runs once the confirmation dialog is dismissed.
     */
    interface Navigator {
        fun onBack()

        fun onComplete()
    }

}
