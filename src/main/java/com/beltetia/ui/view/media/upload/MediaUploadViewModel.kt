/*
 * Turns the user's per-item annotations into upload requests and hands them to MediaUploadService.
 * Each map entry becomes one MediaForUpload built from the URI's resolved file name and its
 * annotation fields, and the whole list is sent with the picker's clip data in one service start.
 */
package com.beltetia.ui.view.media.upload

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.lib.BasicViewModelDisposables
import com.beltetia.lib.ViewModelDisposables
import com.beltetia.lib.util.getFileName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaUploadViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application), ViewModelDisposables by BasicViewModelDisposables() {

    fun upload(
        context: Context,
        uriItems: MediaUploadParams.UriItems,
        annotationsMap: Map<Uri, MediaAnnotations>,
        source: Origin
    ) {
        // Only URIs present in annotationsMap are uploaded, in the map's iteration order; an empty
        // map still starts the service with an empty list.
        val itemsForUpload = annotationsMap.map {
            val uri = it.key
            // A file name that cannot be resolved becomes an empty string, so fileName is never
            // null.
            val fileName = uri.getFileName(context).orEmpty()
            val annotations = it.value

            // Tagged users without an id are dropped, and absent collections stay null rather than
            // becoming empty lists.
            val taggedUserIds = annotations.taggedUsers?.mapNotNull { user -> user.id }
            val hashtags = annotations.hashtags?.toList()
            val skillIds = annotations.skills?.map { it.id }
            val description = annotations.description
            val matchSlug = annotations.userMatch?.match?.slug
            val userSlug = annotations.userMatch?.user?.slug

            MediaForUpload(
                uri = uri,
                fileName = fileName,
                source = source,
                caption = description,
                matchSlug = matchSlug,
                matchUserSlug = userSlug,
                taggedUsers = taggedUserIds,
                skillIds = skillIds,
                hashtags = hashtags
            )
        }

        getApplication<Application>().startService(
            MediaUploadService.newIntent(
                context = context,
                params = MediaUploadService.Params.Upload(itemsForUpload),
                clipData = uriItems.clipData
            )
        )
    }
}
