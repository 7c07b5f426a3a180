/*
 * Connects the annotated-user search screen to the upload flow, fetched on each call through
 * flowProvider(), for going back and opening team invitation.
 */
package com.beltetia.ui.view.media.upload

class SelectUsersSearchFragmentNavigator(
        val flowProvider: () -> MediaUploadFlow
) : SelectAnnotatedUsersSearchFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersSearchFragment) {
        flowProvider().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment) {
        flowProvider().showInviteTeam()
    }
}
