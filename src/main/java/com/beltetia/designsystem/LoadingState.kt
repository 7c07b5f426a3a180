/*
 * A progress indicator centred in all the space it is given.
 */
package com.beltetia.designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltetia.designsystem.tokens.Tokens

/**
 * fillMaxSize follows the caller's modifier, so the box takes all the space its parent allows. No
 * progress value is passed, so the indicator spins indefinitely.
 */
@Composable
fun DefaultLoadingState(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Tokens.color.brand.accent)
    }
}
