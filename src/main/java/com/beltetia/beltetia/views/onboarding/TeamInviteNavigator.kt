/*
 * Forwards the fragment's continue action by emitting Unit on whatever subject the provider
 * returns at that moment.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.ui.view.invite.fragment.TeamInviteFragment
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

class TeamInviteNavigator(
    private val subjectProvider: () -> PublishSubject<Unit>,
) : TeamInviteFragment.Navigator {
    override fun onContinue() {
        subjectProvider().onNext(Unit)
    }
}
