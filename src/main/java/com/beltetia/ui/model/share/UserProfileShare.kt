/*
 * Shares a user's profile, taking the share deeplink straight from the user.
 */
package com.beltetia.ui.model.share

import com.beltetia.domain.models.share.Share
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.properties.ShareType

class UserProfileShare internal constructor(val user: User): Share(shareType = ShareType.SHARE, tags = null) {
    override var deeplink: String?
        get() = user.deeplink
        set(value) {
            super.deeplink = value
        }
}
