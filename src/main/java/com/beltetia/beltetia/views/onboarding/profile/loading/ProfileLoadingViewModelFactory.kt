/*
 * Builds ProfileLoadingViewModel with the user given to the factory. It fails on a null user and
 * on any class it cannot assign.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.user.User
import com.beltetia.ui.extension.handle

open class ProfileLoadingViewModelFactory(val user: User?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (user == null) throw NullPointerException("val user was null").handle()
        // Any requested class that ProfileLoadingViewModel can be assigned to gets a new instance.
        if (modelClass.isAssignableFrom(ProfileLoadingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileLoadingViewModel(user) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
