/*
 * Renders a card that summarises a player's weekly minutes as a heading, an average sentence and a
 * bar chart of recent weeks. MinutesProgressCard stacks TopSection and ChartSection around a
 * divider, and both read the same MinutesProgressUiModel. ChartSection resolves theme colours,
 * strings and a TextMeasurer in composable scope, then works out the geometry inside a Canvas. It
 * passes that geometry to the DrawScope helpers in a fixed order: bars first, then the average
 * line drawn over them, then the average label and value, then the date labels. Layout sizes come
 * from the private dp constants at the end of the file, and previews cover the main data shapes.
 */
package com.beltetia.ui.view.you

import android.content.res.Configuration
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.ui.R
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * Preview data in which the current week has 80 minutes, the highest value, so it sets the chart
 * scale and draws as the tallest accent bar.
 */
private val previewWeeksAboveAverage = listOf(
    WeekEntryUiModel(label = "23/3", totalMinutes = 55, isCurrentWeek = false),
    WeekEntryUiModel(label = "30/3", totalMinutes = 40, isCurrentWeek = false),
    WeekEntryUiModel(label = "6/4", totalMinutes = 65, isCurrentWeek = false),
    WeekEntryUiModel(label = "13/4", totalMinutes = 50, isCurrentWeek = false),
    WeekEntryUiModel(label = "20/4", totalMinutes = 70, isCurrentWeek = false),
    WeekEntryUiModel(label = "27/4", totalMinutes = 45, isCurrentWeek = false),
    WeekEntryUiModel(label = "4/5", totalMinutes = 55, isCurrentWeek = false),
    WeekEntryUiModel(label = "11/5", totalMinutes = 80, isCurrentWeek = true),
)

/**
 * Builds the text header: an icon and title row, a sentence with the average in bold, and an
 * optional line saying how far the current week is above or below the average.
 */
@Composable
private fun TopSection(model: MinutesProgressUiModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.Timer,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Tokens.color.content.secondary,
            )
            Text(
                text = stringResource(R.string.you_weekly_minutes_header_title),
                style = Tokens.typography.label.base,
                color = Tokens.color.content.secondary,
            )
        }

        // The resource is split by hand instead of being formatted, so that only the number gets a
        // SemiBold span. This depends on the string containing a literal %d, and only the first
        // occurrence is replaced.
        val fullDesc = stringResource(R.string.you_weekly_minutes_average_description)
        val textBefore = fullDesc.substringBefore("%d")
        val textAfter = fullDesc.substringAfter("%d")

        Text(
            text = buildAnnotatedString {
                append(textBefore)
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(model.averageMinutes.toString())
                }
                append(textAfter)
            },
            style = Tokens.typography.body.strong,
            color = Tokens.color.content.primary,
        )

        // The value comes from the model. Zero hides the comparison line completely, and the sign
        // chooses between the above and below strings.
        val diff = model.currentWeekDiffFromAverage
        if (diff != 0) {
            // The strings already say above or below, so they receive the magnitude only. For
            // example, a diff of -3 shows as 3 with the below-average text.
            val absDiff = kotlin.math.abs(diff)
            val label = stringResource(
                if (diff > 0) R.string.you_weekly_minutes_above_average else R.string.you_weekly_minutes_below_average,
                absDiff,
            )
            Text(
                text = label,
                style = Tokens.typography.utility.base.copy(fontStyle = FontStyle.Italic),
                color = Tokens.color.brand.accent,
            )
        }
    }
}

/**
 * Draws the weekly bar chart, the horizontal average line with its label and value, and the date
 * labels under the bars, all on a single fixed-height Canvas.
 */
