package com.beltetia.ui.view.match.inputv2.flow

import com.beltetia.domain.models.match.NewMatch
import io.reactivex.Single

/**
 * A step of the match input flow that can hand over the match state to save before the flow moves
 * on; null means the step has nothing to save.
 */
interface MatchInputFlowTargetable {
    fun saveMatchObservable(): Single<NewMatch>?
}
