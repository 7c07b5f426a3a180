/*
 * Supplies SupportFeedbackViewModel to a ViewModelProvider and passes the feedback type it holds
 * into each new instance. Requests for unrelated classes fail.
 */
package com.beltetia.beltetia.views.support.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Carries the fragment's feedback type into the view model's constructor.
 */
class SupportFeedbackViewModelFactory(private val feedbackType: SupportFeedbackType) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is SupportFeedbackViewModel or one of its
        // supertypes, such as ViewModel.
        if (!modelClass.isAssignableFrom(SupportFeedbackViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        @Suppress("UNCHECKED_CAST")
        return SupportFeedbackViewModel(feedbackType) as T
    }
}
