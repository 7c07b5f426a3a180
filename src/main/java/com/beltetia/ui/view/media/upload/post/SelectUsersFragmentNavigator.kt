/*
 * Sends the callbacks of the user tagging screen to the CreatePostFlow from t. The uri given to
 * search is forwarded, so a search can target one uri or, when it is null, none.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri
import com.beltetia.ui.view.media.upload.annotation.players.SelectAnnotatedUsersFragment

internal class SelectUsersFragmentNavigator(
        val t: () -> CreatePostFlow
) : SelectAnnotatedUsersFragment.Navigator {
    override fun onBack(from: SelectAnnotatedUsersFragment) {
        t.invoke().back()
    }

    override fun onInvitePlayer(from: SelectAnnotatedUsersFragment) {
        t.invoke().showInviteTeam()
    }

    override fun onSearchUser(from: SelectAnnotatedUsersFragment, uri: Uri?) {
        t.invoke().showUserSearch(uri)
    }
}
