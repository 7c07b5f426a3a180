package com.beltetia.domain.utils.analytics.properties

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

/**
 * Whether a share sheet shares content or invites people; tracked under "Share type".
 */
enum class ShareType(override val propertyValue: String) : TrackableProperty {
    SHARE("Share"),
    INVITE("Invite");

    override val propertyKey: String
        get() = Property.SHARE_TYPE.trackingName
}
