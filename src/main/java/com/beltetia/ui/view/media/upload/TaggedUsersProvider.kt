package com.beltetia.ui.view.media.upload

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.media.TaggedUser

/**
 * The part of an annotations view model that the portrait media detail views read: the tagged
 * users of one picked uri. MediaAnnotationViewModel and PostAnnotationViewModel both provide it.
 */
interface TaggedUsersProvider {
    fun taggedUsersLiveData(uri: Uri): MutableLiveData<List<TaggedUser>>
}
