/*
 * Pauses or resumes by setting playWhenReady; does nothing without a player.
 */
package com.beltetia.ui.extension

import com.google.android.exoplayer2.ui.PlayerView

fun PlayerView.pause() {
    player?.playWhenReady = false
}

fun PlayerView.play() {
    player?.playWhenReady = true
}
