/*
 * Sends the back and invite-player callbacks of the user search screen to the CreatePostFlow
 * returned by flowProvider on each call.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment

internal class SelectUsersSearchFragmentNavigator(
        val flowProvider: () -> CreatePostFlow
) : SelectAnnotatedUsersSearchFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersSearchFragment) {
        flowProvider.invoke().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment) {
        flowProvider.invoke().showInviteTeam()
    }
}
