/*
 * Builds MatchInputPrimerListViewModel with the given team slug, which the default factory cannot
 * pass. Any other class raises IllegalArgumentException.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class MatchInputPrimerViewModelFactory(private val teamSlug: String): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the view model class or any supertype of it.
        if(modelClass.isAssignableFrom(MatchInputPrimerListViewModel::class.java)) {
            return MatchInputPrimerListViewModel(teamSlug) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
