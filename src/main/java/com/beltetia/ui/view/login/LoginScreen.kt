/*
 * Builds a Compose sign-in screen with a logo and subtitle at the top and a footer pinned to the
 * bottom. The footer holds a Google sign-in button, terms text with two tappable links, and an
 * "other sign-in" row. Every user action goes up to the caller through callbacks. The one
 * exception is the "other sign-in" row, which flips a local flag kept in LoginScreen to show an
 * informational dialog. When isLoading is true, the whole footer content is swapped for a spinner.
 * The terms text fills placeholders in a localized string and marks the inserted phrases as links.
 */
package com.beltetia.ui.view.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.ui.R

/**
 * Root of the screen: it lays out the logo section and footer and owns the dialog flag.
 * onLogoClick is optional; when it is null, the logo is not clickable at all.
 */
@Composable
fun LoginScreen(
    onGoogleSignInClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    isLoading: Boolean,
    onLogoClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Held with remember, so the flag survives recomposition. It is not kept across configuration
    // changes, which rememberSaveable would do.
    var showAccountUpdateDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Logo section, padded below the status bar
        LogoSection(onClick = onLogoClick, modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars))

        // The weighted spacer takes all leftover height, which pushes the footer to the bottom
        // edge whatever the screen size.
        Spacer(modifier = Modifier.weight(1f))

        // Footer, padded above the navigation bar
        LoginFooter(
            onGoogleSignInClick = onGoogleSignInClick,
            onTermsClick = onTermsClick,
            onPrivacyClick = onPrivacyClick,
            onOtherSignInClick = { showAccountUpdateDialog = true },
            isLoading = isLoading,
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
        )
    }

    // AlertDialog draws in its own window, so placing it outside the Column does not change the
    // screen's layout.
    if (showAccountUpdateDialog) {
        AccountUpdateDialog(
            onDismiss = { showAccountUpdateDialog = false }
        )
    }
}

@Composable
private fun AccountUpdateDialog(
    onDismiss: () -> Unit
) {
    // A back press, an outside tap and the "Got it" button all call the same onDismiss, and each
    // one clears the flag in LoginScreen.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = "Got it",
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        },
        title = {
            Text(
                text = "Accounts Update!",
                style = MaterialTheme.typography.headlineSmall
            )
        },
        text = {
            Text(
                text = "Your account was updated and now you can sign in using only one social login: Google.\n\nStarting tonight, you must re-login to access your account.",
                style = MaterialTheme.typography.bodyMedium
            )
        },
        shape = RoundedCornerShape(14.dp),
        containerColor = MaterialTheme.colorScheme.surfaceContainerLow
    )
}

