/*
 * Loads the opportunities header promos once on creation and exposes the result through liveData
 * by way of a state mutator.
 */
package com.beltetia.ui.view.opportunities

import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.PromotedContentInteractor
import com.beltetia.domain.models.opportunities.OpportunitiesHeader
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotedContentViewModel @Inject constructor(
    val promotedContentInteractor: PromotedContentInteractor
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables() {

    private val mutator = StateLiveData.Mutator<OpportunitiesHeader>()
    val liveData = StateLiveData(mutator)

    init {
        load()
    }

    /**
     * Inside this class it is called only from init. Each call subscribes the mutator to a new
     * request from the interactor.
     */
    fun load() {
        promotedContentInteractor
            .getOpportunitiesPromos()
            .subscribe(mutator)
    }

}
