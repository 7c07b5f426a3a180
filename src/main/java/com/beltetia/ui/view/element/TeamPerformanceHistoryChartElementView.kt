/*
 * Draws a bar chart of team performance values inside a card element, with each bar carrying a
 * club logo as an icon above it. onSetElement is the entry point: it either dims the chart and
 * shows the empty view, or calls configGraph for axes and legend and then bindChartData, which
 * hands off to getChartDataSet to build the bars. The theme setters store color resource ids in
 * fields that these later calls resolve, so they need to run before onSetElement. Logos load
 * asynchronously through Glide, and each one that arrives rebuilds that dataset's entries with
 * icons and redraws the chart.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Dataset
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.coach.TeamPerformanceHistoryChartElement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.glide.CropCircleTransform
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_player_history_chart.view.*

class TeamPerformanceHistoryChartElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<TeamPerformanceHistoryChartElement>(
    context,
    attrs,
    defStyleAttr
) {

    // These hold color resource ids, not resolved colors; ContextCompat.getColor turns them into
    // colors at use, and they stay 0 until a theme setter runs.
    private var legendLabelColor: Int = 0
    private var yAxisGridColor: Int = 0
    private var barColor: Int = 0
    var deeplink: Deeplink? = null

    init {
        // The inflated layout supplies the chart and empty_view used below through synthetic view
        // accessors.
        View.inflate(context, R.layout.card_element_player_history_chart, this)
    }

    // The legend is built even when there is no data, so its single entry always shows; bar data
    // is only replaced when datasets has at least one entry.
    private fun bindChartData(
        datasets: List<Dataset>?,
        clubLogos: List<String>?,
        theme: ElementCard.Theme
    ) {
        val labels = ArrayList<LegendEntry>()
        // The entry's dashed form uses 3dp dashes and 2dp gaps, converted to pixels.
        labels.add(
            LegendEntry(
                R.string.average_team_feedback.stringRes(context), Legend.LegendForm.SQUARE,
                18f, // dp
                2f,
                DashPathEffect(
                    floatArrayOf(
                        ScreenParameters.toPx(3f).toFloat(),
                        ScreenParameters.toPx(2f).toFloat()
                    ), 0f
                ),
                ContextCompat.getColor(context, legendLabelColor)
            )
        )
        // setCustom replaces the legend the chart would derive from its data sets, so exactly one
        // entry appears however many datasets there are.
        chart.legend.setCustom(labels)

        // A null or empty list skips setData, so whatever data the chart already held stays in
        // place.
        if (datasets != null && datasets.isNotEmpty()) {
            val barData = BarData()
            getChartDataSet(datasets, barData, clubLogos, theme)
            chart.setData(barData)
        }
    }

    private fun configGraph(xValues: List<String>?) {
        chart.description = null
        chart.setDrawGridBackground(false)
        chart.setExtraBottomOffset(8f)

        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
        // One label per x value lets every bar index get its own label; the right axis label count
        // is only set when xValues is non-null.
        xValues?.size?.let {
            chart.xAxis.setLabelCount(it)
            chart.axisRight.setLabelCount(5)
        }
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.textSize = 8f
        chart.xAxis.typeface = Typeface.DEFAULT_BOLD
        chart.xAxis.setTextColor(ContextCompat.getColor(context, R.color.textColorLight))
        chart.xAxis.labelRotationAngle = -45f
        // Granularity 1 keeps labels on whole indices, and a minimum of -0.5 leaves half a bar of
        // margin so the bar at x = 0 is not clipped.
        chart.xAxis.granularity = 1f
        chart.xAxis.axisMinimum = -0.5f

        chart.xAxis.setDrawLimitLinesBehindData(false)
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawGridLines(false)
        chart.axisRight.isEnabled = true
        // The right axis only contributes horizontal grid lines, one per unit from 0 to 11, since
        // its labels are hidden.
        chart.axisRight.setDrawLabels(false)
        chart.axisRight.gridColor = ContextCompat.getColor(context, yAxisGridColor)

        chart.axisRight.axisMaximum = 11f
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.granularity = 1f

        // The left axis shares the 0 to 11 range but draws no grid, so the visible grid comes from
        // the right axis alone.
        chart.axisLeft.axisMaximum = 11f
        chart.axisLeft.spaceTop = 10f
        chart.axisLeft.setDrawGridLines(false)

        chart.axisLeft.spaceBottom = 0f
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.granularity = 5f
        chart.axisLeft.gridColor = ContextCompat.getColor(context, yAxisGridColor)

        chart.legend.textSize = 10f
        chart.legend.textColor = ContextCompat.getColor(context, R.color.textColorLight)
        chart.legend.form = Legend.LegendForm.SQUARE
        chart.legend.formSize = 18f // dp
        chart.legend.formLineWidth = 2f // dp
        chart.legend.yOffset = 6f // dp
        chart.legend.xEntrySpace = 15f
        chart.legend.formToTextSpace = 8f
        chart.legend.typeface = Typeface.DEFAULT_BOLD

        chart.renderer.paintRender.alpha = 20

        // Pinch and double-tap scaling are turned off.
        chart.setScaleEnabled(false)
    }


    private fun getChartDataSet(
        datasets: List<Dataset>,
        barData: BarData,
        clubLogos: List<String>?,
        theme: ElementCard.Theme
    ) {
        datasets.forEachIndexed { _, dataset ->
            val values = ArrayList<BarEntry>()

            // A dataset with no values adds no bar set and starts no logo requests.
            if (dataset.values.isEmpty()) {
                return@forEachIndexed
            }

            // The same size serves as the imgix width and height and, converted to pixels, as the
            // Glide target size.
            val imgIconSize = if (theme == ElementCard.Theme.DARK) 15f else 20f

            // The x of each entry is its index, which lines bar i up with label i and logo URL i.
            dataset.values.forEachIndexed { i, it ->
                values.add(BarEntry(i.toFloat(), it.toFloat()))
            }

            val dataSet = BarDataSet(values, dataset.label)
            dataSet.setDrawValues(false)
            dataSet.isHighlightEnabled = false
            dataSet.color = ContextCompat.getColor(context, barColor)
            // The negative offset moves icons 2dp further up from the bar tops.
            dataSet.setIconsOffset(MPPointF(0f, ScreenParameters.toPx(-2f).toFloat()))
            dataSet.setDrawIcons(true)

            barData.addDataSet(dataSet)

            // This starts empty, so with null clubLogos every index lookup returns null and no
            // icon is set.
            var requestBuilderUrls: List<String> = ArrayList(clubLogos?.size ?: 0)

            if (clubLogos != null) {
                // Each logo URL gets the icon size as width and height, 3px padding, the screen
                // density as dpr and a background parameter.
                requestBuilderUrls = clubLogos.map {
                    ImgixHelper.addImgixParams(
                        Uri.parse(it),
                        Pair.create("w", imgIconSize),
                        Pair.create("h", imgIconSize),
                        Pair.create("pad", 3), // px
                        Pair.create("dpr", ScreenParameters.screenDensityConstant),
                        Pair.create("bg", "00FFFFFF")
                    ).toString()
                }
            }

            // Loaded drawables are keyed by URL and shared by every callback of this dataset, so
            // duplicate URLs end up in one slot.
            val bitmapMap = HashMap<String, Drawable>()

            dataset.values.forEachIndexed { index, _ ->
                val clubLogo = requestBuilderUrls.getOrNull(index) ?: ""
                // One request is issued per value, even when several indices share a URL.
                Glide.with(this)
                    .asDrawable()
                    .apply(
                        RequestOptions()
                            .transform(
                                CropCircleTransform(
                                    context,
                                    0
                                )
                            )
                    )
                    .load(clubLogo)
                    .into(object : SimpleTarget<Drawable>(
                        ScreenParameters.toPx(
                            imgIconSize
                        ),
                        ScreenParameters.toPx(imgIconSize)
                    ) {
                        // Each arrival rebuilds every entry, not just its own. With three values
                        // where only logos 0 and 2 have loaded, entries 0 and 2 get icons and
                        // entry 1 gets null.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            bitmapMap[clubLogo] = resource

                            // Rebuild the bar entries with the logos loaded so far as icons
                            val barSet = dataSet
                            val newVals = ArrayList<BarEntry>()
                            barSet.values.forEach {
                                // Looking up by it.x.toInt() works only because x was set to the
                                // value's index above.
                                newVals.add(BarEntry(it.x, it.y, bitmapMap[requestBuilderUrls.getOrNull(it.x.toInt())]))
                            }
                            barSet.values = newVals

                            val barDataSet = BarDataSet(barSet.values, "label")

                            val chartData = chart.data
                            // The data, then the chart, are notified so bounds are recomputed
                            // before the redraw.
                            chartData?.notifyDataChanged()
                            chart.notifyDataSetChanged()
                            chart.invalidate()
                            chart.requestLayout()
                        }
                    })
            }
        }
    }

    override fun setThemeDark() {
        // In the dark theme the legend form shares the bar color.
        barColor = R.color.colorAccent
        legendLabelColor = barColor
        yAxisGridColor = R.color.team_evaluation_history_chart_grid
    }

    override fun setThemeNormal() {
        legendLabelColor = R.color.match_data_point_scrim_color
        barColor = R.color.team_evaluation_history_chart_bar
        yAxisGridColor = R.color.team_evaluation_history_chart_grid
    }

    override fun onSetElement(element: TeamPerformanceHistoryChartElement) {
        // Only a null dataset list shows the empty state; an empty list takes the else branch and
        // configures the axes without adding bars.
        if (element.data.chart?.datasets == null) {
            // The chart is dimmed to 20% opacity, leaving the empty view drawn over it.
            chart.alpha = 0.2f
            empty_view.visibility = View.VISIBLE
        } else {
            chart.alpha = 1f
            empty_view.visibility = View.GONE

            configGraph(element.data.chart?.xValues)
            bindChartData(element.data.chart?.datasets, element.data.chart?.clubLogos, element.theme)

            // Zoom is reset first so the fixed visible range below starts from an unscaled
            // viewport.
            chart.resetZoom()

            // Equal minimum and maximum pin the viewport to 15 x units, whether there are 5 values
            // or 30.
            chart.setVisibleXRangeMaximum(15f)
            chart.setVisibleXRangeMinimum(15f)
        }
    }

    override fun setAction(element: TeamPerformanceHistoryChartElement, action: Action?) {
        // A null action leaves the view untouched; otherwise the deep link is attached and the
        // background switches to the accent color.
        action?.let {
            DeeplinkController.applyDeepLink(this, action.deeplink)
            setBackgroundResource(R.color.colorAccent)
        }
    }
}
