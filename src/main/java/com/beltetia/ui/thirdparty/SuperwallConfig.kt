/*
 * Connects the app to the Superwall paywall SDK. init configures the SDK with the API key, the
 * injected purchase controller and options. It then installs a delegate that forwards purchase
 * events to Tracker, sends the user to the main screen after a subscription, trial or restore, and
 * handles custom paywall buttons. Finally it subscribes to the current-user stream, so each
 * emitted user is identified to Superwall with attributes and a subscription status taken from the
 * app's own membership data. When that stream completes, the status goes inactive, Superwall is
 * reset after a delay and observation starts again.
 */
package com.beltetia.ui.thirdparty

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.os.postDelayed
import com.superwall.sdk.Superwall
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.config.options.SuperwallOptions
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.identity.identify
import com.superwall.sdk.identity.setUserAttributes
import com.superwall.sdk.models.entitlements.Entitlement
import com.superwall.sdk.models.entitlements.SubscriptionStatus
import com.superwall.sdk.utilities.configureSuperwall
import com.superwall.sdk.utilities.paywalls
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.ui.view.main.MainNavigationRestorer
import javax.inject.Inject
import javax.inject.Singleton
import com.superwall.sdk.paywall.presentation.PaywallCloseReason
import com.superwall.sdk.paywall.presentation.PaywallInfo
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.internal.state.PaywallSkippedReason
import com.superwall.sdk.paywall.presentation.register
import com.superwall.sdk.store.abstractions.product.StoreProductType
import com.superwall.sdk.store.transactions.RestoreType
import com.superwall.sdk.store.transactions.TransactionError
import com.beltetia.domain.models.sw.SuperwallPlacement
import com.beltetia.domain.utils.analytics.Property

/**
 * One shared instance owns the SDK delegate and the long-lived current-user subscription started
 * in init.
 */
