/*
 * Renders football match cards in three sizes with Jetpack Compose. MatchCard picks a layout from
 * the model's size. The large and medium layouts stack the kickoff date, a ConstraintLayout row
 * from MatchTeamsAndScore (logos, names, and a score or status badge between them) and a check-in
 * section for past matches. The small layout lists each team on its own row, with the scores, or
 * with a status badge or date at the side. Overloads that take a MatchUiModel unpack it into the
 * parameter-based composables, so every size shares the private TeamLogo, MatchDate and
 * MatchScoreText helpers, while private factories build sample models for the previews.
 */
package com.beltetia.ui.view.play

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltetia.designsystem.model.TeamPlayerUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.domain.models.match.NewMatch.Status
import com.beltetia.ui.R
import com.beltetia.lib.extension.asColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Extension to convert TeamPlayerUiModel to CheckInPlayer.
 */
fun TeamPlayerUiModel.toCheckInPlayer() = CheckInPlayer(
	firstName = firstName,
	profilePictureUrl = profilePictureUrl,
)

/**
 * Extension to convert SimpleUserUiModel to CheckInPlayer.
 */
fun SimpleUserUiModel.toCheckInPlayer() = CheckInPlayer(
	firstName = firstName,
	profilePictureUrl = profilePictureUrl,
)

/**
 * Convenience overload for a small match card.
 */
@Composable
fun MatchCardSmall(model: MatchUiModel, modifier: Modifier = Modifier) {
	// Forwards the model's fields unchanged and passes the caller's modifier through untouched,
	// unlike the MatchTeamsAndScore overload, which adds padding.
	MatchCardSmall(
		hasScore = model.hasScore,
		homeTeamLogoUrl = model.homeTeamLogoUrl,
		homeTeamName = model.homeTeamName,
		homeTeamScore = model.homeTeamScore,
		awayTeamLogoUrl = model.awayTeamLogoUrl,
		awayTeamName = model.awayTeamName,
		awayTeamScore = model.awayTeamScore,
		kickoffAt = model.kickoffAt,
		modifier = modifier,
		hideTime = model.hideTime,
		status = model.status,
	)
}

/**
 * Convenience overload for displaying teams and scores.
 */
@Composable
fun MatchTeamsAndScore(
	model: MatchUiModel,
	logoSize: Int,
	logoPadding: Int,
	scoreFontSize: Int,
	useLogoStrokeColor: Boolean,
	modifier: Modifier = Modifier,
	onHomeTeamClick: (() -> Unit)? = null,
	onAwayTeamClick: (() -> Unit)? = null,
	content: (@Composable ConstraintLayoutScope.(MatchTeamsAndScoreScope) -> Unit)? = null,
) {
	// Appends spacingLarge top and horizontal padding after the caller's modifier, so that padding
	// sits inside whatever the caller set. The status is passed on so postponed or cancelled
	// matches get the badge in the middle slot.
	MatchTeamsAndScore(
		hasScore = model.hasScore,
		homeTeamName = model.homeTeamName,
		homeTeamLogoUrl = model.homeTeamLogoUrl,
		homeTeamColor = model.homeTeamColor,
		homeTeamScore = model.homeTeamScore,
		awayTeamName = model.awayTeamName,
		awayTeamLogoUrl = model.awayTeamLogoUrl,
		awayTeamColor = model.awayTeamColor,
		awayTeamScore = model.awayTeamScore,
		logoSize = logoSize,
		logoPadding = logoPadding,
		scoreFontSize = scoreFontSize,
		useLogoStrokeColor = useLogoStrokeColor,
		modifier = modifier
			.padding(top = MatchCardDefaults.spacingLarge)
			.padding(horizontal = MatchCardDefaults.spacingLarge),
		status = model.status,
		onHomeTeamClick = onHomeTeamClick,
		onAwayTeamClick = onAwayTeamClick,
		content = content,
	)
}

/**
 * Private composable for the CTA button.
 */
@Composable
private fun CheckInCta(onClick: () -> Unit, modifier: Modifier = Modifier) {
	// wrapContentWidth lets the button size itself to its label instead of stretching across the
	// centred column.
	Button(
		onClick = onClick,
		modifier = modifier.wrapContentWidth(),
	) {
		Text(
			text = "",
			style = MaterialTheme.typography.labelSmall,
			fontWeight = FontWeight.SemiBold,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
		)
	}
}

