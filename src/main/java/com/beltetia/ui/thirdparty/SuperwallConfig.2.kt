/*
 * Connects the app to the Superwall paywall SDK: it routes debug deep links to Superwall,
 * registers placements with a presentation handler, and turns paywall and purchase lifecycle
 * objects into Tracker events. superwallRegister is the central path: it logs the registration,
 * builds a handler whose callbacks each run the optional caller callback and then track the
 * outcome, and finally passes the placement name, params, handler and optional feature block to
 * Superwall.instance.register. The Tracker extensions are stateless mappers from SDK objects to
 * event names and properties.
 */
package com.beltetia.ui.thirdparty

import android.content.Intent
import android.net.Uri

import com.superwall.sdk.Superwall
import com.superwall.sdk.models.entitlements.SubscriptionStatus
import com.superwall.sdk.paywall.presentation.PaywallCloseReason
import com.superwall.sdk.paywall.presentation.PaywallInfo
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.internal.state.PaywallSkippedReason
import com.superwall.sdk.paywall.presentation.register
import com.superwall.sdk.store.abstractions.product.StoreProductType
import com.superwall.sdk.store.transactions.RestoreType
import com.superwall.sdk.store.transactions.TransactionError
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.sw.SuperwallPlacement
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker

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
