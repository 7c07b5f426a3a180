/*
 * Hilt view model that exposes the current user as LiveData. It converts the interactor's user
 * observable and registers the subscription with disposables.
 */
package com.beltetia.ui.view

import androidx.lifecycle.LiveData
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.rxjava.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CurrentUserViewModel @Inject constructor(
        val currentUserInteractor: CurrentUserInteractor
): RxViewModel() {
    val currentUserLiveData: LiveData<User> = currentUserInteractor.userObservable.toLiveData(disposables::add)
}