@Singleton
class SuperwallConfig @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val meInteractor: MeInteractor,
    val purchaseController: ExternalNativePurchaseController,
    val inviteController: InviteController,
    val authInteractor: AuthInteractor,
    val navigator: Navigator,
    val navRestorer: MainNavigationRestorer,
) {

    /**
     * Screens a paywall can lead to; toSupport is given the activity that hosts the paywall.
     */
    interface Navigator {
        fun toOnboarding(context: Context)
        fun toSupport(context: Context)
    }

    fun init(application: Application) {
        // The controller gets its error callback before it is handed to the SDK, so failures it
        // reports reach reportPurchaseError.
        application.configureSuperwall(R.string.superwall_api_key.stringRes(application)) {
            // The qualified reference is needed because inside the builder lambda,
            // purchaseController names the builder property assigned two lines below.
            val controller = this@SuperwallConfig.purchaseController
            controller.onError = ::reportPurchaseError
            purchaseController = controller
            options(::configureOptions)
        }
        // This is set after configureSuperwall, which sets up the Superwall.instance used here.
        Superwall.instance.delegate = object : SuperwallDelegate {
            override fun handleSuperwallEvent(
                withInfo: SuperwallEventInfo,
            ) {
                // Only the listed events are acted on; every other event falls into the empty else
                // branch.
                when (val e = withInfo.event) {
                    is SuperwallEvent.TransactionStart -> {
                        Tracker.superwallTransactionStarted(e.product, e.paywallInfo)
                    }
                    is SuperwallEvent.TransactionComplete -> {
                        Tracker.superwallTransactionCompleted(e.product, e.paywallInfo)
                    }
                    is SuperwallEvent.TransactionFail -> {
                        Tracker.superwallTransactionFailed(e.error, e.paywallInfo)
                    }
                    is SuperwallEvent.TransactionRestore -> {
                        // The main screen is requested before tracking, and requireUser supplies
                        // the slug reported with the restore.
                        launchPostSubscription(isTrial = false, context = application)
                        Tracker.superwallTransactionRestore(
                            currentUserInteractor.requireUser.userSlug.orEmpty(),
                            e.restoreType,
                            e.paywallInfo
                        )
                    }
                    is SuperwallEvent.SubscriptionStart -> {
                        launchPostSubscription(isTrial = false, context = application)
                    }
                    is SuperwallEvent.TransactionAbandon -> {
                        Tracker.superwallTransactionCanceled(e.product, e.paywallInfo)
                    }
                    is SuperwallEvent.FreeTrialStart -> {
                        launchPostSubscription(isTrial = true, context = application)
                    }
                    is SuperwallEvent.SubscriptionStatusDidChange -> {
                        // The status is read from the SDK when the event is handled, not from the
                        // event itself.
                        Tracker.subscriptionStatusUpdated(Superwall.instance.subscriptionStatus.value)
                    }
                    else -> {}
                }
            }

            // Actions triggered by custom buttons on a paywall
            override fun handleCustomPaywallAction(
                withName: String,
            ) {
                // The names must match the custom actions set on the paywall; an unrecognised name
                // does nothing.
                when (withName) {
                    "manage_sub" -> {
                        // The paywall holds its host activity by reference that may be cleared; if
                        // it is gone or is not an Activity, the button does nothing.
                        val encapsulatingActivity =
                            Superwall.instance.paywallView?.encapsulatingActivity?.get()
                        if (encapsulatingActivity is Activity) {
                            val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = uri
                            encapsulatingActivity.startActivity(intent)
                        }
                    }
                    "support_open" -> {
                        val encapsulatingActivity =
                            Superwall.instance.paywallView?.encapsulatingActivity?.get()
                        if (encapsulatingActivity is Activity) {
                            navigator.toSupport(encapsulatingActivity)
                        }
                    }
                    "invite_app" -> {
                        // This passes the application context rather than the paywall's activity.
                        inviteController.showAppInvite(application, ViewOrigin.SUPERWALL)
                    }
                }
            }
        }

        observe()
    }

    fun launchPostSubscription(isTrial: Boolean, context: Context) {
        // The main screen is opened once the profile has been refreshed, whether or not the refresh succeeds
        navRestorer.set()
        // Results are observed on the main thread, so openMainActivity is called from there.
        meInteractor.getMe()
            .onMainThread()
            .subscribe({
                openMainActivity(context)
            }, {
                openMainActivity(context)
            })
    }

    private fun openMainActivity(context: android.content.Context) {
        MainNavigationActivity.intent(context, source = Origin.UNKNOWN)
            // Start the main screen in a fresh task
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
            .startActivity(context)
    }

    private fun configureOptions(it: SuperwallOptions) {
        it.paywalls {
            // Paywalls are loaded when presented rather than in advance.
            shouldPreload = false
        }
        // The SDK may pass the identified user's id on to the Play Store with purchases.
        it.passIdentifiersToPlayStore = true
    }

    private fun observe() {
        observeCurrentUser()
    }

    @SuppressLint("CheckResult")
    private fun observeCurrentUser() {
        // The returned subscription is never disposed, which is why CheckResult is suppressed; it
        // lasts as long as this singleton.
        currentUserInteractor
            .userObservable
            .subscribe({ user ->
                identifyUser(user)
            }, {
                ignoreError(it)
            }, {
                // When the stream completes, state is cleared and a fresh subscription is made for
                // the next user.
                resetSubscriptionState()
            })
    }

    private fun resetSubscriptionState() {
        // The status goes inactive at once, while the full SDK reset below runs a second later.
        Superwall.instance.setSubscriptionStatus(SubscriptionStatus.Inactive)
        clearUserData()
        observeCurrentUser()
    }

    private fun ignoreError(it: Throwable?) {}

    private fun identifyUser(user: User) {
        // The user slug is the Superwall identity, and every emission re-identifies the user and
        // resends the attributes.
        Superwall.instance.identify(user.slug)
        Superwall.instance.setUserAttributes(
            mapOf<String, Any?>(
                "name" to user.fullName,
                "UserRoleType" to user.roleType.trackingName.lowercase(),
                "CurrentSubscriptionExpireDate" to user.subscription?.takeIf { it.isEntitled() }?.expiresAt?.toString(),
                "CurrentSubscriptionAutoRenew" to user.subscription?.takeIf { it.isEntitled() }?.autoRenew,
                "Beltetia Country" to user.country?.localizedName,
                "Region" to user.team?.league?.region?.name,
                "Age group" to user.team?.league?.ageGroup?.name,
                "League gender" to user.gender?.lowercase(),
                "Primary team has played matches" to user.team?.hasPlayedMatches,
                "Profile views" to user.profileViewsCount,
            )

        )
        // The status is set after the attributes and comes from the app's own membership data, not
        // from the store.
        updateUserSubscriptionStatus(user)
    }

    private fun updateUserSubscriptionStatus(user: User) {
        // hasValidMembership true gives Active with one entitlement, false gives Inactive; a user
        // whose membership has lapsed becomes Inactive on the next emission.
        val status = when (user.hasValidMembership()) {
            true -> {
                SubscriptionStatus.Active(setOf(Entitlement("")))
            }

            false -> {
                SubscriptionStatus.Inactive
            }
        }
        Superwall.instance.setSubscriptionStatus(status)
    }

    private fun clearUserData() {
        // The reset is posted to the main looper and runs 1000 ms later.
        Handler(Looper.getMainLooper()).postDelayed(1000) {
            Superwall.instance.reset()
        }
    }

    private fun reportPurchaseError(it: String) {
        // This is the onError callback wired into the purchase controller in init; it forwards the
        // message unchanged.
        Tracker.purchaseError(it)
    }
}

