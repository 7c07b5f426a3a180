/*
 * Holds display data for one opportunity; when omitted, status defaults to null and isLocked to
 * false.
 */
package com.beltetia.designsystem.model

data class OpportunityUiModel(
    val id: String,
    val organizerSlug: String,
    val organizerName: String?,
    val name: String,
    val date: String?,
    val location: String?,
    val coverImageUrl: String?,
    val status: OpportunityStatus? = null,
    val isLocked: Boolean = false
)
