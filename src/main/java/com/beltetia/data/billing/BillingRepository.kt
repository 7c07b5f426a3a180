package com.beltetia.data.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.beltetia.domain.interactor.responseCodeName
import com.beltetia.utils.TLog

/**
 * Writes each purchase field as its own debug line under the given tag. accountIdentifiers may be
 * null, and then both profile and account ids print as "null".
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
 * One-line summary of a billing result, shaped like "BillingResponseCode: <code> [<name>].
 * DebugMessage: [<message>]".
 */
fun BillingResult.responseCodeText(): String =
    "BillingResponseCode: $responseCode [${responseCodeName()}]. DebugMessage: [$debugMessage]"

/**
 * The exception keeps only this text, not the BillingResult, so callers cannot read the code back
 * from it.
 */
fun BillingResult.asException(): Exception = Exception(responseCodeText())
