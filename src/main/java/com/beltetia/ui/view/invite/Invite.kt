/*
 * An abstract share specialised as an invite: it fixes the share type to invite and fills the
 * inherited campaign, tracking and title fields from the given invite type during construction.
 */
package com.beltetia.ui.view.invite

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.share.Share
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.analytics.properties.ShareType
import com.beltetia.ui.extension.linkTitle
import com.beltetia.ui.extension.title
import com.beltetia.ui.model.invite.Invitable

abstract class Invite(
    context: Context,
    source: Origin,
    final override val inviteType: InviteType,
    tags: List<String>? = null,
    override var presentationContext: Properties.PresentationContext
) : Share(
    source = source,
    shareType = ShareType.INVITE,
    tags = tags
),
    Invitable {

    override val propertyKey: String = Property.INVITE.trackingName

    /**
     * Declared var, so it can be reassigned after construction.
     */
    override var feature: String = "Invite"

    /**
     * Runs after Share's constructor, so these values replace any it set; context is used only
     * here and is not kept.
     */
    init {
        this.campaign = inviteType.campaign
        this.trackingName = inviteType.trackingName
        this.title = inviteType.title(context)
        this.linkTitle = inviteType.linkTitle(context)
    }
}
