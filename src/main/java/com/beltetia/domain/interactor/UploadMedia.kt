/*
 * Uploads media to a MediaItem, reporting nullable progress, bytes written and content length to a
 * callback; cancelCurrentUpload returns a Boolean result.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaItem

import io.reactivex.Single

interface UploadMedia {

  fun uploadMedia(
      mediaForUpload: MediaForUpload,
      uploadListener: (
        progress: Float?,
        bytesWritten: Long?,
        contentLength: Long?
      ) -> Unit
  ): Single<MediaItem>

  fun cancelCurrentUpload(): Boolean
}
