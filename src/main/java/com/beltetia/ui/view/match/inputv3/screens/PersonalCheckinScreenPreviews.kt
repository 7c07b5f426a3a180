/*
 * Renders the personal check-in content in four fixed states for the Compose preview pane. Each
 * state passes no-op callbacks, so nothing reacts to input. The states vary the selected effort
 * level, the caption text, the Done flag and the media flag, and all share the effort levels from
 * previewPhysicalEffortLevels(). A shared close icon composable is declared here as well.
 */
package com.beltetia.ui.view.match.inputv3.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.beltetia.ui.R

/**
 * A null contentDescription makes accessibility services treat the icon as decorative, and the
 * tint follows the theme's onBackground color.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_24dp),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.onBackground
    )
}

@Preview
@Composable
private fun PersonalCheckinDefault() {
    // Empty state with no level chosen, an empty caption and Done disabled.
    PersonalCheckinContent(
        physicalEffortLevels = previewPhysicalEffortLevels(),
        selectedPhysicalEffortLevel = null,
        caption = "",
        isDoneEnabled = false,
        onPhysicalEffortSelected = {},
        onCaptionChange = {},
        onTakePhotoClick = {},
        onDone = {}
    )
}

@Preview
@Composable
private fun PersonalCheckinWithLevel() {
    PersonalCheckinContent(
        physicalEffortLevels = previewPhysicalEffortLevels(),
        selectedPhysicalEffortLevel = 7,
        caption = "",
        isDoneEnabled = true,
        onPhysicalEffortSelected = {},
        onCaptionChange = {},
        onTakePhotoClick = {},
        onDone = {}
    )
}

@Preview
@Composable
private fun PersonalCheckinGreatMatch() {
    // Uses a long caption to show how multi-line text lays out once a level is chosen.
    PersonalCheckinContent(
        physicalEffortLevels = previewPhysicalEffortLevels(),
        selectedPhysicalEffortLevel = 8,
        caption = "Great match today! I felt strong throughout and managed to contribute well to the team's performance.",
        isDoneEnabled = true,
        onPhysicalEffortSelected = {},
        onCaptionChange = {},
        onTakePhotoClick = {},
        onDone = {}
    )
}

@Preview
@Composable
private fun PersonalCheckinWithMedia() {
    // Only this preview passes hasMedia, and the others take the parameter's default.
    PersonalCheckinContent(
        physicalEffortLevels = previewPhysicalEffortLevels(),
        selectedPhysicalEffortLevel = null,
        caption = "",
        isDoneEnabled = false,
        hasMedia = true,
        onPhysicalEffortSelected = {},
        onCaptionChange = {},
        onTakePhotoClick = {},
        onDone = {}
    )
}
