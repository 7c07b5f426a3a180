/*
 * Builds CantFindTeamViewModel with the given club, letting the view model take a constructor
 * argument. A request for any other class throws IllegalArgumentException.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.club.Club

open class CantFindTeamViewModelFactory(
    val club: Club
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CantFindTeamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CantFindTeamViewModel(club) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
