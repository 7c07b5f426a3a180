/*
 * Turns an AnswerSupporterRequest target into a SupportRequestFragment by packing the target's
 * supporter slug, its request type and the origin into SupportRequestFragment.Params, in that
 * positional order.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.supportRequest.SupportRequestFragment

internal object AnswerSupporterRequestTargetFactory : (TargetFragment.AnswerSupporterRequest, Origin) -> SupportRequestFragment {

    override fun invoke(target: TargetFragment.AnswerSupporterRequest, origin: Origin): SupportRequestFragment =
        SupportRequestFragment.newInstance(
            SupportRequestFragment.Params(
                target.supporterSlug,
                target.supportRequestType,
                origin
            )
        )
}
