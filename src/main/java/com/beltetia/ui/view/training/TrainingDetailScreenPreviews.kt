/*
 * Compose preview of the training detail screen, moved out of TrainingDetailScreen.kt: it builds
 * a SportActivityUiModel of another shape than the one in this package and a TrainingPresenceIcon
 * that does not exist, so this file stays out of the build (see README).
 */
package com.beltetia.ui.view.training

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.model.ActivityStreamPostUiModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.lib.extension.asActivityFeedDateText
import com.beltetia.ui.R
import com.beltetia.ui.view.play.highlightsSection
import java.util.Date
import java.util.Locale

/**
 * Renders the stateless content with fixed data and no view model. With empty posts the card shows
 * the call-to-action title, and the set createdAt makes the logged-on line appear.
 */
@Preview(showBackground = true)
@Composable
private fun TrainingDetailScreenPreview() {
    BeltetiaTheme(true) {
        TrainingDetailContent(
            state = TrainingDetailUiState(
                activity = SportActivityUiModel(
                    id = 1,
                    description = "",
                    location = "",
                    minutes = 120,
                    physicalEffortLabel = "High",
                    reflectionText = "Ball control drills dominated the session.",
                    dateText = null,
                    createdAt = Date(1609459200000),
                    isDeleted = false,
                    presenceIcon = TrainingPresenceIcon.OK,
                ),
                posts = emptyList(),
            ),
            onBack = {},
            onEdit = {},
            onPostHighlight = {},
            onHighlightClick = {},
            onHighlightsAction = {},
        )
    }
}
