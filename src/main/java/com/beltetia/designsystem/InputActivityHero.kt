/*
 * Shows a hero block with a bolt badge, an animated minute counter and a caption, stacked and
 * centred. InputActivityHero runs a timed sequence: the counter first shows the total minus the
 * newly added minutes, then a "+N" label expands beside the badge, and when it collapses the
 * counter rolls to the full total. AnimatedCounter turns each value change into per-digit vertical
 * slides, staggered from the rightmost digit leftward. It also animates its own reported width
 * toward the measured width of the new number, so a change in digit count resizes the counter
 * smoothly. The previews show the sequence under both themes and a large font scale, and let the
 * inputs be changed by hand.
 */
package com.beltetia.designsystem

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltetia.designsystem.theme.BeltetiaDebugTheme
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Extra start delay per digit position counted from the right. The ones digit starts at once, tens
 * after 80 ms, hundreds after 160 ms.
 */
private const val digitStaggerDelayMs = 80
private const val initialDelayMs = 300L
/**
 * Fade and hold are summed into one wait, so the "+N" label stays requested for 800 ms before it
 * is hidden.
 */
private const val minutesAddedFadeDurationMs = 300L
private const val minutesAddedHoldDurationMs = 500L

private val statusCounterSpacing = 12.dp
/**
 * Given in sp so the counter frame grows with the user's font scale, as the large-font preview
 * exercises.
 */
private val counterFrameHeight = 96.sp
private val statusIndicatorCircleSize = 40.dp
private val statusIndicatorIconSize = 24.dp
/**
 * A damping ratio below 1 lets the "+N" label overshoot slightly as it expands. Its exit uses a
 * no-bounce spring instead.
 */
private val minutesAddedLabelExpandDampingRatio = 0.75f
private const val minutesAddedLabelExpandStiffness = 400f
private val minutesAddedLabelFadeDampingRatio = 0.75f
private val minutesAddedLabelSpacing = 12.dp
private val minutesAddedLabelFontSize = 24.sp
/**
 * Shared by every digit's slide-in spring. A ratio of 0.5 gives a visible bounce as each digit
 * settles.
 */
private const val digitSlideSpringDampingRatio = 0.5f
private const val digitSlideSpringStiffness = 400f
private const val digitSlideOutDurationMs = 450

