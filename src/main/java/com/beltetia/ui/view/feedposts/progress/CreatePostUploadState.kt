/*
 * A closed set of states for the upload UI: Idle carries nothing, Uploading carries a percentage
 * and file name, and Success carries the file name.
 */
package com.beltetia.ui.view.feedposts.progress

/**
 * Represents the upload state for a post creation.
 */
sealed class CreatePostUploadState {

    data object Idle : CreatePostUploadState() {
        override fun toString(): String {
            return "Idle"
        }
    }

    data class Uploading(
        val progress: Int,
        val fileName: String,
    ) : CreatePostUploadState()

    data class Success(
        val fileName: String,
    ) : CreatePostUploadState()

}
