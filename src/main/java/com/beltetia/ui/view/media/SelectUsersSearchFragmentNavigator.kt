/*
 * Maps the user search screen's back and invite events onto the upload flow, fetched through
 * flowProvider per event.
 */
package com.beltetia.ui.view.media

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