/**
 * Shows a summary of who has checked in and provides a CTA to check in.
 */
@Composable
fun CheckInExtension(
	list: List<CheckInPlayer>,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// The avatar row, caption and button are centred horizontally, and the top and horizontal
	// spacingLarge padding apply after the caller's modifier.
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(top = MatchCardDefaults.spacingLarge)
			.padding(horizontal = MatchCardDefaults.spacingLarge),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The avatar row is only emitted when someone has checked in, so an empty list leaves no
		// blank gap above the text.
		if (list.isNotEmpty()) {
			Row(
				modifier = Modifier.padding(bottom = MatchCardDefaults.spacingMedium),
				horizontalArrangement = Arrangement.spacedBy(MatchCardDefaults.SpacingOverlapping),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// At most three avatars are drawn, matching the three names the caption can hold,
				// so a fourth teammate and beyond get neither an avatar nor a name. Each avatar is
				// a 32 dp circle with no inner padding.
				list.take(3).forEach { player ->
					TeamLogo(
						url = player.profilePictureUrl,
						logoSize = 32,
						logoPadding = 0,
					)
				}
			}
		}

		// The when picks the caption string, and for an empty list it also emits a bold prompt
		// above the caption; that branch's last expression supplies the caption. Placeholders are
		// filled with plain String.replace, so a template lacking a placeholder keeps its text as
		// is. Example: two players with first names A and B put A in {player_one} and B in
		// {player_two}.
		val translatedString = when (list.size) {
			0 -> {
				Text(
					text = stringResource(R.string.match_check_in_prompt),
					modifier = Modifier.fillMaxWidth(),
					fontWeight = FontWeight.SemiBold,
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.bodyLarge,
				)
				stringResource(R.string.match_check_in_first)
			}
			1 -> stringResource(R.string.match_check_in_one_player)
				.replace("{player_one}", list[0].firstName)
			2 -> stringResource(R.string.match_check_in_two_players)
				.replace("{player_one}", list[0].firstName)
				.replace("{player_two}", list[1].firstName)
			else -> stringResource(R.string.match_check_in_three_players)
				.replace("{player_one}", list[0].firstName)
				.replace("{player_two}", list[1].firstName)
				.replace("{player_three}", list[2].firstName)
		}

		// The caption is drawn in every case, below the avatars and above the button.
		Text(
			text = translatedString,
			modifier = Modifier.fillMaxWidth(),
			color = MaterialTheme.colorScheme.onSurfaceVariant,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.bodySmall,
		)
		// The CTA comes last, under the caption, and calls the onClick given to this composable.
		CheckInCta(onClick = onClick)
	}
}

/**
 * @param model The view model for the match card.
 * @param onClick The callback for when the card is clicked.
 * @param onCheckInClick The callback for when the "Check-in" call to action is clicked.
 */
@Composable
fun MatchCard(
	model: MatchUiModel,
	modifier: Modifier = Modifier,
	onClick: () -> Unit = {},
	onCheckInClick: () -> Unit = {},
) {
	// The whole card is clickable, so taps on areas without their own handler reach onClick.
	Card(
		modifier = modifier
			.fillMaxWidth()
			.clickable(onClick = onClick),
	) {
		// Only the large layout receives onCheckInClick, so medium and small cards never show a
		// check-in button. The small layout gets spacingLarge padding here because MatchCardSmall
		// adds none of its own.
		when (model.size) {
			MatchUiModel.Size.LARGE -> MatchCardLarge(model = model, onCheckInClick = onCheckInClick)
			MatchUiModel.Size.MEDIUM -> MatchCardMedium(model = model)
			MatchUiModel.Size.SMALL -> MatchCardSmall(
				model = model,
				modifier = Modifier.padding(MatchCardDefaults.spacingLarge),
			)
		}
	}
}

/**
 * Divider used between match card sections.
 */
@Composable
private fun MatchCardDivider() {
	// Top padding separates the divider from the content above it, and the height is fixed to
	// dividerHeight.
	HorizontalDivider(
		modifier = Modifier
			.padding(top = MatchCardDefaults.spacingLarge)
			.height(MatchCardDefaults.DividerHeight),
	)
}

/**
 * Largest layout, stacking an optional kickoff date, 64 dp stroked logos with a 48 sp score, an
 * optional league name, and then either the check-in section or bottom spacing. Team click
 * callbacks go to both the logo and the name of each side; when a callback is null, that side is
 * not clickable.
 */
