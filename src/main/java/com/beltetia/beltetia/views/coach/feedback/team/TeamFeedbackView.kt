/*
 * The operations the presenter uses to read the coach's notes and chart ratings and to drive the
 * save button, the match result, navigation and closing.
 */
package com.beltetia.beltetia.views.coach.feedback.team

import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.EvaluationRadarChartValues
import com.beltetia.domain.models.card.elements.MatchResultElement

interface TeamFeedbackView : MvpView {
    /**
     * The presenter writes loaded notes here and reads them back on save.
     */
    var notes: String?
    val radarChart: EvaluationRadarChartValues?

    fun setSaveButtonText(text: String)
    /**
     * Called only after a first-time save, just before close.
     */
    fun showPlayerFeedback(matchSlug: String, teamSlug: String)
    fun setTeamEvaluationSliders(teamEvaluationChartValues: EvaluationRadarChartValues?)

    fun setSaveButtonEnabled(enabled: Boolean)
    fun close()

    fun setMatchResultElement(matchResultElement: MatchResultElement)
}
