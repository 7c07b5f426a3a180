/*
 * Defines a billing repository contract in which subscription status, loading state, subscription
 * SKU details, completed purchases, errors and cancellation are observed as LiveData. Its methods
 * start and end connections, query and acknowledge purchases, validate one purchase and launch the
 * purchase flow. A helper turns billing response codes into names.
 */
package com.beltetia.domain.interactor

import android.app.Activity

import androidx.lifecycle.LiveData

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.beltetia.domain.models.billing.SubscriptionStatus

interface BillingRepositoryInteractor {

    /**
     * Carries a thrown exception, a billing result, or both; either one may be null.
     */
    class BillingError(
        val exception: Throwable?,
        val billingResult: BillingResult?,
    )

    val subscriptionStatusLiveData: LiveData<SubscriptionStatus>
    val loadingLiveData: LiveData<Boolean>
    val subsSkuDetailsListLiveData: LiveData<List<SkuDetails>>
    val purchaseCompletedEvent: LiveData<Purchase>
    val errorLiveData: LiveData<BillingError>
    val canceledLiveData: LiveData<Boolean>

    fun startDataSourceConnections()
    fun queryPurchasesAsync()
    fun acknowledgePendingPurchases()
    fun validatePurchase(purchase: Purchase)
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails)
    fun endDataSourceConnections()
}



/**
 * Maps codes -3 through 8 to constant names; any other code, such as 12, yields null.
 */
fun BillingResult.responseCodeName() =
    when (responseCode) {
        -3 -> "SERVICE_TIMEOUT"
        -2 -> "FEATURE_NOT_SUPPORTED"
        -1 -> "SERVICE_DISCONNECTED"
        0 -> "OK"
        1 -> "USER_CANCELED"
        2 -> "SERVICE_UNAVAILABLE"
        3 -> "BILLING_UNAVAILABLE"
        4 -> "ITEM_UNAVAILABLE"
        5 -> "DEVELOPER_ERROR"
        6 -> "ERROR"
        7 -> "ITEM_ALREADY_OWNED"
        8 -> "ITEM_NOT_OWNED"
        else -> null
    }
