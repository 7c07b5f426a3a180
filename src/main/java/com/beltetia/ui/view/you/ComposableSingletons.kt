/*
 * Holds ready-made composable lambdas, each of which draws a MinutesProgressCard from a fixed
 * MinutesProgressUiModel. Every model sets thisWeekMinutes, a signed diffMinutes and a weeks list,
 * which is either a shared preview list or an inline list of WeekEntryUiModel rows. Because the
 * lambdas are vals of an object, each one is created once, when the object is first accessed, and
 * the same instance is returned on every later read. The lambdas read no shared mutable state, so
 * they can be invoked in any order.
 */
package com.beltetia.ui.view.you

import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas that render [MinutesProgressCard] with sample data.
 */
internal object ComposableSingletons {

    /**
     * Pairs a positive diffMinutes of 20 with 60 minutes this week and the shared above-average
     * weeks list.
     */
    internal val previewAboveAverageFirst: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 60,
                diffMinutes = 20,
                weeks = previewWeeksAboveAverage,
            ),
        )
    }

    /**
     * Uses a negative diffMinutes of -205, so the card gets a drop where the previous lambda
     * passed a gain.
     */
    internal val previewBelowAverageFirst: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 265,
                diffMinutes = -205,
                weeks = previewWeeksBelowAverage,
            ),
        )
    }

    /**
     * Passes a diffMinutes of 120, which is larger than this week's total of 80.
     */
    internal val previewCurrentMaxFirst: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 80,
                diffMinutes = 120,
                weeks = previewWeeksCurrentMax,
            ),
        )
    }

    /**
     * The diffMinutes of -55 is exactly the negation of thisWeekMinutes, and the weeks come from
     * the shared list that has some zero entries.
     */
    internal val previewSomeZerosFirst: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 55,
                diffMinutes = -55,
                weeks = previewWeeksSomeZeros,
            ),
        )
    }

    /**
     * Builds the same model as previewAboveAverageFirst, and each Second lambda below mirrors its
     * First counterpart field for field.
     */
    internal val previewAboveAverageSecond: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 60,
                diffMinutes = 20,
                weeks = previewWeeksAboveAverage,
            ),
        )
    }

    internal val previewBelowAverageSecond: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 265,
                diffMinutes = -205,
                weeks = previewWeeksBelowAverage,
            ),
        )
    }

    internal val previewCurrentMaxSecond: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 80,
                diffMinutes = 120,
                weeks = previewWeeksCurrentMax,
            ),
        )
    }

    internal val previewSomeZerosSecond: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 55,
                diffMinutes = -55,
                weeks = previewWeeksSomeZeros,
            ),
        )
    }

    /**
     * Keeps the above-average weeks but raises thisWeekMinutes to 1000 and diffMinutes to 500, so
     * the card is handed larger numbers than the list it draws.
     */
    internal val previewHugeAboveAverage: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 1000,
                diffMinutes = 500,
                weeks = previewWeeksAboveAverage,
            ),
        )
    }

    /**
     * Raises thisWeekMinutes to five digits (10000) while keeping diffMinutes at 500, which
     * exercises how wide numbers are laid out.
     */
    internal val previewLargeAboveAverage: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 10000,
                diffMinutes = 500,
                weeks = previewWeeksAboveAverage,
            ),
        )
    }

    /**
     * Supplies eight inline weeks instead of a shared list. Only the last row is marked current,
     * its 90 minutes equal thisWeekMinutes, the largest value is 150 in the fourth row, and
     * diffMinutes is zero.
     */
    internal val previewWeekEntriesFirst: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 90,
                diffMinutes = 0,
                weeks = listOf(
                    WeekEntryUiModel(label = "23/3", minutes = 70, isCurrent = false),
                    WeekEntryUiModel(label = "30/3", minutes = 110, isCurrent = false),
                    WeekEntryUiModel(label = "6/4", minutes = 60, isCurrent = false),
                    WeekEntryUiModel(label = "13/4", minutes = 150, isCurrent = false),
                    WeekEntryUiModel(label = "20/4", minutes = 75, isCurrent = false),
                    WeekEntryUiModel(label = "27/4", minutes = 120, isCurrent = false),
                    WeekEntryUiModel(label = "4/5", minutes = 65, isCurrent = false),
                    WeekEntryUiModel(label = "11/5", minutes = 90, isCurrent = true),
                ),
            ),
        )
    }

    /**
     * Repeats the eight inline weeks of previewWeekEntriesFirst. Any edit to those rows has to be
     * made in both lambdas to keep them matching.
     */
    internal val previewWeekEntriesSecond: @Composable () -> Unit = {
        MinutesProgressCard(
            MinutesProgressUiModel(
                thisWeekMinutes = 90,
                diffMinutes = 0,
                weeks = listOf(
                    WeekEntryUiModel(label = "23/3", minutes = 70, isCurrent = false),
                    WeekEntryUiModel(label = "30/3", minutes = 110, isCurrent = false),
                    WeekEntryUiModel(label = "6/4", minutes = 60, isCurrent = false),
                    WeekEntryUiModel(label = "13/4", minutes = 150, isCurrent = false),
                    WeekEntryUiModel(label = "20/4", minutes = 75, isCurrent = false),
                    WeekEntryUiModel(label = "27/4", minutes = 120, isCurrent = false),
                    WeekEntryUiModel(label = "4/5", minutes = 65, isCurrent = false),
                    WeekEntryUiModel(label = "11/5", minutes = 90, isCurrent = true),
                ),
            ),
        )
    }
}
