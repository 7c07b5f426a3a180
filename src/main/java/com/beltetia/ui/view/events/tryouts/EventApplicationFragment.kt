/*
 * Runs a multi-step event application flow (intro, position, contact info, checkout) by stacking
 * one child fragment per page on the child back stack, so that back stack depth tracks the current
 * step. The step position lives in a parcelable SavedState. updateFlow is the single way to move:
 * it clamps the requested position to the first step whose annotation is still invalid, then syncs
 * child fragments, progress bar, call-to-action and tracking. Reaching CHECKOUT asks the view
 * model for a checkout, whose result opens a Stripe PaymentSheet; the sheet's outcome either
 * completes the application or rewinds to the step before checkout.
 */
package com.beltetia.ui.view.events.tryouts

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.beltetia.domain.UserError
import com.beltetia.domain.models.events.EventApplication
import com.beltetia.domain.models.events.EventApplicationStepAnnotation
import com.beltetia.domain.models.events.EventCheckout
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.enabled
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.lib.extension.letNotNull
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.eventApplicationCheckoutOverlayShown
import com.beltetia.ui.eventApplicationContactDetailsShown
import com.beltetia.ui.eventApplicationIntroShown
import com.beltetia.ui.eventApplicationPositionSelectionShown
import com.beltetia.ui.paymentCancelled
import com.beltetia.ui.paymentFailed
import com.beltetia.ui.paymentSuccessful
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.events.tryouts.EventApplicationStep.CHECKOUT
import com.beltetia.ui.view.events.tryouts.EventApplicationStep.CONTACT_INFO
import com.beltetia.ui.view.events.tryouts.EventApplicationStep.INTRO
import com.beltetia.ui.view.events.tryouts.EventApplicationStep.POSITION
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_event_application.*

@AndroidEntryPoint
class EventApplicationFragment() : Hilt_EventApplicationFragment(R.layout.fragment_event_application) {

    companion object {
        /**
         * The order here defines every step index used below; resetCheckoutStep and the progress
         * maximum both depend on it.
         */
        val STEPS_TRYOUT: List<EventApplicationStep> = listOf(INTRO, POSITION, CONTACT_INFO, CHECKOUT)
    }

    // Stores params through `with`, which the `params()` call in the params getter reads back.
    constructor(params: EventApplicationParams) : this() {
        this.with(params)
    }

    override val themeNsEnabled: Boolean = true

    val viewModel: EventApplicationViewModel by activityViewModels()

    val params: EventApplicationParams get() = params()

    // A fresh SavedState starts at -1, meaning no step has been shown yet.
    override val savedState: SavedState get() = savedState { SavedState() }

    // Null while the position is -1 or past the last step.
    val currentStep: EventApplicationStep? get() = steps.getOrNull(savedState.currentStepPosition)

    // A view that does not exist yet counts as height 0.
    val topOffset: Int get() {
        val toolbar = toolbar_view
        val progress = progress_view
        return (toolbar?.height ?: 0) + (progress?.height ?: 0)
    }

    @Inject lateinit var googlePayConfig: PaymentSheet.GooglePayConfiguration
    @Inject lateinit var paymentConfig: PaymentSheet.Configuration

    val steps: List<EventApplicationStep> = STEPS_TRYOUT
    // updateFragments indexes pages by step position, so the two lists only line up while every
    // step with a factory comes before any step without one.
    val pages: List<EventApplicationStep> = steps.filter { it.newInstance != null }
    private lateinit var paymentSheet: PaymentSheet

    // Maps child back stack depth to a step: a depth of 2 means position 1, so popping a page
    // rewinds the flow.
    private val onBackStackChanged = FragmentManager.OnBackStackChangedListener {
        updateFlow(childFragmentManager.backStackEntryCount - 1)
    }

