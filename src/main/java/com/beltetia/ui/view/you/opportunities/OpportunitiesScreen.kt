/*
 * Lists the user's opportunities (events) under an upcoming/past tab row, driven by the UI state
 * of an OpportunitiesViewModel. The public overload collects that state and hands it to a
 * stateless overload that the previews call. A card tap hands the organizer slug and the event id
 * to the caller; the last visible card asks for the next page while more exist.
 */
package com.beltetia.ui.view.you.opportunities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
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
import com.beltetia.designsystem.OpportunityCard
import com.beltetia.ui.R

/**
 * The model defaults to hiltViewModel, so callers normally pass only the two navigation callbacks.
 */
@Composable
fun OpportunitiesScreen(
    onBack: () -> Unit,
    onEventClick: (partnerChannelSlug: String, eventId: String) -> Unit,
    model: OpportunitiesViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function whenever the view model emits a new UI state, and
    // state is always the latest one.
    val state by model.uiState.collectAsState()

    // Tab changes and paging go straight to the view model through method references, while back
    // and card clicks stay with the caller.
    OpportunitiesScreen(
        uiState = state,
        onBack = onBack,
        onEventClick = onEventClick,
        onTabSelected = model::onTabSelected,
        onLoadMore = model::loadMore,
    )
}

/**
 * Every callback defaults to a no-op, so a preview can render any state by passing only uiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OpportunitiesScreen(
    uiState: OpportunitiesUiState,
    onBack: () -> Unit = {},
    onEventClick: (partnerChannelSlug: String, eventId: String) -> Unit = { _, _ -> },
    onTabSelected: (OpportunitiesTab) -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.opportunities_title)) },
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
        Column(Modifier.padding(innerPadding).fillMaxSize()) {
            // The selected index is the tab's ordinal, so the row's order must match the
            // declaration order of OpportunitiesTab.entries, which the loop below uses.
            TabRow(selectedTabIndex = uiState.selectedTab.ordinal) {
                OpportunitiesTab.entries.forEach { tab ->
                    Tab(
                        selected = tab == uiState.selectedTab,
                        onClick = { onTabSelected(tab) },
                        text = { Text(tab.name) },
                    )
                }
            }
            when {
                // Loading and error take over the body only while there is no content, so a
                // refresh or failure with items already present keeps the list. Loading is checked
                // first, so a state that is both loading and failed shows the spinner.
                uiState.isLoading && !uiState.hasContent -> DefaultLoadingState()
                uiState.errorMessage != null && !uiState.hasContent -> BeltetiaErrorState(uiState.errorMessage)
                else -> LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys come from item ids, which must be unique across all loaded pages,
                    // because LazyColumn rejects duplicate keys.
                    itemsIndexed(uiState.opportunities, key = { _, item -> item.id }) { index, item ->
                        // Reaching the last card loads the next page, once per page.
                        if (index == uiState.opportunities.lastIndex && uiState.hasMore && !uiState.isLoadingMore) {
                            // Example: with 20 items, index 19 requests more. The effect does not
                            // rerun for the same size, and after 40 items arrive, index 39
                            // requests again.
                            LaunchedEffect(uiState.opportunities.size) { onLoadMore() }
                        }
                        // organizerSlug is passed as the caller's partnerChannelSlug argument.
                        OpportunityCard(
                            model = item,
                            onClick = { onEventClick(item.organizerSlug, item.id) },
                        )
                    }
                }
            }
        }
    }
}
