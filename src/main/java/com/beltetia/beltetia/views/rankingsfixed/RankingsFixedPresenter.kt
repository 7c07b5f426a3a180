/*
 * Fetches a fixed ranking by its id and pushes its titles and ranking groups into the attached
 * view, switching the loading state on before the request and off on success or failure. The
 * request starts as soon as the presenter is constructed, runs on the IO scheduler and delivers on
 * the main thread. Its subscription is kept so that detaching the view can cancel it. A locked
 * list item whose countdown finishes triggers a new fetch, gated by SpamController so that
 * finishes arriving while the action is not ready are ignored.
 */
package com.beltetia.beltetia.views.rankingsfixed

import com.beltetia.controllers.SpamController
import com.beltetia.data.retrofit.service.RankingAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.views.base.basecollapsibleheaderactivity.BaseCollapsibleHeaderPresenter
import com.beltetia.beltetia.views.listitems.LockedUserRankingListItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RankingsFixedPresenter(private val id: String) :
    BaseCollapsibleHeaderPresenter<RankingsFixedMvpView>(),
    LockedUserRankingListItem.CountdownFinishedListener {

    @Inject lateinit var rankingAPI: RankingAPI

    private var getFixedRankingsDisposable: Disposable? = null

    init {
        // Injection must come before loadData, because loadData reads the lateinit rankingAPI and
        // would throw if it were still unset.
        Injector.getAppContextComponent().inject(this)
        loadData()
    }

    override fun present() {}

    override fun setHeaderView() {}

    override fun setToolbarTitle() {}

    /**
     * Disposing here stops a response that is still pending from calling into the view after
     * detach.
     */
    override fun detachView(retainInstance: Boolean) {
        getFixedRankingsDisposable?.dispose()
    }

    override fun loadData() {
        // Every view call is null-safe, so with no view attached the loading state is simply not
        // shown and the request still runs.
        view?.setLoading(true)

        getFixedRankingsDisposable = rankingAPI.getFixedRankings(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRankingsLoaded(this, it) }, { view?.setLoading(false); onLoadError(it) })
    }

    override fun onCountdownFinished() {
        val spamController = SpamController.getInstance()
        val spamAction = "locked-ranking-countdown-finished-limit-warning"
        // A reload happens only while the action is ready; spamControll then marks it with a 5000
        // argument, so finishes in between are dropped.
        if (spamController.isReady(spamAction)) {
            spamController.spamControll(5000, spamAction)
            loadData()
        }
    }

    companion object {
        private fun onRankingsLoaded(presenter: RankingsFixedPresenter, response: RankingAPI.FixedRankingResponse) {
            presenter.view?.setToolbarTitle(response.titleShortText)
            presenter.view?.setHeaderTitle(response.titleText)
            presenter.view?.setItems(response.rankingGroups)
            presenter.view?.setLoading(false)
        }

        private fun onLoadError(x: Throwable) {
            ErrorHandler.handleError(x, true, true)
        }
    }
}
