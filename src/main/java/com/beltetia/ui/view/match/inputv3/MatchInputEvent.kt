/*
 * A closed set of match input events, so a `when` over them must handle every case; Finish allows
 * a null match.
 */
package com.beltetia.ui.view.match.inputv3

import com.beltetia.domain.models.match.NewMatch

sealed class MatchInputEvent {
    data object NavigateToSummary : MatchInputEvent()
    data class Finish(val match: NewMatch?) : MatchInputEvent()
    data class ShowError(val message: String) : MatchInputEvent()
    data object ConfirmExit : MatchInputEvent()
    data object MatchUnavailable : MatchInputEvent()
}
