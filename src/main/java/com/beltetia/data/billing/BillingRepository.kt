/*
 * Wraps a Google Play BillingClient for the supporter subscription and publishes its state through
 * LiveData fields: SKU details, subscription status, a one-shot purchase-completed event, errors,
 * and loading and cancel flags. startDataSourceConnections must run first, because it builds the
 * lateinit client and starts the connection. onBillingSetupFinished then loads SKU details and
 * existing purchases, and endDataSourceConnections tears this down. Purchases from
 * onPurchasesUpdated, validatePurchase or acknowledgePendingPurchases all pass through
 * processPurchases, which validates the first purchased one with the server through
 * BillingInteractor before granting the entitlement. Lost connections are retried with exponential
 * backoff, and tasks started while the client is not ready wait a fixed delay after a connection
 * attempt.
 */
package com.beltetia.data.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.beltetia.domain.interactor.responseCodeName
import com.beltetia.utils.TLog
import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.beltetia.data.BuildConfigHelperClass
import com.beltetia.data.EnvironmentType
import com.beltetia.data.Tracker
import com.beltetia.data.UserCache
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.apimodels.Result
import com.beltetia.domain.interactor.BillingInteractor
import com.beltetia.domain.interactor.BillingRepositoryInteractor
import com.beltetia.domain.interactor.BillingRepositoryInteractor.BillingError
import com.beltetia.domain.interactor.GooglePlayBillingPurchase
import com.beltetia.domain.models.billing.SubscriptionStatus
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.lib.SingleLiveEvent
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * Writes each field of the purchase as its own debug line under the given tag, including both
 * account identifiers and the raw JSON.
 */
fun Purchase.log(tag: String? = null) {
    TLog.d(tag, "Purchase.obfuscatedProfileId: [${accountIdentifiers?.obfuscatedProfileId}]")
    TLog.d(tag, "Purchase.obfuscatedAccountId: [${accountIdentifiers?.obfuscatedAccountId}]")
    TLog.d(tag, "Purchase.purchaseState: [$purchaseState]")
    TLog.d(tag, "Purchase.isAcknowledged: [$isAcknowledged]")
    TLog.d(tag, "Purchase.orderId: [$orderId]")
    TLog.d(tag, "Purchase.packageName: [$packageName]")
    TLog.d(tag, "Purchase.purchaseTime: [$purchaseTime]")
    TLog.d(tag, "Purchase.isAutoRenewing: [$isAutoRenewing]")
    TLog.d(tag, "Purchase.developerPayload: [$developerPayload]")
    TLog.d(tag, "Purchase.originalJson: [$originalJson]")
}

/**
 * Builds one readable line from the numeric response code, its name from responseCodeName and the
 * debug message; asException uses it as the exception message.
 */
fun BillingResult.responseCodeText(): String =
    "BillingResponseCode: $responseCode [${responseCodeName()}]. DebugMessage: [$debugMessage]"

/**
 * Wraps the result text in a plain Exception so billing results can travel inside BillingError and
 * through the shared handle() path.
 */
fun BillingResult.asException(): Exception = Exception(responseCodeText())

/**
 * A singleton, so the client, the LiveData fields and the retry counter are shared by every
 * caller. It acts as both the purchases listener and the connection state listener of the client
 * it builds.
 */
