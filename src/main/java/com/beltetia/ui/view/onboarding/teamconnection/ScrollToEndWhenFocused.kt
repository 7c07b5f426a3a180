/*
 * Suspends while pinning a scroll state to its end, for as long as the calling coroutine runs.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// While focused, scrolls to the end every time the scrollable range changes.
internal suspend fun scrollToEndWhenFocused(
    isFocused: MutableState<Boolean>,
    scrollState: ScrollState
) {
    // Focus is read once on entry, so if it is false nothing is ever collected.
    if (!isFocused.value) return
    // collectLatest cancels a running scroll animation when maxValue changes again.
    snapshotFlow { scrollState.maxValue }
        .collectLatest { scrollState.animateScrollTo(scrollState.maxValue) }
}