@Composable
fun InputActivityHero(
    totalMinutes: Int,
    minutesAdded: Int? = null,
    label: String,
    modifier: Modifier = Modifier,
) {
    // Drives the "+N" label's visibility. Only the effect below changes it.
    var showLabel by remember { mutableStateOf(false) }
    // Starts at the pre-addition total, so the counter has something to roll up from. With 209
    // total and 11 added it shows 198 first.
    var displayedMinutes by remember { mutableIntStateOf(totalMinutes - (minutesAdded ?: 0)) }

    // Keyed on the total and the added amount, so the sequence restarts when either changes and is
    // cancelled if the composable leaves the screen.
    LaunchedEffect(totalMinutes, minutesAdded) {
        // With nothing added there is no label step, and the counter jumps straight to the total.
        if (minutesAdded == null) {
            displayedMinutes = totalMinutes
            return@LaunchedEffect
        }
        // Traced for 209 with 11 added: at 300 ms "+11" expands, at 1100 ms it collapses and the
        // counter target becomes 209.
        delay(initialDelayMs)
        showLabel = true
        delay(minutesAddedHoldDurationMs + minutesAddedFadeDurationMs)
        showLabel = false
        // Set together with hiding the label, so the counter's digit roll starts as the label
        // shrinks away.
        displayedMinutes = totalMinutes
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusIndicator(showLabel = showLabel, minutesAdded = minutesAdded)

        Spacer(modifier = Modifier.height(statusCounterSpacing))

        // The layout modifier measures the counter with no height limit but always reports the
        // fixed frame height, so the hero keeps a steady height whatever the text style or font
        // scale.
        AnimatedCounter(value = displayedMinutes,
            style = Tokens.typography.display.minutesHero,
            color = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE))
                    val frameHeight = counterFrameHeight.roundToPx()
                    layout(placeable.width, frameHeight) {
                        // Centres the text vertically in the frame. If the text is taller, the
                        // offset is negative, and the counter's clipToBounds trims the overflow
                        // above and below.
                        placeable.placeRelative(x = 0, y = (frameHeight - placeable.height) / 2)
                    }
                }
        )

        Text(text = label,
            style = Tokens.typography.label.base,
            color = Tokens.color.content.secondary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun StatusIndicator(
    showLabel: Boolean,
    minutesAdded: Int?,
) {
    // The badge circle is always shown. The "+N" label is only composed when an added amount
    // exists.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(statusIndicatorCircleSize)
                .background(Tokens.color.brand.accent, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.Bolt,
                contentDescription = null,
                modifier = Modifier.size(statusIndicatorIconSize),
                tint = MaterialTheme.colorScheme.background,
            )
        }

        // A null amount composes no label at all, rather than an invisible one.
        if (minutesAdded != null) {
            AnimatedVisibility(
                visible = showLabel,
                enter = expandHorizontally(
                    animationSpec = spring(
                        dampingRatio = minutesAddedLabelExpandDampingRatio,
                        stiffness = minutesAddedLabelExpandStiffness,
                    ),
                    expandFrom = Alignment.Start,
                ) + fadeIn(
                    animationSpec = spring(
                        dampingRatio = minutesAddedLabelFadeDampingRatio,
                        stiffness = minutesAddedLabelExpandStiffness,
                    ),
                    initialAlpha = 0f,
                ),
                exit = shrinkHorizontally(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMedium,
                    ),
                    shrinkTowards = Alignment.Start,
                ) + fadeOut(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMedium,
                    ),
                    targetAlpha = 0f,
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The spacer sits inside the animated block, so the gap expands and collapses
                    // with the label instead of staying behind.
                    Spacer(modifier = Modifier.width(minutesAddedLabelSpacing))
                    Text(
                        text = "+$minutesAdded",
                        color = Tokens.color.brand.accent,
                        fontSize = minutesAddedLabelFontSize,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/**
 * Renders an integer as a row of independently animated digits. Each recomposition compares the
 * value with the one from the last committed composition to choose the slide direction, and the
 * layout reports an animated width that trails the real text width.
 */
@Composable
private fun AnimatedCounter(
    value: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
) {
    // Updated only in the SideEffect after a composition commits, so during composition it still
    // holds the value shown before this change.
    var previousValue by remember { mutableIntStateOf(value) }
    // True for increases and for an unchanged value. It flips the vertical direction of every
    // slide below.
    val direction = value >= previousValue
    // False during the first composition only. Digits created then start visible, so the first
    // value appears without an entrance animation.
    var initialRenderComplete by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { initialRenderComplete = true }
    // Pads to the longer of old and new. For a drop from 100 to 99 the string is " 99", so the
    // hundreds slot gets a blank target instead of disappearing in that same composition.
    val maxLen = maxOf(value.toString().length, previousValue.toString().length)
    val valueStr = value.toString().padStart(maxLen, ' ')

    var lastDigitsWidth by remember { mutableIntStateOf(0) }
    var lastTextWidth by remember { mutableIntStateOf(0) }
    // Starts at 0, which the effect below treats as "no width yet".
    val animWidth = remember { Animatable(0f) }
    // Restarts whenever measurement writes a new natural width for the current value.
    LaunchedEffect(lastTextWidth) {
        // The first real width is applied instantly, so the counter does not grow from zero when
        // it first appears.
        if (animWidth.value == 0f) {
            animWidth.snapTo(lastTextWidth.toFloat())
        } else {
            // Later changes, such as 99 becoming 100, resize the layout over 300 ms while the
            // digits themselves are already laid out at full width.
            animWidth.animateTo(
                targetValue = lastTextWidth.toFloat(),
                animationSpec = tween(durationMillis = 300)
            )
        }
    }

    // Clipping is applied outside the caller's modifier, so it trims both the content pushed past
    // the animated width and digits sliding in from above or below.
    SubcomposeLayout(modifier = Modifier.clipToBounds().then(modifier)) { constraints ->
        val childConstraints = constraints.copy(minWidth = 0, maxWidth = Int.MAX_VALUE)

        // Measure the previous value's digits to track their natural width
        val digitProbeMeasurable = subcompose("lower") {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val digitsStr = previousValue.toString()
                digitsStr.forEach { digit ->
                    Text(
                        text = digit.toString(),
                        style = style,
                    )
                }
            }
        }
        val digitProbePlaceable = digitProbeMeasurable
            .first()
            .measure(childConstraints)

        // Measure the current value's digits to track their natural width
        val textProbeMeasurable = subcompose("upper") {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                value.toString().forEach { digit ->
                    Text(
                        text = digit.toString(),
                        style = style,
                    )
                }
            }
        }
        // The width of the current value's digits, measured without width limits, becomes the
        // target of the width animation.
        val textProbePlaceable = textProbeMeasurable.first().measure(childConstraints)

        // Update natural widths after measurement
        if (lastDigitsWidth != digitProbePlaceable.width) {
            lastDigitsWidth = digitProbePlaceable.width
        }
        // Writing this state during measurement relaunches the width effect above. Equal widths,
        // for example 12 to 13 in a font with equal digit widths, start no animation.
        if (lastTextWidth != textProbePlaceable.width) {
            lastTextWidth = textProbePlaceable.width
        }

        // Animated layout width, following the measured width of the current value
        val layoutWidth = animWidth.value.roundToInt()

        // The visible row is also measured without width limits, so it always keeps its full
        // natural width even when the animated width is smaller.
        val actualText = subcompose("content") {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                valueStr.forEachIndexed { idx, char ->
                    val positionFromLeft = idx
                    // Position counted from the right: for "209", '9' is 0 and '2' is 2, giving
                    // delays of 0 ms and 160 ms.
                    val rowIdx = (valueStr.length - 1 - positionFromLeft)
                    val delayMs = rowIdx * digitStaggerDelayMs

                    // Keyed by position from the right so digit state survives length changes
                    key(rowIdx) {
                        // Remembered per key, so a digit that already exists keeps its visibility
                        // when the number changes.
                        val digitVisible = remember { mutableStateOf(!initialRenderComplete) }

                        // Runs once per new key. A slot that appears when the number gains a
                        // digit, such as the thousands slot at 9999, shows after its stagger delay
                        // and slides in from the current direction.
                        LaunchedEffect(Unit) {
                            delay(delayMs.toLong())
                            digitVisible.value = true
                        }

                        // The exit is None because slots leave the composition by key removal, not
                        // by hiding.
                        AnimatedVisibility(
                            visible = digitVisible.value,
                            enter = if (direction) {
                                slideInVertically(
                                    animationSpec = spring(
                                        dampingRatio = digitSlideSpringDampingRatio,
                                        stiffness = digitSlideSpringStiffness,
                                    ),
                                    initialOffsetY = { height -> -height },
                                ) + fadeIn(initialAlpha = 0f)
                            } else {
                                slideInVertically(
                                    animationSpec = spring(
                                        dampingRatio = digitSlideSpringDampingRatio,
                                        stiffness = digitSlideSpringStiffness,
                                    ),
                                    initialOffsetY = { height -> height },
                                ) + fadeIn(initialAlpha = 0f)
                            },
                            exit = ExitTransition.None,
                        ) {
                            // When the character in a slot changes, an increase brings the new
                            // digit in from above and pushes the old one down and out. A decrease
                            // does the reverse. The slide-in spring has no delay, while the fades
                            // and the slide-out start after the slot's stagger delay.
                            AnimatedContent(targetState = char,
                                transitionSpec = {
                                    if (direction) {
                                        (slideInVertically(
                                            animationSpec = spring(
                                                dampingRatio = digitSlideSpringDampingRatio,
                                                stiffness = digitSlideSpringStiffness,
                                            ),
                                            initialOffsetY = { height -> -height },
                                        ) + fadeIn(animationSpec = tween(delayMillis = delayMs), initialAlpha = 0f)) togetherWith (slideOutVertically(
                                            animationSpec = tween(delayMillis = delayMs),
                                            targetOffsetY = { height -> height },
                                        ) + fadeOut(animationSpec = tween(delayMillis = delayMs), targetAlpha = 0f))
                                    } else {
                                        (slideInVertically(
                                            animationSpec = spring(
                                                dampingRatio = digitSlideSpringDampingRatio,
                                                stiffness = digitSlideSpringStiffness,
                                            ),
                                            initialOffsetY = { height -> height },
                                        ) + fadeIn(animationSpec = tween(delayMillis = delayMs), initialAlpha = 0f)) togetherWith (slideOutVertically(
                                            animationSpec = tween(delayMillis = delayMs),
                                            targetOffsetY = { height -> -height },
                                        ) + fadeOut(animationSpec = tween(delayMillis = delayMs), targetAlpha = 0f))
                                    }
                                },
                                label = "digit_$rowIdx",
                            ) { c ->
                                Text(text = if (c == ' ') "" else c.toString(), color = color, style = style)
                            }
                        }
                    }
                }
            }
        }.first().measure(childConstraints)

        // Reports the animated width, but the row is placed flush right. While the width is still
        // catching up, the leftmost part of a wider number sits outside the bounds and is clipped.
        layout(layoutWidth, actualText.height) {
            actualText.placeRelative(x = layoutWidth - actualText.width, y = 0)
        }
    }.also { SideEffect { previousValue = value } }
}

