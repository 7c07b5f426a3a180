/*
 * Sends an endorsement for the bound item through the endorse interactor, passing the skill-type
 * flag and origin and registering itself as the result listener, unless the item is the current
 * user.
 */
package com.beltetia.ui.view.widget.endorse.user

import com.beltetia.domain.interactor.EndorseInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.widget.endorse.EndorseViewPresenter

class EndorseUserViewPresenter : EndorseViewPresenter() {
    override fun endorse() {
        endorsable?.let {
            // A null endorsable does nothing, a missing source falls back to Origin.UNKNOWN, and
            // self-endorsement is reported as a handled error instead of being sent.
            if (it.isCurrentUser.not()) {
                endorseInteractor.endorse(
                    endorsable = it,
                    isPlayerTypeSKill = isPlayerTypeSkill,
                    source = source ?: Origin.UNKNOWN,
                    endorseListener = this
                )
            } else {
                IllegalArgumentException("Users should not be able to endorse themselves").handle()
            }
        }
    }
}
