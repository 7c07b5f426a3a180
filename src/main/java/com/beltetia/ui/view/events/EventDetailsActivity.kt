/*
 * Shows one event's detail screen. It reads the slug and id from the launching intent and passes
 * them to the view model and to a paging view of post cards. It then draws a bottom bar whose
 * button text, enabled state, status text and icon all come from the event's applicant state. A
 * tap on the apply button goes, by that state, to a web view, the selection process, billing,
 * notification settings, the tryout application or the messenger. The selection process and the
 * tryout application report back through one launcher, and RESULT_OK reloads the event and the
 * cards.
 */
package com.beltetia.ui.view.events

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NavUtils
import androidx.core.app.NotificationManagerCompat
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.Event.UserApplicantState
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.tryStringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.lib.view.text.touchable.spans.LinkTouchMovementMethod
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.themeNsResId
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.billing.BillingActivity
import com.beltetia.ui.view.events.tryouts.EventApplicationParams
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessActivity
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_event_detail.*

@AppDeepLink("/partner_channels/{slug}/events/{id}")
@AndroidEntryPoint
class EventDetailsActivity : Hilt_EventDetailsActivity(R.layout.activity_event_detail) {

    // Used only by showSupport, which runs for the PURCHASED state.
    @Inject
    lateinit var intercomMessages: IntercomMessages

    // requireUser is read in setBottomBar and trackEventShown, and the user's role decides whether
    // the bottom bar shows at all.
    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    private val viewModel : EventViewModel by viewModels()

    // Shared by showSelectionProcess and showTryoutApplication, so both flows end in
    // onApplyToEventResults.
    lateinit var applyToEventLauncher: ActivityResultLauncher<Intent>
    // Makes sure eventPageShown is sent once per activity instance, even though eventLiveData
    // emits again after each reload. It is not kept in saved state, so a recreated activity starts
    // at false again.
    private var viewShownTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, because ComponentActivity runs context-available
        // listeners in its onCreate before it inflates the layout passed to the constructor. The
        // theme is therefore in place when the views are created.
        addOnContextAvailableListener(this::applyThemeOnContextAvailable)
        super.onCreate(savedInstanceState)

