/*
 * Declares server validation of a Play purchase, which completes or fails without returning a
 * value.
 */
package com.beltetia.domain.interactor

import io.reactivex.Completable

public interface BillingInteractor {
    public fun validatePurchase(purchase: GooglePlayBillingPurchase): Completable
}
