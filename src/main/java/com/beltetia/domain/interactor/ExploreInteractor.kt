/*
 * Supplies the explore header episodes as one RxJava Single.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.partner.show.playlist.episode.Episode
import io.reactivex.Single

interface ExploreInteractor {
    fun getExploreHeader(): Single<List<Episode>>
}
