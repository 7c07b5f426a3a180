/*
 * Forwards CreatePostFragment callbacks to the CreatePostFlow returned by t, calling t on each
 * callback. Navigation requests become back, showAddMatch or showTagUsers, and outcomes are pushed
 * into the flow's onComplete, onCanceled or onError subjects.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri

class MediaUploadFragmentNavigator(
    val t: () -> CreatePostFlow
) : CreatePostFragment.Navigator {

    override fun onBack(fragment: CreatePostFragment) {
        t().back()
    }

    override fun onMediaUpdated(fragment: CreatePostFragment) {
        t().onComplete.onNext(Unit)
    }

    override fun addMatch(fragment: CreatePostFragment) {
        t().showAddMatch()
    }

    override fun onTagPlayers(fragment: CreatePostFragment, matchId: Uri?) {
        t().showTagUsers(matchId)
    }

    override fun onInvalidPermissions(fragment: CreatePostFragment) {
        t().onCanceled.onNext(Unit)
    }

    override fun onInvalidMediaFile(fragment: CreatePostFragment) {
        // Wraps the failure in a RuntimeException because the fragment reports no cause.
        t().onError.onNext(RuntimeException("Invalid Media File"))
    }

    override fun onInvalidMediaItem(throwable: Throwable) {
        t().onError.onNext(throwable)
    }

    /**
     * Finishes the flow just as onMediaUpdated does, since the upload itself runs elsewhere.
     */
    override fun onMediaUploadStarted(fragment: CreatePostFragment) {
        t().onComplete.onNext(Unit)
    }
}
