/*
 * Two one-off training outcomes: finishing, or showing an error message.
 */
package com.beltetia.ui.view.training

sealed class TrainingEvent {
    data object Finish : TrainingEvent()
    data class ShowError(val message: String) : TrainingEvent()
}
