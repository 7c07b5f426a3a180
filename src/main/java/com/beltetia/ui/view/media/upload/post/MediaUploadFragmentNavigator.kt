/*
 * Forwards CreatePostFragment callbacks to the CreatePostFlow returned by flowProvider, calling flowProvider on each
 * callback. Navigation requests become back, showAddMatch or showTagUsers, and outcomes are pushed
 * into the flow's onComplete, onCanceled or onError subjects.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri

class MediaUploadFragmentNavigator(
    val flowProvider: () -> CreatePostFlow
) : CreatePostFragment.Navigator {

    override fun onBack(fragment: CreatePostFragment) {
        flowProvider().back()
    }

    override fun onMediaUpdated(fragment: CreatePostFragment) {
        flowProvider().onComplete.onNext(Unit)
    }

    override fun addMatch(fragment: CreatePostFragment) {
        flowProvider().showAddMatch()
    }

    override fun onTagPlayers(fragment: CreatePostFragment, matchId: Uri?) {
        flowProvider().showTagUsers(matchId)
    }

    override fun onInvalidPermissions(fragment: CreatePostFragment) {
        flowProvider().onCanceled.onNext(Unit)
    }

    override fun onInvalidMediaFile(fragment: CreatePostFragment) {
        // Wraps the failure in a RuntimeException because the fragment reports no cause.
        flowProvider().onError.onNext(RuntimeException("Invalid Media File"))
    }

    override fun onInvalidMediaItem(throwable: Throwable) {
        flowProvider().onError.onNext(throwable)
    }

    /**
     * Finishes the flow just as onMediaUpdated does, since the upload itself runs elsewhere.
     */
    override fun onMediaUploadStarted(fragment: CreatePostFragment) {
        flowProvider().onComplete.onNext(Unit)
    }
}
