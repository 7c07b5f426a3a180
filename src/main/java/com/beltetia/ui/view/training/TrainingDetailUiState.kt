/*
 * Holds the training detail screen's loading flag, loaded activity, error message and visible
 * media posts.
 */
package com.beltetia.ui.view.training

import com.beltetia.designsystem.model.ActivityStreamPostUiModel

data class TrainingDetailUiState(
    val isLoading: Boolean = true,
    val activity: SportActivityUiModel? = null,
    val errorMessage: String? = null,
    val posts: List<ActivityStreamPostUiModel> = emptyList(),
    val hasMorePosts: Boolean = false
)
