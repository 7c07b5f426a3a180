package com.beltetia.ui.view.media.upload

import android.net.Uri
import com.beltetia.domain.models.media.MediaItem

/**
 * t is called on every event, so each event goes to whatever flow it returns at that moment.
 */
class MediaUploadFragmentNavigator constructor(
    val t: () -> MediaUploadFlow
): MediaUploadFragment.Navigator {
    override fun onInvalidPermissions(fragment: MediaUploadFragment) {
        t().onCanceled.onNext(Unit)
    }

    override fun addMatch(fragment: MediaUploadFragment) {
        t().showAddMatch()
    }

    override fun addSkills() {
        t().showAddSkills()
    }

    override fun onInvalidMediaFile(fragment: MediaUploadFragment) {
        t().onError.onNext(RuntimeException("Invalid Media File"))
    }

    override fun onInvalidMediaItem(throwable: Throwable) {
        t().onError.onNext(throwable)
    }

    /**
     * The flow is read now, so the callback signals this flow even if t later returns another.
     */
    override fun onMediaUpdated(fragment: MediaUploadFragment, mediaItem: MediaItem): () -> Unit {
        val flow = t()
        return {
            flow.onComplete.onNext(Unit)
        }
    }

    /**
     * Starting an upload emits the same completion signal as a finished media update.
     */
    override fun onMediaUploadStarted(fragment: MediaUploadFragment) {
        t().onComplete.onNext(Unit)
    }

    override fun onBack(fragment: MediaUploadFragment) {
        t().back()
    }

    override fun onTagPlayers(fragment: MediaUploadFragment, uri: Uri?) {
        t().showTagUsers(uri)
    }

    override fun selectHashtags(fragment: MediaUploadFragment) {
        t().showSelectHashtags()
    }
}
