/*
 * Fetches promoted content for a brand placement from BrandsAPI, applying the shared ApiScheduler
 * transformer, and passes the id through even when it is null.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.BrandsAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.interactor.BrandsInteractor
import com.beltetia.domain.models.opportunities.PromotedContent
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrandsAPIImpl @Inject constructor(
        val brandsAPI: BrandsAPI,
) : BrandsInteractor {
    override fun getBrandPlacement(id: String?): Single<PromotedContent> =
            brandsAPI.getBrandPlacement(id).compose(ApiScheduler.singleSchedulers())
}
