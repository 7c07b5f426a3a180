/*
 * Runs a two-step onboarding role choice: a role screen, then a supporter-type screen for
 * supporter roles, and ends by emitting a user on completedObservable. Lifecycle callbacks on the
 * fragment manager give each screen's fragment a navigator when it attaches. Fragments already
 * active when the flow is built are wired the same way. Navigators reach the flow only through an
 * OnAttachWrapper getter, whose wrapper is cleared on detach. The mutable user property is shared
 * state: the role navigator overwrites it before the supporter step, and finish falls back to it
 * when given null.
 */
package com.beltetia.ui.view.onboarding.role

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.OnAttachWrapper
import io.reactivex.subjects.PublishSubject

class SelectRoleFlow(
    var user: User,
    var forceRole: UserRole.Type? = null,
    fragmentManager: FragmentManager,
    loadingObservable: PublishSubject<Boolean>? = null
) : FragmentFlow(
    fragmentManager
) {

    /**
     * A PublishSubject only delivers to current subscribers, so callers must subscribe before the
     * flow can finish or the result is lost.
     */
    val completedObservable: PublishSubject<User> = PublishSubject.create()

    init {
        val navigatorCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // One wrapper per fragment instance, kept so the same wrapper can be cleared when that
            // fragment detaches.
            private val map =
                mutableMapOf<SelectRoleFragment, OnAttachWrapper<SelectRoleFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val fragment = f as? SelectRoleFragment ?: return

                // Skips a fragment that is already wired, so a repeated attach report keeps its
                // existing navigator and wrapper.
                if (map.containsKey(fragment)) return

                val onAttach = OnAttachWrapper<SelectRoleFlow>(this@SelectRoleFlow)
                map[fragment] = onAttach
                fragment.navigator = SelectRoleNavigator(onAttach.getter())
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                val fragment = f as? SelectRoleFragment ?: return

                // Clearing and then removing the entry keeps the map from holding detached
                // fragments.
                map[fragment]?.clear()
                map.remove(fragment)
            }
        }

        // The false flag limits the callbacks to this manager's own fragments, not child
        // fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(navigatorCallbacks, false)
        // Fragments restored before this flow existed have already attached and will get no
        // callback, so they are wired here by hand; ones without a context are skipped.
        for (fragment in fragmentManager.activeFragments) {
            if (fragment !is SelectRoleFragment) continue

            val context = fragment.context ?: continue

            navigatorCallbacks.onFragmentAttached(fragmentManager, fragment, context)
        }

        val supportedNavigatorCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            private val map =
                mutableMapOf<SelectSupporterTypeFragment, OnAttachWrapper<SelectRoleFlow>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val fragment = f as? SelectSupporterTypeFragment ?: return

                if (map.containsKey(fragment)) return

                val onAttach = OnAttachWrapper<SelectRoleFlow>(this@SelectRoleFlow)
                map[fragment] = onAttach
                fragment.navigator = SupporterTypeSelectionNavigator(onAttach.getter())
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                val fragment = f as? SelectSupporterTypeFragment ?: return

                map[fragment]?.clear()
                map.remove(fragment)
            }
        }

        fragmentManager.registerFragmentLifecycleCallbacks(supportedNavigatorCallbacks, false)
        for (fragment in fragmentManager.activeFragments) {
            if (fragment !is SelectSupporterTypeFragment) continue

            val context = fragment.context ?: continue

            supportedNavigatorCallbacks.onFragmentAttached(fragmentManager, fragment, context)
        }

        // Without a subject, loading state from the two screens is simply not forwarded.
        if (loadingObservable != null) {
            fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    val fragment = f as? SelectRoleFragment ?: return

                    // Bound to viewLifecycleOwner, the observer stops when the view is destroyed,
                    // and each recreated view registers a fresh one.
                    fragment.viewModel.roleLiveData.loading.observe(fragment.viewLifecycleOwner) {
                        loadingObservable.onNext(it)
                    }
                }
            }, false)

            fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    val fragment = f as? SelectSupporterTypeFragment ?: return

                    fragment.viewModel.supporterTypeLiveData.loading.observe(fragment.viewLifecycleOwner) {
                        loadingObservable.onNext(it)
                    }
                }
            }, false)
        }
    }

    //region flow
    override fun start() {
        showSelectRole()
    }

    private fun showSelectRole() {
        val params = SelectRoleFragment.Params(user, forceRole)
        navigateTo(SelectRoleFragment.newInstance(params))
    }

    fun showSupporterTypeSelection() {
        navigateTo(SelectSupporterTypeFragment.newInstance())
    }

    /**
     * A null argument means the stored user is emitted, so a cancel still yields a result.
     */
    private fun finish(userOrNull: User?) {
        backTo(SelectRoleFragment::class)
        completedObservable.onNext(userOrNull ?: user)
    }
    //endregion

    //region navigators
    class SelectRoleNavigator(private val function: () -> SelectRoleFlow) :
        SelectRoleFragment.Navigator {
        /**
         * A supporter user is stored on the flow before moving on, so if the supporter step is
         * then cancelled, finish(null) emits this chosen user rather than the one the flow started
         * with.
         */
        override fun onRoleSelected(user: User) {
            val flow = function()
            if (user.isSupporter()) {
                flow.user = user
                flow.showSupporterTypeSelection()
            } else {
                // Non-supporter roles skip the second screen and complete immediately.
                flow.finish(user)
            }
        }
    }

    class SupporterTypeSelectionNavigator(private val function: () -> SelectRoleFlow) :
        SelectSupporterTypeFragment.Navigator {
        override fun onBack() {
            // Returns to the previous screen without completing the flow.
            function().back()
        }

        override fun onCancel() {
            function().finish(null)
        }

        override fun onTypeSelected(user: User) {
            function().finish(user)
        }
    }
    //endregion
}
