/*
 * Sends a missing-club report to ClubAPI and exposes the outcome as a Boolean LiveData. Injection
 * fills clubAPI in init. onSubmit subscribes to the request using the ApiScheduler transformer. On
 * success the event is tracked, true is posted to status and a toast is shown, while failures go
 * to the handle extension. The subscription is disposed in onCleared.
 */
package com.beltetia.beltetia.views.support.missingclub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.retrofit.service.ClubAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TToast
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SupportMissingClubViewModel : ViewModel() {
    @Inject
    lateinit var clubAPI: ClubAPI
    /**
     * Holds only the latest request, so each onSubmit replaces it and onCleared disposes just that
     * one.
     */
    private var disposable: Disposable? = null

    /**
     * Only ever set to true, after a successful request, and the fragment ends the flow when it
     * sees that.
     */
    val status
        get() = action

    private val action = MutableLiveData<Boolean>()

    init {
        // Must run before onSubmit, or reading the lateinit clubAPI throws.
        Injector.getAppContextComponent().inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun onSubmit(clubName: String, ageGroup: AgeGroup) {
        disposable =
            clubAPI.postMissingClub(ClubAPI.MissingClubBody(clubName, ageGroup.id))
                .compose(ApiScheduler.completableSchedulers())
                .subscribe(
                    { onSubmitSucceeded(clubName, ageGroup) },
                    {
                        onSubmitFailed(it)
                    })
    }

    private fun onSubmitSucceeded(
        clubName: String,
        ageGroup: AgeGroup
    ) {
        Tracker.supportMissingClubInfoSubmitted(
            clubName,
            ageGroup
        )
        // postValue lets the update be made from whichever thread the subscribe callback runs on.
        action.postValue(true)
        TToast.executeShort(App.getContext(), R.string.utility_sent)
    }

    private fun onSubmitFailed(it: Throwable) {
        it.handle()
    }
}
