package com.beltetia.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.theme.BeltetiaTheme

/**
 * Renders a centred placeholder: an 80dp tinted circle holding a 40dp icon, then a title and
 * description, then an optional pill-shaped button. The default colours and text styles are read
 * from MaterialTheme. By default the icon is tinted primary and the circle is filled with primary
 * at 15% alpha.
 */
@Composable
fun BeltetiaEmptyState(
    vector: ImageVector,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    iconBackgroundColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
) {
    // The outer Box fills all the space the caller's modifier allows and centres the column on
    // both axes, so short content sits in the middle of the area rather than at the top.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The 32dp padding keeps the text off the edges. spacedBy(24dp) puts gaps only between
        // children that are present, so no extra gap is left when the button is absent.
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The circle is twice the icon size (80dp against 40dp), leaving a 20dp ring of
            // background colour around the icon on every side.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(iconBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon has no contentDescription, so accessibility services skip it and rely
                // on the title and description texts.
                Icon(
                    imageVector = vector,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = iconColor,
                )
            }

            // This nested column uses only 2dp spacing, so the title and description read as one
            // block, separate from the 24dp gaps of the outer column.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
                // onSurfaceVariant gives the description a muted colour beneath the title, which
                // keeps the default text colour.
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // The button is only shown when both a label and a click handler are given
            if (buttonText != null && onButtonClick != null) {
                // The corner radius of 40dp is more than half the 48dp height, so both ends render
                // fully round. The button's width follows from the label plus 40dp of padding on
                // each side.
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier.height(48.dp),
                    shape = RoundedCornerShape(40.dp),
                    contentPadding = PaddingValues(horizontal = 40.dp),
                ) {
                    Text(
                        text = buttonText,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/**
 * Error state for use inside screens when data fails to load.
 *
 * - Shows the error message with a feedback icon and a default title.
 * - A retry button is shown only when [onButtonClick] is given.
 * - Neutral grey by default (no warning colouring).
 * - Full-screen: fill the entire screen area.
 *
 * ```kotlin
 * BeltetiaErrorState("Something went wrong. Please try again.")
 * ```
 */
@Composable
fun BeltetiaErrorState(
    description: String,
    modifier: Modifier = Modifier,
    vector: ImageVector = Icons.Outlined.Feedback,
    title: String = stringResource(R.string.error_empty_state_title),
    buttonText: String? = stringResource(R.string.error_retry_button),
    onButtonClick: (() -> Unit)? = null,
    iconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    iconBackgroundColor: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.18f),
) {
    // Only the defaults differ from BeltetiaEmptyState. Because buttonText defaults to a string
    // resource, a handler alone is enough to show the retry button; passing buttonText = null
    // hides it even when a handler is given.
    BeltetiaEmptyState(
        vector = vector,
        title = title,
        description = description,
        modifier = modifier,
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        iconColor = iconColor,
        iconBackgroundColor = iconBackgroundColor,
    )
}

/**
 * This sample fills every slot, with a no-op click handler, so the button branch renders.
 */
private val previewContent = @Composable {
    BeltetiaEmptyState(
        vector = Icons.Outlined.Feedback,
        title = "No runs yet",
        description = "Go for a run so you can see your runs here.",
        buttonText = "Go for a run",
        onButtonClick = { },
    )
}

/**
 * This sample omits buttonText and onButtonClick, so the button is skipped and only the icon and
 * texts appear.
 */
private val noCtaPreviewContent = @Composable {
    BeltetiaEmptyState(
        vector = Icons.Outlined.Feedback,
        title = "Nothing to see here",
        description = "There is nothing to see here. Go and check back later.",
    )
}

/**
 * Only a description and a handler are given here. The title, button label, icon and grey colours
 * all come from BeltetiaErrorState's defaults, so the retry button shows.
 */
private val errorPreviewContent = @Composable {
    BeltetiaErrorState(
        description = "Something went wrong. Please try again.",
        onButtonClick = { },
    )
}

@Preview
@Composable
private fun BeltetiaEmptyStatePreview() {
    // Each preview passes its sample to BeltetiaTheme's content parameter. Together they cover the
    // full, button-less and error variants.
    BeltetiaTheme(content = previewContent)
}

@Preview
@Composable
private fun BeltetiaEmptyStateNoCTAPreview() {
    BeltetiaTheme(content = noCtaPreviewContent)
}

@Preview
@Composable
private fun BeltetiaErrorStatePreview() {
    BeltetiaTheme(content = errorPreviewContent)
}