/**
 * Uses a 2.5 font scale to check that the fixed-height frame and the clipping cope with oversized
 * digits.
 */
@Preview(
    name = "Light + Large",
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL,
    fontScale = 2.5f,
)
@Composable
private fun InputActivityHeroPreviewLightLarge() {
    BeltetiaDebugTheme {
        InputActivityHero(
            totalMinutes = 209,
            minutesAdded = 11,
            label = "hours monthly goal",
        )
    }
}

@Preview(
    name = "Dark + Default",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
)
@Composable
private fun InputActivityHeroPreviewDark() {
    BeltetiaDebugTheme {
        InputActivityHero(
            totalMinutes = 209,
            minutesAdded = 11,
            label = "hours monthly goal",
        )
    }
}

/**
 * Its buttons change the total and the added amount on their own or together, to trigger rolls in
 * both directions.
 */
@Preview
@Composable
private fun InputActivityHeroInteractivePreview() {
    BeltetiaTheme {
        var total by remember { mutableIntStateOf(100) }
        var minutes by remember { mutableIntStateOf(10) }

        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InputActivityHero(
                totalMinutes = total,
                minutesAdded = minutes,
                label = "hours monthly goal",
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("-")
                // Keeps the added amount at 1 or more, so the label always has a positive number.
                Button(onClick = { if (minutes > 1) --minutes }) { Text("minute") }
                Button(onClick = {
                    --total
                    ++minutes
                }) { Text("minute and Reduce counter") }
                Button(onClick = { --total }) { Text("total") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("+")
                Button(onClick = { ++minutes }) { Text("minute") }
                Button(onClick = {
                    ++total
                    ++minutes
                }) { Text("minute and Increase counter") }
                Button(onClick = { ++total }) { Text("total") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { total = 100 }) { Text("100") }
                // Jumping between 100 and 9999 changes the digit count, which exercises the width
                // animation and the slot keys that appear and disappear.
                Button(onClick = { total = 9999 }) { Text("9 999") }
            }
        }
    }
}
