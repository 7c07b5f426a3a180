/*
 * Builds MatchInputPrimerViewModel with the user and the two slugs its constructor needs, for
 * ViewModelProvider.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.user.User

class MatchInputPrimerViewModelFactory(private val user: User,
                                       private val teamSlug: String,
                                       private val previousMatchSlug: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected, and once this check passes, T is a supertype of
        // MatchInputPrimerViewModel, so the unchecked cast below holds.
        if (!modelClass.isAssignableFrom(MatchInputPrimerViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return MatchInputPrimerViewModel(user, teamSlug, previousMatchSlug) as T
    }
}
