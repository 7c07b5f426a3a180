/*
 * Runs a membership signup screen: it shows a web page explaining the membership, with a bottom
 * sheet holding the price, terms and one action button. The view model feeds purchase status,
 * product details, errors, loading and cancel events through LiveData. The status and the first
 * product are combined into a BillingState, which sets the button title, the description and what
 * a tap on the button does. The screen closes through finishWithResult, which sets the result, may
 * queue the welcome flow and calls the navigator before navigating up.
 */
package com.beltetia.ui.view.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.ProductDetails
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.canPurchaseMembership
import com.beltetia.domain.models.user.isNonEntitledSupporter
import com.beltetia.domain.models.user.isSupporterWhoHasNeverSubscribedBefore
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.utils.extensions.sourceOrDeeplink
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.then
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.SupporterChangeRolePromptTappedOption
import com.beltetia.ui.Tracker
import com.beltetia.ui.appStorePurchaseAccepted
import com.beltetia.ui.appStorePurchaseCancelled
import com.beltetia.ui.subscriptionShown
import com.beltetia.ui.supporterChangeRolePromptShown
import com.beltetia.ui.supporterChangeRolePromptTapped
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.WebViewFragment
import com.beltetia.ui.view.displayMessage
import com.beltetia.ui.view.terms.TermsDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.Period
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class BillingActivity : Hilt_BillingActivity(R.layout.activity_billing_signup) {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var staticData: StaticData
    @Inject lateinit var authInteractor: AuthInteractor

    override val themeNsEnabled: Boolean = true

    /**
     * Read back through params(); showPurchaseCompletedDialog makes a completed purchase wait for
     * the user to dismiss a dialog instead of finishing at once, and source is passed to tracking
     * and compared against onboarding.
     */
    @Parcelize
    data class BillingParams(
        val showPurchaseCompletedDialog: Boolean,
        val source: Origin
    ) : Parcelable

    private val viewModel: BillingViewModel by viewModels()
    /**
     * Assigned in initViews and read by the peek-height layout callback and the arrow click, so
     * initViews must run before either can fire.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>

    /**
     * Starts as true, so a first setLoading(true) changes nothing and the views keep their layout
     * visibility.
     */
    private var loading: Boolean = true

    /**
     * Stays null until a subscription status arrives; setState only refreshes the UI when the
     * value actually changes.
     */
    private var state: BillingState? = null

    private var subscriptionStatus: SubscriptionStatus? = null

    private var productDetails: ProductDetails? = null

    private fun finishWithResult(userIsSubscribing: Boolean) {
        // The caller gets RESULT_OK only when the user is subscribing; closing or backing out
        // yields RESULT_CANCELED.
        setResult(if (userIsSubscribing) Activity.RESULT_OK else Activity.RESULT_CANCELED)

        if (userIsSubscribing) {
            // Show the welcome flow
            Once.toDo("SHOW_WELCOME_MEMBER")
            // Onboarding entries skip the navigator callback and only navigate up.
            if (params().source != ViewOrigin.ONBOARDING) {
                navigator.onSubscribe(this)
            }
        }

        navigateUp()
    }

    /**
     * Supporters and players get their own value-proposition page; any other role gets null, so
     * the web view gets no target URL.
     */
    private fun getWebViewUrl(currentUser: User): String? {
        return when (currentUser.roleType) {
            UserRole.Type.SUPPORTER -> staticData.tonnserUnitedMembershipSupporterValuePropositionUrl
            UserRole.Type.PLAYER -> staticData.tonnserUnitedMembershipPlayerValuePropositionUrl
            else -> null
        }
    }

    private fun initTerms() {
        // Adds the underline flag to whatever paint flags are already set, rather than replacing
        // them.
        findViewById<TextView>(R.id.text_terms).paintFlags =
            findViewById<TextView>(R.id.text_terms).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.text_terms).setOnClickListener {
            showTerms()
        }
    }

    private fun initViews() {
        setupWebView()

        bottomSheetBehavior =
            BottomSheetBehavior.from(findViewById(R.id.nested_scroll_view_bottom_sheet))

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded, so the arrow rotates from
            // 0 to 180 degrees and flips as the sheet opens.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                findViewById<ImageView>(R.id.image_view_sheet_arrow)
                    .rotationX = slideOffset * 180
            }
        })

        initTerms()

        findViewById<ImageView>(R.id.image_view_sheet_arrow).onClick {
            // Any state other than collapsed, including expanded or mid-drag, collapses the sheet
            // on tap.
            bottomSheetBehavior.state =
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                    BottomSheetBehavior.STATE_EXPANDED
                else
                    BottomSheetBehavior.STATE_COLLAPSED
        }

        findViewById<MaterialToolbar>(R.id.toolbar_view).apply {
            // A close icon is shown when this activity is the root of its task, since there is
            // nothing to go back to; otherwise a back arrow.
            setNavigationIcon(
                R.drawable.ic_close_24dp_white.takeIf { isTaskRoot }
                    ?: R.drawable.ic_arrow_back_24dp
            )
            setNavigationOnClickListener {
                onCloseClicked()
            }

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_support -> {
                        openSupport()
                        true
                    }
                    else -> false
                }
            }
        }

        // Read once here, so the enabled state and lock icon reflect the user as they were when
        // the views were built.
        val canPurchase = canPurchaseMembership

        findViewById<TextView>(R.id.text_action).isEnabled = canPurchase
        findViewById<ImageView>(R.id.image_lock).run {
            isEnabled = canPurchase
            visibleGone(!canPurchase)
        }

        findViewById<ConstraintLayout>(R.id.container_action).run {
            isEnabled = canPurchase
            // Hidden until updateButtonTitle or setProductDetailsVisibility shows it once a state
            // or product exists.
            gone()
            onClick {
                onCTAClicked()
            }
        }

        findViewById<TextView>(R.id.text_subtitle).gone()

        calculateSheetPeekHeight()
    }

    /**
     * Recomputed from the current user on each read.
     */
    private val canPurchaseMembership: Boolean
        get() = requireCurrentUser.canPurchaseMembership()

    private fun signOut() {
        authInteractor.signOut()
    }

    private fun launchPurchaseFlow() {
        // Repeats the permission check because the button's enabled flag was set only once, in
        // initViews.
        if (!canPurchaseMembership) return
        viewModel.makePurchase(this)
    }

    private fun validateSubscription() {
        viewModel.validateSubscription()
    }

    /**
     * Builds the store's subscription page URI, adding the sku only when product details exist and
     * always adding this package, e.g. sku=premium_monthly&package=com.example.
     */
    private fun openManageSubscriptions() {
        val sku = productDetails?.productId
        val builder = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
        sku?.let {
            builder.appendQueryParameter("sku", sku)
        }
        builder.appendQueryParameter("package", packageName)
        val uri = builder.build()

        // Launched for a result so that onActivityResult can query purchases again when the user
        // comes back.
        startActivityForResult(
            Intent(Intent.ACTION_VIEW).apply { data = uri },
            REQUEST_CODE_MANAGE_SUBSCRIPTIONS
        )
    }

    private fun openSupport() {
        Deeplink.Builder()
            .setType(DeeplinkType.SUPPORT)
            .execute(this, ViewOrigin.SUBSCRIPTION)
    }

    /**
     * Maps the current state to the button action; LOCKED falls through to the empty else branch,
     * so a locked button does nothing even if tapped.
     */
    private fun onCTAClicked() = when (state) {
        BillingState.VALIDATE -> validateSubscription()

        BillingState.RESTORE, BillingState.SUBSCRIBED -> openManageSubscriptions()

        BillingState.ERROR -> viewModel.acknowledgeFailedPurchases()

        BillingState.TRANSFER -> signOut()

        BillingState.PURCHASE,
        BillingState.PURCHASE_TRIAL,
        -> launchPurchaseFlow()

        BillingState.SUBSCRIBED_NOT_ENTITLED -> {
            // The branch compares two fixed string literals, so which side runs is fixed by those
            // literals.
            if ("production" == "staging") onPurchaseCompleted() else Unit
        }

        null -> {
            // no-op
        }

        else -> {}
    }

    private fun onCloseClicked() {
        // Non-entitled supporters are offered log out or change role instead of simply leaving.
        if (requireCurrentUser.isNonEntitledSupporter())
            showExitWarningDialog()
        else
            finishWithResult(false)
    }

    private fun onProductDetailsUpdated() {
        // The raw product details are written to a debug view that is then hidden.
        findViewById<TextView>(R.id.text_debug).text = productDetails?.toString()
        findViewById<TextView>(R.id.text_debug).gone()

        if (productDetails == null) {
            setProductDetailsVisibility(false)
            return
        }

        // Status is re-evaluated here because trial eligibility depends on the product details.
        setProductDetailsVisibility(true)

        onSubscriptionStatusUpdated()
    }

    private fun onPurchaseCompleted() {
        Tracker.appStorePurchaseAccepted()
        when {
            params().showPurchaseCompletedDialog ->
                showPurchaseCompletedDialog()
            else -> finishWithResult(true)
        }
    }

    private fun onStateUpdated() {
        // With these literals the inequality holds, so a SUBSCRIBED_NOT_ENTITLED state always
        // hides the whole bottom sheet.
        if (state == BillingState.SUBSCRIBED_NOT_ENTITLED && "production" != "staging") {
            findViewById<View>(R.id.nested_scroll_view_bottom_sheet).gone()
        } else {
            findViewById<View>(R.id.nested_scroll_view_bottom_sheet).visible()
            updateButtonTitle()
            updateDescription()
            updateExtendedTermsText()
            // Clears any earlier error text whenever a new state is shown.
            setError(null)
        }
    }

    private fun onSubscriptionStatusUpdated() {
        val oldValue = state

        // The checks run in order and the first match wins; e.g. a status with hasSubscription
        // true and entitledToCurrentUser false yields SUBSCRIBED_NOT_ENTITLED even if it could
        // also be validated. A null status gives a null state.
        val newState = subscriptionStatus?.let { status ->
            when {
                !canPurchaseMembership -> BillingState.LOCKED
                status.hasSubscription && !status.entitledToCurrentUser -> BillingState.SUBSCRIBED_NOT_ENTITLED
                status.mayValidate() -> BillingState.VALIDATE
                status.requiresAcknowledgement() -> BillingState.ERROR
                status.mayRestore() -> BillingState.RESTORE
                status.requireTransferOfPurchase() -> BillingState.TRANSFER
                status.entitledToCurrentUser -> BillingState.SUBSCRIBED
                shouldShowTrial() -> BillingState.PURCHASE_TRIAL
                else -> BillingState.PURCHASE
            }
        }

        setState(newState)

        // Screen-shown tracking fires each time the state goes from null to a value, recording the
        // first state the user sees.
        if (oldValue == null && state != null) {
            Tracker.subscriptionShown(state!!, params().source)
        }
    }

    private fun regularPriceText(): String? {
        val product = this.productDetails ?: return null
        val pricingPhases = product.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
        // The first paid phase, or the first phase if none is paid
        val regularPrice = pricingPhases.firstOrNull { it.priceAmountMicros > 0 } ?: pricingPhases[0]
        val priceText = regularPrice.formattedPrice
        return priceText.takeIf { it.isNotBlank() }
    }

    private fun regularPeriodText(): String? {
        val product = this.productDetails ?: return null
        val pricingPhases = product.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
        // The first paid phase, or the first phase if none is paid
        val regularPrice = pricingPhases.firstOrNull { it.priceAmountMicros > 0 } ?: pricingPhases[0]
        // The ISO-8601 period is parsed with Period; a blank one maps to -1 and so to null. E.g.
        // "P1M" gives 1 and the abbreviated month string, "P6M" gives 6 and the plural "6 months"
        // form.
        val monthDuration = regularPrice.billingPeriod.takeIf { it.isNotBlank() }
            ?.let { Period.parse(it).months } ?: -1
        return when (monthDuration) {
            -1 -> null
            1 -> R.string.utility_month_abbreviated.stringRes(this)
            else -> R.plurals.number_of_months.pluralRes(this, monthDuration)
        }
    }

    private fun shouldShowTrial(): Boolean {
        val user = requireCurrentUser
        // Any existing subscription record on the user rules out the trial, whatever the product
        // offers.
        if (user.subscription != null) return false
        val product = this.productDetails ?: return false
        if (product.hasTrial()) return true
        return false
    }

    private fun setError(error: BillingError?) {
        if (error != null) {
            trackPurchaseCancelled()
            findViewById<ConstraintLayout>(R.id.container_action).gone()
        }

        // Any call while state is still null, including the setError(null) from onStateUpdated,
        // records an ERROR screen view.
        if (state == null) {
            Tracker.subscriptionShown(BillingState.ERROR, params().source)
        }

        val builder = StringBuilder()

        // The builder starts with the exception's display message plus a full stop, e.g. "Network
        // unavailable.", and adds the billing response code and its name in brackets after a blank
        // line.
        error?.exception?.displayMessage()?.let {
            builder.append("$it.")
        }

        error?.billingResult?.let { billingResult ->
            val errorCode = billingResult.responseCode
            builder.append("\n\n")
                .append(
                    UiApp.getLocalizedString(
                        R.string.utility_error_code,
                        "error_code" to errorCode.toString()
                    )
                )
                .append(": [")
                .append(billingResult.responseCodeName())
                .append(']')
        }

        val errorText = builder.toString()

        error?.exception?.let { exception ->
            exception.display()
        }
        // The text is empty when error is null, which is how setError(null) clears the error view.
        findViewById<TextView>(R.id.text_error).textOrGone(errorText)

        calculateSheetPeekHeight()
    }

    private fun setLoading(value: Boolean) {
        // Views and peek height are touched only when the value flips, so repeated identical
        // loading events are ignored.
        val didChange = loading != value
        loading = value
        if (didChange) {
            findViewById<LottieAnimationView>(R.id.progress_view)?.visibleInvisible(loading)
            findViewById<Group>(R.id.group_bottom).visibleInvisible(!loading)
            calculateSheetPeekHeight()
        }
    }

    private fun setState(value: BillingState?) {
        if (state != value) {
            state = value
            onStateUpdated()
        }
    }

    /**
     * Each product update also re-runs the state computation through onProductDetailsUpdated.
     */
    private fun setProductDetails(value: ProductDetails?) {
        productDetails = value
        onProductDetailsUpdated()
    }

    private fun setSubscriptionStatus(value: SubscriptionStatus?) {
        subscriptionStatus = value
        onSubscriptionStatusUpdated()
    }

    private fun setProductDetailsVisibility(visible: Boolean) {
        findViewById<TextView>(R.id.text_terms).visibleGone(visible)
        findViewById<TextView>(R.id.text_terms_part_2).visibleGone(visible)
        findViewById<ConstraintLayout>(R.id.container_action).visibleGone(visible)
        findViewById<ImageView>(R.id.image_view_sheet_arrow).visibleGone(visible)
    }

    private fun setupWebView() {
        // The fragment is found by its string tag; if it is not present, no URL is set.
        val fragment = supportFragmentManager
            .findFragmentByTag(R.string.web_view_fragment_tag.stringRes(this)) as? WebViewFragment

        fragment?.apply {
            targetUrl = getWebViewUrl(requireCurrentUser)
            showToolbar = false
        }
    }

    private fun showExitWarningDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
            .setCancelable(false)
            .setTitle(R.string.billing_action_sheet_title)
            .setMessage(R.string.billing_action_sheet_message)
            .setNeutralButton(R.string.utility_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.utility_logout) { _, _ ->
                Tracker.supporterChangeRolePromptTapped(
                    SupporterChangeRolePromptTappedOption.LOG_OUT
                )
                signOut()
            }
            .setPositiveButton(R.string.utility_change_role) { _, _ ->
                Tracker.supporterChangeRolePromptTapped(
                    SupporterChangeRolePromptTappedOption.CHANGE_ROLE
                )
                onChangeRole()
            }.show()
        // Buttons exist only after show(), so the colors are applied on the returned dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(R.color.destructive.colorRes(this))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(R.color.destructive.colorRes(this))

        Tracker.supporterChangeRolePromptShown()
    }

    private fun showPurchaseCompletedDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
            .setCancelable(false)
            .setTitle(R.string.billing_purchase_completed_title)
            .setMessage(R.string.billing_purchase_completed_supporter_description)
            .setPositiveButton(R.string.utility_okay) { _, _ ->
                finishWithResult(true)
            }.show()
    }

    private fun updateButtonTitle() {
        // The when covers every BillingState, and a null state falls back to the retry title.
        val title = state?.let {
            when (it) {
                // LOCKED shares the purchase title so the price and period are still shown beside
                // the lock icon.
                BillingState.LOCKED, BillingState.PURCHASE, BillingState.PURCHASE_TRIAL ->
                    R.string.billing_membership_button_title.stringRes(this,
                        "price" to regularPriceText(),
                        "period" to regularPeriodText()
                    )

                BillingState.RESTORE, BillingState.VALIDATE ->
                    R.string.billing_restore_membership_title.stringRes(this)

                BillingState.SUBSCRIBED, BillingState.SUBSCRIBED_NOT_ENTITLED ->
                    R.string.billing_already_subscribed_title.stringRes(this)

                BillingState.ERROR ->
                    R.string.error_retry_button.stringRes(this)

                BillingState.TRANSFER ->
                    R.string.utility_logout.stringRes(this)
            }
        } ?: R.string.error_retry_button.stringRes(this)

        findViewById<TextView>(R.id.text_action).text = title
        findViewById<ConstraintLayout>(R.id.container_action).visible()
    }

    private fun updateDescription() {
        // Only TRANSFER gets a subtitle; every other state yields null.
        val description = state?.let {
            when (it) {
                BillingState.TRANSFER -> {
                    val appStore = R.string.utility_app_store_android.stringRes(this)

                    R.string.billing_error_purchase_belongs_to_another_user_description.stringRes(this,
                        "app_store" to appStore,
                    )
                }
                else -> null
            }
        }

        findViewById<TextView>(R.id.text_subtitle).textOrGone(description)
    }

    private fun updateExtendedTermsText() {
        // orEmpty keeps the placeholders filled with empty text when no product details are loaded
        // yet.
        findViewById<TextView>(R.id.text_terms_part_2).text = UiApp.getLocalizedString(R.string.billing_sign_up_manage_subscription_extended_info,
            "price" to regularPriceText().orEmpty(),
            "period" to regularPeriodText().orEmpty(),
            "app_store" to R.string.utility_app_store_android.stringRes(this))
    }

    private fun showTerms() {
        TermsDialogFragment().show(supportFragmentManager, TermsDialogFragment::class.java.name)
    }

    /**
     * Back follows the same path as the toolbar button, so non-entitled supporters still see the
     * exit warning.
     */
    override fun onBackPressed() {
        onCloseClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Returning from the store's subscription page refreshes purchases, which flows back
            // through subscriptionStatusLiveData.
            REQUEST_CODE_MANAGE_SUBSCRIPTIONS ->
                viewModel.queryPurchases()

            else -> {
                // no-op
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before initViews because initViews and the state logic read requireCurrentUser.
        if (currentUser == null) {
            RuntimeException("No current user").handleAndDisplay()
            finishWithResult(userIsSubscribing = false)
            return
        }

        initViews()

        viewModel.purchaseCompletedEvent.observe(this) {
            onPurchaseCompleted()
        }

        viewModel.subscriptionStatusLiveData.observe(this) {
            setSubscriptionStatus(it)
        }

        viewModel.subsProductDetailsListLiveData.observe(this) {
            // Only the first product in the list is used; an empty list clears the product
            // details.
            setProductDetails(it.firstOrNull())
        }

        viewModel.errorLiveData.observe(this) {
            setError(it)
        }

        viewModel.loadingLiveData.observe(this) {
            setLoading(it)
        }

        viewModel.canceledLiveData.observe(this) {
            trackPurchaseCancelled()
        }
    }

    private fun calculateSheetPeekHeight() {
        val view = findViewById<NestedScrollView>(R.id.nested_scroll_view_bottom_sheet)

        // The listener removes itself on first call, so the peek height is measured once, after
        // the next layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val arrowView = view.findViewById<View>(R.id.image_view_sheet_arrow)
                // The peek height is the arrow's bottom edge, so the collapsed sheet shows
                // everything down to the arrow; if the arrow is not visible the result falls back
                // to 0.
                val peekHeight = (arrowView != null && arrowView.visibility == View.VISIBLE)
                    .then(arrowView.bottom)
                bottomSheetBehavior.peekHeight = peekHeight ?: 0
            }
        })
    }

    private fun trackPurchaseCancelled() {
        Tracker.appStorePurchaseCancelled()
    }

    object DeeplinkIntents {
        @JvmStatic
        @AppDeepLink("/beltetia_united_membership_value_proposition")
        fun deeplinkIntent(context: Context, extras: Bundle): Intent {
            // Deep-link entries always ask for the purchase-completed dialog, with the source
            // taken from the extras.
            return intent(context, BillingParams(true, extras.sourceOrDeeplink()))
        }
    }

    companion object {
        const val REQUEST_CODE_MANAGE_SUBSCRIPTIONS = 320

        fun intent(
            context: Context,
            params: BillingParams,
        ) = Intent(context, BillingActivity::class.java).with(params)

        fun start(activity: Activity, params: BillingParams, clearStack: Boolean = false) {
            val intent = intent(activity, params)
            // Clearing the stack starts the screen as the only activity in a new task and closes
            // the caller's activities with finishAffinity.
            if (clearStack) intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            activity.startActivity(intent)
            if (clearStack) activity.finishAffinity()
        }
    }

    interface Navigator {
        fun onSubscribe(from: BillingActivity)
        fun onChangeRole(from: BillingActivity)
    }

    private fun params() = params<BillingParams>()

    private fun onChangeRole() {
        // Supporters who never subscribed can switch role directly through the navigator; others
        // are sent to the roles section of the support FAQ.
        if (requireCurrentUser.isSupporterWhoHasNeverSubscribedBefore())
            navigator.onChangeRole(this)
        else
            Deeplink.Builder()
                .setType(DeeplinkType.SUPPORT)
                .setExtras(
                    Bundle().apply {
                        putSerializable("target", SupportOption.FAQ_ROLES)
                    }
                )
                .execute(this, ViewOrigin.SUBSCRIPTION)
    }
}
