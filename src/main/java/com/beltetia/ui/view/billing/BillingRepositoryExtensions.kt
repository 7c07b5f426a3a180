/*
 * Kotlin extensions for Play Billing types that test products for a trial, turn response codes
 * into readable text or exceptions, and log or pretty-print purchases and products. The JSON
 * helpers are chained: prettify() calls originalJson(), which cuts the product JSON out of
 * ProductDetails.toString() and hands it to prettifyJsonString(). responseCodeText() builds on
 * responseCodeName(), and asException() wraps that text in an Exception.
 */
@file:JvmName("BillingRepositoryKt")

package com.beltetia.ui.view.billing

import android.text.Spanned
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.beltetia.lib.extension.prettifyJsonString
import com.beltetia.utils.TLog

// A trial is a free first pricing phase followed by at least one paid phase
fun ProductDetails.hasTrial(): Boolean {
    // Only the first offer is examined. The !! throws when the product has no subscription offer
    // details, and [0] throws when that list is empty.
    val pricingPhases =  subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
    // For example, phases of 0 micros then 9990000 micros give true, while a single free phase
    // gives false because no paid phase follows.
    return pricingPhases.size > 1 && pricingPhases[0].priceAmountMicros == 0L
}

/**
 * Writes each purchase field as its own debug line under the given tag, with the value in brackets
 * so empty and null values are visible.
 */
fun Purchase.log(tag: String? = null) {
    TLog.d(tag, "Purchase.obfuscatedProfileId: [${accountIdentifiers?.obfuscatedProfileId}]")
    TLog.d(tag, "Purchase.obfuscatedAccountId: [${accountIdentifiers?.obfuscatedAccountId}]")
    TLog.d(tag, "Purchase.purchaseState: [$purchaseState]")
    TLog.d(tag, "Purchase.isAcknowledged: [$isAcknowledged]")
    TLog.d(tag, "Purchase.orderId: [$orderId]")
    TLog.d(tag, "Purchase.packageName: [$packageName]")
    TLog.d(tag, "Purchase.purchaseTime: [$purchaseTime]")
    TLog.d(tag, "Purchase.isAutoRenewing: [${isAutoRenewing}]")
    TLog.d(tag, "Purchase.developerPayload: [${developerPayload}]")
    TLog.d(tag, "Purchase.originalJson: [${originalJson}]")
}

/**
 * The product's JSON, which toString() quotes as its jsonString part; prettify() then reads the
 * result as JSON.
 */
fun ProductDetails.originalJson(): String {
    // If either marker is missing, substringAfter or substringBefore returns its input unchanged,
    // so the result falls back toward the whole toString() text.
    return toString().substringAfter("jsonString='").substringBefore("', parsedJson=")
}

/**
 * Codes not listed here, for example any added in a later library release, map to null rather than
 * throwing.
 */
fun BillingResult.responseCodeName(): String? {
    return when (this.responseCode) {
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        else -> null
    }
}

/**
 * An unlisted code shows [null] as its name, because responseCodeName() returns null for it.
 */
fun BillingResult.responseCodeText(): String =
    "BillingResponseCode: ${responseCode} [${responseCodeName()}]. DebugMessage: [${debugMessage}]"

/**
 * The message is the responseCodeText() string, so a failed result can be put in the exception
 * field of BillingError.
 */
fun BillingResult.asException(): Exception = Exception(responseCodeText())

/**
 * Returns whatever prettifyJsonString() yields for the extracted JSON, which may be null.
 */
fun ProductDetails.prettify(): Spanned? {
    val json = originalJson()
    return json.prettifyJsonString()
}
