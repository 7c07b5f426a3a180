/*
 * Shows a team performance radar chart inside a post card. Cards without data are skipped.
 * Otherwise the data goes to the chart view from the card layout, with the card source, the card
 * theme (Theme.NORMAL when none is set) and no opponent-evaluations click listener.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.TeamPerformanceRadarChartPostCard
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.EvaluationRadarChartView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamPerformanceRadarChartPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TeamPerformanceRadarChartPostCard>(context, attrs, defStyle) {
    override fun onBindView(postCard: TeamPerformanceRadarChartPostCard) {
        val data = postCard.data ?: return

        chartView.update(data,
            theme = this.cardTheme?.toAppTheme() ?: Theme.NORMAL,
            openOpponentEvaluationsClickListener = null,
            source = postCard.source)
    }

    override fun layout(): Int {
        return R.layout.card_element_evaluation_radar_chart
    }

    /**
     * Looked up on first access and then cached, so that first access must happen after the layout
     * containing evaluation_radar_chart is in place.
     */
    val chartView by lazy { findViewById<EvaluationRadarChartView>(R.id.evaluation_radar_chart) }
}
