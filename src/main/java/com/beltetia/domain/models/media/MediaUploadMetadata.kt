/*
 * Holds a file to upload with its media type, width and height.
 */
package com.beltetia.domain.models.media

import java.io.File

class MediaUploadMetadata(
        val file: File,
        val mediaType: MediaItem.Type,
        val width: Int,
        val height: Int
)
