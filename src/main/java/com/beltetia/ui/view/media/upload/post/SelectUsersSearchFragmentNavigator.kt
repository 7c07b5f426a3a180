/*
 * Sends the back and invite-player callbacks of the user search screen to the CreatePostFlow
 * returned by t on each call.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersSearchFragment

internal class SelectUsersSearchFragmentNavigator(
        val t: () -> CreatePostFlow
) : SelectAnnotatedUsersSearchFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersSearchFragment) {
        t.invoke().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersSearchFragment) {
        t.invoke().showInviteTeam()
    }
}
