/*
 * Declares a single call that fetches an OpportunitiesHeader of promos.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.opportunities.OpportunitiesHeader
import io.reactivex.Single

interface PromotedContentInteractor {
    fun getOpportunitiesPromos(): Single<OpportunitiesHeader>
}
