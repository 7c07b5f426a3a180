/*
 * Holds display data for one activity stream post; author and media fields may be null.
 */
package com.beltetia.designsystem.model

data class ActivityStreamPostUiModel(
    val id: String,
    val authorName: String?,
    val authorSlug: String?,
    val authorProfilePictureUrl: String?,
    val mediaUrl: String?,
    val thumbnailUrl: String?,
    val isProcessing: Boolean = false
)
