/*
 * Provides small composable pieces for the opportunities screen and two sample screens built from
 * fixed OpportunitiesUiState values. The title and back-button pieces are extension functions on
 * the object, so callers need the object as receiver. The spacer and loading indicator take a
 * LazyItemScope receiver, so they can only be called inside a lazy list item. The two samples pass
 * state straight to OpportunitiesScreen, with no loading step and no OpportunitiesSource involved.
 */
package com.beltetia.ui.view.you.opportunities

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
import com.beltetia.designsystem.model.OpportunityStatus
import com.beltetia.designsystem.model.OpportunityUiModel
import com.beltetia.ui.R

/**
 * Reads the title from string resources, so it follows the device locale, and styles it with the
 * theme's titleLarge.
 */
@Composable
internal fun ComposableSingletonsOpportunitiesScreenKt.renderTitle() {
    Text(
        text = stringResource(R.string.opportunities_title),
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * The auto-mirrored arrow flips in right-to-left layouts, and the content description comes from
 * resources so accessibility services can read it.
 */
@Composable
internal fun ComposableSingletonsOpportunitiesScreenKt.renderBackButton() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.navigation_back_button_title),
    )
}

internal object ComposableSingletonsOpportunitiesScreenKt {
    /**
     * Adds a fixed 16 dp vertical gap, with no width of its own, between lazy list entries.
     */
    @Composable
    internal fun LazyItemScope.renderSpacer() {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Shows an indeterminate spinner, which has no progress value, centred in a full-width box
     * with 16 dp padding on every side.
     */
    @Composable
    internal fun LazyItemScope.renderLoadingIndicator() {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * Upcoming tab with four entries. The first three differ only in id, slug and status, covering
     * APPLIED, SELECTED and DECLINED. The fourth sets showWarning and leaves status at its
     * default. Because isLoading stays false and the list is non-empty, hasContent is true while
     * isEmpty and isRefreshing are both false.
     */
    @Composable
    internal fun renderUpcomingTabPreview() {
        OpportunitiesScreen(
            uiState =
                OpportunitiesUiState(
                    selectedTab = OpportunitiesTab.UPCOMING,
                    opportunities =
                        listOf(
                            OpportunityUiModel(
                                id = "1",
                                organizationSlug = "org-1",
                                organizationName = "Organizer",
                                eventName = "Multiline Event Name",
                                date = "1 January 2025",
                                location = "Location",
                                disciplineText = null,
                                status = OpportunityStatus.APPLIED,
                            ),
                            OpportunityUiModel(
                                id = "2",
                                organizationSlug = "org-2",
                                organizationName = "Organizer",
                                eventName = "Multiline Event Name",
                                date = "1 January 2025",
                                location = "Location",
                                disciplineText = null,
                                status = OpportunityStatus.SELECTED,
                            ),
                            OpportunityUiModel(
                                id = "3",
                                organizationSlug = "org-3",
                                organizationName = "Organizer",
                                eventName = "Multiline Event Name",
                                date = "1 January 2025",
                                location = "Location",
                                disciplineText = null,
                                status = OpportunityStatus.DECLINED,
                            ),
                            OpportunityUiModel(
                                id = "4",
                                organizationSlug = "org-4",
                                organizationName = "Northfield United",
                                eventName = "Detection Feminine · Ile-de-France",
                                date = "11 May 2026",
                                location = "Saint-Denis",
                                disciplineText = null,
                                showWarning = true,
                            ),
                        ),
                ),
        )
    }

    /**
     * Past tab with every other field at its default: no opportunities, not loading and no error.
     * That makes isEmpty true and hasContent false.
     */
    @Composable
    internal fun renderPastTabPreview() {
        OpportunitiesScreen(
            uiState =
                OpportunitiesUiState(
                    selectedTab = OpportunitiesTab.PAST,
                ),
        )
    }
}
