/*
 * Builds private composable samples for the partner offers list screen. They cover the top bar
 * title and back icon, a spacer and a centred loading indicator meant for lazy list items, and two
 * PartnerOffersUiState values rendered through PartnerOffersScreen. The empty sample relies
 * entirely on the state's default constructor values, while the list sample fills in three offers.
 * No state is shared between the functions.
 */
package com.beltetia.ui.view.you.partneroffers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltetia.ui.R

@Composable
private fun previewTopBarTitle() {
    Text(
        text = stringResource(R.string.offers_topbar_title),
        style = MaterialTheme.typography.titleLarge,
    )
}

@Composable
private fun previewBackIcon() {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.navigation_back_button_title),
    )
}

/**
 * The LazyItemScope receiver limits this to item blocks of a lazy list, where it adds a fixed 16
 * dp gap between entries.
 */
@Composable
private fun LazyItemScope.spacerItem() {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * A full-width box with 16 dp padding centres the spinner horizontally within its list row instead
 * of pinning it to the start edge.
 */
@Composable
private fun LazyItemScope.previewLoadingItem() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Uses every default of PartnerOffersUiState, so it shows whatever the screen draws for its
 * initial state.
 */
@Composable
private fun previewEmptyScreen() {
    PartnerOffersScreen(
        uiState = PartnerOffersUiState(),
    )
}

@Composable
private fun previewOffersList() {
    // Three offers cover the isNew flag both ways. The fifth argument is passed by position as
    // null, so it depends on PartnerOfferUiModel keeping that parameter fifth.
    PartnerOffersScreen(
        uiState = PartnerOffersUiState(
            offers = listOf(
                PartnerOfferUiModel(
                    id = "1",
                    partnerName = "Stridewear",
                    title = "Early Access: New Predator \"Strike\" Edition",
                    discountText = "Up to 30% off",
                    null,
                    isNew = true,
                ),
                PartnerOfferUiModel(
                    id = "2",
                    partnerName = "Fuelbar",
                    title = "Free Performance Shaker & Trial Pack",
                    discountText = "Limited to 100 units",
                    null,
                    isNew = false,
                ),
                PartnerOfferUiModel(
                    id = "3",
                    partnerName = "Kitstore",
                    title = "20% Off All Nike & Puma Match Balls",
                    discountText = "Until 15 March 2026",
                    null,
                    isNew = false,
                ),
            ),
        ),
    )
}
