/*
 * Runs a suspend block at most once while this composable stays composed, waiting until the key is
 * non-null.
 */
package com.beltetia.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun TrackOnce(block: suspend () -> Unit) {
    TrackOnce(Unit) { block() }
}

@Composable
fun <T : Any> TrackOnce(key: T?, block: suspend (T) -> Unit) {
    val tracked = remember { mutableStateOf(false) }

    LaunchedEffect(key) {
        if (key != null && !tracked.value) {
            block(key)
            // This is set only after block returns, so a cancelled run is retried on the next
            // launch.
            tracked.value = true
        }
    }
}
