package com.beltetia.data

import com.beltetia.domain.models.media.MediaForUpload

/**
 * Exception thrown when something during an upload fails
 */
class UploadError(message: String?, val mediaForUpload: MediaForUpload) : Exception(message)
