/*
 * Lists what the feedback presenter calls on its screen: match result, player details with notes,
 * loading state, and closing with whether anything changed.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single

import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.card.elements.MatchResultElement

interface PlayerFeedbackView : MvpView {

    fun setMatchResultElement(matchResultElement: MatchResultElement)
    fun showPlayerFeedback(playerPhotoUrl: String, playerFullName: String, playerFirstName: String, feedbackNotes: String, playerPositionName: String)
    fun close(changesMade: Boolean)
    fun showLoadingState(isLoading: Boolean)
}
