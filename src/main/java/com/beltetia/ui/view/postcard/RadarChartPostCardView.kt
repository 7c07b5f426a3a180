/*
 * Renders a post card that compares a player's skill values with a top-in-league profile on a
 * five-axis radar chart. Each bind looks up the chart, fills the five corner labels and the
 * data-point marker through the binding, and then builds up to two filled data sets for the chart.
 * Corner labels either show a coloured value or a greyed name with a lock icon, depending on
 * whether the label is hidden and whether a value exists. An info button opens a skill-comparison
 * dialog from the hosting fragment.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.RadarChartPostCard
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardRadarChartBinding
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.match.inputv2.evaluation.colorRes

class RadarChartPostCardView : CardPostCardView<RadarChartPostCard>, ViewBindingPostCard<PostcardRadarChartBinding> {

    // PUBLIC
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, false)

    // LIFECYCLE

    override fun onBindView(postCard: RadarChartPostCard) {
        // Runs on every bind, so the chart and labels are fully rebuilt from the new card's data
        // each time.
        setupChart(postCard.data)
    }

    // PRIVATE

    private lateinit var radarChart: RadarChart

    private fun setupChart(data: RadarChartPostCard.Data?) {
        // The chart is looked up again on each bind, and this must happen before the chart-data
        // overload below reads the lateinit field.
        radarChart = findViewById(R.id.radar_chart)

        binding {
            bindChartData(data, this@RadarChartPostCardView, this)
        }

        // Returning an empty radar label stops per-point values from being drawn on the chart.
        val emptyValueFormatter = object : ValueFormatter() {
            override fun getRadarLabel(radarEntry: RadarEntry?): String {
                return ""
            }
        }

        bindChartData(data, emptyValueFormatter)
    }

    private fun bindChartData(
        data: RadarChartPostCard.Data?,
        emptyValueFormatter: ValueFormatter
    ) {
        // A null data object or a missing side yields a null set, which is then dropped by
        // listOfNotNull.
        val topDataSet = data?.topInLeagueData?.let {
            getRadarDataSet(
                values = it,
                formatter = emptyValueFormatter,
                label = "You",
                colorRes = R.color.soft_grey
            )
        }

        val userDataSet = data?.userData?.let {
            getRadarDataSet(
                values = it,
                formatter = emptyValueFormatter,
                label = "Top In League",
                colorRes = R.color.accentNegative
            )
        }

        // The user set comes first in the list, followed by the top-in-league set. An empty list
        // hides the chart instead of drawing an empty web.
        val dataSets = listOfNotNull(userDataSet, topDataSet)

        if (dataSets.isNotEmpty()) {
            val radarData = RadarData(dataSets)
            radarData.isHighlightEnabled = true
            radarChart.data = radarData
            radarChart.description?.isEnabled = false
            radarChart.description = null
            radarChart.isRotationEnabled = false
            radarChart.setDrawWeb(false)
            radarChart.isHighlightPerTapEnabled = false
            radarChart.xAxis?.isEnabled = false
            radarChart.xAxis?.setLabelCount(0, true)
            radarChart.yAxis?.setLabelCount(0, true)
            radarChart.xAxis?.setDrawLabels(false)
            radarChart.yAxis?.setDrawLabels(false)
            // Pinning the y-axis to 0..10 keeps both shapes on the same fixed scale, so they stay
            // comparable across cards regardless of the data's own maximum.
            radarChart.yAxis?.axisMinimum = 0f
            radarChart.yAxis?.axisMaximum = 10f
            radarChart.legend?.isEnabled = false
            radarChart.invalidate()

            radarChart.visible()
        } else {
            // invisible rather than gone, so the chart keeps its layout space and the constrained
            // labels do not move.
            radarChart.invisible()
        }
    }

    private fun getRadarDataSet(
        values: RadarChartPostCard.ChartValues,
        formatter: ValueFormatter,
        label: String,
        @ColorRes colorRes: Int
    ): RadarDataSet {
        // Entries are listed in the order top, right, bottom-right, bottom-left, left, so each
        // entry index lines up with one corner label.
        val dataSetValues = listOf(values.top, values.right, values.rightBottom, values.leftBottom, values.left)
        val radarEntries = dataSetValues.map { RadarEntry(it) }
        val dataSet = RadarDataSet(radarEntries, label)
        dataSet.valueFormatter = formatter
        val colorInt = ContextCompat.getColor(context, colorRes)
        dataSet.color = colorInt
        dataSet.fillColor = colorInt
        dataSet.setDrawFilled(true)
        // An alpha of 50 out of 255 keeps the fill translucent, so an overlapping shape stays
        // visible underneath.
        dataSet.fillAlpha = 50

        return dataSet
    }

    private fun PostcardRadarChartBinding.bindChartData(
        data: RadarChartPostCard.Data?,
        view: RadarChartPostCardView,
        binding: PostcardRadarChartBinding
    ) {
        val dataPoint = data?.dataPoint
        if (dataPoint == null) {
            binding.imageDataPoint.visibility = View.GONE
        } else {
            binding.imageDataPoint.visibility = View.VISIBLE
            val lp = binding.imageDataPoint.layoutParams as ConstraintLayout.LayoutParams
            // The data point is on the same 0..10 scale as the chart. For example, a value of 7
            // gives a bias of 1 − 0.7 = 0.3, which places the marker 30% of the way down its
            // vertical constraint. A value of 0 puts it at the bottom.
            lp.verticalBias = 1 - (dataPoint / 10f)
            binding.imageDataPoint.layoutParams = lp
        }

        // The top label falls back to the data point when the user has no top value. It passes
        // hideNullValue = false, so it never locks just because the skill is null.
        view.updateChartSkillText(
            textView = binding.textTop,
            label = data?.labels?.top,
            skill = data?.userData?.top ?: dataPoint,
            lockedOnEnd = true,
            hideNullValue = false
        )

        view.updateChartSkillText(
            textView = binding.textLeft,
            label = data?.labels?.left,
            skill = data?.userData?.left,
            lockedOnEnd = true,
            hideNullValue = true
        )

        view.updateChartSkillText(
            textView = binding.textRight,
            label = data?.labels?.right,
            skill = data?.userData?.right,
            lockedOnEnd = false,
            hideNullValue = true
        )

        view.updateChartSkillText(
            textView = binding.textBottomLeft,
            label = data?.labels?.leftBottom,
            skill = data?.userData?.leftBottom,
            lockedOnEnd = true,
            hideNullValue = true
        )

        view.updateChartSkillText(
            textView = binding.textBottomRight,
            label = data?.labels?.rightBottom,
            skill = data?.userData?.rightBottom,
            lockedOnEnd = false,
            hideNullValue = true
        )

        imageInfo.onClick {
            // When the card has no source, it falls back to orUnknown. findFragment throws if this
            // view is not hosted inside a fragment.
            val dialog = SkillComparisonDialogFragment(SourceParams(view.postCard?.source.orUnknown))
            dialog.show(view.findFragment<Fragment>().parentFragmentManager, null)
        }
    }

    /**
     * Clears all compound drawables, removing a lock icon left from an earlier bind of a recycled
     * view.
     */
    private fun hideLockedDrawable(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */
            0,
            /* top = */
            0,
            /* right = */
            0,
            /* bottom = */
            0
        )
    }

    /**
     * Builds "label value" with the label in white and the value in the skill colour. For example,
     * "Pace" with 7.5 gives "Pace 7.5", where chars 0..4 are white and chars 5..8 are coloured. A
     * null value shows "0". A null colour falls back to white.
     */
    private fun setLabelText(textView: TextView, label: String?, value: Float?, @ColorRes colorId: Int?) {
        val value = value?.toString() ?: "0"

        val spannable = if (label != null) {
            val text = "$label $value"
            val span = SpannableString(text)
            val labelColor = ForegroundColorSpan(Color.WHITE)
            span.setSpan(labelColor, 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        } else {
            SpannableString(value)
        }

        val valueColor = ForegroundColorSpan(ContextCompat.getColor(textView.context, colorId ?: R.color.white))
        // The + 1 skips the single space inserted between the label and the value.
        val start = if (label != null) label.length + 1 else 0

        spannable.setSpan(valueColor, start, start + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    private fun setLockedDrawableEnd(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */
            0,
            /* top = */
            0,
            /* right = */
            R.drawable.ic_lock_pro_16dp,
            /* bottom = */
            0
        )
    }

    private fun setLockedDrawableStart(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */
            R.drawable.ic_lock_pro_16dp,
            /* top = */
            0,
            /* right = */
            0,
            /* bottom = */
            0
        )
    }

    private fun updateChartSkillText(
        textView: TextView,
        label: RadarChartPostCard.Label?,
        skill: Float?,
        lockedOnEnd: Boolean,
        hideNullValue: Boolean
    ) {
        // This is the locked state. It applies when the label is flagged hidden, or when a null
        // skill must be hidden. In this state only the name is shown, in clay, with no value.
        if (label?.hidden == true || (hideNullValue && skill == null)) {
            textView.text = label?.name
            textView.textColorRes(R.color.clay)
            // lockedOnEnd puts the lock icon after the text on labels that sit on the left side of
            // the chart, and before it on the right side.
            if (lockedOnEnd) {
                setLockedDrawableEnd(textView)
            } else {
                setLockedDrawableStart(textView)
            }
        } else {
            setLabelText(
                textView = textView,
                label = label?.name,
                value = skill,
                colorId = label?.skillCategory?.colorRes
            )
            // The lock drawable must be cleared here, otherwise a view previously bound in the
            // locked state would keep its icon.
            hideLockedDrawable(textView)
        }
    }
}