@Singleton
class BillingRepository @Inject constructor(
    val application: Application,
    val billingInteractor: BillingInteractor
) : BillingRepositoryInteractor, PurchasesUpdatedListener, BillingClientStateListener {

    // Process-wide retry state; because this is an object, retryCounter is shared by every
    // BillingRepository instance.
    object RetryPolicies {
        private const val maxRetry = 5
        private const val baseDelayMillis = 500

        /**
         * Starts at 1 and serves as the exponent of the next backoff delay; onBillingSetupFinished
         * resets it to 1 after a successful setup.
         */
        internal val retryCounter = AtomicInteger(1)

        /**
         * Runs block on the main thread after 2^attempt times 500 ms. Attempts 1, 2, 3 and 4 wait
         * 1000, 2000, 4000 and 8000 ms. From attempt 5 on, block is skipped until the counter is
         * reset.
         */
        fun connectionRetryPolicy(block: () -> Unit) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // getAndIncrement reads and advances the counter atomically, so two disconnect
                // callbacks that race still get distinct attempt numbers and delays.
                val attempt = retryCounter.getAndIncrement()
                if (attempt < maxRetry) {
                    val nextDelay = 2.0.pow(attempt).toFloat() * baseDelayMillis
                    delay(nextDelay.toLong())
                    block.invoke()
                }
            }
        }

        fun resetConnectionRetryPolicyCounter() {
            retryCounter.set(1)
        }

        /**
         * Fixed wait in milliseconds between starting a connection in taskExecutionRetryPolicy and
         * running the task.
         */
        private const val taskDelay = 2000L

        /**
         * Runs task on the main thread. If the client is not ready, it first starts a connection
         * with this repository as listener and waits taskDelay. The task runs after that wait
         * whether or not setup has finished, so it can still meet an unready client.
         */
        fun taskExecutionRetryPolicy(
            billingClient: BillingClient,
            listener: BillingRepository,
            task: () -> Unit
        ) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // basic policy
                // we wait a given delay if billing is not yet ready
                if (!billingClient.isReady) {
                    billingClient.startConnection(listener)
                    delay(taskDelay)
                }
                task.invoke()
            }
        }
    }

    // Created in instantiateAndConnectToPlayBillingService. Any use before
    // startDataSourceConnections throws, except in endDataSourceConnections, which checks
    // isInitialized first.
    private lateinit var playStoreBillingClient: BillingClient

    override val subsSkuDetailsListLiveData = MutableLiveData<List<SkuDetails>>()
    override val subscriptionStatusLiveData = MutableLiveData<SubscriptionStatus>()
    // A SingleLiveEvent, so a completed purchase is delivered once instead of being replayed to
    // new observers like the other LiveData fields.
    override val purchaseCompletedEvent = SingleLiveEvent<Purchase>()
    // Also receives null, from endDataSourceConnections, which clears a stale error for observers.
    override val errorLiveData = MutableLiveData<BillingError>()
    override val loadingLiveData = MutableLiveData<Boolean>()
    override val canceledLiveData = MutableLiveData<Boolean>()

    // Logs each posted SubscriptionStatus. startDataSourceConnections registers it with
    // observeForever and endDataSourceConnections removes it, so the two calls must be paired.
    private val statusTrackerObserver = Observer<SubscriptionStatus>(::trackSubscriptionStatus)

    enum class SKUS(val productId: String) {
        SUPPORTER_MONTHLY_STAGING("beltetia_supporter_test_1"),
        SUPPORTER_MONTHLY_PRODUCTION("beltetia_supporter");

        companion object {
            /**
             * Picks the product id by build flavor: STAGING gets the test product and any other
             * flavor the production one. Every SKU comparison in this class goes through this
             * choice.
             */
            fun getSupporterSKU(): SKUS {
                return when (BuildConfigHelperClass.buildFlavor) {
                    EnvironmentType.STAGING -> {
                        SKUS.SUPPORTER_MONTHLY_STAGING
                    }
                    else -> {
                        SKUS.SUPPORTER_MONTHLY_PRODUCTION
                    }
                }
            }
        }
    }

    // Sends the purchase's SKU and token to the API through BillingInteractor and records a
    // tracker event for success or failure. The result is returned unchanged so processPurchases
    // can branch on it.
    private suspend fun authenticateWithServer(validPurchase: Purchase): Result<Any> {
        val googlePlayBillingPurchase = GooglePlayBillingPurchase(validPurchase.sku, validPurchase.purchaseToken)
        val result = billingInteractor.validatePurchase(googlePlayBillingPurchase)

        when (result) {
            is Result.Success -> Tracker.billingDebugEvent(
                message = "Authenticate purchase with API success",
                purchaseHistory = listOf(validPurchase)
            )
            is Result.Failure -> Tracker.billingDebugEvent(
                message = "Authenticate purchase with API error",
                purchaseHistory = listOf(validPurchase),
                exception = result.exception
            )
        }

        return result
    }

    // Starts a connection only when the client is not ready and turns loading on until a setup or
    // disconnect callback turns it off. Returns whether an attempt was started.
    private fun connectToPlayBillingService(): Boolean {
        return if (!playStoreBillingClient.isReady) {
            loadingLiveData.postValue(true)
            playStoreBillingClient.startConnection(this)
            true
        } else {
            false
        }
    }

    // Grants supporter status only for the current flavor's supporter SKU, marking it supported by
    // this user and acknowledged, then fires the one-shot completion event. A purchase of any
    // other SKU is ignored without an error, even after server validation succeeded.
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        if (purchase.sku == SKUS.getSupporterSKU().productId) {
            val setValidPurchase = SubscriptionStatus(
                hasValidMembership = true,
                supporterProductId = purchase.sku,
                isSupportedByUser = true,
                isSupportedByOther = false,
                isAutoRenewing = purchase.isAutoRenewing,
                isAcknowledged = true,
                supporterPurchase = purchase
            )
            subscriptionStatusLiveData.postValue(setValidPurchase)
            purchaseCompletedEvent.postValue(purchase)
        }
    }

    // Keeps subscription purchases that are the supporter SKU, in PURCHASED state, made under the
    // current user's slug as account id, and not yet acknowledged, then hands them to
    // processPurchases. An empty selection still goes to processPurchases, which then posts a "No
    // purchases to process" error.
    override fun acknowledgePendingPurchases() {
        val validPurchases = mutableListOf<Purchase>()
        val purchasesResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
        purchasesResult.purchasesList?.forEachIndexed { index, purchase ->
            val accountIdentifier = UserCache.currentUserSlug == purchase.accountIdentifiers?.obfuscatedAccountId

            // some purchases are pending and we don't want to process them, yet
            if (purchase.sku == SKUS.getSupporterSKU().productId &&
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                accountIdentifier &&
                purchase.isAcknowledged.not()
            ) {
                validPurchases.add(purchase)
            }
        }
        // only process new purchases.
        processPurchases(validPurchases.toSet())
    }

    // Closes the client only if it was built, posts a null error to clear errorLiveData, and
    // unregisters the status tracker.
    override fun endDataSourceConnections() {
        if (::playStoreBillingClient.isInitialized) {
            playStoreBillingClient.endConnection()
        }
        onError()
        subscriptionStatusLiveData.removeObserver(statusTrackerObserver)
    }

    // Registering this repository as listener routes every purchase update to onPurchasesUpdated;
    // enablePendingPurchases is needed by the client builder.
    private fun instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient
            .newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    // Returns true only when the client reports OK for subscriptions. SERVICE_DISCONNECTED starts
    // a reconnect and returns false, and every other code posts a BillingError and returns false.
    private fun isSubscriptionSupported(): Boolean {
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        Tracker.billingDebugEvent(
            message = "Checking if phone supports BillingClient.FeatureType.SUBSCRIPTIONS",
            billingResult = billingResult
        )
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingClient.BillingResponseCode.OK -> {
                succeeded = true
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                onError(
                    BillingError(
                        billingResult.asException(),
                        billingResult
                    )
                )
            }
            BillingClient.BillingResponseCode.ERROR -> {
                onError(
                    BillingError(
                        billingResult.asException(),
                        billingResult
                    )
                )
            }
            else -> {
                onError(
                    BillingError(
                        billingResult.asException(),
                        billingResult
                    )
                )
            }
        }
        return succeeded
    }

    // With no argument it posts null, which clears errorLiveData. With an error, the exception
    // goes to handle(), a tracker event is recorded, and the error is posted.
    private fun onError(billingError: BillingError? = null) {
        billingError?.exception?.let { ex ->
            ex.handle()
        }
        billingError?.let {
            Tracker.billingDebugEvent(
                "Error",
                billingResult = it.billingResult,
                exception = it.exception
            )
        }
        errorLiveData.postValue(billingError)
    }

    // Runs on an IO coroutine and returns its Job. It keeps only PURCHASED purchases, validates
    // the first with the server, and grants the entitlement on success. For example, a set holding
    // one PENDING and one PURCHASED purchase validates the PURCHASED one.
    private fun processPurchases(purchasesResult: Set<Purchase>) =
        CoroutineScope(Job() + Dispatchers.IO).launch {

            loadingLiveData.postValue(true)

            val validPurchases = mutableListOf<Purchase>()

            Tracker.billingDebugEvent(
                "Processing purchases",
                purchaseHistory = purchasesResult.toList()
            )
            // Keep only purchases in the PURCHASED state
            purchasesResult.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    validPurchases.add(purchase)
                }
            }

            // toSet keeps insertion order, so when several purchases qualify, the one validated is
            // the first PURCHASED one in the order the caller supplied.
            val newPurchase = validPurchases.firstOrNull()

            if (newPurchase == null) {
                onError(BillingError(NullPointerException("No purchases to process"), null))
            } else {
                // Only the first purchased one is validated with the server.
                when (val apiResponse = authenticateWithServer(newPurchase)) {
                    is Result.Success -> {
                        disburseNonConsumableEntitlement(newPurchase)
                    }
                    is Result.Failure -> {
                        onError(BillingError(apiResponse.exception, null))
                    }
                }
            }
            // Posted after the branch, so loading turns off for empty, failed and successful runs
            // alike.
            loadingLiveData.postValue(false)
        }

    /**
     * Query Google Play Billing for existing purchases.
     */
    fun queryPurchases(): Set<Purchase> {
        // Reads subscription purchases synchronously and rebuilds SubscriptionStatus from them and
        // the cached user's membership. When subscriptions are unsupported, nothing is posted and
        // an empty set is returned; loading is on only for the duration of the call.
        loadingLiveData.postValue(true)
        val purchases = HashSet<Purchase>()

        if (isSubscriptionSupported()) {
            val subscriptionResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            subscriptionResult.purchasesList?.let { purchases.addAll(it) }

            val currentUser = UserCache.requireUser
            val hasValidMembership = currentUser.hasValidMembership()

            Tracker.billingDebugEvent(
                "Querying purchases",
                purchaseHistory = purchases.toList(),
                subscription = currentUser.subscription
            )

            // These defaults describe having no supporter purchase: all flags false and both ids
            // null, which is what gets posted when none matches.
            var supporterProductId: String? = null
            var isSupportedByUser: Boolean = false
            var isSupportedByOther: Boolean = false
            var isAutoRenewing: Boolean = false
            var isAcknowledged: Boolean = false
            var supporterPurchase: Purchase? = null
            // Each supporter-SKU purchase overwrites every field, so with several the last one in
            // HashSet iteration order decides the status. For example, a PURCHASED purchase whose
            // account id differs from the user's slug gives isSupportedByUser false and
            // isSupportedByOther true; a non-PURCHASED one makes both false.
            purchases.forEachIndexed { index, purchase ->
                val accountIdentifier = currentUser.slug == purchase.accountIdentifiers?.obfuscatedAccountId
                log(purchase, "queryPurchasesAsync[$index]")
                if (purchase.sku == SKUS.getSupporterSKU().productId) {
                    val isPurchasedState = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    supporterProductId = purchase.sku
                    isSupportedByUser = isPurchasedState && accountIdentifier
                    isSupportedByOther = isPurchasedState && accountIdentifier.not()
                    isAutoRenewing = purchase.isAutoRenewing
                    isAcknowledged = purchase.isAcknowledged
                    supporterPurchase = purchase
                }
            }

            val setValidPurchase = SubscriptionStatus(
                hasValidMembership = hasValidMembership,
                supporterProductId = supporterProductId,
                isSupportedByUser = isSupportedByUser,
                isSupportedByOther = isSupportedByOther,
                isAutoRenewing = isAutoRenewing,
                isAcknowledged = isAcknowledged,
                supporterPurchase = supporterPurchase
            )

            // Post purchase data
            subscriptionStatusLiveData.postValue(setValidPurchase)
        }
        loadingLiveData.postValue(false)

        return purchases
    }

    // Turns loading on and runs queryPurchases on the main thread through the task policy, which
    // connects first if needed.
    override fun queryPurchasesAsync() {
        loadingLiveData.postValue(true)
        RetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) { queryPurchasesAsyncTask(this) }
    }

    override fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)

        // The slug is attached as account id only when a user is cached.
        // acknowledgePendingPurchases and queryPurchases later compare it with the slug to tell
        // this user's purchase from another account's.
        UserCache.currentUserSlug?.let { builder.setObfuscatedAccountId(it) }

        val flowParams = builder.build()

        // The flow starts through the task policy, so a launch while disconnected waits up to two
        // seconds for a connection.
        RetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
            playStoreBillingClient
                .launchBillingFlow(activity, flowParams)
        }
    }

    // Turns loading off and schedules a reconnect with backoff. After four scheduled attempts, no
    // more are made until a successful setup resets the counter.
    override fun onBillingServiceDisconnected() {
        loadingLiveData.postValue(false)
        TLog.d(LOG_TAG, "onBillingServiceDisconnected")
        // Reconnect with exponential backoff
        RetryPolicies.connectionRetryPolicy(this::connectToPlayBillingService)
    }

    // Setup results are handled by response code: OK loads data, developer, generic and
    // billing-unavailable errors are posted, and other codes only go to handle().
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        loadingLiveData.postValue(false)

        Tracker.billingDebugEvent("Billing setup finished", billingResult = billingResult)

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                TLog.d(LOG_TAG, "onBillingSetupFinished successfully")
                // Resetting here means a later disconnect starts again from the 1000 ms delay.
                RetryPolicies.resetConnectionRetryPolicyCounter()
                RetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
                    // querySkuDetails is a suspend function and needs a coroutine; queryPurchases
                    // starts only after it returns, so details are posted before status.
                    CoroutineScope(Job() + Dispatchers.Main).launch {
                        querySkuDetails() // Get valid sku details
                        queryPurchases()
                    }
                }
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR -> {
                onError(BillingError(billingResult.asException(), billingResult))
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                TLog.d(LOG_TAG, billingResult.debugMessage)
                val exception =
                    IllegalArgumentException("No app to handle billing is installed on this phone.")
                onError(BillingError(exception, billingResult))
            }
            else -> {
                // Other response codes are only reported, not posted as errors
                billingResult.asException().handle()
            }
        }
    }

    // Entry point. It registers the status tracker, then builds and connects the client that every
    // other method depends on.
    override fun startDataSourceConnections() {
        subscriptionStatusLiveData.observeForever(statusTrackerObserver)
        instantiateAndConnectToPlayBillingService()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        // Loading goes off first for every result, including ones that processPurchases turns back
        // on.
        loadingLiveData.postValue(false)

        Tracker.billingDebugEvent(
            "Billing purchase updated",
            billingResult = billingResult,
            purchaseHistory = purchases
        )

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list with OK does nothing; otherwise the purchases follow the same
                // validation path as validatePurchase.
                purchases?.let { processPurchases(it.toSet()) }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingService()
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Item is already purchased.
                TLog.d(LOG_TAG, billingResult.debugMessage)
                // Re-reads purchases so subscriptionStatusLiveData reflects the purchase already
                // owned.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                canceledLiveData.postValue(true)
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR -> {
                onError(BillingError(billingResult.asException(), billingResult))
            }
            else -> {
                Log.i(LOG_TAG, billingResult.debugMessage)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "BillingRepository"

        /**
         * Built when the companion initializes, from the flavor-chosen supporter SKU; it holds
         * exactly one product.
         */
        private val SUBS_SKUS = listOf(SKUS.getSupporterSKU())

        /**
         * Body of queryPurchasesAsync's task; launches queryPurchases on the main thread.
         */
        private fun queryPurchasesAsyncTask(repository: BillingRepository) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                repository.queryPurchases()
            }
        }

        /**
         * Target of statusTrackerObserver; records each status posted to
         * subscriptionStatusLiveData.
         */
        private fun trackSubscriptionStatus(status: SubscriptionStatus) {
            Tracker.billingDebugEvent(
                "Post subscription status",
                subscriptionStatus = status
            )
        }
    }

    /**
     * Query Google Play Billing for available plans.
     * Query a list of SKU details from Google Play.
     */
    internal suspend fun querySkuDetails() {

        // Asks Play for the details of every SUBS_SKUS product as a subscription through the
        // suspending querySkuDetails extension. On OK the list, which may be null, is posted; any
        // other code posts a BillingError. Loading is on only for the duration of the call.
        loadingLiveData.postValue(true)

        val params = SkuDetailsParams.newBuilder()
        val skuList = mutableListOf<String>()

        for (sku in SUBS_SKUS) {
            skuList.add(sku.productId)
        }

        val skuDetailsParamsBuilder = params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        val skuDetailsResponse = playStoreBillingClient.querySkuDetails(skuDetailsParamsBuilder.build())

        skuDetailsResponse.apply {
            Tracker.billingDebugEvent(
                "Query SKU details",
                billingResult = billingResult,
                skuDetails = skuDetailsList
            )
            when (this.billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    subsSkuDetailsListLiveData.postValue(skuDetailsList)
                }
                else -> {
                    onError(BillingError(billingResult.asException(), this.billingResult))
                }
            }
        }

        loadingLiveData.postValue(false)
    }

    // Routes a single purchase through the same validation and entitlement path as purchase
    // updates.
    override fun validatePurchase(purchase: Purchase) {
        processPurchases(setOf(purchase))
    }
}
