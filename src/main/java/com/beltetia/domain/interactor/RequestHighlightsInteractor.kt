/*
 * Declares a single call that creates a highlight request from a requester user id and a match id.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.requesthighlight.NewRequestHighlight
import io.reactivex.Single

interface RequestHighlightsInteractor {
    fun createHighlightRequest(requesterUserId: String, matchId: String): Single<NewRequestHighlight>
}
