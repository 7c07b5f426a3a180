// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): how
// a purchase failed or a restore happened; the stand-in makes no purchase.
package com.superwall.sdk.store.transactions

import com.superwall.sdk.store.abstractions.product.StoreProductType

sealed class TransactionError {
    class Failure(val msg: String, val product: StoreProductType) : TransactionError()
    class Pending(val msg: String) : TransactionError()
}

sealed class RestoreType {
    class ViaPurchase(val transaction: StoreTransaction?) : RestoreType()
    object ViaRestore : RestoreType()
}

class StoreTransaction(val payment: StorePayment?)

class StorePayment(val productIdentifier: String)
