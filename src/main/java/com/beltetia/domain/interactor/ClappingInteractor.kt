/*
 * Declares one call whose Single emits a Clapping for a slug and count.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.clapping.Clapping

import io.reactivex.Single

interface ClappingInteractor {
    fun clap(slug: String, count: Int): Single<Clapping>
}
