/*
 * Immutable data for a confirmation dialog naming a goal's current owner.
 */
package com.beltetia.ui.view.match.inputv3

data class ConfirmTakeDialogState(
    val goalId: Int,
    val isGoal: Boolean,
    val currentOwnerName: String,
)
