/*
 * Connects the annotated-user picker to the upload flow, fetched on each call through
 * flowProvider(). It handles back, user search with an optional Uri passed unchanged, and team
 * invitation.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri

class SelectUsersFragmentNavigator(
        val flowProvider: () -> MediaUploadFlow
) : SelectAnnotatedUsersFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersFragment) {
        flowProvider().back()
    }

    override fun onSearchUser(from: SelectAnnotatedUsersFragment, uri: Uri?) {
        flowProvider().showUserSearch(uri)
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersFragment) {
        flowProvider().showInviteTeam()
    }
}
