/*
 * Shares a user's profile, taking the share deeplink straight from the user.
 */
package com.beltetia.ui.model.share

import com.beltetia.domain.models.share.Share
import com.beltetia.domain.models.user.User

class UserProfileShare internal constructor(val user: User): Share() {
    override val deeplink: String?
        get() = user.deeplink
}
