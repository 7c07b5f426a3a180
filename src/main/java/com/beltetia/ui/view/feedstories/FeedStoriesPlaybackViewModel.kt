/*
 * Relays story playback signals between the components that share this Hilt view model. Each
 * channel pairs a private StateLiveData.Mutator with a public StateLiveData built from it, plus a
 * post method that sets the mutator's value. Writers call the post methods, and observers
 * subscribe to the matching live data.
 */
package com.beltetia.ui.view.feedstories

import androidx.lifecycle.ViewModel
import com.beltetia.lib.StateLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedStoriesPlaybackViewModel @Inject constructor(
) : ViewModel() {

    /**
     * Only this class holds the mutators, so values can enter only through the post methods.
     */
    private val mediaPlaybackMutator = StateLiveData.Mutator<FeedStoryPlayback>()
    val playbackLiveData = StateLiveData(mediaPlaybackMutator)
    fun post(playback: FeedStoryPlayback) {
        mediaPlaybackMutator.setValue(playback)
    }

    /**
     * Unit channels carry no data; each post only signals that the event happened.
     */
    private val mediaCompletedMutator = StateLiveData.Mutator<Unit>()
    val completedLiveData = StateLiveData(mediaCompletedMutator)
    fun postCompletion() {
        mediaCompletedMutator.setValue(Unit)
    }

    private val moveToPreviousMutator = StateLiveData.Mutator<Unit>()
    val moveToPreviousLiveData = StateLiveData(moveToPreviousMutator)
    fun postMoveToPrevious() {
        moveToPreviousMutator.setValue(Unit)
    }

    private val moveToNextMutator = StateLiveData.Mutator<Unit>()
    val moveToNextLiveData = StateLiveData(moveToNextMutator)
    fun postMoveToNext() {
        moveToNextMutator.setValue(Unit)
    }

    private val closeMutator = StateLiveData.Mutator<Unit>()
    val closeLiveData = StateLiveData(closeMutator)
    fun postClose() {
        closeMutator.setValue(Unit)
    }

    /**
     * Unlike the Unit channels, this one carries the Boolean passed to postMute.
     */
    private val muteMutator = StateLiveData.Mutator<Boolean>()
    val muteLiveData = StateLiveData(muteMutator)
    fun postMute(mute: Boolean) {
        muteMutator.setValue(mute)
    }
}
