/*
 * Callbacks the list presenter drives: show the list (possibly null), open one player's feedback
 * screen, close, and show the match result.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list

import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.domain.models.card.elements.MatchResultElement

interface PlayerFeedbackListView : MvpView {
    fun showPlayerFeedbackList(playerListFeedback: PlayerListFeedback?)
    fun startPlayerFeedbackActivity(matchSlug: String?, teamSlug: String?, userSlug: String)
    fun close()
    fun setMatchResultElement(matchResultElement: MatchResultElement)
}
