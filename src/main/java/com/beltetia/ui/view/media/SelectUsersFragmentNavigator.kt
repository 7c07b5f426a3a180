/*
 * Maps the tagged-user picker's back, invite and search events onto the upload flow, which
 * flowProvider returns anew for each event.
 */
package com.beltetia.ui.view.media

class SelectUsersFragmentNavigator(
    val flowProvider: () -> MediaUploadFlow
) : SelectAnnotatedUsersFragment.Navigator {

    override fun onBack(from: SelectAnnotatedUsersFragment) {
        flowProvider().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersFragment) {
        flowProvider().showInviteTeam()
    }

    override fun onSearchUser(from: SelectAnnotatedUsersFragment) {
        flowProvider().showUserSearch()
    }
}
