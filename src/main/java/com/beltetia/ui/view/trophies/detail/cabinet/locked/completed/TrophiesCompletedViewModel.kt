/*
 * Keeps the fragment's arguments and loads the completed trophies for the slug in them through
 * UserInteractor, passing the request to the call helper with the loading and error LiveData.
 * readFrom must run before loadData.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.trophies.CompletedTrophiesItem
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.util.call
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrophiesCompletedViewModel @Inject constructor(
    var userAPIImpl: UserInteractor,
) : ViewModel() {

    companion object {
        var Bundle.userSlug: String? by BundleExtraString("slug")
    }

    /**
     * Set only by readFrom, so calling loadData first throws UninitializedPropertyAccessException.
     */
    private lateinit var extras: Bundle

    var liveData = MutableLiveData<List<CompletedTrophiesItem>>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<Throwable?>()

    /**
     * Reads the slug again on each call, so refreshes and retries reuse the arguments stored by
     * readFrom.
     */
    fun loadData() {
        this.liveData.call(
            userAPIImpl.getTrophyCabinetCompleted(extras.userSlug),
            loadingLiveData,
            errorLiveData
        )
    }

    fun readFrom(bundle: Bundle) {
        this.extras = bundle
        loadData()
    }
}
