/*
 * Sets the fragment's navigator to a TeamInviteNavigator built from the subject getter, so
 * continue presses reach whichever subject that getter returns.
 */
package com.beltetia.beltetia.views.onboarding

import com.beltetia.ui.view.invite.fragment.TeamInviteFragment
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

internal object OnboardingFlowInit2 : (TeamInviteFragment, () -> PublishSubject<Unit>) -> Unit {
    override fun invoke(f: TeamInviteFragment, t: () -> PublishSubject<Unit>) {
        f.navigator = TeamInviteNavigator(t)
    }
}
