/*
 * Shows a millisecond time as zero-padded minutes and seconds, starting at 00:00, and reformats it
 * on each updateTime call. Minutes do not wrap at the hour, so 3725000 ms shows as 62:05.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A text view that displays the current video playback time.
 */
class VideoTimeIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Default format: 00:00
        text = formatTime(0)
    }

    fun updateTime(timeMs: Long) {
        text = formatTime(timeMs)
    }

    private fun formatTime(timeMs: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs)
        // Takes the whole seconds modulo 60; the remaining milliseconds are truncated, never
        // rounded.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
