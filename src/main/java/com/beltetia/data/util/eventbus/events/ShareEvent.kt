/*
 * Bus payload carrying a Sharing and a mutable, nullable string id.
 */
package com.beltetia.data.util.eventbus.events

import com.beltetia.domain.models.card.Sharing

class ShareEvent(val sharing: Sharing, var id: String?)
