/*
 * Draws a full-width footer button in one of two styles chosen by ButtonFooterType. Primary is a
 * filled rectangular button in brand colors. Secondary is a text button with a thin divider
 * layered over its top edge. Both upper-case the label, keep the same minimum height and pass the
 * caller's onClick through unchanged. The caller's modifier goes on the Button for Primary but on
 * the wrapping Box for Secondary.
 */
package com.beltetia.designsystem.buttons

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.designsystem.theme.BeltetiaDebugTheme
import com.beltetia.designsystem.tokens.Tokens

/**
 * This is a minimum height, not a fixed one, so large font scales can make the button taller.
 */
private val buttonHeight = 48.dp
/**
 * Thickness of the divider drawn over the secondary button.
 */
private val strokeWidth = 0.5.dp

@Composable
fun ButtonFooter(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ButtonFooterType = ButtonFooterType.Primary,
) {
    // The when over the enum is exhaustive, so adding a ButtonFooterType value forces a new branch
    // here.
    when (type) {
        ButtonFooterType.Primary -> {
            // The caller's modifier comes first in the chain, with the minimum height and full
            // width appended after it.
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = Tokens.color.brand.tint,
                    contentColor = Tokens.color.brand.accent,
                ),
                shape = RectangleShape,
                onClick = onClick,
                modifier = modifier
                    .defaultMinSize(minHeight = buttonHeight)
                    .fillMaxWidth(),
            ) {
                Text(
                    style = Tokens.typography.utility.strong,
                    text = text.uppercase(),
                )
            }
        }
        ButtonFooterType.Secondary -> {
            // The Box stacks its children at TopStart, so the divider is drawn over the top edge
            // of the text button rather than below it. The caller's modifier sizes this Box, while
            // the inner TextButton starts from a fresh Modifier.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = modifier,
            ) {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Tokens.color.content.secondary,
                    ),
                    shape = RectangleShape,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(minHeight = buttonHeight).fillMaxWidth(),
                ) {
                    Text(
                        style = Tokens.typography.utility.strong,
                        text = text.uppercase(),
                    )
                }
                // Declared after the button, so it is drawn on top of it.
                HorizontalDivider(
                    color = Tokens.color.surface.primary,
                    thickness = strokeWidth,
                )
            }
        }
    }
}

/**
 * The background uses surface.primary, the same color as the secondary divider.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, name = "Dark + Default")
@Composable
private fun ButtonFooterPreviewDark() {
    BeltetiaDebugTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Tokens.color.surface.primary),
        ) {
            ButtonFooter(text = "Primary", onClick = {})
            Spacer(Modifier.height(8.dp))
            ButtonFooter(text = "Secondary", onClick = {}, type = ButtonFooterType.Secondary)
        }
    }
}

/**
 * A font scale of 2.5 shows how the labels and the minimum height cope with very large text.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL, name = "Light + Default", fontScale = 2.5f)
@Composable
private fun ButtonFooterPreviewLight() {
    BeltetiaDebugTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            ButtonFooter(text = "Primary", onClick = {})
            Spacer(Modifier.height(8.dp))
            ButtonFooter(text = "Secondary", onClick = {}, type = ButtonFooterType.Secondary)
        }
    }
}
