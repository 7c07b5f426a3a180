/*
 * Shows one event's details as a post-card list with a bottom action bar whose label, subtitle,
 * lock icon and click action depend on the loaded event's applicant state and the current user's
 * role. In initView the click handler is wired and the bar is hidden, then bindUiToData observes
 * the view model's event LiveData, which re-renders the bar through setBottomBar and reports the
 * page view once. Clicks branch to a web view, billing, notification settings, support messenger,
 * a withdraw dialog or an application flow. Application flows go through applyToEventLauncher, and
 * an OK result reloads both the event and the cards.
 */
package com.beltetia.ui.view.events

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.tryStringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.billing.BillingActivity
import com.beltetia.ui.view.events.tryouts.EventApplicationParams
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventDetailsFragment() : Hilt_EventDetailsFragment(R.layout.fragment_event_detail) {

    /**
     * Scoped to this fragment; it holds the event LiveData that drives the bottom bar and the
     * error state.
     */
    private val viewModel: EventViewModel by viewModels()
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started; both application flows launch through it.
     */
    lateinit var applyToEventLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var intercomMessages: IntercomMessages

    /**
     * Guards trackEventShown so the page-shown event fires once per fragment instance, though
     * every event emission calls it.
     */
    private var viewShownTracked =false

    override val isThemeNsEnabled: Boolean get() = true

    /**
     * Resolved on each access; eventId and partnerChannelSlug feed both the view model and the
     * post-card endpoint, and source goes to tracking.
     */
    val params: EventDetailsParams
        get() =
            params<EventDetailsParams>()

    /**
     * Stores the params with the fragment, while the no-argument primary constructor stays
     * available for the framework to recreate it.
     */
    constructor(params: EventDetailsParams) : this() {
        this.with(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyToEventLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Every result from either application flow ends up here.
                onApplyToEventResults(it)
            }
    }

    override fun initView(view: View) {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).setUp(this)
        requireView().findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).adapter.topCardMargin = 0
        requireView().findViewById<ConstraintLayout>(R.id.container_action).let { container ->
            container.onClick { val clickedView = this
                // Before the first event arrives, a tap does nothing.
                val event = viewModel.eventLiveData.value ?: return@onClick
                val externalUrl = event.externalUrl

                // externalUrl wins over applicantState, so an event with a URL in the APPLIED
                // state opens the web view, not the withdraw dialog; states not listed here, such
                // as SOLD_OUT or UNAVAILABLE, make the tap do nothing.
                when {
                    externalUrl != null -> {
                        Tracker.eventPageOpenButtonTapped(event)
                        FragmentContainerActivity.start(
                            context = clickedView.context,
                            targetFragment = TargetFragment.WebView(url = externalUrl),
                            source = ViewOrigin.EVENT_PAGE
                        )
                    }

                    event.applicantState == Event.UserApplicantState.MEMBERSHIP_LOCKED -> showValueProposition()

                    event.applicantState == Event.UserApplicantState.PURCHASABLE -> showTryoutApplication(event)

                    event.applicantState == Event.UserApplicantState.ANNOUNCED -> showNotificationSettings()

                    event.applicantState == Event.UserApplicantState.PURCHASED -> showSupport()

                    event.applicantState == Event.UserApplicantState.APPLIED -> showWithdrawAlert()

                    event.applicantState == Event.UserApplicantState.APPLICABLE -> showSelectionProcess(
                        event
                    )
                }
            }
            // Starts disabled; setBottomBar enables it from canPerformApplyAction once an event is
            // loaded.
            container.isEnabled = false
            container.findViewById<AppCompatImageView>(R.id.image_lock).isEnabled = false
        }

        // The whole bar stays hidden until setBottomBar or setError decides what to show.
        requireView().findViewById<ConstraintLayout>(R.id.container_action).gone()
        requireView().findViewById<View>(R.id.view_overlay_bottom).gone()
        requireView().findViewById<TextView>(R.id.text_bottom_subtitle).gone()
        requireView().findViewById<TextView>(R.id.text_bottom_description).gone()

        // Runs last because it looks up views in the inflated layout and starts loading.
        bindUiToData()
    }


    private fun showSupport() {
        // Used for the PURCHASED state, where the bar offers support.
        intercomMessages.displayMessenger(ViewOrigin.EVENT_PAGE)
    }

    private fun showValueProposition() {
        BillingActivity.start(
            activity = requireActivity(),
            params = BillingActivity.BillingParams(
                showPurchaseCompletedDialog = true,
                source = ViewOrigin.EVENT_PAGE
            )
        )
    }

    private fun showWithdrawAlert() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeLight_Destructive)
            .setTitle(R.string.utility_warning)
            .setMessage(R.string.event_applicant_state_withdraw_are_you_sure)
            .setPositiveButton(R.string.utility_okay) { dialog, _ ->
                viewModel.withdrawApplication()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.utility_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showSelectionProcess(event: Event) {
        Tracker.eventPageApplyButtonTapped(event)
        // The selection-process screen is keyed by the partner channel's slug, so without a
        // partner channel it cannot be opened.
        val partnerChannel = event.partnerChannel

        if (partnerChannel != null) {
            applyToEventLauncher.launch(
                FragmentContainerActivity.newIntent(
                    context = requireContext(),
                    targetFragment = TargetFragment.SelectionProcess(
                        SelectionProcessFragment.Params(
                            partnerChannelSlug = partnerChannel.slug,
                            event = event,
                            source = ViewOrigin.EVENT_PAGE,
                        )
                    )
                )
            )
        } else {
            // Instead of launching, an error is built with the current stack and shown to the user
            // through handleAndDisplay.
            NullPointerException("event.partnerChannel.slug was null")
                .fillInStackTrace()
                .handleAndDisplay()
        }
    }

    private fun showTryoutApplication(event: Event) {
        // Opens the purchase flow for PURCHASABLE events; its result also returns through
        // onApplyToEventResults.
        applyToEventLauncher.launch(
            FragmentContainerActivity.newIntent(
                requireContext(),
                TargetFragment.EventApplication(
                    EventApplicationParams(
                        eventId = event.id,
                        source = ViewOrigin.EVENT_PAGE,
                    )
                ),
                source = ViewOrigin.EVENT_PAGE,
            )
        )
    }

    private fun showNotificationSettings() {
        // Opens the system notification settings for this app so the user can allow reminders;
        // onResume re-renders the bar when they return.
        Tracker.eventPageRemindMeButtonTapped()

        val intent = Intent()
        val context = requireActivity()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // for Android O and newer
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
        } else {
            // before Android O
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.getPackageName())
            // The pre-O extras identify the app by package name and by uid.
            intent.putExtra("app_uid", context.getApplicationInfo().uid)
        }
        startActivity(intent);
    }

    private fun onApplyToEventResults(activityResult: ActivityResult?) {
        // Only RESULT_OK reloads; a cancelled or null result leaves the screen as it is.
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            viewModel.loadData()
            // The cards are refreshed alongside the event so both reflect the new application
            // state.
            requireView().findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).refresh()
        }
    }

    private fun bindUiToData() {
        // Each emission re-renders the bottom bar, while tracking runs only on the first.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            setBottomBar(event)
            trackEventShown(event)
        }
        viewModel.eventLiveData.error.observe(viewLifecycleOwner) { e ->
            setError(e)
        }

        // Pull-to-refresh on the cards also reloads the event, so the bar stays consistent with
        // the list.
        requireView().findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).onRefresh = {
            viewModel.loadData()
        }

        // The view model and the post-card endpoint get the same eventId and slug pair, so the
        // cards belong to the shown event.
        viewModel.init(params.eventId, params.partnerChannelSlug)
        requireView().findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).init(
            GenericPostCardsPagingListViewModel.Params(
                endpoint = PostCardsEndpoint.Event(
                    params.partnerChannelSlug,
                    params.eventId
                ),
                postCardSource = ViewOrigin.EVENT_PAGE,
            )
        )
    }

    override fun onResume() {
        super.onResume()

        val event = viewModel.eventLiveData.value

        when {
            // Only ANNOUNCED depends on state outside the event, namely whether notifications are
            // enabled, which may have changed in the settings screen; re-rendering hides the
            // "remind me" button once they are on.
            event != null && event.applicantState == Event.UserApplicantState.ANNOUNCED -> setBottomBar(event)
        }
    }

    private fun setError(throwable: Throwable?) {
        // Setup complete error view state
        if (throwable == null) {
            return
        }

        // Errors without a display message leave the current UI untouched.
        val message = throwable.displayMessage ?: return

        requireView().findViewById<ConstraintLayout>(R.id.container_action).gone()
        requireView().findViewById<TextView>(R.id.text_bottom_subtitle).gone()
        requireView().findViewById<View>(R.id.view_overlay_bottom).gone()
        // The message goes in the standalone description line, the only bottom element left
        // visible.
        requireView().findViewById<TextView>(R.id.text_bottom_description)
            .textOrGone(message)
    }

    private fun trackEventShown(event: Event) {
        if (!viewShownTracked) {
            Tracker.eventPageShown(requireCurrentUser, event, params.source)
            viewShownTracked = true
        }
    }

    /**
     * The bar is shown for players, and for supporters only when supporterApplicantState is
     * SUPPORTING_PLAYER_APPLICABLE; every other user gets all four bottom views hidden.
     */
    private fun setBottomBar(event: Event) {
        val currentUser = requireCurrentUser
        val isPlayer = currentUser.isPlayer()

        if (isPlayer || (currentUser.isSupporter() && event.supporterApplicantState == Event.UserApplicantState.SUPPORTING_PLAYER_APPLICABLE)) {
            val actionText = event.applyCtaText()

            val textAction = requireView().findViewById<AppCompatTextView>(R.id.text_action)
            textAction.textOrGone(actionText)
            // The button is shown only when a non-blank label exists; for example ANNOUNCED with
            // notifications enabled yields null, so the button and overlay hide and the text moves
            // to the description.
            val isVisible = actionText.isNullOrBlank().not()

            requireView().findViewById<View>(R.id.view_overlay_bottom).visibleGone(isVisible)
            val container = requireView().findViewById<ConstraintLayout>(R.id.container_action)
            container.visibleGone(isVisible)

            // Enablement is decided separately from visibility, so a visible button can still be
            // disabled.
            val canApply = event.canPerformApplyAction()
            container.isEnabled = canApply
            textAction.isEnabled = canApply

            container?.let { container ->
                container.findViewById<AppCompatImageView>(R.id.image_lock)?.let { imageView ->
                    val isLocked = isVisible && !canApply
                    imageView.visibleGone(isLocked)
                    imageView.isEnabled = canApply
                }
            }

            // With a button the state text sits as its subtitle; without one it appears alone in
            // the description, and the other text view is hidden.
            val bottomText = event.text()
            if (isVisible) {
                requireView().findViewById<TextView>(R.id.text_bottom_description).gone()
                requireView().findViewById<TextView>(R.id.text_bottom_subtitle)
                    .textOrGone(bottomText)
            } else {
                requireView().findViewById<TextView>(R.id.text_bottom_subtitle).gone()
                requireView().findViewById<TextView>(R.id.text_bottom_description)
                    .textOrGone(bottomText)
            }

            // Keep the last post card visible above the bottom bar
            requireView().post {
                // Posting waits until layout has placed the bottom views, so their top is
                // measured; view?.let skips the work if the view was destroyed meanwhile.
                view?.let { view ->
                    val lastView =
                        if (isVisible)
                            // Whichever bottom element is topmost for the current case bounds the
                            // list.
                            requireView().findViewById<ConstraintLayout>(R.id.container_action)
                        else
                            requireView().findViewById<TextView>(R.id.text_bottom_description)

                    view.findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).recyclerView.let { recyclerView ->
                        val height = view.bottom - lastView.top
                        recyclerView.setPadding(
                            recyclerView.paddingLeft,
                            recyclerView.paddingTop,
                            recyclerView.paddingRight,
                            height
                        )
                    }
                }
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.container_action).gone()
            requireView().findViewById<View>(R.id.view_overlay_bottom).gone()
            requireView().findViewById<TextView>(R.id.text_bottom_subtitle).gone()
            requireView().findViewById<TextView>(R.id.text_bottom_description).gone()
        }
    }

    /**
     * Each branch yields either an Int resource id or an already formatted String, and
     * tryStringRes turns either into text; null means no button. PURCHASABLE is formatted in place
     * because its label needs the price filled in.
     */
    private fun Event.applyCtaText(): String? {
        // Either a string resource id or an already formatted string
        val ctaText: Any? = when {
            externalUrl != null -> R.string.utility_open
            applicantState == Event.UserApplicantState.SOLD_OUT -> R.string.event_application_state_sold_out_button_title
            applicantState == Event.UserApplicantState.UNAVAILABLE -> R.string.event_cta_apply
            applicantState == Event.UserApplicantState.APPLICABLE -> R.string.event_cta_apply
            applicantState == Event.UserApplicantState.APPLIED -> R.string.utility_revoke
            applicantState == Event.UserApplicantState.MEMBERSHIP_LOCKED -> R.string.utility_know_more
            applicantState == Event.UserApplicantState.PURCHASABLE -> R.string.event_application_state_purchasable_button_title.stringRes(
                requireContext(),
                "price" to priceWithCurrency
            )

            applicantState == Event.UserApplicantState.PURCHASED -> R.string.event_application_state_purchase_succeeded_button_title

            applicantState == Event.UserApplicantState.ANNOUNCED -> {
                // The reminder label only appears while notifications are off; once enabled the
                // bar loses its button.
                if (!isNotificationsEnabled())
                    R.string.utility_remind_me
                else
                    null
            }
            else -> null
        }
        // A null ctaText stays null, which makes setBottomBar hide the button.
        return ctaText?.tryStringRes(requireContext())
    }

    /**
     * Like applyCtaText, externalUrl is checked first, so any event with a URL shows the
     * applicable text whatever its state; unlisted states give null and hide the text view.
     */
    private fun Event.text(): String? {
        val textRes: Int? = when {
            externalUrl != null -> R.string.event_application_state_applicable_text
            applicantState == Event.UserApplicantState.SOLD_OUT -> R.string.event_application_state_soldout
            applicantState == Event.UserApplicantState.UNAVAILABLE -> R.string.event_application_state_unavailable
            applicantState == Event.UserApplicantState.APPLICABLE -> R.string.event_application_state_applicable_text
            applicantState == Event.UserApplicantState.APPLIED -> R.string.event_application_state_applied_text
            applicantState == Event.UserApplicantState.WITHDRAWN -> R.string.event_application_state_withdrawn_text
            applicantState == Event.UserApplicantState.NOT_SELECTED -> R.string.event_application_state_not_selected_text
            applicantState == Event.UserApplicantState.ATTENDING -> R.string.event_application_state_attending_text
            applicantState == Event.UserApplicantState.ATTENDED -> R.string.event_application_state_attended_text
            applicantState == Event.UserApplicantState.MEMBERSHIP_LOCKED -> R.string.event_application_state_membership_locked
            applicantState == Event.UserApplicantState.ANNOUNCED -> R.string.event_application_state_purchasable_announced
            applicantState == Event.UserApplicantState.PURCHASABLE -> R.string.event_application_state_purchasable
            applicantState == Event.UserApplicantState.PURCHASED -> R.string.event_application_state_purchase_success
            applicantState == Event.UserApplicantState.SUPPORTING_PLAYER_APPLICABLE -> R.string.event_application_state_supporting_player_applicable
            else -> null
        }
        return textRes?.stringRes(requireContext())
    }

    private fun Event.canPerformApplyAction(): Boolean {
        // SOLD_OUT, UNAVAILABLE and a null state disable the action; the six listed states and any
        // other state, such as WITHDRAWN, enable it. An enabled state that the click handler does
        // not handle still does nothing when tapped.
        return when (this.applicantState) {
            Event.UserApplicantState.APPLICABLE -> true
            Event.UserApplicantState.APPLIED -> true
            Event.UserApplicantState.PURCHASABLE -> true
            Event.UserApplicantState.ANNOUNCED -> true
            Event.UserApplicantState.MEMBERSHIP_LOCKED -> true
            Event.UserApplicantState.PURCHASED -> true

            Event.UserApplicantState.SOLD_OUT -> false
            Event.UserApplicantState.UNAVAILABLE -> false
            null -> false
            else -> true
        }
    }

    /**
     * Reads the app-wide notification switch through NotificationManagerCompat; it is re-read on
     * each render, so the ANNOUNCED label follows the current setting.
     */
    private fun isNotificationsEnabled() = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
}
