/*
 * Lets only one video play at a time, favouring the one highest on screen. Each candidate calls
 * requestPlay with its top y, observers of currentPlayingId react to the change, and
 * notifyNotVisible frees the slot.
 */
package com.beltetia.ui.view.postcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Tracks the currently playing video.
 */
class VideoPlaybackViewModel : ViewModel() {

    private val _currentPlayingId = MutableLiveData<String?>()
    val currentPlayingId: LiveData<String?> = _currentPlayingId

    // Screen position of the playing item
    private var currentTopY: Float = Float.MAX_VALUE

    /**
     * Requests to start playback for the given [id].
     * Returns true if the request is granted.
     */
    fun requestPlay(id: String, y: Float): Boolean {
        val currentId = _currentPlayingId.value

        // Same view updating position (scrolling)
        if (currentId == id) {
            currentTopY = y
            return true
        }

        // Another view is playing and is not below the requesting one
        if (!(y < currentTopY) && currentId != null) {
            return false
        }

        currentTopY = y
        if (_currentPlayingId.value != id) {
            _currentPlayingId.value = id
        }
        return true
    }

    fun notifyNotVisible(id: String) {
        if (_currentPlayingId.value == id) {
            _currentPlayingId.value = null
            // Resetting to Float.MAX_VALUE lets the next request win at any position.
            currentTopY = Float.MAX_VALUE
        }
    }
}