    private fun bindUi(savedInstanceState: Bundle?) {
        // The event callback rebuilds the flow from scratch only on a fresh start; after
        // recreation it re-renders the restored position with force.
        viewModel.eventLiveData.observeAll(
            viewLifecycleOwner,
            { update(it, savedInstanceState == null) },
            ::updateLoading,
            ::updateError
        )
        viewModel.checkoutLiveData.observeAll(
            viewLifecycleOwner,
            ::updateCheckout,
            ::updateCheckoutLoading,
            ::updateCheckoutError
        )
        // Completion shares the checkout loader and error handling.
        viewModel.completedLiveData.observeAll(
            viewLifecycleOwner,
            { complete() },
            ::updateCheckoutLoading,
            ::updateCheckoutError
        )
        // Any annotation change re-checks whether the current step may proceed.
        viewModel.annotationsLiveData.observe(viewLifecycleOwner) { updateCtaEnabled(currentStep) }
    }

    private fun checkout() {
        // The CTA stays hidden during checkout until updateCta shows it again after a rewind.
        switcher_next.gone()
        viewModel.checkout()
    }

    private fun checkoutCancelled() {
        Tracker.paymentCancelled()
        viewModel.cancelCheckout()
        // Cancelling rewinds to the step before checkout, so the user can try again.
        resetCheckoutStep()
    }

    private fun checkoutCompleted() {
        Tracker.paymentSuccessful()
        viewModel.completeCheckout()
    }

    private fun checkoutFailed(error: Throwable) {
        Tracker.paymentFailed()
        PaymentFailedException(error).handleAndDisplay()
        resetCheckoutStep()
    }

    private fun complete() {
        progress_view.setProgressCompat(progress_view.max, true)
        // Reports success to the calling activity before showing the dialog.
        requireActivity().setResult(Activity.RESULT_OK)
        showSuccessAndExit()
    }

