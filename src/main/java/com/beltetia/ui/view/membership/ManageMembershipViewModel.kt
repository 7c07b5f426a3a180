/*
 * Runs membership actions on a support connection and reports which connection each one finished
 * for. Each action wraps an interactor call in an asynchronous Completable, turns its completion
 * into the same SupportConnection, and feeds that into one shared mutator read through
 * supportConnectionActionLiveData. Both actions share that stream, so a value alone does not show
 * which action ran.
 */
package com.beltetia.ui.view.membership

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.ManageSupportersInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.completableAsync
import com.beltetia.ui.view.user.MeViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Single

import javax.inject.Inject

@HiltViewModel
class ManageMembershipViewModel @Inject constructor(
    currentUserInteractor: CurrentUserInteractor,
    meInteractor: MeInteractor,
    val interactor: ManageSupportersInteractor
) : MeViewModel(currentUserInteractor, meInteractor) {

    /**
     * Private write side shared by cancelSupport and removeSupport; the public LiveData below
     * wraps it.
     */
    private val supportConnectionActionMutator: StateLiveData.Mutator<SupportConnection> = StateLiveData.Mutator(PublishLiveData())
    val supportConnectionActionLiveData = StateLiveData(supportConnectionActionMutator)

    fun cancelSupport(supportConnection: SupportConnection) {
        val singleSupportCancel: Single<SupportConnection> = completableAsync {
            interactor.cancelPendingSupportRequest(supportConnection.id.toString())
        }.toSingle {
            supportConnection
        }

        // Added to the disposables inherited from MeViewModel.
        singleSupportCancel.subscribe(supportConnectionActionMutator).addTo(disposables)
    }

    fun removeSupport(supportConnection: SupportConnection) {
        val singleSupportCancel: Single<SupportConnection> = completableAsync {
            interactor.removeSupport(supportConnection.id.toString())
        }.toSingle {
            supportConnection
        }

        singleSupportCancel.subscribe(supportConnectionActionMutator).addTo(disposables)
    }
}
