/*
 * Thrown when a loaded event is not PURCHASABLE; the message includes the id and the current
 * state.
 */
package com.beltetia.ui.view.events.tryouts

import com.beltetia.domain.models.events.Event

class InvalidEventApplicationState(eventId: String, applicantState: Event.UserApplicantState?) :
    RuntimeException("Event (id: $eventId) is not in an applicable state. Current state: $applicantState")
