/*
 * Runs the support-a-player flow. It opens straight on the request screen when a player slug is
 * given, and otherwise on player selection. When each fragment attaches, it gets a navigator that
 * routes its callbacks back to this flow through a lambda, so the flow is looked up at call time
 * instead of being stored. Completing any request action returns to the selection screen and emits
 * the current user on completedObservable.
 */
package com.beltetia.ui.view.player

import androidx.fragment.app.FragmentManager
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.supporters.SupportConnection.SupportRequestType
import com.beltetia.domain.models.user.User
import com.beltetia.lib.FragmentFlow
import com.beltetia.lib.extension.registerOnAttach
import com.beltetia.ui.view.supportRequest.SupportRequestFragment
import io.reactivex.subjects.PublishSubject

class SupportPlayerFlow(
    fragmentManager: FragmentManager,
    val source: Origin,
    val supportPlayerSlug: String? = null,
    val supportRequestType: SupportRequestType,
    val currentUserInteractor: CurrentUserInteractor
) : FragmentFlow(fragmentManager) {

    class SupportPlayerNavigator(private val function: () -> SupportPlayerFlow) : SupportPlayerFragment.Navigator {
        override fun onExit() {
            function().exit()
        }

        override fun onBack() {
            function().back()
        }

        override fun onPlayerSelected(player: User) {
            function().showSupportRequest(player.slug)
        }

        override fun onSkip() {
            function().cancel()
        }
    }

    class SupportRequestNavigator(private val function: () -> SupportPlayerFlow) : SupportRequestFragment.Navigator {
        override fun onClose(from: SupportRequestFragment) {
            function().exit()
        }

        override fun onBack(from: SupportRequestFragment) {
            function().back()
        }

        /**
         * Every action and source is handled the same way.
         */
        override fun onCompleteAction(from: SupportRequestFragment, action: SupportRequestAction, source: Origin) {
            function().finish()
        }

        /**
         * Errors are ignored here and cause no navigation.
         */
        override fun onError(from: SupportRequestFragment, exception: Throwable) = Unit
    }

    /**
     * The back stack is unwound before the user is emitted, so subscribers react after the request
     * screen has left.
     */
    private fun finish() {
        backTo(SupportPlayerFragment::class)
        completedObservable.onNext(currentUserInteractor.requireUser)
    }

    /**
     * A PublishSubject gives subscribers only the users emitted after they subscribe.
     */
    val completedObservable: PublishSubject<User> = PublishSubject.create()

    init {
        fragmentManager.registerOnAttach(this) { f: SupportPlayerFragment, function ->
            f.navigator = SupportPlayerNavigator(function)
        }

        fragmentManager.registerOnAttach(this) { f: SupportRequestFragment, function ->
            f.navigator = SupportRequestNavigator(function)
        }
    }

    private fun showSelectRole() {
        navigateTo(SupportPlayerFragment.newInstance(SupportPlayerFragment.Params(source)))
    }

    /**
     * A null action falls back to SEND.
     */
    fun showSupportRequest(playerSlug: String, action: SupportRequestType? = null) {
        navigateTo(
            SupportRequestFragment.newInstance(
                SupportRequestFragment.Params(
                    userSlug = playerSlug,
                    requestAction = action ?: SupportRequestType.SEND,
                    source = source
                )
            )
        )
    }

    /**
     * A preset slug skips the selection screen entirely. The early return keeps the flow from also
     * navigating to player selection.
     */
    override fun start() {
        supportPlayerSlug?.let { playerSlug ->
            showSupportRequest(playerSlug, supportRequestType)
            return
        }

        showSelectRole()
    }
}
