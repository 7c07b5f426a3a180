/*
 * Pairs a match outcome with an optional custom label.
 */
package com.beltetia.designsystem.model

data class MatchTeamFormResult(
    val type: MatchTeamForm,
    val name: String?
) {
    /**
     * A null name with DRAW yields "D".
     */
    val displayName: String get() = name ?: type.defaultName

    companion object {
        val Win = MatchTeamFormResult(MatchTeamForm.WIN, null)
        val Loss = MatchTeamFormResult(MatchTeamForm.LOSS, null)
        val Draw = MatchTeamFormResult(MatchTeamForm.DRAW, null)
    }
}
