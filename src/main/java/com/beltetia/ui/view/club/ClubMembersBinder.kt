package com.beltetia.ui.view.club

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.ui.view.base.DisposableBinder
import javax.inject.Inject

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
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // Callbacks on the parent manager fire for every fragment it holds, so only this
                // fragment's view destruction unbinds.
                if (f == fragment) {
                    unbind()
                    fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }
        // False means fragments nested inside those of this manager are not reported.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(callback, false)
    }

}
