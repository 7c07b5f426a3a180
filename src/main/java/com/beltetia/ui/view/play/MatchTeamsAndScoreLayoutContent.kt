/*
 * Lays out a match card's team-and-score row inside a ConstraintLayout: home logo and name on the
 * left, a centre slot holding either the score or a status badge, away logo and name on the right,
 * and then an optional caller-supplied block. Each pass that is not skipped marks the content
 * tracker, resets the scope, creates fresh refs and constrains every child. A SideEffect then
 * snapshots the resulting constraint set. The first snapshot seeds both the start and end states,
 * and every later one is sent through the channel. The start, end, channel, tracker and
 * composition-source objects are shared with the code that creates this instance, which reads what
 * is written here.
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.beltetia.domain.models.match.NewMatch

import kotlinx.coroutines.channels.Channel

/**
 * Holds every input one composition pass needs and is called as a composable function taking a
 * Composer and change flags; the state holders and channel are written during invoke, not owned
 * here.
 */
class MatchTeamsAndScoreLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val hasScore: Boolean,
    private val isPostponedOrCancelled: Boolean,
    private val onHomeTeamClick: (() -> Unit)?,
    private val homeTeamName: String,
    private val status: NewMatch.Status?,
    private val homeTeamScore: Int?,
    private val awayTeamScore: Int?,
    private val scoreFontSize: Int,
    private val onAwayTeamClick: (() -> Unit)?,
    private val awayTeamName: String,
    private val content: (@Composable ConstraintLayoutScope.(MatchTeamsAndScoreScope) -> Unit)?,
    private val homeTeamLogoUrl: String?,
    private val homeTeamColor: String?,
    private val useLogoStrokeColor: Boolean,
    private val logoSize: Int,
    private val logoPadding: Int,
    private val awayTeamLogoUrl: String?,
    private val awayTeamColor: String?,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        `$changed`: Int,
    ) {
        // The body runs unless the low two bits of the change flags equal 0b10 and the composer
        // also allows skipping; for example, flags 6 (0b0110) with skipping allowed jump to the
        // else branch, while flags 1 run the body.
        if (
            `$changed` and 0b0011 != 0b0010 || !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    `$changed`,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            // Assigning the tracker on every pass that runs the body gives observers of
            // contentTracker a write each time this content composes.
            contentTracker.value = Unit
            // Only a pass that still finds Unknown sets Content; any other value already recorded
            // is left alone.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears what the previous pass recorded in the scope before refs are created again,
            // so constraints from an earlier layout do not carry over.
            scope.reset()
            composer.startReplaceGroup(1968241783)
            // The destructuring order fixes which ref is which; every constrainAs below depends on
            // these five names.
            val (
                homeLogo,
                homeName,
                score,
                awayLogo,
                awayName,
            ) = scope.createRefs()
            // Hands the two name refs to the optional content block so callers can anchor their
            // own children to the team names.
            val layoutScope =
                MatchTeamsAndScoreScope(homeName, awayName)
            Box(
                modifier =
                    scope
                        .constrainAs(
                            Modifier,
                            homeLogo,
                        ) {
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(
                                // Without a score or status badge the home logo reaches up to the away logo.
                                (if (!hasScore && !isPostponedOrCancelled) awayLogo else score).start,
                                margin = MatchCardDefaults.spacingMedium,
                            )
                        }.then(
                            if (onHomeTeamClick != null) {
                                // With a callback the logo box takes taps with no ripple or
                                // interaction tracking; without one it gets a plain Modifier and
                                // does not react to taps.
                                Modifier.clickable(
                                    interactionSource = null,
                                    indication = null,
                                    onClick = onHomeTeamClick,
                                )
                            } else {
                                Modifier
                            },
                        ),
            ) {
                TeamLogo(
                    homeTeamLogoUrl,
                    Modifier.align(Alignment.Center),
                    homeTeamColor,
                    useLogoStrokeColor,
                    logoSize,
                    logoPadding,
                )
            }
            // Two minimum and two maximum lines keep both name blocks the same height whether a
            // name wraps or not, so the row does not shift between matches.
            Text(
                text = homeTeamName.uppercase(),
                textAlign = TextAlign.Center,
                modifier =
                    scope
                        .constrainAs(
                            Modifier,
                            homeName,
                        ) {
                            // The name sits a large spacing below its logo and is stretched to
                            // exactly the logo's horizontal span.
                            top.linkTo(homeLogo.bottom, margin = MatchCardDefaults.spacingLarge)
                            start.linkTo(homeLogo.start)
                            end.linkTo(homeLogo.end)
                            width = Dimension.fillToConstraints
                        }.then(
                            if (onHomeTeamClick != null) {
                                Modifier.clickable(
                                    interactionSource = null,
                                    indication = null,
                                    onClick = onHomeTeamClick,
                                )
                            } else {
                                Modifier
                            },
                        ),
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Mirrors the test used for the home logo's end anchor, so both logos agree on whether
            // the centre slot exists; for example, hasScore false with a postponed match gives
            // true, and the away logo then starts after the score ref.
            val hasCenterContent = hasScore || isPostponedOrCancelled
            // Postponed or cancelled matches show their status badge in the score slot.
            if (isPostponedOrCancelled && status != null) {
                // The badge box matches the home logo's height and fills all horizontal space
                // between the two logos, centring the badge inside it.
                composer.startReplaceGroup(1969848264)
                Box(
                    contentAlignment = Alignment.Center,
                    modifier =
                        scope
                            .constrainAs(
                                Modifier,
                                score,
                            ) {
                                top.linkTo(homeLogo.top)
                                bottom.linkTo(homeLogo.bottom)
                                start.linkTo(homeLogo.end)
                                end.linkTo(awayLogo.start)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                ) { MatchStatusBadge(status) }
                composer.endReplaceGroup()
            } else {
                if (hasScore) {
                    composer.startReplaceGroup(1970212142)
                    // A missing score shows as "-"; for example, home 2 and away null render as
                    // "2" and "-".
                    MatchScoreDisplay(
                        homeTeamScore?.toString() ?: "-",
                        awayTeamScore?.toString() ?: "-",
                        scoreFontSize,
                        scope
                            .constrainAs(
                                Modifier,
                                score,
                            ) {
                                top.linkTo(homeLogo.top)
                                bottom.linkTo(homeLogo.bottom)
                                start.linkTo(homeLogo.end)
                                end.linkTo(awayLogo.start)
                                // Wrap-content width keeps the score slot only as wide as its
                                // text, leaving the fill-to-constraints logos to share the rest of
                                // the row.
                                width = Dimension.wrapContent
                                height = Dimension.fillToConstraints
                            },
                    )
                } else {
                    // An empty group in the no-score case keeps the group structure balanced; the
                    // endReplaceGroup below closes whichever group was opened.
                    composer.startReplaceGroup(1956833441)
                }
                composer.endReplaceGroup()
            }
            Box(
                modifier =
                    scope
                        .constrainAs(
                            Modifier,
                            awayLogo,
                        ) {
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            // Without centre content the away logo starts right after the home
                            // logo; with it, it starts after the score slot, always with medium
                            // spacing.
                            start.linkTo(
                                (if (hasCenterContent) score else homeLogo).end,
                                margin = MatchCardDefaults.spacingMedium,
                            )
                        }.then(
                            if (onAwayTeamClick != null) {
                                Modifier.clickable(
                                    interactionSource = null,
                                    indication = null,
                                    onClick = onAwayTeamClick,
                                )
                            } else {
                                Modifier
                            },
                        ),
            ) {
                TeamLogo(
                    awayTeamLogoUrl,
                    Modifier.align(Alignment.Center),
                    awayTeamColor,
                    useLogoStrokeColor,
                    logoSize,
                    logoPadding,
                )
            }
            Text(
                text = awayTeamName.uppercase(),
                textAlign = TextAlign.Center,
                modifier =
                    scope
                        .constrainAs(
                            Modifier,
                            awayName,
                        ) {
                            top.linkTo(awayLogo.bottom, margin = MatchCardDefaults.spacingLarge)
                            start.linkTo(awayLogo.start)
                            end.linkTo(awayLogo.end)
                            width = Dimension.fillToConstraints
                        }.then(
                            if (onAwayTeamClick != null) {
                                Modifier.clickable(
                                    interactionSource = null,
                                    indication = null,
                                    onClick = onAwayTeamClick,
                                )
                            } else {
                                Modifier
                            },
                        ),
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A missing content block still opens an empty group so the group count matches the
            // branch that calls content.
            if (content == null) {
                composer.startReplaceGroup(1971985837)
            } else {
                composer.startReplaceGroup(1864727764)
                // The block runs with the constraint scope as receiver, so it can create and link
                // its own refs alongside the five above.
                content(scope, layoutScope)
            }
            composer.endReplaceGroup()
            // Closes the outer group opened right after the scope reset.
            composer.endReplaceGroup()
            // Runs after the composition is applied; it wraps a clone of the scope's container
            // object so the set handed out is a separate object from the scope the next pass
            // resets.
            SideEffect {
                val set =
                    RawConstraintSet(
                        scope
                            .containerObject
                            .clone(),
                    )
                // Until both states hold a set, the snapshot seeds them; every later snapshot goes
                // to the channel, and trySend does not suspend, so it can be called from this
                // non-suspending effect.
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    start.value = set
                    // After the first pass, start and end refer to the same set object.
                    end.value = start.value
                }
            }
            // Closes the trace section opened at the top only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the previously emitted content in place when the inputs are unchanged.
            composer.skipToGroupEnd()
        }
    }
}
