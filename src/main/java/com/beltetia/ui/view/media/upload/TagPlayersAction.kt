/*
 * Ignores the int and view arguments and calls navigator.onTagPlayers with the fragment and the
 * details' uri, or null without details.
 */
package com.beltetia.ui.view.media.upload

import android.view.View

internal class TagPlayersAction(
    private val fragment: MediaUploadFragment,
) : (Int, UriMediaDetails?, View) -> Unit {

    override fun invoke(p1: Int, p2: UriMediaDetails?, p3: View) {
        fragment.navigator.onTagPlayers(
            fragment,
            p2?.uri,
        )
    }
}