@Composable
fun MatchCardLarge(
	model: MatchUiModel,
	modifier: Modifier = Modifier,
	onHomeTeamClick: (() -> Unit)? = null,
	onAwayTeamClick: (() -> Unit)? = null,
	onCheckInClick: (() -> Unit)? = null,
) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(top = MatchCardDefaults.spacingLarge),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// The date row only appears when kickoffAt is non-null, and hideTime switches MatchDate to
		// its date-only pattern.
		model.kickoffAt?.let { kickoff ->
			MatchDate(
				date = kickoff,
				modifier = Modifier.padding(horizontal = MatchCardDefaults.spacingLarge),
				hideTime = model.hideTime,
			)
		}
		// With these sizes a 64 dp logo with 12 dp padding leaves a 40 dp image area inside the
		// circle, and each 48 sp score slot is 60 dp wide at font scale 1.
		MatchTeamsAndScore(
			model = model,
			logoSize = 64,
			logoPadding = 12,
			scoreFontSize = 48,
			useLogoStrokeColor = true,
			onHomeTeamClick = onHomeTeamClick,
			onAwayTeamClick = onAwayTeamClick,
		)
		// A null league name skips both the Text and its padding.
		model.leagueName?.let { league ->
			Text(
				text = league,
				modifier = Modifier
					.padding(top = MatchCardDefaults.spacingLarge)
					.padding(horizontal = MatchCardDefaults.spacingLarge),
				style = MaterialTheme.typography.labelMedium,
				color = Tokens.color.content.secondary,
				textAlign = TextAlign.Center,
			)
		}
		// hasDoneMi == false excludes null as well as true, so an unknown state hides the section.
		// MatchCard defaults onCheckInClick to an empty lambda, so when the card is built through
		// MatchCard the null check always passes; it only matters for direct callers.
		if (model.isPastMatch && model.hasDoneMi == false && onCheckInClick != null && !model.isPostponedOrCancelled()) {
			MatchCardDivider()
			CheckInExtension(
				list = model.teammatesWhoDidMi.map { it.toCheckInPlayer() },
				onClick = onCheckInClick,
				modifier = Modifier.padding(bottom = MatchCardDefaults.spacingMedium),
			)
		} else {
			// The Spacer supplies the bottom spacing the card needs when the check-in section is
			// absent.
			Spacer(modifier = Modifier.height(MatchCardDefaults.spacingLarge))
		}
	}
}

/**
 * Medium layout: a full-width date, 48 dp logos with 6 dp padding and no stroke, a 40 sp score,
 * and a read-only count of teammates who checked in. Vertical padding is applied here, so no
 * trailing Spacer is needed.
 */
@Composable
fun MatchCardMedium(model: MatchUiModel, modifier: Modifier = Modifier) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = MatchCardDefaults.spacingLarge),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Unlike the large layout, the date fills the width with no side padding, and its centred
		// alignment keeps it in the middle.
		model.kickoffAt?.let { kickoff ->
			MatchDate(
				date = kickoff,
				modifier = Modifier.fillMaxWidth(),
				hideTime = model.hideTime,
			)
		}
		MatchTeamsAndScore(
			model = model,
			logoSize = 48,
			logoPadding = 6,
			scoreFontSize = 40,
			useLogoStrokeColor = false,
		)
		// Same gating as the large layout minus the callback check, since this layout has no
		// button.
		if (model.isPastMatch && model.hasDoneMi == false && !model.isPostponedOrCancelled()) {
			TeammatesCheckedInExtension(checkedInCount = model.teammatesWhoDidMi.size)
		}
	}
}

/**
 * Two stacked team rows. When scores are shown, each row ends with its score. Otherwise the rows
 * share a Row with a trailing status badge or kickoff date. A postponed or cancelled status hides
 * the scores even when hasScore is true.
 */
