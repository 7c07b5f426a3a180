/*
 * Loads one fixed ranking for the id held in saved state and exposes its titles, groups and a
 * loading flag as LiveData. The request runs on the IO scheduler, and its results are posted on
 * the main thread. The first load starts from init, and a finished countdown in a locked ranking
 * item triggers a reload, limited by SpamController. Clearing the ViewModel disposes any pending
 * request.
 */
package com.beltetia.beltetia.views.rankingsfixed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.controllers.SpamController
import com.beltetia.data.retrofit.service.RankingAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.fixedrankings.RankingGroup
import com.beltetia.beltetia.views.listitems.LockedUserRankingListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RankingsFixedViewModel @Inject constructor(
    private val rankingAPI: RankingAPI,
    val savedStateHandle: SavedStateHandle,
) : ViewModel(), LockedUserRankingListItem.CountdownFinishedListener {

    /**
     * Read from the saved state on every access. It falls back to an empty string when the "id"
     * key is absent, so loadData never passes null to the API.
     */
    val id get() = savedStateHandle.get<String>("id").orEmpty()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _headerTitle = MutableLiveData<String>()
    val headerTitle: LiveData<String> = _headerTitle

    private val _items = MutableLiveData<List<RankingGroup>>()
    val items: LiveData<List<RankingGroup>> = _items

    private val compositeDisposable = CompositeDisposable()

    init {
        loadData()
    }

    fun loadData() {
        // Set before subscribing. Both the success and the error callback reset it to false, so
        // observers never see a loading state left stuck on.
        _loading.value = true

        compositeDisposable.add(
            rankingAPI.getFixedRankings(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _toolbarTitle.value = response.titleShortText
                        _headerTitle.value = response.titleText
                        // A null group list becomes an empty list, so observers of items always
                        // get a non-null list.
                        _items.value = response.rankingGroups.orEmpty()
                        _loading.value = false
                    },
                    { error ->
                        ErrorHandler.handleError(error, true, true)
                        // On failure, titles and items keep their previous values and only the
                        // loading flag changes.
                        _loading.value = false
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes an in-flight request so its callbacks cannot write LiveData after the ViewModel
        // is gone.
        compositeDisposable.clear()
    }

    override fun onCountdownFinished() {
        // When several countdowns finish together, only the first one that finds the key ready
        // reloads. It then marks the key with 5000, and later callbacks are dropped until
        // SpamController reports the key ready again.
        if (SpamController.getInstance().isReady("locked-ranking-countdown-finished-limit-warning")) {
            SpamController.getInstance().spamControll(5000, "locked-ranking-countdown-finished-limit-warning")
            loadData()
        }
    }
}
