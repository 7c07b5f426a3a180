/*
 * Describes an invitable item: Open Graph sharable, analytics-trackable and Serializable, with a
 * fixed invite type and a reassignable presentation context.
 */
package com.beltetia.ui.model.invite

import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.share.OpenGraphSharable
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.properties.Properties
import java.io.Serializable

interface Invitable : OpenGraphSharable, TrackableProperty, Serializable {
    val inviteType: InviteType
    var presentationContext: Properties.PresentationContext
}
