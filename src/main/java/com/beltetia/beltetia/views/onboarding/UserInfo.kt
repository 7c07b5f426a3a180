package com.beltetia.beltetia.views.onboarding

import com.beltetia.domain.models.user.User

/**
 * All flags default to false, so callers set only those that apply.
 */
internal data class UserInfo(
    val user: User,
    val finishOnboarding: Boolean = false,
    val waitForResult: Boolean = false,
    val flowEnded: Boolean = false,
)
