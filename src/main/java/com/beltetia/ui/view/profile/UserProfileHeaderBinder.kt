/*
 * Declares a single bind call taking a possibly null User.
 */
package com.beltetia.ui.view.profile

import com.beltetia.domain.models.user.User

interface UserProfileHeaderBinder {
    fun bind(user: User?)
}
