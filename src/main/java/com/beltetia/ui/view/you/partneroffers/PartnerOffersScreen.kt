/*
 * Lists the Partner Channel offers, driven by the UI state of a PartnerOffersViewModel. The public
 * overload collects that state and hands it to a stateless overload that the previews call. The
 * body shows loading, error, empty or the offer rows, checked in that order; the last visible row
 * asks the view model for the next page while more offers exist.
 */
package com.beltetia.ui.view.you.partneroffers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.DefaultLoadingState
import com.beltetia.designsystem.BeltetiaErrorState
import com.beltetia.ui.R

/**
 * Callers handle back and offer clicks, paging goes to the view model, and the model defaults to
 * hiltViewModel.
 */
@Composable
fun PartnerOffersScreen(
    onBack: () -> Unit,
    onOfferClick: (id: String) -> Unit,
    model: PartnerOffersViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsState()

    PartnerOffersScreen(
        uiState = state,
        onBack = onBack,
        onOfferClick = onOfferClick,
        onLoadMore = model::loadMore,
    )
}

/**
 * All callbacks default to no-ops, so only uiState is needed to render a state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PartnerOffersScreen(
    uiState: PartnerOffersUiState,
    onBack: () -> Unit = {},
    onOfferClick: (id: String) -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.offers_topbar_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.navigation_back_button_title),
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        val modifier = Modifier.padding(innerPadding).fillMaxSize()
        // With no content, loading wins over error. Once content exists, the list stays and
        // neither state replaces it. With no content, no error and no loading, the LazyColumn is
        // shown with no rows.
        when {
            // The loading and error views are wrapped in a Column so they get the same padded,
            // full-size modifier as the list.
            uiState.isLoading && !uiState.hasContent -> Column(modifier) { DefaultLoadingState() }
            uiState.errorMessage != null && !uiState.hasContent -> Column(modifier) { BeltetiaErrorState(uiState.errorMessage) }
            else -> LazyColumn(modifier) {
                // Offer ids serve as item keys and must be unique within the list.
                itemsIndexed(uiState.offers, key = { _, offer -> offer.id }) { index, offer ->
                    // Reaching the last row loads the next page, once per page.
                    if (index == uiState.offers.lastIndex && uiState.hasMore && !uiState.isLoadingMore) {
                        // Keyed on offers.size: with 20 offers the effect fires at index 19, and
                        // it fires again at the new last index only after the list grows.
                        LaunchedEffect(uiState.offers.size) { onLoadMore() }
                    }
                    PartnerOfferRow(offer, onClick = { onOfferClick(offer.id) })
                    // Every row is followed by a divider, the last one included.
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Stacks whichever of brand, title and value description are present. A null field is skipped
 * rather than shown empty, so a row can have no text at all.
 */
@Composable
private fun PartnerOfferRow(offer: PartnerOfferUiModel, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also takes the tap across the full width.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        offer.brandName?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
        offer.offerTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        offer.valueDescription?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        if (offer.isLocked) {
            // contentDescription is null, so screen readers skip this icon.
            Icon(Icons.Filled.Lock, contentDescription = null)
        }
    }
}
