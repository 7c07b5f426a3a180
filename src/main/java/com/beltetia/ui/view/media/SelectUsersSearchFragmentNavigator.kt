package com.beltetia.ui.view.media

/**
 * Search screen variant: only back and invite are handled.
 */
class SelectUsersSearchFragmentNavigator(
    val t: () -> MediaUploadFlow
) : SelectAnnotatedUsersSearchFragment.Navigator {

    override fun onBack(from: SelectAnnotatedUsersSearchFragment) {
        t().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment) {
        t().showInviteTeam()
    }
}