@Composable
fun MatchCardSmall(
	hasScore: Boolean,
	homeTeamLogoUrl: String?,
	homeTeamName: String,
	homeTeamScore: Int?,
	awayTeamLogoUrl: String?,
	awayTeamName: String,
	awayTeamScore: Int?,
	kickoffAt: Date?,
	modifier: Modifier = Modifier,
	hideTime: Boolean = false,
	status: Status? = null,
) {
	// Only POSTPONED and CANCELED count; any other status, or null, keeps the status hidden.
	val isStatusShown = status == Status.POSTPONED || status == Status.CANCELED
	// Worked cases: hasScore true with status POSTPONED gives showScores false, so both scores
	// become null and the badge is drawn. hasScore true with status null keeps both scores and
	// uses the column layout.
	val showScores = hasScore && !isStatusShown
	val actualHomeScore = if (showScores) homeTeamScore else null
	val actualAwayScore = if (showScores) awayTeamScore else null

	// Both layouts call this lambda, so the rows look identical either way. It has a ColumnScope
	// receiver because it is only ever invoked inside a Column.
	val teamRows: @Composable ColumnScope.() -> Unit = {
		TeamRowSmall(homeTeamLogoUrl, homeTeamName, actualHomeScore)
		TeamRowSmall(awayTeamLogoUrl, awayTeamName, actualAwayScore)
	}

	// The score layout shows the rows alone, with no date or badge, spaced spacingLarge apart.
	if (showScores) {
		Column(
			modifier = modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(MatchCardDefaults.spacingLarge),
			horizontalAlignment = Alignment.Start,
		) {
			teamRows()
		}
	} else {
		Row(
			modifier = modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.spacedBy(MatchCardDefaults.spacingLarge),
			verticalAlignment = Alignment.CenterVertically,
		) {
			// weight(1f) gives the rows all the width left over after the badge or date.
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.spacedBy(MatchCardDefaults.spacingLarge),
				horizontalAlignment = Alignment.Start,
			) {
				teamRows()
			}
			// The badge takes priority over the date. If no status is shown and kickoffAt is null,
			// nothing sits beside the rows.
			if (isStatusShown && status != null) {
				MatchStatusBadge(status = status)
			} else if (kickoffAt != null) {
				// Compact two-line format: in an English locale, a match on 5 March at 15:30 reads
				// "5 Mar" over "15:30", right-aligned, and with hideTime only "5 Mar" appears.
				// lineHeightCompactDate replaces the default line height, which would equal the
				// font size.
				MatchDate(
					date = kickoffAt,
					timeFormat = "d MMM\nHH:mm",
					dateFormat = "d MMM",
					hideTime = hideTime,
					textAlign = TextAlign.Right,
					lineHeight = MatchCardDefaults.lineHeightCompactDate,
				)
			}
		}
	}
}

/**
 * Formats the date with SimpleDateFormat in the device's default locale and time zone, using
 * dateFormat when hideTime is set and timeFormat otherwise. The default patterns give weekday,
 * day, month and year, with the time after a bullet.
 */
@Composable
private fun MatchDate(
	date: Date,
	modifier: Modifier = Modifier,
	timeFormat: String = "EEE, d MMM yyyy • HH:mm",
	dateFormat: String = "EEE, d MMM yyyy",
	hideTime: Boolean = false,
	fontSize: Int = 12,
	color: Color = Tokens.color.content.secondary,
	textAlign: TextAlign = TextAlign.Center,
	lineHeight: TextUnit? = null,
) {
	val pattern = if (hideTime) dateFormat else timeFormat
	// The formatter is created locally on each call, so no SimpleDateFormat instance is shared
	// between callers.
	val formattedDate = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
	// The line height falls back to the font size, so 12 sp text gets a 12 sp line height and
	// multi-line dates stay tight.
	Text(
		text = formattedDate,
		modifier = modifier,
		fontSize = fontSize.sp,
		color = color,
		textAlign = textAlign,
		lineHeight = lineHeight ?: fontSize.sp,
	)
}

/**
 * Shows the home score, a secondary-coloured colon and the away score in one Row. The home text is
 * end-aligned and the away text start-aligned inside fixed-width slots, so the digits hug the
 * colon and the colon stays centred for one- or two-digit scores.
 */
@Composable
private fun MatchScoreDisplay(
	home: String,
	away: String,
	fontSize: Int,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(MatchCardDefaults.spacingMedium),
		verticalAlignment = Alignment.CenterVertically,
	) {
		MatchScoreText(home, fontSize, TextAlign.End)
		Text(
			text = ":",
			color = Tokens.color.content.secondary,
			fontSize = fontSize.sp,
			fontWeight = FontWeight.SemiBold,
			textAlign = TextAlign.Center,
		)
		MatchScoreText(away, fontSize, TextAlign.Start)
	}
}