@Composable
private fun ChartSection(model: MinutesProgressUiModel) {
    // Colours, the label string and the text measurer are read here because
    // MaterialTheme.colorScheme, stringResource and rememberTextMeasurer are composable calls that
    // cannot be made inside the Canvas draw lambda.
    val accentColor = Tokens.color.brand.accent
    val barColor = MaterialTheme.colorScheme.surfaceVariant
    val averageLineColor = MaterialTheme.colorScheme.surface
    val secondaryTextColor = Tokens.color.content.secondary
    val tertiaryTextColor = Tokens.color.content.tertiary
    val primaryTextColor = Tokens.color.content.primary

    val avgLabelStyle = Tokens.typography.utility.base
    val avgValueStyle = Tokens.typography.display.large
    val dateLabelStyle = Tokens.typography.utility.base
    val avgLabel = stringResource(R.string.you_weekly_minutes_average_label)
    // The average is shown as a number followed by an apostrophe, for example 53 becomes 53'.
    val avgValueText = "${model.averageMinutes}'"
    val textMeasurer = rememberTextMeasurer()

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(innerFrameHeight)
            ,
        ) {
            // The early return matters because visibleWeeks.maxOf below throws on an empty list.
            // With no weeks the canvas stays blank.
            if (model.weeks.isEmpty()) return@Canvas

            val barWidthPx = barWidth.toPx()
            val stepPx = barStep.toPx()
            val chartHeightPx = barChartHeight.toPx()
            val rightMarginPx = barChartRightMargin.toPx()

            // Number of bars that fit in the available width
            val availableWidth = (size.width - rightMarginPx).coerceAtLeast(barWidthPx)
            // Counts the bars that fit in the width, including the first one. For example, with a
            // 300px width at density 1: available = 296, (296 - 16) / 24 = 11.67, truncated to 11,
            // plus 1 gives 12 bars. Coercing availableWidth to at least one bar width keeps the
            // result at 1 or more.
            val barCount = ((availableWidth - barWidthPx) / stepPx).toInt() + 1
            // Keeps the most recent weeks, meaning the end of the list. When fewer weeks exist
            // than fit, all of them are shown.
            val visibleWeeks = model.weeks.takeLast(barCount.coerceAtLeast(1))

            // Bars are right-aligned in the chart
            val totalBarsWidth = (visibleWeeks.size - 1) * stepPx + barWidthPx
            // Worked example with 8 weeks and the 300px width: total = 7 * 24 + 16 = 184, so start
            // = 300 - 4 - 184 = 112. Everything to the left of that point is free space for the
            // average indicator.
            val chartStartX = size.width - rightMarginPx - totalBarsWidth

            // The scale top is the larger of the tallest visible week and the average, so neither
            // the bars nor the line go past the chart. The fallback to 1 avoids dividing by zero
            // when everything is 0. For example, weeks peaking at 80 with an average of 53 give
            // 80.
            val maxMinutes = maxOf(visibleWeeks.maxOf { it.totalMinutes }, model.averageMinutes)
                .takeIf { it > 0 } ?: 1

            // The y position is measured down from the top, so a higher average sits nearer the
            // top. For example, (1 - 53/80) * 122dp ≈ 41dp. When the average equals the maximum
            // the result is 0, and the 24dp floor keeps room for the label drawn above the line.
            val averageLineY = ((1f - model.averageMinutes.toFloat() / maxMinutes).coerceIn(0f, 1f) * chartHeightPx)
                .coerceAtLeast(24.dp.toPx())

            // Bars
            drawBars(
                visibleWeeks = visibleWeeks,
                maxMinutes = maxMinutes,
                startX = chartStartX,
                barWidthPx = barWidthPx,
                stepPx = stepPx,
                chartHeightPx = chartHeightPx,
                accentColor = accentColor,
                barColor = barColor,
            )

            // Average line + labels
            drawAverageLine(
                averageLineY = averageLineY,
                accentColor = accentColor,
                surfaceColor = averageLineColor,
            )
            // The indicator may only use the space to the left of the first bar, minus 12dp. For
            // example, a start of 112px gives 100px at density 1. The 32dp floor keeps it from
            // collapsing when the bars fill the width.
            drawAverageIndicator(
                textMeasurer = textMeasurer,
                label = avgLabel,
                value = avgValueText,
                averageLineY = averageLineY,
                labelStyle = avgLabelStyle,
                valueStyle = avgValueStyle,
                labelColor = secondaryTextColor,
                valueColor = primaryTextColor,
                maxWidthPx = (chartStartX - 4.dp.toPx() - 8.dp.toPx())
                    .coerceAtLeast(32.dp.toPx()),
            )

            // X-axis date labels
            drawDateLabels(
                visibleWeeks = visibleWeeks,
                textMeasurer = textMeasurer,
                startX = chartStartX,
                barWidthPx = barWidthPx,
                stepPx = stepPx,
                labelStyle = dateLabelStyle,
                color = tertiaryTextColor,
            )
        }
    }

}