@Composable
private fun LogoSection(
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // The modifier from the caller carries the status-bar inset padding, and the 32dp vertical
    // padding is added inside it.
    Column(
        modifier = modifier
            .padding(horizontal = 40.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clickable modifier is chained only when a handler exists, so without one there is no
        // ripple and no click semantics on the logo.
        Image(
            painter = painterResource(id = R.drawable.bg_beltetia),
            contentDescription = null,
            modifier = Modifier
                .height(18.dp)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
            colorFilter = ColorFilter.tint(Tokens.color.content.primary)
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The negative letter spacing tightens the 22sp subtitle, and the 28sp line height sets
        // spacing when it wraps to several lines.
        Text(
            text = stringResource(R.string.login_subtitle),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 22.sp,
            letterSpacing = (-0.26).sp,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )
    }
}

@Composable
private fun LoginFooter(
    onGoogleSignInClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onOtherSignInClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // The background is painted at 90% opacity, so whatever lies behind the footer shows faintly
    // through.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainerLowest.copy(alpha = 0.9f)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While loading, the sign-in button, terms links, divider and "other sign-in" row are all
        // gone. No footer callback can fire until isLoading turns false again.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .size(48.dp),
                color = MaterialTheme.colorScheme.primary
            )
        } else {
            // The bottom padding is 16dp instead of 32dp, so the terms text sits closer to the
            // divider than the button sits to the top edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GoogleSignInButton(onClick = onGoogleSignInClick)
                Spacer(modifier = Modifier.height(16.dp))
                TermsText(
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick
                )
            }

            // A hairline of 0.5dp separates the primary sign-in area from the secondary option
            // below it.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.outline
            )

            // Other sign-in options
            Row(
                modifier = Modifier
                    .clickable(onClick = onOtherSignInClick)
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label and the arrow sit inside the clickable Row, so tapping either one, or
                // the padding around them, raises onOtherSignInClick.
                Text(
                    text = stringResource(R.string.login_other_sign_in),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

@Composable
private fun GoogleSignInButton(
    onClick: () -> Unit
) {
    // clickable comes before padding, so the tap target is the full 48dp-high pill, padding
    // included, and not just its content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f),
                shape = RoundedCornerShape(40.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Google Icon
        Image(
            painter = painterResource(id = R.drawable.ic_google_20dp),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        // The weighted text takes all width left after the icon and the trailing spacer, and
        // centers its words inside that span.
        Text(
            text = stringResource(R.string.login_continue_with_google),
            modifier = Modifier
                .weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 15.sp,
            letterSpacing = (-0.23).sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        // This 20dp spacer mirrors the 20dp icon on the left. With equal widths on both sides, the
        // centered label lands at the pill's true center and not shifted right.
        Spacer(modifier = Modifier.width(20.dp))
    }
}

/**
 * Shows a sentence in which the two policy phrases are tappable links, each wired to its own
 * callback.
 */
@Composable
private fun TermsText(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    // The full string is expected to contain the {terms_of_service} and {privacy_policy}
    // placeholders, which are filled with the two phrase resources.
    val fullText = stringResource(R.string.login_terms_full)
    val termsText = stringResource(R.string.login_terms_of_service)
    val privacyText = stringResource(R.string.login_privacy_policy)
    val onSurfaceVariantColor = MaterialTheme.colorScheme.onSurfaceVariant

    // The annotated text is rebuilt only when one of the three strings or the text color changes,
    // for example on a locale or theme switch.
    val annotatedString = remember(fullText, termsText, privacyText, onSurfaceVariantColor) {
        // For example, "Accept {terms_of_service} and {privacy_policy}" with "Terms" and "Privacy"
        // becomes "Accept Terms and Privacy".
        val linkText = fullText
            .replace("{terms_of_service}", termsText)
            .replace("{privacy_policy}", privacyText)
        // indexOf finds the first match in the whole sentence. If a phrase also appears earlier in
        // the surrounding words, the link attaches to that earlier spot. In the example,
        // termsStart is 7 and privacyStart is 17.
        val termsStart = linkText.indexOf(termsText)
        val privacyStart = linkText.indexOf(privacyText)

        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = onSurfaceVariantColor,
                    fontSize = 12.sp
                )
            ) {
                // The base style covers the whole sentence, and the link spans below only add an
                // underline on top of it.
                append(linkText)
            }

            // If the phrase is not found, indexOf returns -1 and no link is added. The sentence
            // still renders, just without that link. In the example, the terms link covers the
            // range 7 until 12.
            if (termsStart >= 0) {
                addLink(
                    clickable = LinkAnnotation.Clickable(
                        tag = "terms",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        linkInteractionListener = { onTermsClick() }
                    ),
                    start = termsStart,
                    end = termsStart + termsText.length
                )
            }

            // The same guard applies to the privacy phrase, whose example range is 17 until 24.
            if (privacyStart >= 0) {
                addLink(
                    clickable = LinkAnnotation.Clickable(
                        tag = "privacy",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        linkInteractionListener = { onPrivacyClick() }
                    ),
                    start = privacyStart,
                    end = privacyStart + privacyText.length
                )
            }
        }
    }

    // Text handles the clickable link annotations itself, so no separate gesture handling is
    // needed for the two links.
    Text(
        text = annotatedString,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp
    )
}

/**
 * Previews the idle state, with the button, links and "other sign-in" row visible.
 */
@Preview(showBackground = true)
@Composable
private fun LoginScreenPreview() {
    BeltetiaTheme {
        LoginScreen(
            onGoogleSignInClick = {},
            onTermsClick = {},
            onPrivacyClick = {},
            isLoading = false
        )
    }
}

/**
 * Previews the loading state, where only the spinner shows in the footer.
 */
@Preview(showBackground = true)
@Composable
private fun LoginScreenLoadingPreview() {
    BeltetiaTheme {
        LoginScreen(
            onGoogleSignInClick = {},
            onTermsClick = {},
            onPrivacyClick = {},
            isLoading = true
        )
    }
}
