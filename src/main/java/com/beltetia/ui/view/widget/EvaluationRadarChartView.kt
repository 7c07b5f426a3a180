/*
 * Draws a six-axis radar chart of team evaluation ratings with MPAndroidChart, plus a text value
 * for each axis and their average. Both onSetElement and update pass into show. show colours the
 * texts, builds a data set from the six ratings in a fixed order, or a faded random placeholder
 * when an empty state is given, installs it through setDataSet and then writes the text values.
 * set changes a single axis afterwards and redraws. The stored source is shared with the empty
 * view's button handler, which opens a deeplink.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.EvaluationRadarChart
import com.beltetia.domain.models.EvaluationRadarChartValues
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.EmptyState
import com.beltetia.domain.models.card.elements.TeamPerformanceRadarChartElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.injection.UiInjector
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import kotlinx.android.synthetic.main.layout_evaluation_radar_chart.view.*
import java.util.ArrayList
import java.util.Locale
import java.util.Random

class EvaluationRadarChartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ElementConstraintLayout<TeamPerformanceRadarChartElement>(context, attrs, defStyleAttr) {

    /**
     * Written by show on every call and read when the empty-state button is tapped; before the
     * first show the tap falls back to Origin.UNKNOWN.
     */
    private var source: Origin? = null

    /**
     * The order here must match valueIds and the rating order built in show, because
     * updateTextValues writes entry i into valueIds[i].
     */
    private val labelIds: Array<Int> = arrayOf(
            R.id.category_physical_label_tv,
            R.id.category_mentality_label_tv,
            R.id.category_defensive_label_tv,
            R.id.category_tactical_label_tv,
            R.id.category_technical_label_tv,
            R.id.category_attacking_label_tv
    )
    private val valueIds = arrayOf(
            R.id.category_physical_value_tv,
            R.id.category_mentality_value_tv,
            R.id.category_defensive_value_tv,
            R.id.category_tactical_value_tv,
            R.id.category_technical_value_tv,
            R.id.category_attacking_value_tv
    )

    init {
        // The layout must be inflated before anything else here, since the synthetic references
        // such as radar_chart and empty_view look up views inside it.
        View.inflate(context, R.layout.layout_evaluation_radar_chart, this)
        // The injector is looked up by this class in a shared map and cast to this view's type.
        val injector: UiInjector.Injector<EvaluationRadarChartView> = UiInjector.injectors[EvaluationRadarChartView::class.java] as UiInjector.Injector<EvaluationRadarChartView>
        injector.inject(this)

        configureRadarChart()
        initEmptyView()
    }

    /**
     * Turns off the web, rotation, tap highlighting, legend and axis labels, and fixes the y axis
     * at 0 to 10 so every data set is drawn on the same scale.
     */
    private fun configureRadarChart() {
        radar_chart.description?.isEnabled = false
        radar_chart.description = null
        radar_chart.isRotationEnabled = false
        radar_chart.setDrawWeb(false)
        radar_chart.isHighlightPerTapEnabled = false

        radar_chart.xAxis?.isEnabled = false
        radar_chart.xAxis?.setLabelCount(0, true)
        radar_chart.yAxis?.setLabelCount(0, true)
        radar_chart.xAxis?.setDrawLabels(false)
        radar_chart.yAxis?.setDrawLabels(false)

        radar_chart.yAxis?.axisMinimum = 0f
        radar_chart.yAxis?.axisMaximum = 10f
        radar_chart.legend?.isEnabled = false
        // Six entries of 5 draw a regular hexagon at half the radius until show supplies real
        // data.
        val values: Array<Int> = arrayOf(5, 5, 5, 5, 5, 5)
        val entries: ArrayList<RadarEntry> = ArrayList<RadarEntry>(6)

        values.mapIndexed { index: Int, i: Int ->

            entries.add(RadarEntry(i.toFloat()))
        }

        val dataSet: RadarDataSet = RadarDataSet(entries, null)
        setDataSet(dataSet)

    }

    /**
     * Returns a data set only when emptyState is non-null; with null it just restores full alpha,
     * hides the empty view and returns null.
     */
    private fun showAsEmptyState(emptyState: EmptyState?, source: Origin): RadarDataSet? {
        val isEmpty: Boolean = emptyState != null
        radar_chart_parent_cl.alpha = if (isEmpty) 0.15f else 1f
        values_overlay_cl.alpha = if (isEmpty) 0.15f else 1f
        empty_view.visibility = if (isEmpty) View.VISIBLE else View.GONE
        var dataSet: RadarDataSet? = null
        if (isEmpty) {
            // Random placeholder shape drawn faded behind the empty state
            val random: Random = Random()
            // nextInt(10) yields 0 to 9, so the placeholder shape never reaches the axis maximum
            // of 10.
            val values: Array<Int> = arrayOf(
                    random.nextInt(10),
                    random.nextInt(10),
                    random.nextInt(10),
                    random.nextInt(10),
                    random.nextInt(10),
                    random.nextInt(10)
            )
            val newEntries: ArrayList<RadarEntry> = ArrayList<RadarEntry>(6)
            values.mapIndexed { index: Int, i: Int ->

                newEntries.add(RadarEntry(i.toFloat()))
            }
            dataSet = RadarDataSet(newEntries, null)
            setDataSet(dataSet)
            empty_view.setTitleText(emptyState?.titleText)
            empty_view.setBodyText(emptyState?.subtitleText)
            // The button text and action are set only when the empty state carries a CTA action.
            emptyState?.ctaAction?.let { ctaAction ->
                empty_view.setButtonText(ctaAction.title)
                ctaAction.applyTo(empty_view.button, source)
            }
        }
        return dataSet
    }

    /**
     * With a null data set only the average becomes "-", and the per-axis texts keep their
     * previous values.
     */
    private fun updateTextValues(dataSet: RadarDataSet?, precision: Int?) {
        dataSet ?: run {
            category_average_value_tv.text = "-"
            return
        }

        var sum: Float = 0f
        // Each value uses the caller's precision with Locale.US, so the decimal separator is
        // always a dot; for example 7.25 with precision 1 becomes "7.3".
        dataSet.values?.mapIndexed { index: Int, radarEntry: RadarEntry ->
            findViewById<TextView>(valueIds[index])?.text = String.format(Locale.US, "%." + precision + "f", radarEntry.value)
            sum += radarEntry.value
        }
        // The sum is divided by the six value views rather than by the entry count; for example
        // values 6, 7, 8, 5, 9, 7 sum to 42 and show "7.0".
        category_average_value_tv.text = String.format(Locale.US, "%.1f", sum / valueIds.size)
    }

    /**
     * Styles the empty view's title at 32sp in a black sans-serif face and pads its container by
     * ScreenParameters.toPx(20f) on each side.
     */
    fun initEmptyView() {
        val padding: Int = ScreenParameters.toPx(20f)
        empty_view.findViewById<AppCompatTextView>(R.id.text_view_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
        empty_view.findViewById<AppCompatTextView>(R.id.text_view_title).typeface = Typeface.create("sans-serif-black", Typeface.NORMAL)
        empty_view.parentContainer.setPadding(padding, padding, padding, padding)
        // A tap is tracked first, then the latest-match deeplink is executed with the source from
        // the most recent show.
        empty_view.onButtonClicked {
            Tracker.playerRatingChartEmptyStateCtaTapped()
            Deeplink
                    .Builder()
                    .setType(DeeplinkType.LATEST_MATCH)
                    .execute(context, source ?: Origin.UNKNOWN)
        }
    }

    /**
     * Replaces the entry at index, which must fall within the six axes; a null value rebuilds the
     * entry with its current value. If the chart has no data, nothing changes and the average
     * shows "-".
     */
    fun set(index: Int, value: Int?) {
        val dataSet = radar_chart.data?.getDataSetByIndex(0) as? RadarDataSet
        val entries = dataSet?.values
        if (entries != null) {
            entries.set(index, RadarEntry(value?.toFloat() ?: entries[index].value))
        }
        // The data must recompute its min and max before the chart recalculates and redraws, or
        // the new value may be drawn against stale bounds.
        radar_chart.data?.notifyDataChanged()
        radar_chart.notifyDataSetChanged()
        radar_chart.invalidate()

        // Precision 0 shows every axis as a whole number, so 7.6 is shown as "8", whatever
        // precision show used before.
        updateTextValues(dataSet, 0)
    }

    /**
     * Replaces all chart data with this one set: an accent outline at alpha 128 and an accent fill
     * at alpha 127, with value labels off.
     */
    fun setDataSet(dataSet1: RadarDataSet) {
        dataSet1.color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.colorAccent), 128)
        dataSet1.setDrawFilled(true)
        dataSet1.setDrawValues(false)
        dataSet1.fillColor = ContextCompat.getColor(context, R.color.colorAccent)
        dataSet1.fillAlpha = 127
        val chartData = RadarData(listOf<IRadarDataSet>(dataSet1))
        chartData.setDrawValues(false)
        chartData.setLabels(ArrayList())
        radar_chart.data = chartData

        radar_chart.xAxis?.setLabelCount(0)
        radar_chart.notifyDataSetChanged()
        radar_chart.invalidate()
    }

    /**
     * Any theme other than NORMAL gets white texts.
     */
    public override fun onSetElement(element: TeamPerformanceRadarChartElement) {
        show(element.data.teamEvaluationChart, element.data.emptyState, element.theme == ElementCard.Theme.NORMAL, element.source)
    }

    /**
     * Post card form of [onSetElement]: the chart of a team with no empty state. The listener, when
     * given, handles taps on the chart.
     */
    fun update(
        data: EvaluationRadarChart,
        theme: Theme,
        openOpponentEvaluationsClickListener: ((View) -> Unit)?,
        source: Origin
    ) {
        // A null listener clears any earlier click listener, so taps stop doing anything.
        setOnClickListener(openOpponentEvaluationsClickListener?.let { listener -> View.OnClickListener { listener(it) } })
        show(data, null, theme == Theme.NORMAL, source)
    }

    private fun show(chart: EvaluationRadarChart?, emptyState: EmptyState?, normalTheme: Boolean, source: Origin) {
        this.source = source

        // The chosen colour is applied to all twelve label and value views.
        val valueColor: Int = if (normalTheme) {
            R.color.textColor
        } else {
            R.color.white
        }

        labelIds.map {
            findViewById<TextView>(it).setTextColor(ContextCompat.getColor(context, valueColor))
        }
        valueIds.map {
            findViewById<TextView>(it).setTextColor(ContextCompat.getColor(context, valueColor))
        }

        val values: EvaluationRadarChartValues? = chart?.values

        val physicalRating: Float? = values?.physical
        val mentalityRating: Float? = values?.mentality
        val defensiveRating: Float? = values?.defending
        val tacticalRating: Float? = values?.tactical
        val technicalRating: Float? = values?.technical
        val attackingRating: Float? = values?.attacking

        val dataSetValues: Array<Float?> = arrayOf(
                physicalRating,
                mentalityRating,
                defensiveRating,
                tacticalRating,
                technicalRating,
                attackingRating
        )
        var dataSet: RadarDataSet? = null
        // With an empty state the chart's ratings are ignored, and the text values show the random
        // placeholder numbers.
        if (emptyState != null) {
            dataSet = showAsEmptyState(emptyState, source)
        } else {
            // Called with null so that alpha and empty-view visibility are reset after an earlier
            // empty state.
            showAsEmptyState(null, source)

            val entries: ArrayList<RadarEntry> = ArrayList<RadarEntry>(6)
            // A missing rating is drawn as 0; for example a null tactical value puts that axis at
            // the centre and shows "0.0" at precision 1.
            dataSetValues.mapIndexed { index: Int, i: Float? ->

                entries.add(RadarEntry(i ?: 0f))
            }
            dataSet = RadarDataSet(entries, null)
            setDataSet(dataSet)
        }

        updateTextValues(dataSet, chart?.precision)
    }

    companion object {

        const val WIDTH: String = "W"
        const val HEIGHT: String = "H"
    }
}
