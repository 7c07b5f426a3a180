/*
 * Sends role and supporter-type updates through MeInteractor, each run on an async Single. Each
 * operation feeds its resulting User into its own mutator, which is exposed as a separate
 * StateLiveData. Subscriptions are added to the inherited disposables.
 */
package com.beltetia.ui.view.user

import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.User
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.rxjava.singleAsync
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserRoleViewModel @Inject constructor(
    private val interactor: MeInteractor
) : RxViewModel() {

    private val roleMutator = StateLiveData.Mutator<User>(PublishLiveData())
    val roleLiveData = StateLiveData(roleMutator)

    fun updateRole(role: UserRole.Type) {
        // Each call starts a new subscription without cancelling earlier ones, so overlapping
        // calls can both deliver results to roleLiveData.
        singleAsync {
            interactor.updateRole(role)
        }.subscribe(roleMutator).addTo(disposables)
    }

    private val supporterTypeMutator = StateLiveData.Mutator<User>(PublishLiveData())
    val supporterTypeLiveData = StateLiveData(supporterTypeMutator)

    fun updateSupporterType(typeId: Int) {
        singleAsync {
            interactor.updateSupporterType(typeId)
        }.subscribe(supporterTypeMutator).addTo(disposables)
    }
}