/**
 * Monospace text at weight 650 whose width is fixed to 1.25 em by widthInEm, so every score takes
 * the same horizontal space whatever its digits.
 */
@Composable
private fun MatchScoreText(
	text: String,
	fontSize: Int,
	textAlign: TextAlign,
	modifier: Modifier = Modifier,
) {
	Text(
		text = text,
		modifier = modifier.widthInEm(1.25f, fontSize.sp),
		fontSize = fontSize.sp,
		fontWeight = FontWeight(650),
		fontFamily = FontFamily.Monospace,
		letterSpacing = MatchCardDefaults.scoreLetterSpacing,
		textAlign = textAlign,
	)
}


/**
 * Draws an uppercased label on a small rounded chip for POSTPONED or CANCELED. Any other status
 * returns before anything is drawn, so callers may pass any Status.
 */
@Composable
fun MatchStatusBadge(status: Status, modifier: Modifier = Modifier) {
	val label = when (status) {
		Status.POSTPONED -> stringResource(R.string.match_status_postponed)
		Status.CANCELED -> stringResource(R.string.match_status_cancelled)
		else -> return
	}
	// The background is applied before the padding, so the chip colour also covers the 3 dp by 2
	// dp inner padding around the text.
	Text(
		text = label.uppercase(),
		modifier = modifier
			.background(
				color = MaterialTheme.colorScheme.surfaceContainerHigh,
				shape = RoundedCornerShape(4.dp),
			)
			.padding(horizontal = 3.dp, vertical = 2.dp),
		color = MaterialTheme.colorScheme.onSurfaceVariant,
		style = MaterialTheme.typography.labelSmall,
		fontWeight = FontWeight.SemiBold,
	)
}

/**
 * Lays out the home logo, a middle slot and the away logo as a horizontal chain in a
 * ConstraintLayout, with each team name centred under its logo. The middle slot holds the status
 * badge for postponed or cancelled matches, otherwise the score when hasScore is set. Otherwise
 * the slot is empty and the two logos link directly to each other. The optional content lambda
 * runs last in the same scope with the name references, so extra items can be constrained below
 * them.
 */
