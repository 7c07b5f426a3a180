/*
 * Declares a single call that fetches post cards for a partner channel slug, with a nullable
 * country, an Origin and a Theme.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import io.reactivex.Single

interface OriginalChannelInteractor {
    fun getOriginalChannelPostCards(partnerChannelSlug: String, countryId: Int?, source: Origin, theme: Theme): Single<List<PostCard>>
}
