/*
 * Turns a Search target into a SearchFragment, handing over only the params the target carries.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.search.SearchFragment

internal object FragmentTargetMap7 : (TargetFragment.Search, Origin) -> SearchFragment {
    override fun invoke(target: TargetFragment.Search, origin: Origin): SearchFragment {
        return SearchFragment(target.params)
    }
}
