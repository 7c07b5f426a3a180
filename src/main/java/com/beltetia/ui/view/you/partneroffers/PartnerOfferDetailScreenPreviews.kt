/*
 * Builds private composable samples for the partner offer detail screen. They cover a back arrow,
 * a call-to-action row with a label and a trailing chevron, and two filled-in
 * PartnerOfferDetailUiState values passed straight to PartnerOfferDetailScreen. Each function
 * stands alone and shares and remembers no state, so they can be rendered in any order.
 */
package com.beltetia.ui.view.you.partneroffers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltetia.ui.R

/**
 * The back arrow's description comes from the navigation back string, so screen readers announce
 * it; the AutoMirrored icon flips in right-to-left locales.
 */
@Composable
private fun previewBackButtonIcon() {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.navigation_back_button_title),
    )
}

/**
 * The RowScope receiver means this can only be called inside a Row, where the label and chevron
 * sit side by side.
 */
@Composable
private fun RowScope.updateCtaRowContent() {
    Text(
        text = stringResource(R.string.offer_details_update_cta),
        fontSize = 13.sp,
    )
    // The chevron is decorative, so its content description is null and the label text carries the
    // meaning.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * Active offer with two tiers, a free unlocked variant and a locked PRO variant, and no tier
 * selected yet.
 */
@Composable
private fun previewAdidasOffer() {
    PartnerOfferDetailScreen(
        uiState = PartnerOfferDetailUiState(
            partnerName = "Stridewear",
            offerTitle = "Back To School!",
            offerDiscount = "Up to 20% off",
            offerDescription = "Get ready for the new season without breaking the bank. Stridewear is offering up to 30% off a wide range of football boots, training gear, and more.",
            selectedTier = null,
            isComingSoon = false,
            variants = listOf(
                PartnerOfferVariantUiModel(id = "1", tier = "FREE", discount = "2 FOR 1", couponUrl = "https://example.com", isLocked = false),
                PartnerOfferVariantUiModel(id = "2", tier = "PRO", discount = "30% off", couponUrl = "https://example.com/pro", isLocked = true),
            ),
            lockedVariantId = "1",
        ),
    )
}

/**
 * Coming-soon offer whose only variant is locked, with a null coupon URL and a null locked variant
 * id, covering the screen's null paths.
 */
@Composable
private fun previewDecathlonOffer() {
    PartnerOfferDetailScreen(
        uiState = PartnerOfferDetailUiState(
            partnerName = "Sportmart",
            offerTitle = "Back To School!",
            offerDiscount = "Up to 20% off",
            offerDescription = "Get ready for the new season without breaking the bank.",
            selectedTier = null,
            isComingSoon = true,
            variants = listOf(
                PartnerOfferVariantUiModel(id = "1", tier = "PRO", discount = "30% off", couponUrl = null, isLocked = true),
            ),
            lockedVariantId = null,
        ),
    )
}
