/*
 * Describes which feedback flow to run: general feedback, or a report about a user carrying the
 * chosen option, an optional match id and an origin. It is Serializable so it can travel in
 * fragment arguments.
 */
package com.beltetia.beltetia.views.support.feedback

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.ui.model.support.SupportOption
import java.io.Serializable

sealed class SupportFeedbackType : Serializable {
    object GeneralFeedback : SupportFeedbackType()
    class ReportPlayer(val user: User, val supportOption: SupportOption, val matchId: String?, val source: Origin) : SupportFeedbackType()
}
