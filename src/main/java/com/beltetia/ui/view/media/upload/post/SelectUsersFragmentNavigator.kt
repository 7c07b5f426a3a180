/*
 * Sends the callbacks of the user tagging screen to the CreatePostFlow from flowProvider. The uri given to
 * search is forwarded, so a search can target one uri or, when it is null, none.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment

internal class SelectUsersFragmentNavigator(
        val flowProvider: () -> CreatePostFlow
) : SelectAnnotatedUsersFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersFragment) {
        flowProvider.invoke().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersFragment) {
        flowProvider.invoke().showInviteTeam()
    }

    override fun onSearchUser(from: SelectAnnotatedUsersFragment, uri: Uri?) {
        flowProvider.invoke().showUserSearch(uri)
    }
}
