/*
 * Creates TasksViewModel with the given user for ViewModelProvider and throws
 * IllegalArgumentException for any other requested class.
 */
package com.beltetia.beltetia.views.coach.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.beltetia.domain.models.user.User

open class MatchesCoachViewModelFactory(val user: User?) :
  ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom also accepts requests for a supertype of TasksViewModel, such as ViewModel.
    if (modelClass.isAssignableFrom(TasksViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return TasksViewModel(user) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
