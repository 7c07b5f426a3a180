package com.beltetia.ui.view.you.partneroffers

/** Single variant of a partner offer: tier label, value description and link. */
data class PartnerOfferVariantUiModel(
    val id: String,
    val tierLabel: String,
    val valueDescription: String,
    val url: String?,
    val isLocked: Boolean
)
