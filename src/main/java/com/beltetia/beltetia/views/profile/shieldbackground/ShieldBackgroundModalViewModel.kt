/*
 * Holds the shield campaign state for the modal. It fetches the campaign from the injected API and
 * pushes the result into a StateLiveData through its mutator, which the activity observes.
 * Subscriptions are collected in a composite that is released when the view model is cleared.
 */
package com.beltetia.beltetia.views.profile.shieldbackground

import androidx.lifecycle.ViewModel
import com.beltetia.data.service.MeApiImpl
import com.beltetia.domain.models.profile.RemoteShieldCampaign
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import com.beltetia.beltetia.injection.Injector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ShieldBackgroundModalViewModel : ViewModel(), ViewModelDisposables {
    @Inject
    lateinit var meAPIImpl: MeApiImpl

    private val disposableDelegate = BasicViewModelDisposables()
    override val disposables: CompositeDisposable get() = disposableDelegate.disposables

    private val mutator = StateLiveData.Mutator<RemoteShieldCampaign>()
    val remoteShieldCampaignLiveData = StateLiveData(mutator)

    init {
        // Injection must run here, before any loadData call, because meAPIImpl is lateinit and
        // reading it earlier throws.
        Injector.appContextComponent.inject(this)
    }

    /**
     * Each call starts a new request, and its subscription is tracked so onCleared can dispose of
     * it.
     */
    private fun fetchShieldCampaign(): Disposable = meAPIImpl.getShieldCampaign()
        .subscribe(mutator)
        .addTo(disposables)

    fun loadData() = fetchShieldCampaign()

    override fun onCleared() {
        disposableDelegate.onCleared()
    }
}
