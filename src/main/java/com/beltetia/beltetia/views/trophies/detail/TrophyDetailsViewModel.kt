/*
 * Loads one trophy's details for display, using the trophy id taken from a Bundle. readFrom keeps
 * the bundle and starts the load straight away. loadData passes the API request, along with the
 * loading and error LiveData, to call and keeps the returned Disposable so that onCleared can
 * dispose it.
 */
package com.beltetia.beltetia.views.trophies.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.trophies.TrophyDetails
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.view.base.ParcelableViewModel
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.networking.services.implementations.TrophyAPIImpl
import com.beltetia.ui.util.call
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TrophyDetailsViewModel : ParcelableViewModel() {

    companion object
    {
        // Reads and writes the bundle entry keyed "id", and loadData takes the trophy id from it.
        var Bundle.id by BundleExtraString(name = "id")
    }

    override fun readFrom(bundle: Bundle) {
        this.extras = bundle
        loadData()
    }

    private lateinit var extras: Bundle

    @Inject lateinit var trophyAPI: TrophyAPIImpl

    val trophyLiveData: MutableLiveData<TrophyDetails> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val errorLiveData: MutableLiveData<Throwable?> = MutableLiveData()

    init {
        Injector.appContextComponent.inject(this)
    }

    private var getTrophyDisposable: Disposable? = null
    /**
     * Writes nothing, so this model saves none of its state back into the bundle.
     */
    override fun writeTo(bundle: Bundle) {}

    override fun onCleared() {
        getTrophyDisposable?.dispose()
        super.onCleared()
    }

    fun loadData() {
        // extras is lateinit, so calling this before readFrom throws instead of loading.
        getTrophyDisposable =
            trophyLiveData.call(trophyAPI.getTrophyDetails(extras.id), loadingLiveData, errorLiveData)
    }
}
