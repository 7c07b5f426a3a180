/*
 * Holds the immutable screen state for one partner offer and builds it from a PartnerChannelOffer,
 * mapping each variant to a PartnerOfferVariantUiModel and preselecting one. The choice is stored
 * only as an id, so selectedVariant, claimUrl and hasLockedVariants are recomputed from variants
 * on every read.
 */
package com.beltetia.ui.view.you.partneroffers

import com.beltetia.domain.models.partner.PartnerChannelOffer

data class PartnerOfferDetailUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val offerId: String? = null,
    val brandName: String? = null,
    val title: String? = null,
    val valueDescription: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val isLocked: Boolean = false,
    val isExpired: Boolean = false,
    val variants: List<PartnerOfferVariantUiModel> = emptyList(),
    val selectedVariantId: String? = null,
    val partnerChannelName: String? = null,
    val partnerChannelSlug: String? = null,
) {
    /**
     * Null when selectedVariantId is null or matches no variant; if ids repeat, the first match
     * wins.
     */
    val selectedVariant: PartnerOfferVariantUiModel?
        get() = variants.find { it.id == selectedVariantId }

    val claimUrl: String?
        get() = selectedVariant?.url

    val hasLockedVariants: Boolean
        get() = variants.any { it.isLocked }
}

/**
 * Example: variants A unlocked, B unlocked, C locked give selectedVariantId B; if every variant is
 * locked, nothing is selected and claimUrl is null.
 */
fun PartnerChannelOffer.toDetailUiState(): PartnerOfferDetailUiState {
    val variantUiModels = variants.map { variant ->
        PartnerOfferVariantUiModel(
            id = variant.id,
            tierLabel = variant.subscriptionTierLabel,
            valueDescription = variant.valueDescription,
            url = variant.url,
            isLocked = variant.locked,
        )
    }
    // The last unlocked variant is preselected
    val defaultVariant = variants.lastOrNull { !it.locked }
    // Offer-level lock and expiry come only from state, separate from per-variant locks, and
    // isLoading false ends the loading flag the view model set.
    return PartnerOfferDetailUiState(
        isLoading = false,
        errorMessage = null,
        offerId = id,
        brandName = title,
        title = localizedTitle,
        valueDescription = localizedValueDescription,
        description = localizedDescription,
        imageUrl = imageUrl,
        isLocked = state == PartnerChannelOffer.State.LOCKED,
        isExpired = state == PartnerChannelOffer.State.EXPIRED,
        variants = variantUiModels,
        selectedVariantId = defaultVariant?.id,
        partnerChannelName = partnerChannel?.name,
        partnerChannelSlug = partnerChannel?.slug,
    )
}