    private fun nextStep() {
        updateFlow(savedState.currentStepPosition + 1)
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> checkoutCancelled()
            is PaymentSheetResult.Failed -> checkoutFailed(paymentSheetResult.error)
            is PaymentSheetResult.Completed -> checkoutCompleted()
        }
    }

    private fun resetCheckoutStep() {
        // With STEPS_TRYOUT this is 3 - 1 = 2, the CONTACT_INFO step.
        updateFlow(steps.indexOf(CHECKOUT) - 1)
    }

    private fun resetFlow(start: Boolean) {
        // The pop is immediate so the stack is empty before nextStep rebuilds it from position 0.
        childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        savedState.currentStepPosition = -1
        if (start) nextStep()
    }

    // The customer is set only when both id and ephemeral key are non-null, and since
    // paymentConfig is reassigned, later checkouts keep that customer.
    private fun showPaymentSheet(checkout: EventCheckout) {
        (checkout.customerId to checkout.ephemeralKey).letNotNull { id, key ->
            paymentConfig = paymentConfig.copy(
                customer = PaymentSheet.CustomerConfiguration(id, key)
            )
        }

        Tracker.eventApplicationCheckoutOverlayShown()
        // Without window focus the sheet is not presented and the flow rewinds instead.
        if (requireActivity().hasWindowFocus().not()) {
            resetCheckoutStep()
            return
        }

        paymentSheet.presentWithPaymentIntent(checkout.clientSecret, paymentConfig)
    }

    private fun showSuccessAndExit() {
        // The positive button has no listener and only dismisses the dialog, so every way out ends
        // in navigateUp.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeLight)
            .setTitle(R.string.tryout_flow_alert_success_title)
            .setMessage(R.string.tryout_flow_alert_success_message)
            .setPositiveButton(R.string.tryout_flow_alert_button_title, null)
            .setOnDismissListener { navigateUp() }
            .show()
    }

    private fun stackFragment(step: EventApplicationStep) {
        // A step without a factory adds nothing to the back stack.
        val newInstance = step.newInstance ?: return
        val transaction = childFragmentManager
            .beginTransaction()
            .apply {
                // The first page appears without a slide animation.
                if (step != steps.first()) {
                    setCustomAnimations(
                        R.anim.slide_in_right_fade_1, R.anim.slide_half_out_left_fade,
                        R.anim.slide_in_half_left_fade, R.anim.fade_out
                    )
                }
            }
        transaction
            .replace(R.id.container_view, newInstance.invoke(), step.name)
            .addToBackStack(null)
            .commit()
    }

    private fun trackPageShown(step: EventApplicationStep?) {
        when (step) {
            INTRO -> Tracker.eventApplicationIntroShown()
            // Only positions from available slots are reported.
            POSITION -> Tracker.eventApplicationPositionSelectionShown(viewModel.requireEvent.event.positionSlots.orEmpty()
                .filter { it.isAvailable }.mapNotNull { it.position })
            // Tracked only when the position annotation validates into a Position; `!!` throws if
            // the chosen slot has no position.
            CONTACT_INFO -> (viewModel.annotationLiveData(POSITION).value?.validate() as? EventApplicationStepAnnotation.Position)
            ?.let { Tracker.eventApplicationContactDetailsShown(it.positionSlot.position!!, it.shirtSize) }
            else -> Unit
        }
    }

    private fun update(eventApplication: EventApplication, first: Boolean) {
        error_view.gone()
        if (first) resetFlow(start = true)
        else updateFlow(savedState.currentStepPosition, force = true)
    }

    internal fun updateCheckout(checkout: EventCheckout) {
        showPaymentSheet(checkout)
    }

    internal fun updateCheckoutLoading(value: Boolean) {
        loading_checkout.visibleGone(value)
    }

    internal fun updateCheckoutError(value: Throwable) {
        // User errors tear down the flow and leave only the error texts. Other errors rewind to
        // before checkout and show a message.
        if (value is UserError.UserErrorException) {
            resetFlow(start = false)
            value.handle()
            container_view.gone()
            error_view.setError(value)
            error_view.visible()
            error_view.showTextsOnly()
        } else {
            resetCheckoutStep()
            value.display()
        }
    }

    private fun updateCta(step: EventApplicationStep?) {
        val text = when (step) {
            INTRO -> R.string.tryout_start_flow_button_title.stringRes(requireContext())
            POSITION -> R.string.utility_next.stringRes(requireContext())
            CONTACT_INFO -> R.string.tryout_checkout_button_title.stringRes(requireContext(),
                "price" to viewModel.eventLiveData.value?.event?.priceWithCurrency
            )
            else -> null
        }

        // Animates only when the switcher already shows text, so the first label appears without a
        // transition.
        val animate = text_next_1.text.isNullOrEmpty().not()
        with(switcher_next) {
            if (animate && (text != null)) setText(text)
            else setCurrentText(text)
        }

        // For CHECKOUT or a null step the text is null, and the button becomes invisible but keeps
        // its space.
        switcher_next.visibleInvisible(text != null)
        updateCtaEnabled(step)
    }

    internal fun updateError(value: Throwable) {
        // An invalid application state leaves the screen. Other errors replace the content with
        // the error view, whose button reloads.
        if(value is InvalidEventApplicationState){
            value.handleAndDisplay()
            navigateUp()
        } else {
            switcher_next.gone()
            container_view.gone()
            error_view.setError(value)
            error_view.visible()
        }
    }

    private fun updateFlow(stepPosition: Int, force: Boolean = false) {
        // Never move past the first step whose annotation is not valid yet
        val index = when {
            stepPosition >= 0 -> {
                // Example: requesting 3 while POSITION (1) is invalid finds 1, so the flow stops
                // at 1. Negative positions skip validation.
                0.rangeTo(stepPosition).find { !viewModel.validateAnnotation(steps[it]) } ?: stepPosition
            }
            else -> stepPosition
        }
        // force lets a reload re-render the same step.
        if (!force && savedState.currentStepPosition == index) return

        // updateFragments may stop before index, and the position it reached is what gets saved.
        val pageIndex = updateFragments(index)
        val step = updateStepUi(pageIndex)
        if (step == CHECKOUT) checkout()
        savedState.currentStepPosition = pageIndex
    }

    private fun updateFragments(position: Int): Int {
        // Returns the position actually reached. With 4 entries and position 1, it pops 2 entries.
        childFragmentManager.backStackEntryCount.let { count ->
            when {
                (count - 1) > position -> {
                    repeat(count - 1 - position) {
                        childFragmentManager.popBackStack()
                    }
                }
                (count - 1) < position -> {
                    // Stack the missing pages, stopping at the first one that still needs input
                    val end = minOf(position, pages.lastIndex)
                    // With one page shown and position 3, stacking starts at page 1 and stops at
                    // the first page whose annotation is invalid, returning that page's index.
                    count.rangeTo(end).find {
                        val step = pages[it]
                        stackFragment(step)
                        viewModel.validateAnnotation(step).not()
                    }?.let { return it }
                }
            }
            // If nothing stopped the stacking, position can be past the last page, as with
            // CHECKOUT.
            return position
        }
    }

    private fun updateStepUi(stepPosition: Int): EventApplicationStep? {
        progress_view.setProgressCompat(stepPosition, true)
        // The progress bar is hidden on the intro step but still takes up space.
        progress_view.showHideFade(stepPosition > 0, hideVisibility = View.INVISIBLE)
        val step = steps.getOrNull(stepPosition)
        updateCta(step)
        trackPageShown(step)
        // The container is hidden for -1 or any step without a page.
        container_view.visibleInvisible(pages.getOrNull(stepPosition) != null)
        return step
    }

    override fun initViewWithBundle(view: View, savedInstanceState: Bundle?) {
        // The Stripe button colour is resolved from a theme attribute.
        val id = R.attr.buttonStripeColor.resolveResId(requireThemedContext())
        paymentConfig = paymentConfig.copy(
            primaryButtonColor = id.colorStateListRes(requireContext())
        )
        view.run {
            (view as ViewGroup).layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
            toolbar_view.setUp { onBackPressed() }
            progress_view.max = steps.size
            progress_view.gone()
            error_view.onButtonClicked { viewModel.load() }
            switcher_next.run {
                setInAnimation(view.context, R.anim.slide_in_left_fade_text)
                setOutAnimation(view.context, R.anim.slide_out_right_fade_text)
            }
            switcher_next.onClick { nextStep() }
            // The CTA stays invisible until the first updateCta.
            switcher_next.invisible()
        }
        bindUi(savedInstanceState)
    }

    override fun onBackPressed(): Boolean {
        // Popping a page lets the back stack listener rewind the flow. On the first page, the
        // parent handles back.
        return if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            true
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PaymentSheet registers for an activity result, so it has to be created here, before the
        // fragment starts.
        paymentSheet = PaymentSheet(this) { result -> onPaymentSheetResult(result) }
        paymentConfig = paymentConfig.copy(googlePay = googlePayConfig)
        viewModel.init(params.eventId)
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewStateRestored, so each new view adds the listener
        // only once.
        childFragmentManager.removeOnBackStackChangedListener(onBackStackChanged)
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Posting delays registration until restoration has settled, so rebuilding the restored
        // back stack does not call updateFlow.
        view?.post {
            childFragmentManager.addOnBackStackChangedListener(onBackStackChanged)
        }
    }

    private fun updateCtaEnabled(step: EventApplicationStep?) {
        // Enabled when there is no step or its annotation validates.
        switcher_next.enabled(step?.let { viewModel.validateAnnotation(it) } ?: true)
    }

    @Parcelize
    data class SavedState(var currentStepPosition: Int = -1) : Parcelable

    internal fun updateLoading(loading: Boolean) {
        // The full-screen loader for event loading, separate from loading_checkout.
        loading_view.visibleGone(loading)
    }

}
