/*
 * Loads the user named by the slug and hands it to the view, and logs a shown event with the
 * source each time a view attaches. The request runs on the io scheduler, delivers on the main
 * thread, and is disposed on detach.
 */
package com.beltetia.beltetia.views.peervalidation.part1

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PeerValidationPart1Presenter(private val userSlug: String?, private val source: Origin?) :
    MvpBasePresenter<PeerValidationPart1MvpView>() {

    @Inject
    lateinit var userAPI: UserAPI

    private var getUserDisposable: Disposable? = null

    init {
        Injector.appContextComponent.inject(this)
    }

    /**
     * Errors go to the shared error handler, and a result that arrives with no view attached is
     * dropped.
     */
    private fun loadUser() {
        getUserDisposable = userAPI.getUser(userSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.setUser(it) }, { onLoadUserFailed(it) })
    }

    override fun detachView(retainInstance: Boolean) {
        getUserDisposable?.dispose()
        super.detachView(retainInstance)
    }

    override fun attachView(view: PeerValidationPart1MvpView) {
        super.attachView(view)
        // Every attach, including after re-creation, tracks again and starts a fresh load.
        Tracker.coachPeerValidationShown(source)
        loadUser()
    }

    companion object {
        private fun onLoadUserFailed(throwable: Throwable) {
            ErrorHandler.handleError(throwable, true, true)
        }
    }

}