@Composable
fun MatchTeamsAndScore(
	hasScore: Boolean,
	homeTeamName: String,
	homeTeamLogoUrl: String?,
	homeTeamColor: String?,
	homeTeamScore: Int?,
	awayTeamName: String,
	awayTeamLogoUrl: String?,
	awayTeamColor: String?,
	awayTeamScore: Int?,
	logoSize: Int,
	logoPadding: Int,
	scoreFontSize: Int,
	useLogoStrokeColor: Boolean,
	modifier: Modifier = Modifier,
	status: Status? = null,
	onHomeTeamClick: (() -> Unit)? = null,
	onAwayTeamClick: (() -> Unit)? = null,
	content: (@Composable ConstraintLayoutScope.(MatchTeamsAndScoreScope) -> Unit)? = null,
) {
	// Computed before the layout because both the chain links and the choice of middle content
	// depend on it.
	val isPostponedOrCancelled = status == Status.POSTPONED || status == Status.CANCELED
	ConstraintLayout(modifier = modifier.fillMaxWidth()) {
		// The score reference is shared by the score display and the status badge; at most one of
		// them is ever constrained to it.
		val (homeLogo, homeName, score, awayLogo, awayName) = createRefs()
		// The scope carries the two name references to the content lambda.
		val teamsScope = MatchTeamsAndScoreScope(homeName, awayName)

		Box(
			modifier = Modifier
				.constrainAs(homeLogo) {
					top.linkTo(parent.top)
					start.linkTo(parent.start)
					// Same condition as hasMiddleContent below; the home and away links must agree
					// on whether the middle slot exists.
					if (hasScore || isPostponedOrCancelled) {
						end.linkTo(score.start)
					} else {
						end.linkTo(awayLogo.start)
					}
				}
				.then(
					if (onHomeTeamClick != null) {
						// interactionSource and indication are null, so tapping the logo or the
						// name runs the callback without a ripple.
						Modifier.clickable(interactionSource = null, indication = null, onClick = onHomeTeamClick)
					} else {
						Modifier
					},
				),
		) {
			TeamLogo(
				url = homeTeamLogoUrl,
				modifier = Modifier.align(Alignment.Center),
				color = homeTeamColor,
				useLogoStrokeColor = useLogoStrokeColor,
				logoSize = logoSize,
				logoPadding = logoPadding,
			)
		}
		// minLines and maxLines of 2 make every name take exactly two lines, so both names keep an
		// equal height whether short or long.
		Text(
			text = homeTeamName.uppercase(),
			modifier = Modifier
				.constrainAs(homeName) {
					// The name is centred under its logo by linking both its start and its end to
					// the logo's edges.
					top.linkTo(homeLogo.bottom)
					start.linkTo(homeLogo.start)
					end.linkTo(homeLogo.end)
				}
				.then(
					if (onHomeTeamClick != null) {
						Modifier.clickable(interactionSource = null, indication = null, onClick = onHomeTeamClick)
					} else {
						Modifier
					},
				),
			style = MaterialTheme.typography.bodyMedium,
			textAlign = TextAlign.Center,
			maxLines = 2,
			minLines = 2,
		)
		// The middle slot holds either the status badge or the score.
		val hasMiddleContent = hasScore || isPostponedOrCancelled
		// Status takes priority, so a postponed match with hasScore true shows the badge rather
		// than the score. The status != null check lets status smart-cast to non-null for
		// MatchStatusBadge.
		if (isPostponedOrCancelled && status != null) {
			Box(
				modifier = Modifier.constrainAs(score) {
					// The top and bottom links centre the slot vertically on the home logo, and
					// the start and end links place it between the two logos.
					top.linkTo(homeLogo.top)
					bottom.linkTo(homeLogo.bottom)
					start.linkTo(homeLogo.end)
					end.linkTo(awayLogo.start)
				},
				contentAlignment = Alignment.Center,
			) {
				MatchStatusBadge(status = status)
			}
		} else if (hasScore) {
			// A null score with hasScore true is shown as "-", so home 2 with away null reads "2 :
			// -".
			MatchScoreDisplay(
				home = homeTeamScore?.toString() ?: "-",
				away = awayTeamScore?.toString() ?: "-",
				fontSize = scoreFontSize,
				modifier = Modifier.constrainAs(score) {
					top.linkTo(homeLogo.top)
					bottom.linkTo(homeLogo.bottom)
					start.linkTo(homeLogo.end)
					end.linkTo(awayLogo.start)
				},
			)
		}
		Box(
			modifier = Modifier
				.constrainAs(awayLogo) {
					top.linkTo(parent.top)
					end.linkTo(parent.end)
					// Mirrors the home logo's end link, which closes the chain from both sides.
					if (hasMiddleContent) {
						start.linkTo(score.end)
					} else {
						start.linkTo(homeLogo.end)
					}
				}
				.then(
					if (onAwayTeamClick != null) {
						Modifier.clickable(interactionSource = null, indication = null, onClick = onAwayTeamClick)
					} else {
						Modifier
					},
				),
		) {
			TeamLogo(
				url = awayTeamLogoUrl,
				modifier = Modifier.align(Alignment.Center),
				color = awayTeamColor,
				useLogoStrokeColor = useLogoStrokeColor,
				logoSize = logoSize,
				logoPadding = logoPadding,
			)
		}
		Text(
			text = awayTeamName.uppercase(),
			modifier = Modifier
				.constrainAs(awayName) {
					top.linkTo(awayLogo.bottom)
					start.linkTo(awayLogo.start)
					end.linkTo(awayLogo.end)
				}
				.then(
					if (onAwayTeamClick != null) {
						Modifier.clickable(interactionSource = null, indication = null, onClick = onAwayTeamClick)
					} else {
						Modifier
					},
				),
			style = MaterialTheme.typography.bodyMedium,
			textAlign = TextAlign.Center,
			maxLines = 2,
			minLines = 2,
		)
		// content runs after all the fixed children are declared, with this ConstraintLayoutScope
		// as its receiver.
		content?.invoke(this, teamsScope)
	}
}

/**
 * Each preview renders MatchCard from a createPastMatch or createUpcomingMatch sample at one size,
 * and most of them wrap the card in BeltetiaTheme.
 */
@Preview(name = "Large - Past Match", showBackground = true)
@Composable
private fun PreviewMatchCardLargePast() {
	BeltetiaTheme(true) {
		MatchCard(model = createPastMatch(MatchUiModel.Size.LARGE, withPlayers = false))
	}
}

