/*
 * Pairs the applying user with the event being applied to.
 */
package com.beltetia.domain.models.events

import com.beltetia.domain.models.user.User

data class EventApplication(
    val user: User,
    val event: Event
)
