/*
 * Builds a PostCardsFragment from a GenericPostCards target's params. The object itself serves as
 * the (target, origin) -> fragment function.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsFragment

internal object GenericPostCardsTargetFactory : (TargetFragment.GenericPostCards, Origin) -> PostCardsFragment {

    override fun invoke(target: TargetFragment.GenericPostCards, origin: Origin): PostCardsFragment =
        PostCardsFragment(target.params)
}