        // Toolbar and click listeners are set up before bindUiToData starts observing, so they
        // exist when the first event arrives.
        initViews()
        bindUiToData()
        // Registered during onCreate, since activity result launchers must be registered before
        // the activity reaches STARTED.
        applyToEventLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),::onApplyToEventResults)
    }

    override fun onResume() {
        super.onResume()

        // Null until the first load finishes, and then nothing is redrawn.
        val data = viewModel.eventLiveData.value

        // if coming back from setting
        if (data != null && data.applicantState == UserApplicantState.ANNOUNCED) {
            // The user may have just changed notifications in system settings. applyCtaText checks
            // isNotificationsEnabled again, so the "remind me" button disappears once
            // notifications are on.
            setBottomBar(data)
        }
    }

    private fun applyThemeOnContextAvailable(context: Context) {
        setTheme(Theme.NORMAL.themeNsResId)
    }

    private fun initViews() {
        initToolbar()

        post_cards_view
                .adapter
                .setTopCardMargin(0)

        button_apply.onClick {

            // Taps before the event has loaded are ignored.
            val event = viewModel.eventLiveData.value
                    ?: return@onClick

            // An external URL takes priority over every applicant state, matching applyCtaText and
            // text, which both check externalUrl first.
            val externalUrl = event.externalUrl
            if (externalUrl != null) {
                Tracker.eventPageOpenButtonTapped(event)
                FragmentContainerActivity.start(this, TargetFragment.WebView(externalUrl), Origin.EVENT_PAGE)
                return@onClick
            }

            // Branches that map to Unit do nothing. Most of those states get null button text from
            // applyCtaText, and UNAVAILABLE and null also leave the button disabled through
            // canPerformApplyAction.
            when (event.applicantState) {
                UserApplicantState.UNAVAILABLE -> Unit
                UserApplicantState.APPLICABLE -> showSelectionProcess(event)
                UserApplicantState.APPLIED -> Unit
                UserApplicantState.WITHDRAWN -> Unit
                UserApplicantState.NOT_SELECTED -> Unit
                UserApplicantState.ATTENDING -> Unit
                UserApplicantState.ATTENDED -> Unit
                UserApplicantState.MEMBERSHIP_LOCKED -> showValueProposition()
                UserApplicantState.ANNOUNCED -> showNotificationSettings()
                UserApplicantState.PURCHASABLE -> showTryoutApplication(event)
                UserApplicantState.PURCHASED -> showSupport()
                UserApplicantState.SOLD_OUT -> Unit
                UserApplicantState.SUPPORTING_PLAYER_APPLICABLE -> Unit
                null -> Unit
            }
        }

        button_withdraw.onClick {
            showWithdrawAlert()
        }
    }

    private fun showWithdrawAlert() {
        AlertDialog.Builder(this, R.style.AlertDialogThemeLight_Destructive)
            .setTitle(R.string.utility_warning)
            .setMessage(R.string.event_applicant_state_withdraw_are_you_sure)
            .setPositiveButton(R.string.utility_okay, ::onWithdrawConfirmed)
            .setNegativeButton(R.string.utility_cancel, ::onWithdrawCancelled)
            .show()
    }

    // Only asks the view model to withdraw. Any change to the bar comes from what eventLiveData
    // emits afterwards.
    private fun onWithdrawConfirmed(di: DialogInterface, which: Int) {
        viewModel.withdrawApplication()
        di.dismiss()
    }

    private fun onWithdrawCancelled(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    private fun showSupport() {
        intercomMessages.displayMessenger(Origin.EVENT_PAGE)
    }

    private fun showTryoutApplication(event: Event) {
        // Launched through the shared launcher, so a RESULT_OK from the application screen reloads
        // the event.
        applyToEventLauncher.launch(FragmentContainerActivity.newIntent(this, TargetFragment.EventApplication(EventApplicationParams(event.id, Origin.EVENT_PAGE)), Origin.EVENT_PAGE))
    }

    // Runs for ANNOUNCED and opens the system page for this app's notifications. No result is
    // expected; onResume redraws the bar on return.
    private fun showNotificationSettings() {
        Tracker.eventPageRemindMeButtonTapped()

        val intent = Intent()

        // Android O and later use the platform constants. Older versions use the literal action
        // with the "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }

        startActivity(intent)

    }

    // Read by applyCtaText to choose between no button and "remind me" for ANNOUNCED.
    private fun isNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun showValueProposition() {
        BillingActivity.start(this, BillingActivity.BillingParams(true, Origin.EVENT_PAGE))
    }

    private fun showSelectionProcess(event: Event) {
        Tracker.eventPageApplyButtonTapped(event)
        // The slug comes from the loaded event here, not from the intent extra.
        val partnerChannelSlug = event.partnerChannel?.slug

        if (partnerChannelSlug != null) {
            val params = SelectionProcessActivity.Params(partnerChannelSlug, event, Origin.EVENT_PAGE)
            applyToEventLauncher.launch(SelectionProcessActivity.newIntent(this, params))
        } else {
            // A missing slug is shown to the user as an error rather than crashing the click
            // handler.
            val error = NullPointerException("event.partnerChannel.slug was null").fillInStackTrace()
            error.handleAndDisplay()
        }
    }

    private fun bindUiToData() {
        viewModel.eventLiveData.observe(this,::onEventLoaded)
        viewModel.eventLiveData.error.observe(this,::onEventError)

        post_cards_view.setOnRefreshListener { }

        // Both extras are force-unwrapped, so an intent without "slug" or "id" throws here.
        // getIntent writes both keys, and they match the placeholders in the deep-link path.
        val partnerChannelSlug = intent.partnerChannelSlug!!

        val eventId = intent.eventId!!

        viewModel.init(eventId, partnerChannelSlug)

        val origin = Origin.EVENT_PAGE
        // Cards are loaded from the endpoint for this channel and event, with the same origin
        // passed in both origin slots.
        post_cards_view.init(GenericPostCardsPagingListViewModel.Params(
                PostCardsEndpoint.Event(partnerChannelSlug, eventId),
                origin,
                origin,
                Theme.NORMAL))
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(!hasParentActivityInStack())
    }

    private fun hasParentActivityInStack(): Boolean {
        // Returns true when no parent activity is declared. Otherwise it returns true only if
        // navigating up would not recreate the task and this activity is not the root of its task.
        return NavUtils.getParentActivityIntent(this)?.let {
            !NavUtils.shouldUpRecreateTask(this, it) && !isTaskRoot
        } ?: true
    }

    private fun onEventLoaded(event: Event) {
        setBottomBar(event)
        trackEventShown(event)
    }

    private fun trackEventShown(event: Event) {
        if (!viewShownTracked) {
            // intent.source is nullable and is passed on as it is.
            Tracker.eventPageShown(currentUserInteractor.requireUser, event, intent.source)
            viewShownTracked = true
        }
    }

    private fun onEventError(error: Throwable) {
        setError(error)
    }

    // Only RESULT_OK triggers a reload. A cancelled or other result leaves the screen unchanged.
    private fun onApplyToEventResults(activityResult: ActivityResult?) {
        if (activityResult != null) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.loadData()
                post_cards_view.refresh()
            }
        }
    }

    private fun setBottomBar(event: Event) {
        val user = currentUserInteractor.requireUser
        // Players always see the bar. Supporters see it only when supporterApplicantState is
        // SUPPORTING_PLAYER_APPLICABLE, while the rest of the bar is driven by applicantState.
        val isVisible = user.isPlayer() || (user.isSupporter() &&
                event.supporterApplicantState == UserApplicantState.SUPPORTING_PLAYER_APPLICABLE)

        apply_container.visibleGone(isVisible)

        // A hidden bar skips the button, text and icon work.
        if (!isVisible) {
            return
        }

        button_apply.textOrGone(applyCtaText(event))
        button_apply.isEnabled = canPerformApplyAction(event)
        button_withdraw.visibleGone(canWithdraw(event))

        text_view_state_text.text = text(event)
        text_view_state_text.movementMethod = LinkTouchMovementMethod()

        image_view_state_checkmark.setImageDrawable(icon(event))
        // The icon view shows only when icon returned a drawable.
        image_view_state_checkmark.visibleGone(image_view_state_checkmark.drawable != null)

        // Overrides the earlier visibility call. With no externalUrl and a null applicantState,
        // text returns null, the status text is blank, and the whole container hides.
        apply_container.visibleGone(!text_view_state_text.text.isBlank())
    }

    // Returns the label for the apply button, or null. With an external URL the label is "open"
    // whatever the state.
    private fun applyCtaText(event: Event): String? {
        // The PURCHASABLE branch yields a string already formatted with the price, while the other
        // branches yield resource ids. tryStringRes is applied to both kinds.
        val text = when {
            event.externalUrl != null -> R.string.utility_open
            else -> {
                when (event.applicantState) {
                    UserApplicantState.UNAVAILABLE -> R.string.event_cta_apply
                    UserApplicantState.APPLICABLE -> R.string.event_cta_apply
                    UserApplicantState.APPLIED -> null
                    UserApplicantState.WITHDRAWN -> null
                    UserApplicantState.NOT_SELECTED -> null
                    UserApplicantState.ATTENDING -> null
                    UserApplicantState.ATTENDED -> null
                    UserApplicantState.MEMBERSHIP_LOCKED -> R.string.utility_know_more
                    // For example, ANNOUNCED with notifications enabled gives null, and with them
                    // disabled gives the "remind me" label.
                    UserApplicantState.ANNOUNCED -> if (isNotificationsEnabled()) null else R.string.utility_remind_me
                    UserApplicantState.PURCHASABLE -> {
                        R.string.event_application_state_purchasable_button_title.stringRes(this, "price" to event.priceWithCurrency)
                    }
                    UserApplicantState.PURCHASED -> R.string.event_application_state_purchase_succeeded_button_title
                    UserApplicantState.SOLD_OUT -> null
                    UserApplicantState.SUPPORTING_PLAYER_APPLICABLE -> null
                    null -> null
                }
            }
        }

        return text?.tryStringRes(this)
    }

    // Status text under the button. Every non-null state has a message; only a null state with no
    // external URL returns null.
    private fun text(event: Event): String? {
        val text = when {
            event.externalUrl != null -> R.string.event_application_state_applicable_text
            else -> {
                when (event.applicantState) {
                    UserApplicantState.UNAVAILABLE -> R.string.event_application_state_unavailable
                    UserApplicantState.APPLICABLE -> R.string.event_application_state_applicable_text
                    UserApplicantState.APPLIED -> R.string.event_application_state_applied_text
                    UserApplicantState.WITHDRAWN -> R.string.event_application_state_withdrawn_text
                    UserApplicantState.NOT_SELECTED -> R.string.event_application_state_not_selected_text
                    UserApplicantState.ATTENDING -> R.string.event_application_state_attending_text
                    UserApplicantState.ATTENDED -> R.string.event_application_state_attended_text
                    UserApplicantState.MEMBERSHIP_LOCKED -> R.string.event_application_state_membership_locked
                    UserApplicantState.ANNOUNCED -> R.string.event_application_state_purchasable_announced
                    UserApplicantState.PURCHASABLE -> R.string.event_application_state_purchasable
                    UserApplicantState.PURCHASED -> R.string.event_application_state_purchase_success
                    UserApplicantState.SOLD_OUT -> R.string.event_application_state_soldout
                    UserApplicantState.SUPPORTING_PLAYER_APPLICABLE -> R.string.event_application_state_supporting_player_applicable
                    null -> null
                }
            }
        }

        return text?.stringRes(this)
    }

    // Only UNAVAILABLE and a null state disable the button. For example, SOLD_OUT returns true,
    // but applyCtaText gives it no label.
    private fun canPerformApplyAction(event: Event): Boolean {
        return when (event.applicantState) {
            UserApplicantState.UNAVAILABLE -> false
            null -> false
            else -> true
        }
    }

    // True only for APPLIED, which is the one state from which withdrawal is offered.
    private fun canWithdraw(event: Event?): Boolean = event?.applicantState == UserApplicantState.APPLIED

    // UNAVAILABLE or a null state gives a lock and APPLIED gives a checkmark. For example,
    // ATTENDING gives no icon, so setBottomBar hides the image view.
    private fun icon(event: Event): Drawable? {
        val canPerformAction = canPerformApplyAction(event)

        val drawableRes: Int? = when {
            !canPerformAction -> R.drawable.ic_lock
            event.applicantState == UserApplicantState.APPLIED -> R.drawable.ic_checkmark_circle
            else -> null
        }

        return drawableRes?.let { AppCompatResources.getDrawable(this, it) }
    }

    private fun setError(error: Throwable?) {
        // An error without a display message changes nothing on screen.
        val message = error?.displayMessage ?: return

        // Both buttons are hidden and the message replaces the status text. The container is
        // forced visible even for users whose role would normally hide the bar.
        button_apply.gone()
        button_withdraw.gone()

        text_view_state_text.text = message
        apply_container.visible()
    }

    companion object {
        /**
         * These extension properties read and write the same extra keys that getIntent fills.
         */
        var Intent.partnerChannelSlug : String? by IntentExtraString("slug")
        var Intent.eventId : String? by IntentExtraString("id")
        val Intent.source: Origin? by IntentExtraSerializable("source")

        @JvmStatic
        private fun getIntent(context: Context, partnerChannelSlug: String, eventId: Int, source: Origin): Intent {
            val intent = Intent(context, EventDetailsActivity::class.java)
            intent.putExtra("slug", partnerChannelSlug)
            // The id is stored as a string because the eventId reader is an IntentExtraString.
            intent.putExtra("id", eventId.toString())
            intent.putExtra("source", source)
            return intent
        }

        @JvmStatic
        fun start(context: Context, partnerChannelSlug: String, eventId: Int, source: Origin) {
            context.startActivity(getIntent(context, partnerChannelSlug, eventId, source))
        }
    }

}
