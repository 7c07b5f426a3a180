/*
 * Wraps the list of contacts that JSON delivers under the users key.
 */
package com.beltetia.domain.models.teammateInvite

import com.squareup.moshi.Json

data class ContactsResponse(
        @Json(name = "users")
        val contacts: List<Contact>,
)
