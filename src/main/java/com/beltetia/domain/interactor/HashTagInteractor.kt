/*
 * Supplies the suggested media hashtags as one RxJava Single.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.media.MediaHashtags
import io.reactivex.Single

interface HashTagInteractor {
    fun getSuggestedHashtags(): Single<MediaHashtags>
}
