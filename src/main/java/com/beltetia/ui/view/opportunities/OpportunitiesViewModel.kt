/*
 * Holds the opportunities post cards for a screen. They are loaded once on creation and again each
 * time the current user's teams observable emits. Every result goes into a state mutator that the
 * exposed liveData reads. Each subscription is added to the delegated disposables.
 */
package com.beltetia.ui.view.opportunities

import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.OpportunitiesInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class OpportunitiesViewModel @Inject constructor(
    val opportunitiesInteractor: OpportunitiesInteractor,
    val currentUserInteractor: CurrentUserInteractor
) : ViewModel(), ViewModelDisposables by BasicViewModelDisposables() {

    /**
     * Writes load results into liveData; it is kept private so only this class can change that
     * state.
     */
    private val mutator = StateLiveData.Mutator<List<PostCard>>()
    val liveData = StateLiveData(mutator)

    /**
     * If the teams observable emits on subscribe, a second load follows right after the first.
     */
    init {
        load()
        bindEvents()
    }

    private fun bindEvents() {
        currentUserInteractor
            .userTeamsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { user ->
                load()
            }.addTo(disposables)
    }

    /**
     * Each call starts a new request and adds its subscription to disposables without disposing of
     * earlier ones.
     */
    fun load() {
        opportunitiesInteractor.getOpportunitiesPostCards(ViewOrigin.OPPORTUNITIES)
            .subscribe(mutator)
            .addTo(disposables)
    }

}
