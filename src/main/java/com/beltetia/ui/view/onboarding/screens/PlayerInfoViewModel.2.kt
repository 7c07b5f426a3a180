/*
 * Maps onboarding UI models to domain types and back, so screens show localized position text and
 * send domain genders.
 */
package com.beltetia.ui.view.onboarding.screens

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.staticdata.Position

internal fun UiGender.toDomain(): Gender = when (this) {
    UiGender.MALE -> Gender.MALE
    UiGender.FEMALE -> Gender.FEMALE
}
/**
 * A missing id becomes 0, and missing localized text falls back to the name, or empty when that is
 * null.
 */
internal fun Position.toUi(): UiPosition = UiPosition(
    id = id ?: 0,
    abbreviation = localizedAbbreviation ?: name.orEmpty(),
    displayName = localizedName ?: name.orEmpty(),
)
