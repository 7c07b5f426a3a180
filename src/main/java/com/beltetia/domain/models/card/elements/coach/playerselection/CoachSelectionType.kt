/*
 * Two coach selection kinds, each paired with a lowercase string in type.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

enum class CoachSelectionType(val type: String) {
    SQUAD("squad"),
    LINEUP("lineup")
}
