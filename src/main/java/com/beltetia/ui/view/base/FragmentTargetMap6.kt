/*
 * Builds a ShowPlaylistFragment from a ShowPlaylist target's params, together with the origin the
 * factory was created with.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.media.show.ShowPlaylistFragment

internal object FragmentTargetMap6 : (TargetFragment.ShowPlaylist, Origin) -> ShowPlaylistFragment {
    override fun invoke(target: TargetFragment.ShowPlaylist, source: Origin): ShowPlaylistFragment {
        return ShowPlaylistFragment(target.params, source)
    }
}
