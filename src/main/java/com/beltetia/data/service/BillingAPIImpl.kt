/*
 * Validates a Google Play purchase with the backend and then reloads the current user through
 * MeInteractor. The defer means getMe is called only after validation completes, and a validation
 * error skips the reload.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.BillingAPI
import com.beltetia.domain.interactor.BillingInteractor
import com.beltetia.domain.interactor.GooglePlayBillingPurchase
import com.beltetia.domain.interactor.MeInteractor
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingAPIImpl @Inject constructor(
    val api: BillingAPI,
    val meInteractor: MeInteractor
) : BillingInteractor {

    override fun validatePurchase(purchase: GooglePlayBillingPurchase): Completable {
        return api.validatePurchase(purchase)
            .andThen(Completable.defer { meInteractor.getMe().ignoreElement() })
    }

}
