/*
 * Is the base for every invite share. It fixes the share type to INVITE and sets the values all
 * invites share: the feature, a campaign taken from the invite type, and a from_invite query flag.
 */
package com.beltetia.ui.model.invite

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.share.Share
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.analytics.properties.ShareType
import java.io.Serializable

abstract class Invite(
        source: Origin,
        final override val inviteType: InviteType,
        tags: List<String>?,
        override var presentationContext: Properties.PresentationContext
) : Share(source, ShareType.INVITE, tags), Invitable, Serializable {

    init {
        feature = "Invite"
        // inviteType is final, so subclasses cannot override the value read here.
        campaign = inviteType.campaign
        queries = hashMapOf("from_invite" to "true")
    }
}