@Preview(name = "Large - Past Match with Players", showBackground = true)
@Composable
private fun PreviewMatchCardLargePastWithPlayers() {
	BeltetiaTheme(true) {
		MatchCard(model = createPastMatch(MatchUiModel.Size.LARGE, withPlayers = true))
	}
}

@Preview(name = "Large - Postponed", showBackground = true)
@Composable
private fun PreviewMatchCardLargePostponed() {
	BeltetiaTheme(true) {
		MatchCard(model = createPastMatch(MatchUiModel.Size.LARGE, withPlayers = false))
	}
}

@Preview(name = "Large - Upcoming Match", showBackground = true)
@Composable
private fun PreviewMatchCardLargeUpcoming() {
	BeltetiaTheme(true) {
		MatchCard(model = createUpcomingMatch(MatchUiModel.Size.LARGE))
	}
}

@Preview(name = "Medium - Cancelled", showBackground = true)
@Composable
private fun PreviewMatchCardMediumCancelled() {
	BeltetiaTheme(true) {
		MatchCard(model = createPastMatch(MatchUiModel.Size.MEDIUM, withPlayers = false))
	}
}

@Preview(name = "Medium - Past Match", showBackground = true)
@Composable
private fun PreviewMatchCardMediumPast() {
	MatchCard(model = createPastMatch(MatchUiModel.Size.MEDIUM, withPlayers = true))
}

@Preview(name = "Medium - Upcoming Match", showBackground = true)
@Composable
private fun PreviewMatchCardMediumUpcoming() {
	MatchCard(model = createUpcomingMatch(MatchUiModel.Size.MEDIUM))
}

@Preview(name = "Small - Cancelled", showBackground = true)
@Composable
private fun PreviewMatchCardSmallCancelled() {
	BeltetiaTheme(true) {
		MatchCard(model = createPastMatch(MatchUiModel.Size.SMALL, withPlayers = false))
	}
}

@Preview(name = "Small - Past Match", showBackground = true)
@Composable
private fun PreviewMatchCardSmallPast() {
	MatchCard(model = createPastMatch(MatchUiModel.Size.SMALL, withPlayers = false))
}

@Preview(name = "Small - Postponed", showBackground = true)
@Composable
private fun PreviewMatchCardSmallPostponed() {
	BeltetiaTheme(true) {
		MatchCard(model = createPastMatch(MatchUiModel.Size.SMALL, withPlayers = false))
	}
}

@Preview(name = "Small - Upcoming Match", showBackground = true)
@Composable
private fun PreviewMatchCardSmallUpcoming() {
	MatchCard(model = createUpcomingMatch(MatchUiModel.Size.SMALL))
}

/**
 * Renders a team logo with optional stroke color, background, and padding.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TeamLogo(
	url: String?,
	modifier: Modifier = Modifier,
	color: String? = null,
	useLogoStrokeColor: Boolean = false,
	logoSize: Int,
	logoPadding: Int,
) {
	// Order matters: size, then clip, then the white background, so the white fill is circular and
	// sits behind any transparent parts of the logo.
	val defaultModifier = modifier
		.size(logoSize.dp)
		.clip(CircleShape)
		.background(color = Color.White)
	// The stroke is drawn only when requested. A null color string, or one that does not parse as a
	// colour, falls back to surfaceVariant.
	val strokeModifier = if (useLogoStrokeColor) {
		val strokeColor = color?.let { runCatching { it.asColor() }.getOrNull() }?.let { Color(it) } ?: MaterialTheme.colorScheme.surfaceVariant
		Modifier.border(
			width = MatchCardDefaults.borderWidth,
			color = strokeColor,
			shape = CircleShape,
		)
	} else {
		Modifier
	}

	// Padding comes after the border, so the image is inset inside the stroke; a 64 dp logo with
	// 12 dp padding crops the image into a 40 dp area. A null contentDescription leaves the logo
	// without an accessibility label.
	GlideImage(
		model = url,
		contentDescription = null,
		modifier = defaultModifier
			.then(strokeModifier)
			.padding(logoPadding.dp),
		contentScale = ContentScale.Crop,
	)
}

/**
 * One small-card row: a 32 dp logo with 2 dp padding, the name filling the rest of the row on a
 * single line, and the score when it is non-null. A null score drops the score text entirely
 * rather than leaving an empty slot.
 */
