/*
 * Supplies the Explore header episodes as observable state for the screen. Loading starts as soon
 * as the view model is created, and loadData can be called again to reload.
 */
package com.beltetia.ui.view.explore

import com.beltetia.domain.interactor.ExploreInteractor
import com.beltetia.domain.models.partner.show.playlist.episode.Episode
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExploreViewModel @Inject constructor(val exploreInteractor: ExploreInteractor) : RxViewModel() {

    /**
     * The view model pushes values and errors through the mutator, and observers see them through
     * headerStateLiveData.
     */
    private val headerMutator = StateLiveData.Mutator<List<Episode>>()
    val headerStateLiveData: StateLiveData<List<Episode>> = StateLiveData(headerMutator)

    init {
        loadData()
    }

    fun loadData() {
        // Runs the interactor call asynchronously and feeds its result or error into the mutator.
        // The subscription is added to disposables so it is cleared with the view model.
        singleAsync {
            exploreInteractor.getExploreHeader()
        }.subscribeAndHandleError(headerMutator).addTo(disposables)
    }
}
