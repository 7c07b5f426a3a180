package com.beltetia.ui.view.you.partneroffers

/** Offer item for UI. Decoupled from domain. */
data class PartnerOfferUiModel(
    val id: String,
    val brandName: String?,
    val offerTitle: String?,
    val valueDescription: String?,
    val imageUrl: String?,
    val isLocked: Boolean,
    val partnerChannelName: String? = null,
    val partnerChannelSlug: String? = null
)