@Composable
fun TeamRowSmall(
	logoUrl: String?,
	name: String,
	score: Int?,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.spacedBy(MatchCardDefaults.spacingMedium),
		verticalAlignment = Alignment.CenterVertically,
	) {
		TeamLogo(
			url = logoUrl,
			logoSize = 32,
			logoPadding = 2,
		)
		Text(
			text = name,
			modifier = Modifier.weight(1f),
			fontSize = 15.sp,
			textAlign = TextAlign.Left,
			maxLines = 1,
		)
		if (score != null) {
			// At 24 sp the fixed 1.25 em slot is 30 dp wide at font scale 1, so the scores of both
			// rows line up.
			MatchScoreText(score.toString(), 24, TextAlign.Center)
		}
	}
}

/**
 * Read-only check-in summary for the medium card, showing a count instead of avatars and a button.
 */
@Composable
private fun TeammatesCheckedInExtension(checkedInCount: Int, modifier: Modifier = Modifier) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(top = MatchCardDefaults.spacingLarge)
			.padding(horizontal = MatchCardDefaults.spacingLarge),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Zero uses the same string as the large card's empty state. Otherwise the count is both
		// the plural quantity and the format argument, so 3 selects the quantity form for 3 and
		// inserts "3".
		val checkedInText = if (checkedInCount == 0) {
			stringResource(R.string.match_check_in_first)
		} else {
			pluralStringResource(R.plurals.match_teammates_checked_in, checkedInCount, checkedInCount)
		}

		Text(
			text = checkedInText,
			modifier = Modifier.fillMaxWidth(),
			color = MaterialTheme.colorScheme.onSurfaceVariant,
			fontSize = 13.sp,
			textAlign = TextAlign.Center,
		)
	}
}

/**
 * Builds a sample model with kickoff two days before now. withPlayers adds three sample users
 * without pictures, so the large card shows named avatars.
 */
private fun createPastMatch(size: MatchUiModel.Size, withPlayers: Boolean): MatchUiModel {
	val cal = Calendar.getInstance()
	// Calendar.add rolls over month and year as needed, so two days before the 1st lands near the
	// end of the previous month.
	cal.add(Calendar.DAY_OF_MONTH, -2)
	val date = cal.time
	val players = if (withPlayers) {
		listOf(
			SimpleUserUiModel("John", "John", "John", null),
			SimpleUserUiModel("Sarah", "Sarah", "Sarah", null),
			SimpleUserUiModel("Mike", "Mike", "Mike", null),
		)
	} else {
		emptyList()
	}
	// The arguments are positional and follow MatchUiModel's constructor order.
	return MatchUiModel(
		"1",
		"slug",
		"a",
		"b",
		"Manchester United",
		"Liverpool FC",
		2,
		1,
		null,
		null,
		null,
		"#C45566",
		"Premier League",
		date,
		false,
		players,
		size,
	)
}

/**
 * Builds a sample upcoming match three days ahead at 15:30 local time, with no scores and no
 * teammates.
 */
private fun createUpcomingMatch(size: MatchUiModel.Size): MatchUiModel {
	val cal = Calendar.getInstance()
	cal.add(Calendar.DAY_OF_MONTH, 3)
	// Hour and minute are set after the days are added, while seconds and milliseconds keep the
	// current time's values.
	cal.set(Calendar.HOUR_OF_DAY, 15)
	cal.set(Calendar.MINUTE, 30)
	val date = cal.time
	// hideTime is false, so the previewed date includes the time.
	return MatchUiModel(
		"2",
		"slug",
		"a",
		"b",
		"Barcelona",
		"Real Madrid",
		null,
		null,
		null,
		null,
		null,
		"#F45566",
		"La Liga",
		date,
		false,
		emptyList(),
		size,
		hideTime = false,
	)
}

/**
 * Gives the element a fixed width of [emEquivalent] times [fontSize], so that scores keep a stable width.
 */
@Composable
private fun Modifier.widthInEm(emEquivalent: Float, fontSize: TextUnit): Modifier {
	// Density converts the sp size to pixels and back to dp: 48 sp times 1.25 gives 60 dp at font
	// scale 1 and 72 dp at font scale 1.2, so the width follows the user's font scale.
	val density = LocalDensity.current
	return this.then(Modifier.width(with(density) { (fontSize.toPx() * emEquivalent).toDp() }))
}
