package com.beltetia.ui.view.media.upload

import android.net.Uri
import com.beltetia.domain.models.media.MediaItem

/**
 * flowProvider is called on every event, so each event goes to whatever flow it returns at that moment.
 */
class MediaUploadFragmentNavigator constructor(
    val flowProvider: () -> MediaUploadFlow
): MediaUploadFragment.Navigator {
    override fun onInvalidPermissions(fragment: MediaUploadFragment) {
        flowProvider().onCanceled.onNext(Unit)
    }

    override fun addMatch(fragment: MediaUploadFragment) {
        flowProvider().showAddMatch()
    }

    override fun addSkills() {
        flowProvider().showAddSkills()
    }

    override fun onInvalidMediaFile(fragment: MediaUploadFragment) {
        flowProvider().onError.onNext(RuntimeException("Invalid Media File"))
    }

    override fun onInvalidMediaItem(throwable: Throwable) {
        flowProvider().onError.onNext(throwable)
    }

    /**
     * The flow is read now, so the callback signals this flow even if flowProvider later returns another.
     */
    override fun onMediaUpdated(fragment: MediaUploadFragment, mediaItem: MediaItem): () -> Unit {
        val flow = flowProvider()
        return {
            flow.onComplete.onNext(Unit)
        }
    }

    /**
     * Starting an upload emits the same completion signal as a finished media update.
     */
    override fun onMediaUploadStarted(fragment: MediaUploadFragment) {
        flowProvider().onComplete.onNext(Unit)
    }

    override fun onBack(fragment: MediaUploadFragment) {
        flowProvider().back()
    }

    override fun onTagPlayers(fragment: MediaUploadFragment, uri: Uri?) {
        flowProvider().showTagUsers(uri)
    }

    override fun selectHashtags(fragment: MediaUploadFragment) {
        flowProvider().showSelectHashtags()
    }
}
