package com.beltetia.ui.view.media.upload

import android.net.Uri

class SelectUsersFragmentNavigator(
        val t: () -> MediaUploadFlow
) : SelectAnnotatedUsersFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersFragment) {
        t().back()
    }

    override fun onSearchUser(from: SelectAnnotatedUsersFragment, uri: Uri?) {
        // A null uri is passed to the flow unchanged.
        t().showUserSearch(uri)
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersFragment) {
        t().showInviteTeam()
    }
}
