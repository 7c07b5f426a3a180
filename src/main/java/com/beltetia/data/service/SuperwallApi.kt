/*
 * Exposes the matches overlay placement as a Maybe by fetching it over REST and emitting it only
 * when the response carries one.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.SuperwallRestApi
import com.beltetia.domain.interactor.SuperwallInteractor
import com.beltetia.domain.models.sw.SuperwallPlacement
import io.reactivex.Maybe
import javax.inject.Inject

class SuperwallApi @Inject constructor(
    private val restApi: SuperwallRestApi
) : SuperwallInteractor {

    override fun matchesPlacement(): Maybe<SuperwallPlacement> {
        return restApi
            .getMatchesOverlayPostCards()
            .flatMapMaybe { it.toPlacementMaybe() }
    }
}

/**
 * A null placement becomes an empty Maybe, so callers see completion without a value.
 */
private fun SuperwallRestApi.PlacementResponse.toPlacementMaybe(): Maybe<SuperwallPlacement> {
    return placement
        ?.let { Maybe.just(it) }
        ?: Maybe.empty()
}
