/*
 * Maps domain partner channel offers into UI offer models.
 */
@file:JvmName("PartnerOffersUiStateKt")

package com.beltetia.ui.view.you.partneroffers

import com.beltetia.domain.models.partner.PartnerChannelOffer

/**
 * isLocked is true only for the LOCKED state; a null partnerChannel leaves both channel name and
 * slug null.
 */
fun PartnerChannelOffer.toUiModel(): PartnerOfferUiModel = PartnerOfferUiModel(
    id = id,
    brandName = title,
    offerTitle = localizedTitle,
    valueDescription = localizedValueDescription,
    imageUrl = imageUrl,
    isLocked = state == PartnerChannelOffer.State.LOCKED,
    partnerChannelName = partnerChannel?.name,
    partnerChannelSlug = partnerChannel?.slug
)
