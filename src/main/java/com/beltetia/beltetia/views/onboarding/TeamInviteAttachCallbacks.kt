/*
 * Watches fragment attach and detach events and, for each TeamInviteFragment, hands the onAttach
 * callback a getter for the shared attachment subject. The getter comes from an OnAttachWrapper
 * kept per fragment, which is cleared and dropped when that fragment detaches.
 */
package com.beltetia.beltetia.views.onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

class TeamInviteAttachCallbacks(
    private val attachment: PublishSubject<Unit>,
    private val onAttach: (TeamInviteFragment, () -> PublishSubject<Unit>) -> Unit,
) :
    FragmentManager.FragmentLifecycleCallbacks() {
    // One wrapper per attached fragment, cleared again when the fragment detaches
    private val map = mutableMapOf<TeamInviteFragment, OnAttachWrapper<PublishSubject<Unit>>>()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is TeamInviteFragment) {
            // A repeated attach for a fragment already in the map is ignored, so onAttach runs
            // once per attach cycle.
            if (map.containsKey(f)) {
                return
            } else {
                val wrapper = OnAttachWrapper<PublishSubject<Unit>>(attachment)
                map[f] = wrapper
                onAttach(f, wrapper.getter())
            }
        }
    }
    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is TeamInviteFragment) {
            map[f]?.clear()
            map.remove(f)
        }
    }
}