/*
 * Connects the app to the Superwall paywall SDK: it routes debug deep links to Superwall,
 * registers placements with a presentation handler, and turns paywall and purchase lifecycle
 * objects into Tracker events. superwallRegister is the central path: it logs the registration,
 * builds a handler whose callbacks each run the optional caller callback and then track the
 * outcome, and finally passes the placement name, params, handler and optional feature block to
 * Superwall.instance.register. The Tracker extensions are stateless mappers from SDK objects to
 * event names and properties.
 */
/**
 * Returns true only when the intent carries a URI that passes isSuperwallLink; that URI is handed
 * to Superwall and the caller should treat the intent as consumed. An intent with no data URI
 * returns false.
 */
fun Intent.checkSuperwallLink(): Boolean {
    val uri: Uri = data ?: return false

    if (uri.isSuperwallLink()) {
        Superwall.instance.handleDeepLink(uri)
        return true
    }
    return false
}

/**
 * toBoolean accepts "true" in any letter case; any other value, or an absent parameter, gives
 * false. getQueryParameter needs a hierarchical URI such as one with a scheme and path.
 */
fun Uri.isSuperwallLink(): Boolean = getQueryParameter("superwall_debug")?.toBoolean() ?: false

//region Tracking
fun Tracker.purchaseError(message: String) = track(
    "Debug: Purchase error",
    property(Property.MESSAGE, message)
)

fun Tracker.subscriptionStatusUpdated(status: SubscriptionStatus) {
    // The when is exhaustive over the three status kinds. Active is matched by type because it is
    // a class with data, while Inactive and Unknown are single objects.
    val value = when (status) {
        is SubscriptionStatus.Active -> "active"
        SubscriptionStatus.Inactive -> "inactive"
        SubscriptionStatus.Unknown -> "unknown"
    }

    track(
        "Subscription status updated",
        property(Property.STATUS, value),
    )
}

/**
 * The primary product is the first product id, and it is null when the paywall lists no products;
 * the full list is sent alongside.
 */
fun Tracker.superwallPaywallDeclined(info: PaywallInfo, source: Origin) = track(
    "Subscription declined",
    property(Property.PAYWALL_NAME, info.name),
    property(Property.PRIMARY_PRODUCT_ID, info.productIds.firstOrNull()),
    property(Property.PRODUCT_IDS, info.productIds),
    property(Property.FREE_TRIAL_AVAILABLE, info.isFreeTrialAvailable),
    source
)

/**
 * closeReason is sent as its toString form, so the reported text depends on how the SDK renders
 * each reason.
 */
fun Tracker.superwallPaywallDismissed(info: PaywallInfo) =
    track(
        "superwall paywall dismissed",
        property(Property.PAYWALL_NAME, info.name),
        property(Property.REASON, info.closeReason.toString())
    )

fun Tracker.superwallPaywallPresented(
    placement: SuperwallPlacement,
    info: PaywallInfo,
    source: Origin
) =
    track(
        "Subscription shown",
        property(Property.PLACEMENT_NAME, placement.name),
        property(Property.PAYWALL_NAME, info.name),
        property(Property.PRIMARY_PRODUCT_ID, info.productIds.firstOrNull()),
        property(Property.PRODUCT_IDS, info.productIds),
        property(Property.FREE_TRIAL_AVAILABLE, info.isFreeTrialAvailable),
        source
    )

fun Tracker.superwallPaywallSkipped(placement: SuperwallPlacement, reason: PaywallSkippedReason) =
    track(
        "superwall paywall skipped",
        property(Property.PLACEMENT_NAME, placement.name),
        property(Property.REASON, reason.toString())
    )

fun Tracker.superwallPlacementError(placement: SuperwallPlacement, error: String) =
    track(
        "superwall paywall error",
        property(Property.PLACEMENT_NAME, placement.name),
        property(Property.ERROR, error)
    )

fun Tracker.superwallPlacementRegistered(placement: SuperwallPlacement, source: Origin) {
    track(
        "superwall placement registered",
        property(Property.PLACEMENT_NAME, placement.name),
        property(Property.PARAMS, placement.params),
        source
    )
}

/**
 * Registers a placement with Superwall and wires every paywall outcome to tracking;
 * onPresentedOrOther and feature are both optional and default to null.
 */
