/*
 * Closed set of match phases, so a `when` over it can be exhaustive. PostMatch splits into
 * PreInput and PostInput.
 */
package com.beltetia.ui.view.play

sealed class MatchState {

    sealed class PostMatch : MatchState() {

        data object PreInput : PostMatch()

        data object PostInput : PostMatch()
    }

    data object PreMatch : MatchState()

    data object Cancelled : MatchState()

    data object Postponed : MatchState()
}
