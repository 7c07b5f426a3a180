package com.beltetia.beltetia.views.match.inputv2.flow

import com.beltetia.domain.models.match.NewMatch
import io.reactivex.Single

/**
 * Flow targets that should be able to provide the match state to save.
 */
interface MatchInputFlowTargetable : FlowTargetable {
    /**
     * Nullable, so a target may provide no match to save.
     */
    fun saveMatchObservable(): Single<NewMatch>?
}