fun superwallRegister(
    placement: SuperwallPlacement,
    source: Origin,
    onPresentedOrOther: (() -> Unit)? = null,
    feature: (() -> Unit)? = null
) {
    // Tracked before registering, so the registration event is sent even if Superwall never calls
    // any handler callback.
    Tracker.superwallPlacementRegistered(placement, source)

    val handler = PaywallPresentationHandler()
        .apply {
            // onPresentedOrOther runs on every outcome (present, skip, dismiss, error) before
            // tracking, so a caller can react whatever happens; for a presented paywall it runs
            // again on dismiss.
            onPresent { info ->
                onPresentedOrOther?.invoke()
                Tracker.superwallPaywallPresented(placement, info, source)
            }
            onSkip { reason ->
                onPresentedOrOther?.invoke()
                Tracker.superwallPaywallSkipped(placement, reason)
            }
            onDismiss { info, result ->
                onPresentedOrOther?.invoke()
                val tracker = Tracker
                tracker.superwallPaywallDismissed(info)
                // Only a manual close counts as a decline; every other close reason is tracked as
                // a dismissal alone.
                if (info.closeReason is PaywallCloseReason.ManualClose) {
                    tracker.superwallPaywallDeclined(info, source)
                }
            }
            onError { e ->
                onPresentedOrOther?.invoke()
                Tracker.superwallPlacementError(placement, e.toString())
            }
        }

    // feature is passed through unchanged, so Superwall, not this function, decides whether and
    // when it runs.
    Superwall.instance.register(
        placement = placement.name,
        params = placement.params,
        handler = handler,
        feature = feature
    )
}


fun Tracker.superwallTransactionCanceled(
    product: StoreProductType,
    info: PaywallInfo
) {
    track(
        "App store purchase canceled",
        property(Property.PAYWALL_NAME, info.name),
        property(Property.PRODUCT_ID, product.fullIdentifier),
        property(Property.PRODUCT_PERIOD_DAYS, product.periodDays),
        property(Property.PRODUCT_TRIAL_PERIOD_DAYS, product.trialPeriodDays)
    )
}

fun Tracker.superwallTransactionFailed(
    error: TransactionError,
    info: PaywallInfo
) {
    // Only a Failure carries a product; for Pending, prod is null and the three product properties
    // are sent as null.
    val f = (error as? TransactionError.Failure)
    val prod = f?.product

    // The when over error must cover every TransactionError subtype; a new subtype would stop this
    // from compiling.
    track(
        "Transaction failed",
        property(
            Property.EVENT_TYPE, when (error) {
                is TransactionError.Failure -> "failure"
                is TransactionError.Pending -> "pending"
            },
        ),
        property(Property.PAYWALL_NAME, info.name),
        property(Property.PRODUCT_ID, prod?.fullIdentifier),
        property(Property.PRODUCT_PERIOD_DAYS, prod?.periodDays),
        property(Property.PRODUCT_TRIAL_PERIOD_DAYS, prod?.trialPeriodDays)
    )
}

fun Tracker.superwallTransactionStarted(product: StoreProductType, info: PaywallInfo) =
    track(
        "Transaction started",
        property(Property.PAYWALL_NAME, info.name),
        property(Property.PRODUCT_ID, product.fullIdentifier),
        property(Property.PRODUCT_PERIOD_DAYS, product.periodDays),
        property(Property.PRODUCT_TRIAL_PERIOD_DAYS, product.trialPeriodDays)
    )

fun Tracker.superwallTransactionRestore(
    userSlug: String,
    type: RestoreType,
    info: PaywallInfo
) {
    // Only a purchase-driven restore carries a transaction; for ViaRestore, or if the transaction
    // or payment is null, PRODUCT_ID is sent as null.
    val product =
        (type as? RestoreType.ViaPurchase)?.transaction?.payment?.productIdentifier

    track(
        "App store purchase restore started",
        property(Property.USER_SLUG, userSlug),
        property(
            Property.EVENT_TYPE, when (type) {
                is RestoreType.ViaRestore -> "restore"
                is RestoreType.ViaPurchase -> "purchase"
            }
        ),
        property(Property.PAYWALL_NAME, info.name),
        property(Property.PRODUCT_ID, product)
    )
}

/**
 * OFFER records whether the purchased product has a free trial, next to the same product fields
 * the started and canceled events send.
 */
fun Tracker.superwallTransactionCompleted(product: StoreProductType, info: PaywallInfo) =
    track(
        "App store purchase accepted",
        property(Property.OFFER, product.hasFreeTrial),
        property(Property.PAYWALL_NAME, info.name),
        property(Property.PRODUCT_ID, product.fullIdentifier),
        property(Property.PRODUCT_PERIOD_DAYS, product.periodDays),
        property(Property.PRODUCT_TRIAL_PERIOD_DAYS, product.trialPeriodDays)
    )

//endregion
