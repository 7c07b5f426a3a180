/*
 * Builds SupportRequestViewModel instances for ViewModelProvider, handing them the two interactors
 * that injection supplies to this factory.
 */
package com.beltetia.ui.view.supportRequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.SupportRequestInteractor

import javax.inject.Inject

class SupportRequestViewModelFactory @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val interactor: SupportRequestInteractor
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so every call builds a SupportRequestViewModel and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each created view model gets the same interactor instances this factory was constructed
        // with.
        return SupportRequestViewModel(
            currentUserInteractor,
            interactor
        ) as T
    }
}
