/*
 * Lists match outcomes, each with a one-letter fallback label.
 */
package com.beltetia.designsystem.model

enum class MatchTeamForm(val defaultName: String) {
    WIN("W"),
    LOSS("L"),
    DRAW("D")
}
