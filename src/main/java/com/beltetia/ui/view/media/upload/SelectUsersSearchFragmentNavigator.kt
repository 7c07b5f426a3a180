package com.beltetia.ui.view.media.upload

class SelectUsersSearchFragmentNavigator(
        val t: () -> MediaUploadFlow
) : SelectAnnotatedUsersSearchFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersSearchFragment) {
        t().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment) {
        // Same invite action as the non-search user picker.
        t().showInviteTeam()
    }
}
