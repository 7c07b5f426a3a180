/*
 * First onboarding step: the user's picture and names, then the role choice. Both choices save the
 * names and the role through BasicInfoViewModel; a player goes on with the flow, anyone else skips
 * the rest of it.
 */
package com.beltetia.ui.view.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.AsyncImage
import com.beltetia.designsystem.OnboardingFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.ui.R

/**
 * Wires BasicInfoContent to the view model. Field edits and role clicks go to BasicInfoViewModel,
 * and only its RoleSelected event moves navigation, so the callbacks fire after the view model
 * reports the choice rather than on the click itself.
 */
@Composable
internal fun BasicInfoScreen(
    onPlayerChosen: () -> Unit,
    onSkipClicked: () -> Unit,
    onChangePictureClicked: () -> Unit,
    viewModel: BasicInfoViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()

    // Keyed on Unit, so the collector starts once when the screen enters composition and keeps
    // running across recompositions; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // Each RoleSelected maps to exactly one of the two navigation callbacks.
        viewModel.events.collect { event ->
            when (event) {
                is BasicInfoViewModel.Event.RoleSelected ->
                    if (event.isPlayer) onPlayerChosen() else onSkipClicked()
            }
        }
    }

    OnboardingScaffold { padding ->
        BasicInfoContent(
            uiState = uiState,
            onFirstNameChange = viewModel::onFirstNameChanged,
            onLastNameChange = viewModel::onLastNameChanged,
            onChangePictureClicked = onChangePictureClicked,
            onPlayerClicked = { viewModel.onRoleSelected(true) },
            onNotPlayerClicked = { viewModel.onRoleSelected(false) },
            padding = padding,
        )
    }
}

/**
 * Stateless: it only reads uiState and reports input through the callbacks, whose defaults do
 * nothing, so it can be shown without a view model.
 */
@Composable
internal fun BasicInfoContent(
    uiState: BasicInfoViewModel.UiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onChangePictureClicked: () -> Unit = {},
    onPlayerClicked: () -> Unit = {},
    onNotPlayerClicked: () -> Unit = {},
    padding: PaddingValues = PaddingValues(),
) {
    // Only the top inset of padding is applied; the bottom inset is ignored and the side insets
    // are replaced by a fixed 16 dp horizontal margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OnboardingHeader(title = stringResource(R.string.biography_personal_name_title))

        // The 96 dp circle is the tap target for changing the picture, and the secondaryContainer
        // background shows behind the image when there is none.
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.secondaryContainer)
                .clickable(onClick = onChangePictureClicked),
            contentAlignment = Alignment.Center,
        ) {
            AsyncImage(
                model = uiState.profilePictureUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // Both fields are disabled while isLoading, so the names cannot change while the view
        // model is loading.
        OutlinedTextField(
            value = uiState.firstName,
            onValueChange = onFirstNameChange,
            label = { Text(stringResource(R.string.biography_personal_name_title)) },
            singleLine = true,
            enabled = !uiState.isLoading,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = uiState.lastName,
            onValueChange = onLastNameChange,
            label = { Text(stringResource(R.string.biography_personal_lastname_title)) },
            singleLine = true,
            enabled = !uiState.isLoading,
            modifier = Modifier.fillMaxWidth(),
        )

        // The spinner sits under the fields only while loading and takes no space otherwise.
        if (uiState.isLoading) {
            CircularProgressIndicator()
        }

        // The weighted spacer takes the leftover height, which pushes the footer to the bottom of
        // the column.
        Box(modifier = Modifier.weight(1f))

        // primaryEnabled disables Continue, but the secondary action has no enabled flag here, so
        // canContinue is checked again in its lambda and a tap while it is false does nothing. For
        // example, with canContinue false, neither role reaches onRoleSelected.
        OnboardingFooter(
            primaryLabel = stringResource(R.string.utility_continue),
            onPrimaryClick = onPlayerClicked,
            primaryEnabled = uiState.canContinue,
            secondaryLabel = stringResource(R.string.play_non_player_title),
            onSecondaryClick = { if (uiState.canContinue) onNotPlayerClicked() },
        )
    }
}
