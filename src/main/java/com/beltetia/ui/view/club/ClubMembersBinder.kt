package com.beltetia.ui.view.club

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.ui.view.base.DisposableBinder
import javax.inject.Inject
import com.beltetia.lib.extension.onViewDestroyed

/**
 * Binder for [ClubMembersFragment].
 *
 * @property currentUserInteractor the current user interactor
 */
class ClubMembersBinder @Inject constructor(
        val currentUserInteractor: CurrentUserInteractor,
) :
        DisposableBinder() {

    /**
     * Binds this binder to a fragment; it is unbound when the fragment's view is destroyed.
     *
     * @param fragment the fragment to bind to
     */
    fun bind(fragment: ClubMembersFragment) {
        fragment.onViewDestroyed { unbind() }
    }

}
