/*
 * Wraps a list of ContactData under the JSON key "contacts" for Moshi.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactList(
    @Json(name = "contacts") val contacts: List<ContactData>,
)
