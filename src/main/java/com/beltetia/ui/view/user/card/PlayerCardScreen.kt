/*
 * Shows a player's card as a loading, error or content screen built from a PlayerCardUiState. The
 * public PlayerCardScreen collects the view model's state and passes it, with the view model's
 * retry, to a private stateless overload, so the UI depends only on the state it is given. That
 * overload puts a shared content lambda inside one of two shells: a rounded Surface that sizes to
 * its content when isFullScreen is true, or a Scaffold that fills the screen. The previews call
 * the stateless overload directly with fixed states.
 */
package com.beltetia.ui.view.user.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.designsystem.tokens.Tokens
import com.beltetia.ui.R

/**
 * Stateless overload that chooses the shell and the body from the given state, so previews can use
 * it without a view model.
 */
@Composable
private fun PlayerCardScreen(
    state: PlayerCardUiState,
    onBack: () -> Unit,
    onShareUrlClick: (String) -> Unit,
    onUserSlugClick: (String) -> Unit,
    onRetry: () -> Unit,
    isFullScreen: Boolean = false,
) {
    // The body takes a Modifier so that each shell can size it differently. The when branches are
    // checked in order: isLoading wins over errorMessage, and errorMessage wins over content. For
    // example, isLoading = true with errorMessage = "x" still shows the loading state.
    val content: @Composable (Modifier) -> Unit = { modifier ->
        when {
            state.isLoading -> {
                // In full-screen mode the loading state is held at 450.dp, the same height the
                // card uses in that mode, so the surface keeps its size when the card appears.
                DefaultLoadingState(modifier = modifier.then(if (isFullScreen) Modifier.height(450.dp) else Modifier))
            }

            state.errorMessage != null -> {
                BeltetiaErrorState(
                    modifier = modifier,
                    description = state.errorMessage,
                    onButtonClick = onRetry
                )
            }

            else -> {
                PlayerCardContent(
                    state = state,
                    modifier = modifier,
                    onShareUrlClick = onShareUrlClick,
                    onUserSlugClick = onUserSlugClick,
                    isFullScreen = isFullScreen
                )
            }
        }
    }

    // The full-screen shell sets no height, so the Column wraps the top bar plus the body's own
    // height.
    if (isFullScreen) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
            ) {
                PlayerCardTopBar(onBack)
                content(Modifier.fillMaxWidth())
            }
        }
    } else {
        // The Scaffold padding values are named height. With a top padding of 64.dp the content
        // gets max(16, 16) = 16.dp, with 112.dp it gets 64.dp, and with 40.dp the result of -8.dp
        // is clamped to 16.dp.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { PlayerCardTopBar(onBack) }
        ) { height ->
            // Pull the content up under the top bar, but keep at least 16.dp above it
            content(
                Modifier
                    .padding(
                        top = max(16.dp, height.calculateTopPadding() - 48.dp),
                        bottom = height.calculateBottomPadding()
                    )
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Public entry point. The model defaults to hiltViewModel(), and a caller can pass its own
 * instance instead.
 */
@Composable
fun PlayerCardScreen(
    onBack: () -> Unit,
    onShareUrlClick: (String) -> Unit,
    onUserSlugClick: (String) -> Unit,
    isFullScreen: Boolean = false,
    model: PlayerCardViewModel = hiltViewModel()
) {
    // collectAsState recomposes this function whenever uiState emits, and the retry callback is
    // passed through as a method reference.
    val state by model.uiState.collectAsState()
    PlayerCardScreen(
        state = state,
        onBack = onBack,
        onShareUrlClick = onShareUrlClick,
        onUserSlugClick = onUserSlugClick,
        onRetry = model::retry,
        isFullScreen = isFullScreen
    )
}

@Composable
private fun PlayerCardContent(
    state: PlayerCardUiState,
    modifier: Modifier = Modifier,
    onShareUrlClick: (String) -> Unit,
    onUserSlugClick: (String) -> Unit,
    isFullScreen: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The other-user title fills in the first name by replacing the literal "{first_name}"
        // placeholder, not through format arguments. An empty firstName simply removes the
        // placeholder.
        val title = if (state.isCurrentUser) {
            stringResource(R.string.player_card_current_user_title)
        } else {
            stringResource(R.string.player_card_other_user_title)
                .replace("{first_name}", state.firstName)
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            text = title,
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        // With an empty cardUrl no web view is shown. Outside full-screen mode the Spacer takes
        // the free height instead, so the button stays at the bottom either way.
        if (state.cardUrl.isNotEmpty()) {
            val cardModifier = if (isFullScreen) {
                Modifier
                    .fillMaxWidth()
                    .height(450.dp)
            } else {
                // weight(1f) gives the card all the height left in the Scaffold's Column after the
                // title and the button.
                Modifier
                    .weight(1f)
                    .fillMaxSize()
            }
            // The 32.dp vertical gap appears only outside full-screen mode, because there the card
            // already has a fixed 450.dp height.
            PlayerCardWebView(
                url = state.cardUrl,
                modifier = cardModifier.padding(vertical = if (isFullScreen) 0.dp else 32.dp),
            )
        } else if (!isFullScreen) {
            Spacer(modifier = Modifier.weight(1f))
        }

        // The action button is always shown on the current user's own card. On another player's
        // card it appears only when showProfile is true.
        if (state.isCurrentUser || state.showProfile) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 32.dp,
                        vertical = 16.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The label follows the same current-user and other-user split as the title,
                // including the "{first_name}" replacement.
                val shareText = if (state.isCurrentUser) {
                    stringResource(R.string.player_card_current_user_share_cta)
                } else {
                    stringResource(R.string.player_card_other_user_share_cta)
                        .replace("{first_name}", state.firstName)
                }
                // remember is keyed on both the callback and the whole state, so a new click
                // lambda is built only when one of them changes. This way the lambda never
                // captures a stale shareUrl or callback.
                val onClick = if (state.isCurrentUser) {
                    remember(onShareUrlClick, state) {
                        { onShareUrlClick(state.shareUrl) }
                    }
                } else {
                    // For another player the click sends userSlug to onUserSlugClick, not
                    // shareUrl.
                    remember(onUserSlugClick, state) {
                        { onUserSlugClick(state.userSlug) }
                    }
                }

                // The button fills the width at a fixed 48.dp height, with rounded corners and the
                // brand accent as its container colour.
                Button(
                    shape = RoundedCornerShape(40.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Tokens.color.brand.accent,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    ),
                ) {
                    Text(
                        text = shareText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PlayerCardTopBar(onBack: () -> Unit) {
    // The bar has no title and a transparent container, so the background behind it shows through.
    // Its only control is the close icon, which calls onBack.
    TopAppBar(
        title = {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        ),
        navigationIcon = {
            IconButton(onClick = onBack) {
                // contentDescription is null, so screen readers are given no label for this icon.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
    )
}

/**
 * Current-user state with a card and showProfile set, which shows the title, the card and the
 * share button.
 */
@Preview
@Composable
private fun PlayerCardScreenCurrentUserPreview() {
    BeltetiaTheme {
        PlayerCardScreen(
            state = PlayerCardUiState(
                firstName = "Alex",
                cardUrl = "https://cards.example/card.png",
                shareUrl = "https://cards.example/share",
                isLoading = false,
                errorMessage = null,
                showProfile = true,
                isCurrentUser = true
            ),
            onBack = {},
            onShareUrlClick = {},
            onUserSlugClick = {},
            onRetry = {}
        )
    }
}

/**
 * Other-user state with a userSlug, so the button's click goes to onUserSlugClick.
 */
@Preview
@Composable
private fun PlayerCardScreenOtherUserPreview() {
    BeltetiaTheme {
        PlayerCardScreen(
            state = PlayerCardUiState(
                firstName = "Alex",
                cardUrl = "https://cards.example/card.png",
                shareUrl = "https://cards.example/share",
                userSlug = "alex-player",
                isLoading = false,
                errorMessage = null,
                showProfile = true,
                isCurrentUser = false
            ),
            onBack = {},
            onShareUrlClick = {},
            onUserSlugClick = {},
            onRetry = {}
        )
    }
}

/**
 * isLoading is true, so only the loading branch renders and the empty strings are never read.
 */
@Preview
@Composable
private fun PlayerCardScreenLoadingPreview() {
    BeltetiaTheme {
        PlayerCardScreen(
            state = PlayerCardUiState(
                isLoading = true,
                errorMessage = null,
                cardUrl = "",
                shareUrl = "",
                firstName = "",
                userSlug = ""
            ),
            onBack = {},
            onShareUrlClick = {},
            onUserSlugClick = {},
            onRetry = {}
        )
    }
}

/**
 * A non-null errorMessage with isLoading false selects the error state and its retry action.
 */
@Preview
@Composable
private fun PlayerCardScreenErrorPreview() {
    BeltetiaTheme {
        PlayerCardScreen(
            state = PlayerCardUiState(
                isLoading = false,
                errorMessage = "Failed to load",
                cardUrl = "",
                shareUrl = "",
                firstName = "",
                userSlug = ""
            ),
            onBack = {},
            onShareUrlClick = {},
            onUserSlugClick = {},
            onRetry = {}
        )
    }
}
