/*
 * Declares a single call that fetches opportunity post cards for an Origin.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Single

interface OpportunitiesInteractor {
    fun getOpportunitiesPostCards(source: Origin): Single<List<PostCard>>
}
