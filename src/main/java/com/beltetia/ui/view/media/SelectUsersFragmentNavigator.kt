package com.beltetia.ui.view.media

/**
 * Sends back, invite and search actions to the flow, fetched on each call.
 */
class SelectUsersFragmentNavigator(
    val t: () -> MediaUploadFlow
) : SelectAnnotatedUsersFragment.Navigator {

    override fun onBack(from: SelectAnnotatedUsersFragment) {
        t().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersFragment) {
        t().showInviteTeam()
    }

    override fun onSearchUser(from: SelectAnnotatedUsersFragment) {
        t().showUserSearch()
    }
}
