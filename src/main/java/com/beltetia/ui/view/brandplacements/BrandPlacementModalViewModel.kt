/*
 * Loads one promoted content by id and exposes it as state live data. init stores the id and
 * loads. loadData can run again later to retry with the same id. The mutator receives each result,
 * and the subscription goes into disposables.
 */
package com.beltetia.ui.view.brandplacements

import com.beltetia.domain.interactor.BrandsInteractor
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrandPlacementModalViewModel @Inject constructor(
    val brandsInteractor: BrandsInteractor
) : RxViewModel() {

    /**
     * Null until init runs; loadData passes it on as is.
     */
    private var id: String? = null

    /**
     * Kept private so that only this class pushes states into the live data.
     */
    private val mutator: StateLiveData.Mutator<PromotedContent> = StateLiveData.Mutator()

    val brandPlacementModalObjectLiveData: StateLiveData<PromotedContent> = StateLiveData(mutator)

    fun init(id: String?) {
        this.id = id
        loadData()
    }

    fun loadData() {
        brandsInteractor.getBrandPlacement(id).subscribe(mutator).addTo(disposables)
    }
}
