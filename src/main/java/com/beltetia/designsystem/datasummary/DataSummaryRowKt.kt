/*
 * Lays out children in equal-width side-by-side cells, or stacks them vertically with a fixed gap
 * when the widest child's minimum width would not fit in every cell. Each child is centred
 * horizontally in both modes, and one remembered measure policy picks the mode on each pass.
 */
package com.beltetia.designsystem.datasummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import kotlin.Unit

@Composable
fun DataSummaryRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val policy = remember {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                if (measurables.isEmpty()) {
                    return layout(0, 0) { }
                }

                // Widest minimum intrinsic width, asked at the max height; e.g. 40, 60 and 50 give
                // 60, so three cells fit only if 180 ≤ maxWidth.
                val minCellWidth = measurables.maxOf { it.minIntrinsicWidth(constraints.maxHeight) }

                // Side by side in equal cells when all fit, otherwise stacked vertically
                return if (measurables.size * minCellWidth <= constraints.maxWidth) {
                    // Integer division drops the remainder, e.g. 301 / 3 = 100.
                    val cellWidth = constraints.maxWidth / measurables.size
                    // minWidth 0 lets a narrow child keep its own width so it can be centred in
                    // its cell.
                    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, maxWidth = cellWidth)) }

                    val maxHeight = placeables.maxOf { it.height }
                    layout(constraints.maxWidth, maxHeight) {
                        // x is the cell start plus half the spare width, e.g. a 60 px child at
                        // index 1 in 100 px cells lands at 20 + 100 = 120.
                        placeables.forEachIndexed { index, placeable ->
                            placeable.placeRelative(
                                (cellWidth - placeable.width) / 2 + index * cellWidth,
                                0
                            )
                        }
                    }
                } else {
                    val space = gap.toDp().roundToPx()
                    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
                    // Sum of heights plus one gap per adjacent pair; the empty case returned
                    // earlier, so size - 1 is never negative.
                    val maxHeight = placeables.sumOf { it.height } + (placeables.size - 1) * space

                    layout(constraints.maxWidth, maxHeight) {
                        var verticalPosition = 0
                        placeables.forEach { placeable ->
                            placeable.placeRelative(
                                (constraints.maxWidth - placeable.width) / 2,
                                verticalPosition
                            )
                            // The gap is added after each child, but nothing is placed after the
                            // last one.
                            verticalPosition += placeable.height + space
                        }
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = policy,
    )
}

/**
 * Same 16 sp as the column spacing in DataSummary.
 */
private val gap = 16.sp
