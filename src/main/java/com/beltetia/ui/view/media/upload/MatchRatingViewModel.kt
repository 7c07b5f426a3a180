/*
 * Loads the rating for one match and publishes it through a state LiveData. The caller must call
 * init with a match slug first; load then sends the interactor's result into the mutator that
 * backs liveData.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.activity.Rating
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchRatingViewModel @Inject constructor(
    private val matchInteractor: MatchInteractor
) : RxViewModel() {
    private val mutator = StateLiveData.Mutator<Rating.RatingCurrent>()
    val liveData = StateLiveData(mutator)

    lateinit var matchSlug: String

    fun init(matchSlug: String) {
        // Repeated init calls are ignored, so only the first slug is ever loaded and a later call
        // cannot switch matches.
        if (this::matchSlug.isInitialized) return
        this.matchSlug = matchSlug

        load()
    }

    fun load() {
        // Calling load before init does nothing; after init it can be called again to fetch the
        // rating once more.
        if (!this::matchSlug.isInitialized) return

        matchInteractor
            .matchRating(matchSlug)
            .subscribe(mutator)
            .addTo(disposables)
    }
}
