/*
 * Keeps one Google Play BillingClient for the single subscription product and publishes product
 * details, subscription status, completed purchases, errors, cancellation and loading state
 * through LiveData fields. startDataSourceConnections must run first: it builds the client,
 * connects, and once setup reports OK the state listener queries product details and owned
 * purchases. Purchases from the purchase-update listener, validatePurchase or
 * acknowledgePendingPurchases go through processPurchases, which checks the first PURCHASED one
 * with the server before posting an entitlement. The RetryPolicies object reconnects the shared
 * client, with growing delays for lost connections and a fixed wait before running tasks.
 * endDataSourceConnections closes the client and clears the error state.
 */
package com.beltetia.ui.view.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.BillingInteractor
import com.beltetia.domain.interactor.GooglePlayBillingPurchase
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow

/**
 * One instance per injection graph, so every screen observing these LiveData fields sees the same
 * billing state and the same client.
 */
@Singleton
class BillingRepository @Inject constructor(
    val application: Application,
    val billingInteractor: BillingInteractor,
    val currentUserInteractor: CurrentUserInteractor,
) {

    /**
     * Set only in instantiateAndConnectToPlayBillingService; any method that touches it before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Sends the purchase's first product id and its token to the server; the server call completes
     * without a value, and toSingleDefault turns that completion into the same Purchase so
     * processPurchases can pass it on to disbursement.
     */
    private fun authenticateWithServer(validPurchase: Purchase): Single<Purchase> {
        return billingInteractor.validatePurchase(
            GooglePlayBillingPurchase(
                subscriptionId = validPurchase.products[0],
                purchase_token = validPurchase.purchaseToken
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                Tracker.billingDebugEvent(
                    eventName = "Authenticate purchase with API success",
                    purchases = listOf(validPurchase)
                )
            }
            .doOnError { throwable ->
                Tracker.billingDebugEvent(
                    eventName = "Authenticate purchase with API error",
                    purchases = listOf(validPurchase),
                    throwable = throwable,
                )
            }
            .toSingleDefault(validPurchase)
    }

    /**
     * Returns true when a connection attempt was started, and false when the client was already
     * ready and nothing was done; the result of the attempt arrives later in
     * stateListener.onBillingSetupFinished, which clears the loading flag set here.
     */
    internal fun connectToPlayBillingService(): Boolean {
        if (!playStoreBillingClient.isReady) {
            loadingLiveData.postValue(true)
            playStoreBillingClient.startConnection(stateListener)
            return true
        }
        return false
    }

    /**
     * Runs only after the server accepted the purchase; products other than the subscription
     * product are skipped, so a purchase without it posts nothing.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        for (productId in purchase.products) {
            if (productId == ProductId.subscriptionProduct.id) {
                val status = SubscriptionStatus(
                    true,
                    productId,
                    true,
                    false,
                    purchase.isAutoRenewing,
                    true,
                    purchase
                )
                // The status goes to the long-lived LiveData, while the SingleLiveEvent fires the
                // completed purchase to its observer once, so a screen re-subscribing later does
                // not see the same completion again.
                subscriptionStatusLiveData.postValue(status)
                purchaseCompletedEvent.postValue(purchase)
            }
        }
    }

    /**
     * The purchase listener passed to the builder is where launchBillingFlow results come back,
     * through onPurchasesUpdated.
     */
    private fun instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                onPurchasesUpdated(billingResult, purchases)
            }
            .build()
        connectToPlayBillingService()
    }

    /**
     * Only OK yields true; a SERVICE_DISCONNECTED result starts a reconnect and still returns
     * false, so the caller gives up this time and does not retry on its own.
     */
    private fun isSubscriptionSupported(): Boolean {
        var isSupported = false
        val billingResult = playStoreBillingClient.isFeatureSupported(
            BillingClient.FeatureType.SUBSCRIPTIONS
        )
        Tracker.billingDebugEvent(
            eventName = "Checking if phone supports BillingClient.FeatureType.SUBSCRIPTIONS",
            billingResult = billingResult
        )
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                isSupported = true
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                onError(
                    BillingError(
                        exception = billingResult.asException(),
                        billingResult = billingResult
                    )
                )
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            else -> {
                onError(
                    BillingError(
                        exception = billingResult.asException(),
                        billingResult = billingResult
                    )
                )
            }
        }
        return isSupported
    }

    /**
     * A null argument skips handling and tracking and posts null, which is how
     * endDataSourceConnections clears any previous error for observers.
     */
    private fun onError(billingError: BillingError?) {
        billingError?.exception?.let {
            it.handle()
        }
        billingError?.let {
            Tracker.billingDebugEvent(
                eventName = "Error",
                billingResult = it.billingResult,
                throwable = it.exception
            )
        }
        errorLiveData.postValue(billingError)
    }

    /**
     * Results of launchBillingFlow arrive here; loading is cleared first so the spinner stops
     * whatever the outcome.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        loadingLiveData.postValue(false)
        Tracker.billingDebugEvent(
            eventName = "Billing purchase updated",
            billingResult = billingResult,
            purchases = purchases
        )
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                canceledLiveData.postValue(true)
            }
            BillingClient.BillingResponseCode.OK -> {
                // Turning the list into a set removes equal duplicates before processing; a null
                // list with OK does nothing.
                purchases?.toSet()?.let {
                    processPurchases(it)
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            // The user already holds the subscription, so purchases are queried again to refresh
            // subscriptionStatusLiveData instead of reporting an error.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                TLog.d(LOG_TAG, billingResult.debugMessage)
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                onError(
                    BillingError(
                        exception = billingResult.asException(),
                        billingResult = billingResult
                    )
                )
            }
            else -> {
                Log.i(LOG_TAG, billingResult.debugMessage)
            }
        }
    }

    /**
     * Only the first PURCHASED entry of the set is sent to the server; pending ones are dropped.
     * Without subscribeOn the filtering runs on the caller's thread, and the result is delivered
     * on the main thread.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) {
        loadingLiveData.postValue(true)
        Single.fromCallable {
            mutableListOf<Purchase>().let { validPurchases ->
                Tracker.billingDebugEvent(
                    eventName = "Processing purchases",
                    purchases = purchasesResult.toList()
                )
                purchasesResult.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        validPurchases += purchase
                    }
                }
                // With no PURCHASED entry a NullPointerException is built, passed to onError
                // inside apply, then thrown, so the chain also ends in its error branch below.
                validPurchases.firstOrNull().let { purchase ->
                    purchase ?: throw NullPointerException("No purchases to process").apply {
                        onError(BillingError(exception = this, billingResult = null))
                    }
                }
            }
        }
            .flatMap { purchase ->
                authenticateWithServer(purchase)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on success and on error alike, balancing the true posted at the start of
                // processPurchases.
                loadingLiveData.postValue(false)
            }
            .subscribe(
                { purchase ->
                    disburseNonConsumableEntitlement(purchase)
                },
                { throwable ->
                    onError(BillingError(exception = throwable, billingResult = null))
                }
            )
    }

    /**
     * Asks only for the subscription product, typed SUBS; the resulting list is what the UI later
     * passes back to launchBillingFlow.
     */
    internal fun queryProductDetails() {
        loadingLiveData.postValue(true)
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ProductId.subscriptionProduct.id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        ).build()
        // postValue is used for all LiveData updates here so they are safe from whichever thread
        // the callback runs on; the tracking call is moved onto the main looper explicitly.
        playStoreBillingClient.queryProductDetailsAsync(params) { billingResult, productDetailList ->
            Handler(Looper.getMainLooper()).post {
                Tracker.billingDebugEvent(
                    eventName = "Query product details",
                    billingResult = billingResult,
                    productDetailsList = productDetailList
                )
            }
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                subsProductDetailsListLiveData.postValue(productDetailList)
            } else {
                onError(BillingError(billingResult.asException(), billingResult))
            }
            loadingLiveData.postValue(false)
        }
    }

    fun acknowledgePendingPurchases() {
        val purchases = mutableListOf<Purchase>()
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, p ->
            p.forEach { purchase ->
                val valid = currentUserInteractor.requireUser.slug == purchase.accountIdentifiers?.obfuscatedAccountId
                if (purchase.products.contains(ProductId.subscriptionProduct.id) &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    valid &&
                    !purchase.isAcknowledged) {
                    purchases.add(purchase)
                }
            }
            processPurchases(purchases.toSet())
        }
    }

    /**
     * Closes the connection only if the client was ever built, so it is safe before
     * startDataSourceConnections.
     */
    fun endDataSourceConnections() {
        if (::playStoreBillingClient.isInitialized) {
            playStoreBillingClient.endConnection()
        }
        onError(null)
        // Undoes the observeForever from startDataSourceConnections; without this the
        // repository-held observer would keep tracking status posts.
        subscriptionStatusLiveData.removeObserver(statusTrackerObserver)
    }

    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
        // The first offer of the product is always used, and subscriptionOfferDetails must be
        // non-null or the double-bang throws before the flow starts.
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams
                        .newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                        .build()
                )
            )
            .setObfuscatedAccountId(currentUserInteractor.requireUser.slug)
            .build()

        // The flow is started on the main thread, after a reconnect attempt if the client is not
        // ready; the outcome returns through onPurchasesUpdated.
        RetryPolicies.taskExecutionRetryPolicy(
            playStoreBillingClient,
            stateListener
        ) {
            playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Builds one SubscriptionStatus from the user's server-side membership plus the Play
     * purchases. hasSubscription comes from the user object, not from Play, so the two sources can
     * disagree.
     */
    fun queryPurchases() {
        loadingLiveData.postValue(true)
        if (!isSubscriptionSupported()) {
            return
        }
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            val user = currentUserInteractor.requireUser
            val userHasValidSubscription = user.hasValidMembership()
            var purchaseProductId: String? = null
            var purchaseTokenVerified = false
            var purchaseStateIsPurchased = false
            var purchaseIsAutoRenewing = false
            var purchaseIsAcknowledged = false
            var lastPurchase: Purchase? = null
            Tracker.billingDebugEvent(
                eventName = "Querying purchases",
                purchases = purchases,
                currentSubscription = user.subscription
            )
            // Every matching purchase overwrites the same variables, so the last subscription
            // purchase in the list decides the status. Example: if the first matches the user's
            // slug and the second belongs to another account, the posted status has
            // entitledToCurrentUser false and entitledToOtherAccount true.
            purchases.forEachIndexed { index, purchase ->
                val valid = user.slug == purchase.accountIdentifiers?.obfuscatedAccountId
                purchase.log("queryPurchasesAsync[$index]")

                purchase.products.forEach { product ->
                    if (product == ProductId.subscriptionProduct.id) {
                        purchaseProductId = product
                        // These two flags never hold together: a PURCHASED purchase is either tied
                        // to this user's slug or to another account; any other state leaves both
                        // false.
                        purchaseTokenVerified = purchase.purchaseState == Purchase.PurchaseState.PURCHASED && valid
                        purchaseStateIsPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !valid
                        purchaseIsAutoRenewing = purchase.isAutoRenewing
                        purchaseIsAcknowledged = purchase.isAcknowledged
                        lastPurchase = purchase
                    }
                }
            }
            // With no subscription purchase, productId and purchase stay null and all Play flags
            // stay false.
            subscriptionStatusLiveData.postValue(
                SubscriptionStatus(
                    hasSubscription = userHasValidSubscription,
                    productId = purchaseProductId,
                    entitledToCurrentUser = purchaseTokenVerified,
                    entitledToOtherAccount = purchaseStateIsPurchased,
                    isAutoRenewing = purchaseIsAutoRenewing,
                    isAcknowledged = purchaseIsAcknowledged,
                    purchase = lastPurchase
                )
            )
            loadingLiveData.postValue(false)
        }
    }

    /**
     * The observer is attached before connecting so the first status posted after setup is already
     * tracked.
     */
    fun startDataSourceConnections() {
        subscriptionStatusLiveData.observeForever(statusTrackerObserver)
        instantiateAndConnectToPlayBillingService()
    }

    /**
     * Wraps queryPurchases so that a disconnected client gets a reconnect attempt and a wait
     * before the query runs on the main thread.
     */
    fun queryPurchasesAsync() {
        RetryPolicies.taskExecutionRetryPolicy(
            playStoreBillingClient, stateListener
        ) {
            queryPurchases()
        }
    }

    /**
     * Checks one externally supplied purchase through the same server validation and entitlement
     * path as listener results.
     */
    fun validatePurchase(purchase: Purchase) {
        processPurchases(setOf(purchase))
    }

    /**
     * State here is shared by the whole process, because this is an object and not tied to any
     * repository instance.
     */
    object RetryPolicies {
        /**
         * Starts at 1 so the first retry waits 2^1 × 500 ms; resetConnectionRetryPolicyCounter
         * restores it after a successful setup.
         */
        private var retryCounter = AtomicInteger(1)
        private const val baseDelayMillis = 500 // To manage retry delay policy
        private const val taskDelay = 2000L // To manage API processing delay policy
        private const val maxRetry = 5 // To manage max retries

        /**
         * Each call takes the next counter value: 1, 2, 3 and 4 wait 1000, 2000, 4000 and 8000 ms
         * before running the block; from 5 on nothing runs, so at most four retries follow each
         * reset. The counter keeps increasing on every call.
         */
        fun connectionRetryPolicy(block: () -> Unit) {
            Single
                .fromCallable {
                    retryCounter.getAndIncrement().also {
                        if (it < maxRetry) {
                            // The sleep happens on an IO scheduler thread, so the caller's thread
                            // is not blocked.
                            Thread.sleep((2.0.pow(it.toDouble()).toFloat() * baseDelayMillis).toLong())
                            block()
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }

        /**
         * If the client is not ready, a connection is started and the IO thread waits a fixed two
         * seconds; the task then runs on the main thread whether or not the client has become
         * ready in the meantime.
         */
        fun taskExecutionRetryPolicy(
            billingClient: BillingClient,
            listener: BillingClientStateListener,
            task: () -> Unit
        ) {
            Single
                .fromCallable {
                    if (!billingClient.isReady) {
                        billingClient.startConnection(listener)
                        Thread.sleep(taskDelay)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    task()
                }
        }

        /**
         * Called on a successful setup so a later disconnect starts again at the shortest delay.
         */
        fun resetConnectionRetryPolicyCounter() {
            retryCounter.set(1)
        }
    }

    /**
     * Shared by connectToPlayBillingService and both retry policies, so every connection attempt
     * reports to this listener.
     */
    private val stateListener = object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            loadingLiveData.postValue(false)
            TLog.d(LOG_TAG, "onBillingServiceDisconnected")
            // Each disconnect schedules one delayed reconnect; if that also fails, the next
            // disconnect schedules the following, longer step until the counter passes its limit.
            RetryPolicies.connectionRetryPolicy { connectToPlayBillingService() }
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            loadingLiveData.postValue(false)
            Tracker.billingDebugEvent(
                eventName = "Billing setup finished",
                billingResult = billingResult
            )
            when (billingResult.responseCode) {
                // Reported through onError so observers of errorLiveData can tell the user that
                // Play billing cannot be used on this device.
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    TLog.d(LOG_TAG, billingResult.debugMessage)
                    val exception = IllegalArgumentException(
                        "No app to handle billing is installed on this phone."
                    )
                    onError(
                        BillingError(
                            exception = exception,
                            billingResult = billingResult
                        )
                    )
                }
                BillingClient.BillingResponseCode.OK -> {
                    TLog.d(LOG_TAG, "onBillingSetupFinished successfully")
                    // After a good setup the first product and purchase queries run on the main
                    // thread; if the client is not ready by then, this listener is used for the
                    // reconnect.
                    RetryPolicies.resetConnectionRetryPolicyCounter()
                    RetryPolicies.taskExecutionRetryPolicy(
                        billingClient = playStoreBillingClient,
                        listener = this
                    ) {
                        queryProductDetails()
                        queryPurchases()
                    }
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.ERROR -> {
                    onError(
                        BillingError(
                            exception = billingResult.asException(),
                            billingResult = billingResult
                        )
                    )
                }
                else -> {
                    // Other setup results are only handled locally and are not posted to
                    // errorLiveData.
                    billingResult.asException().handle()
                }
            }
        }
    }

    /**
     * Each constant holds the Play product id of one subscription variant.
     */
    enum class ProductId(val id: String) {
        SUPPORTER_MONTHLY_STAGING(id = "beltetia_supporter_test_1"),
        SUPPORTER_MONTHLY_PRODUCTION(id = "beltetia_supporter");

        companion object {
            // The build environment is fixed at compile time
            val subscriptionProduct: ProductId
                get() = if ("production" == "staging")
                    /**
                     * The getter compares two different string literals, so it always returns
                     * SUPPORTER_MONTHLY_PRODUCTION.
                     */
                    SUPPORTER_MONTHLY_STAGING
                else SUPPORTER_MONTHLY_PRODUCTION
        }
    }

    // Controls
    val subsProductDetailsListLiveData = MutableLiveData<List<ProductDetails>>()
    /**
     * Posted by queryPurchases and by disbursement after server validation, and tracked by
     * statusTrackerObserver while connected.
     */
    val subscriptionStatusLiveData = MutableLiveData<SubscriptionStatus>()
    /**
     * One-shot event, fired only after the server has accepted a purchase.
     */
    val purchaseCompletedEvent = SingleLiveEvent<Purchase>()
    val errorLiveData = MutableLiveData<BillingError>()
    /**
     * Set true when a connection, query or purchase processing starts and false when its callback
     * or final step runs.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val canceledLiveData = MutableLiveData<Boolean>()

    /**
     * Kept in a field so endDataSourceConnections can remove the same instance it added.
     */
    private val statusTrackerObserver = Observer<SubscriptionStatus> { status: SubscriptionStatus? ->
        Tracker.billingDebugEvent(
            eventName = "Post subscription status",
            subscriptionStatus = status
        )
    }

    /**
     * LOG_TAG labels the debug and info log lines written from the billing callbacks.
     */
    companion object {
        private val SUBS_PRODUCTS = listOf(ProductId.subscriptionProduct)
        private const val LOG_TAG = "BillingRepository"
    }
}