/**
 * Public entry point: wraps the two sections in a rounded surface card with a divider between
 * them.
 */
@Composable
fun MinutesProgressCard(
    model: MinutesProgressUiModel,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        TopSection(model)
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        ChartSection(model)
    }
}

/**
 * Draws one rounded bar per visible week, left to right from startX and spaced stepPx apart, with
 * each bar standing on the chart baseline at chartHeightPx.
 */
private fun DrawScope.drawBars(
    visibleWeeks: List<WeekEntryUiModel>,
    maxMinutes: Int,
    startX: Float,
    barWidthPx: Float,
    stepPx: Float,
    chartHeightPx: Float,
    accentColor: Color,
    barColor: Color
) {
    val cornerRadiusPx = barCornerRadius.toPx()
    visibleWeeks.forEachIndexed { index, week ->
        val x = startX + index * stepPx
        // Only the week flagged as current uses the accent colour, so the flag decides the
        // highlight whatever its position.
        val color = if (week.isCurrentWeek) accentColor else barColor

        if (week.totalMinutes > 0) {
            // Height scales linearly against maxMinutes. For example, 55 of 80 minutes gives
            // 0.6875 * 122dp ≈ 84dp, and the top-left y is the baseline minus that height.
            val barHeight = (week.totalMinutes.toFloat() / maxMinutes) * chartHeightPx
            drawRoundRect(
                color = color,
                topLeft = Offset(x, chartHeightPx - barHeight),
                size = Size(barWidthPx, barHeight),
                cornerRadius = CornerRadius(cornerRadiusPx),
            )
        } else {
            // Weeks without minutes get a small placeholder bar
            val barHeight = 4.dp.toPx()
            // Always uses the neutral bar colour, so a current week with zero minutes is not
            // highlighted.
            drawRoundRect(
                color = barColor,
                topLeft = Offset(x, chartHeightPx - barHeight),
                size = Size(barWidthPx, barHeight),
                cornerRadius = CornerRadius(cornerRadiusPx),
            )
        }

    }
}

/**
 * Draws the average line across the full canvas width, including the area behind the indicator
 * text.
 */
private fun DrawScope.drawAverageLine(
    averageLineY: Float,
    accentColor: Color,
    surfaceColor: Color
) {
    // A wider stroke in the surface colour goes down first. It extends 2dp beyond each side of the
    // 3dp accent line and cuts a visible gap into the bars underneath, which is why this runs
    // after drawBars.
    drawLine(
        color = surfaceColor,
        start = Offset(0f, averageLineY),
        end = Offset(size.width, averageLineY),
        strokeWidth = (4.dp + averageLineThickness).toPx(),
    )
    drawLine(
        color = accentColor,
        start = Offset(0f, averageLineY),
        end = Offset(size.width, averageLineY),
        strokeWidth = averageLineThickness.toPx(),
    )
}

/**
 * Places the average label above the line and the average value below it, both left-aligned with a
 * 4dp inset.
 */
private fun DrawScope.drawAverageIndicator(
    textMeasurer: TextMeasurer,
    label: String,
    value: String,
    averageLineY: Float,
    labelStyle: androidx.compose.ui.text.TextStyle,
    valueStyle: androidx.compose.ui.text.TextStyle,
    labelColor: Color,
    valueColor: Color,
    maxWidthPx: Float,
) {
    val paddingPx = 4.dp.toPx()
    val thicknessPx = averageLineThickness.toPx()

    // One width limit is shared by the label and the value, so neither can reach into the bar area
    // that starts at the chart's left edge.
    val constraints = Constraints(maxWidth = maxWidthPx.toInt())

    val labelResult = textMeasurer.measure(
        text = label,
        style = labelStyle,
        constraints = constraints,
    )
    // The label's bottom sits 4dp above averageLineY. The 24dp minimum on the line position leaves
    // about 20dp for this text before it reaches the canvas top.
    drawText(
        textLayoutResult = labelResult,
        color = labelColor,
        topLeft = Offset(paddingPx, averageLineY - paddingPx - labelResult.size.height),
    )

    // The value is kept to one line and ellipsised. In a narrow layout a three-digit average such
    // as 123' may therefore be shortened.
    val valueResult = textMeasurer.measure(
        text = value,
        style = valueStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        constraints = constraints,
    )
    // The value's top starts below the line by the full line thickness plus 4dp. The stroke is
    // centred on averageLineY, so this leaves a gap larger than half the stroke.
    drawText(
        textLayoutResult = valueResult,
        color = valueColor,
        topLeft = Offset(paddingPx, averageLineY + thicknessPx + paddingPx),
    )
}

