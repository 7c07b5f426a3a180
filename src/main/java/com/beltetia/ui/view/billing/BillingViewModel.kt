/*
 * Sits between the billing UI and BillingRepository. At construction it forwards the repository's
 * status and error LiveData into its own, then fetches the current user. Once that succeeds, a
 * user with a valid shared membership gets a made-up subscribed status; any other user triggers
 * the repository connections. The remaining LiveData come straight from the repository, and every
 * user action is delegated to it. onCleared removes the forever-observers and ends the
 * connections.
 */
package com.beltetia.ui.view.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.user.hasValidSharedMembership
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@HiltViewModel
class BillingViewModel @Inject constructor(
    val repository: BillingRepository,
    val currentUserInteractor: CurrentUserInteractor,
    val meInteractor: MeInteractor,
) : RxViewModel() {

    /**
     * Read-only to callers; the private post methods cast back to MutableLiveData and use
     * postValue, so updates can come from any thread.
     */
    val subscriptionStatusLiveData: LiveData<SubscriptionStatus> = MutableLiveData()
    val errorLiveData: LiveData<BillingError> = MutableLiveData()
    private val viewModelScope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Kept as fields so that onCleared can pass the same instances to removeObserver;
     * observeForever has no lifecycle to detach them.
     */
    val subscriptionStatusObserver = Observer<SubscriptionStatus> { postSubscriptionStatus(it) }
    val errorObserver = Observer<BillingError> { postError(it) }

    init {
        repository.subscriptionStatusLiveData.observeForever(subscriptionStatusObserver)
        repository.errorLiveData.observeForever(errorObserver)



        // loadData runs only after getMe succeeds. A failure is posted as a BillingError that has
        // an exception and no billing result.
        val disposable = meInteractor.getMe().onMainThread().subscribe({ loadData() }, { postError(BillingError(it, null)) })
        disposable.addTo(disposables)

    }

    val purchaseCompletedEvent = repository.purchaseCompletedEvent
    val subsProductDetailsListLiveData = repository.subsProductDetailsListLiveData
    val loadingLiveData = repository.loadingLiveData
    val canceledLiveData = repository.canceledLiveData

    private fun loadData() {
        // The made-up status has a subscription but no entitlement on either account and no
        // purchase, so validateSubscription does nothing for these users.
        if (currentUserInteractor.requireUser.hasValidSharedMembership()) {
            postSubscriptionStatus(
                SubscriptionStatus(
                    hasSubscription =true,
                    entitledToCurrentUser = false,
                    entitledToOtherAccount = false,
                    isAutoRenewing = true,
                    isAcknowledged = true)
            )
        } else {
            repository.startDataSourceConnections()
        }
    }

    private fun postError(error: BillingError) {
        (errorLiveData as MutableLiveData).postValue(error)
    }

    private fun postSubscriptionStatus(it: SubscriptionStatus) {
        (subscriptionStatusLiveData as MutableLiveData).postValue(it)
    }

    fun makePurchase(activity: Activity) {
        // Only the first product is bought. Nothing happens while the list is unset, but first()
        // throws on an empty list.
        subsProductDetailsListLiveData.value?.first()?.let {
            repository.launchBillingFlow(activity, it)
        }
    }

    /**
     * Observers are removed before connections end, so no late repository updates reach this
     * ViewModel's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        repository.subscriptionStatusLiveData.removeObserver(subscriptionStatusObserver)
        repository.errorLiveData.removeObserver(errorObserver)

        repository.endDataSourceConnections()
        // Cancels the Job behind viewModelScope, which stops any coroutine started in it.
        viewModelScope.coroutineContext.cancel()

    }

    fun validateSubscription() {
        // Runs only when a status has been posted and it carries a purchase; otherwise the call
        // does nothing.
        subscriptionStatusLiveData.value?.let {
            it.purchase?.let { purchase ->
                repository.validatePurchase(purchase)
            }
        }
    }

    fun acknowledgeFailedPurchases() {
        repository.acknowledgePendingPurchases()
    }

    fun queryPurchases() {
        repository.queryPurchasesAsync()
    }
}
