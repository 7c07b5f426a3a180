/*
 * Describes a post to create as either plain text or already-uploaded media referenced by its
 * object key and metadata; both variants carry annotations, which default to an empty
 * MediaAnnotations when omitted.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.media.MediaAnnotations
import com.beltetia.domain.models.media.MediaUploadMetadata

sealed class CreatePost{

    abstract val annotations: MediaAnnotations

    class Text(
            val text: String,
            override val annotations: MediaAnnotations = MediaAnnotations()
    ): CreatePost()

    class Media(
            val uploadedMedia: UploadedMedia,
            override val annotations: MediaAnnotations = MediaAnnotations()
    ): CreatePost() {
        class UploadedMedia(
                val objectKey: String,
                val metadata: MediaUploadMetadata
        )
    }
}
