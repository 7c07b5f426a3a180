/*
 * Turns the upload fragment's navigator callbacks into actions on whichever MediaUploadFlow the
 * provider returns. Back and picker requests become flow navigation calls. Completion, error and
 * cancel outcomes are pushed onto the flow's onComplete, onError and onCanceled streams.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.media.MediaItem

/**
 * Each event below calls flowProvider() at that moment rather than holding a flow captured at construction.
 */
class MediaUploadFragmentNavigator(val flowProvider: () -> MediaUploadFlow) : MediaUploadFragment.Navigator {

    override fun onBack(from: MediaUploadFragment) {
        flowProvider().back()
    }

    override fun onMediaUpdated(fragment: MediaUploadFragment, mediaItem: MediaItem) {
        // Updated and created media both emit the same Unit and drop the MediaItem, so onComplete
        // listeners cannot tell the two cases apart.
        flowProvider().onComplete.onNext(Unit)
    }

    override fun onMediaCreated(fragment: MediaUploadFragment, mediaItem: MediaItem) {
        flowProvider().onComplete.onNext(Unit)
    }

    override fun onInvalidMediaFile(fragment: MediaUploadFragment) {
        // An invalid file comes with no Throwable of its own, so one is built here to fit the
        // onError stream.
        flowProvider().onError.onNext(RuntimeException("Invalid Media File"))
    }

    override fun onInvalidMediaItem(throwable: Throwable) {
        flowProvider().onError.onNext(throwable)
    }

    override fun onInvalidPermissions(fragment: MediaUploadFragment) {
        // Missing permissions are reported as a cancel rather than an error.
        flowProvider().onCanceled.onNext(Unit)
    }

    override fun onTagPlayers(fragment: MediaUploadFragment, currentPlayers: List<String>) {
        flowProvider().showTagUsers()
    }

    override fun addSkills() {
        flowProvider().showAddSkills()
    }

    override fun addMatch(fragment: MediaUploadFragment, currentMatch: String?, userSlug: String) {
        // Only userSlug reaches the flow; currentMatch is not passed on.
        flowProvider().showAddMatch(userSlug)
    }
}
