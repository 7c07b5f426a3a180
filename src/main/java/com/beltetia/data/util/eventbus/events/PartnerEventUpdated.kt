/*
 * Bus payload pairing a possibly null Event with an integer sender id.
 */
package com.beltetia.data.util.eventbus.events

import com.beltetia.domain.models.events.Event

class PartnerEventUpdated(
        val event: Event?,
        val senderId: Int)