/**
 * Draws week labels centred under their bars at a fixed y below the chart baseline.
 */
private fun DrawScope.drawDateLabels(
    visibleWeeks: List<WeekEntryUiModel>,
    textMeasurer: TextMeasurer,
    startX: Float,
    barWidthPx: Float,
    stepPx: Float,
    labelStyle: androidx.compose.ui.text.TextStyle,
    color: Color,
) {
    val labelY = dateLabelsY.toPx()
    visibleWeeks.forEachIndexed { index, week ->
        // Only every second week gets a label
        if (index % 2 != 0) return@forEachIndexed

        val result = textMeasurer.measure(text = week.label, style = labelStyle)
        // Centres the text on the bar. For example, with a start of 112, index 2 and a 20px-wide
        // label: 112 + 48 + 8 - 10 = 158.
        val labelX = startX + index * stepPx + barWidthPx / 2 - (result.size.width / 2f)
        drawText(
            textLayoutResult = result,
            color = color,
            topLeft = Offset(labelX, labelY),
        )
    }
}

/**
 * Dark-theme preview of the data where the current week is the highest bar.
 */
@Preview(name = "Above Average — Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun AboveAverageDarkPreview() {
    // The boolean passed to the theme wrapper matches the night mode of each preview pair, true
    // for the dark variants and false for the light ones.
    BeltetiaTheme(true) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksAboveAverage,
                currentWeekDiffFromAverage = 80 - 53,
                averageMinutes = 53,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview(name = "Above Average — Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AboveAverageLightPreview() {
    BeltetiaTheme(false) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksAboveAverage,
                currentWeekDiffFromAverage = 80 - 53,
                averageMinutes = 53,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Preview data in which the current week sits below the supplied average of 63. Positional
 * arguments follow the order label, totalMinutes, isCurrentWeek.
 */
private val previewWeeksBelowAverage = listOf(
    WeekEntryUiModel("23/3", 60, false),
    WeekEntryUiModel("30/3", 55, false),
    WeekEntryUiModel("6/4", 70, false),
    WeekEntryUiModel("13/4", 45, false),
    WeekEntryUiModel("20/4", 60, false),
    WeekEntryUiModel("27/4", 50, false),
    WeekEntryUiModel("4/5", 65, false),
    WeekEntryUiModel("11/5", 60, true),
)

/**
 * Dark-theme preview of the below-average data.
 */
@Preview(name = "Below Average — Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BelowAverageDarkPreview() {
    BeltetiaTheme(true) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksBelowAverage,
                currentWeekDiffFromAverage = 60 - 63,
                averageMinutes = 63,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview(name = "Below Average — Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun BelowAverageLightPreview() {
    BeltetiaTheme(false) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksBelowAverage,
                currentWeekDiffFromAverage = 60 - 63,
                averageMinutes = 63,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Preview data in which a 200-minute current week sets the scale. The other bars become short, and
 * the average line falls near the middle: (1 - 65/200) * 122dp ≈ 82dp.
 */
private val previewWeeksCurrentMax = listOf(
    WeekEntryUiModel("23/3", 55, false),
    WeekEntryUiModel("30/3", 60, false),
    WeekEntryUiModel("6/4", 90, false),
    WeekEntryUiModel("13/4", 70, false),
    WeekEntryUiModel("20/4", 75, false),
    WeekEntryUiModel("27/4", 85, false),
    WeekEntryUiModel("4/5", 70, false),
    WeekEntryUiModel("11/5", 200, true), // ← max bar
)

/**
 * Dark-theme preview of the case where the current week dominates.
 */
@Preview(name = "Current Week Max — Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CurrentWeekMaxDarkPreview() {
    BeltetiaTheme(true) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksCurrentMax,
                currentWeekDiffFromAverage = 200 - 65,
                averageMinutes = 65,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview(name = "Current Week Max — Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun CurrentWeekMaxLightPreview() {
    BeltetiaTheme(false) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksCurrentMax,
                currentWeekDiffFromAverage = 200 - 65,
                averageMinutes = 65,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Preview data made mostly of zero weeks. These draw as 4dp placeholder bars in the neutral
 * colour, and the zero current week loses its accent highlight.
 */
private val previewWeeksSomeZeros = listOf(
    WeekEntryUiModel("23/3", 0, false),
    WeekEntryUiModel("30/3", 0, false),
    WeekEntryUiModel("6/4", 0, false),
    WeekEntryUiModel("13/4", 90, false),
    WeekEntryUiModel("20/4", 0, false),
    WeekEntryUiModel("27/4", 60, false),
    WeekEntryUiModel("4/5", 0, false),
    WeekEntryUiModel("11/5", 0, true),
)

/**
 * Dark-theme preview of the mostly-zero data. With a peak of 90 and an average of 75, the scale
 * top is 90.
 */
@Preview(name = "Some Bars Zero — Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SomeBarsZeroDarkPreview() {
    BeltetiaTheme(true) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksSomeZeros,
                currentWeekDiffFromAverage = 0 - 75,
                averageMinutes = 75,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview(name = "Some Bars Zero — Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun SomeBarsZeroLightPreview() {
    BeltetiaTheme(false) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksSomeZeros,
                currentWeekDiffFromAverage = 0 - 75,
                averageMinutes = 75,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Uses the 200-minute data with a three-digit average, which tests the one-line, ellipsised value
 * text and the label width limit.
 */
@Preview(name = "Long Average Value — Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongAverageValueDarkPreview() {
    BeltetiaTheme(true) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksCurrentMax,
                currentWeekDiffFromAverage = 200 - 123,
                averageMinutes = 123,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview(name = "Long Average Value — Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun LongAverageValueLightPreview() {
    BeltetiaTheme(false) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = previewWeeksCurrentMax,
                currentWeekDiffFromAverage = 200 - 123,
                averageMinutes = 123,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Every week equals the average of 60, so maxMinutes is 60 and the raw line y is 0. The 24dp floor
 * then places the line near the top, crossing every full-height bar.
 */
@Preview(name = "At Average — Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun AtAverageDarkPreview() {
    BeltetiaTheme(true) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = listOf(
                    WeekEntryUiModel(label = "30/3", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "6/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "13/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "20/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "27/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "4/5", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "11/5", totalMinutes = 60, isCurrentWeek = true),
                ),
                currentWeekDiffFromAverage = 60 - 60,
                averageMinutes = 60,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview(name = "At Average — Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AtAverageLightPreview() {
    BeltetiaTheme(false) {
        MinutesProgressCard(
            model = MinutesProgressUiModel(
                weeks = listOf(
                    WeekEntryUiModel(label = "30/3", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "6/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "13/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "20/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "27/4", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "4/5", totalMinutes = 60, isCurrentWeek = false),
                    WeekEntryUiModel(label = "11/5", totalMinutes = 60, isCurrentWeek = true),
                ),
                currentWeekDiffFromAverage = 60 - 60,
                averageMinutes = 60,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Canvas height. It includes the 122dp bar area and the date label row that starts at 130dp.
 */
private val innerFrameHeight = 142.dp
/**
 * Y position of the bar baseline, and the height of a bar at maxMinutes.
 */
private val barChartHeight = 122.dp
/**
 * Gap kept between the newest bar and the canvas's right edge.
 */
private val barChartRightMargin = 4.dp
private val barWidth = 16.dp
/**
 * Distance between the left edges of neighbouring bars, which leaves an 8dp gap between 16dp bars.
 */
private val barStep = 24.dp
private val barCornerRadius = 2.dp
/**
 * Top of the date labels, 8dp below the bar baseline.
 */
private val dateLabelsY = 130.dp
/**
 * Thickness of the accent line. The surface-coloured backing stroke and the value offset are both
 * derived from it.
 */
private val averageLineThickness = 3.dp
