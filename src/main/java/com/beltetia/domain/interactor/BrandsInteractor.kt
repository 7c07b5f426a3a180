/*
 * Declares fetching the promoted content for a brand placement by a nullable id, as a Single.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.opportunities.PromotedContent

import io.reactivex.Single

public interface BrandsInteractor {
    public fun getBrandPlacement(id: String?): Single<PromotedContent>
}
