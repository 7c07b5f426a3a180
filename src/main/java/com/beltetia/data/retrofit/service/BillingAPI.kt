/*
 * Declares one POST call that sends a Play Store purchase as the JSON body; the Completable
 * reports only success or failure.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.interactor.GooglePlayBillingPurchase
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface BillingAPI {
    @POST("/me/subscriptions/playstore")
    fun validatePurchase(@Body body: GooglePlayBillingPurchase): Completable
}
