/*
 * Immutable state for logging a training session. Both derived properties are computed from their
 * own fields on each read, so a copy always reports matching values.
 */
package com.beltetia.ui.view.training

import com.beltetia.domain.models.staticdata.PhysicalEffortLevel

internal data class TrainingUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val step: TrainingStep = TrainingStep.INPUT,
    val physicalEffortLevels: List<PhysicalEffortLevel> = emptyList(),
    val selectedPhysicalRank: Int? = null,
    val reflectionText: String = "",
    val minutesPlayed: Int? = null,
    val totalActivityMinutes: Int? = null,
    val voiceUsed: Boolean = false,
    val activityType: String = TrainingType.TEAM_TRAINING.apiValue,
) {
    /**
     * True only when both rank and minutes are set; the reflection may stay empty.
     */
    val canSubmit: Boolean
        get() = selectedPhysicalRank != null && minutesPlayed != null

    /**
     * Null when no rank is selected or no level's rank matches it.
     */
    val selectedPhysicalEffortLevel: PhysicalEffortLevel?
        get() = physicalEffortLevels.firstOrNull { it.rank == selectedPhysicalRank }
}
