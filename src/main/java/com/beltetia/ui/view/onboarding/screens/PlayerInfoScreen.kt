/*
 * Second onboarding step for players: birth date, position, shirt number, dominant foot and gender.
 * Pickers open from each row; continue saves through PlayerInfoViewModel and, once saved, hands
 * the chosen gender on. A failed save is shown as a toast and the form stays open.
 */
package com.beltetia.ui.view.onboarding.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.OnboardingFooter
import com.beltetia.designsystem.OnboardingFormSection
import com.beltetia.designsystem.OnboardingFormSectionValue
import com.beltetia.designsystem.OnboardingPill
import com.beltetia.domain.models.Gender
import com.beltetia.ui.R
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Connects PlayerInfoContent to PlayerInfoViewModel: every edit and the save go straight to
 * view-model methods, and navigation happens only when the view model emits SaveComplete, carrying
 * event.gender.
 */
@Composable
internal fun PlayerInfoScreen(
    onContinueClicked: (Gender) -> Unit,
    onBackClicked: () -> Unit,
    viewModel: PlayerInfoViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Read during composition, because composition locals cannot be read from the collector's
    // coroutine, where the toast is shown.
    val context = LocalContext.current

    // Started once each time the screen enters composition, and kept across recompositions.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is PlayerInfoViewModel.Event.SaveComplete -> onContinueClicked(event.gender)
                is PlayerInfoViewModel.Event.SaveError ->
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Arguments are passed by position, so their order must match PlayerInfoContent's parameter
    // list: state, back, the five selection handlers, save, then padding.
    OnboardingScaffold(onBack = onBackClicked) { padding ->
        PlayerInfoContent(
            uiState,
            onBackClicked,
            viewModel::onDateOfBirthSelected,
            viewModel::onPositionSelected,
            viewModel::onShirtNumberSelected,
            viewModel::onDominantFootSelected,
            viewModel::onGenderSelected,
            viewModel::save,
            padding,
        )
    }
}

/**
 * Names which dialog is open; only the date, position and shirt-number rows use a dialog, since
 * foot and gender are chosen inline with pills.
 */
private enum class PlayerInfoPicker { DATE_OF_BIRTH, POSITION, SHIRT_NUMBER }

/**
 * Shirt numbers offered run from 1 to 99, so list index i holds number i + 1; for example, index 9
 * is 10.
 */
private val shirtNumbers = (1..99).toList()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlayerInfoContent(
    uiState: PlayerInfoViewModel.UiState,
    onBack: () -> Unit,
    onDateOfBirthSelected: (Long) -> Unit,
    onPositionSelected: (UiPosition) -> Unit,
    onShirtNumberSelected: (Int) -> Unit,
    onDominantFootSelected: (PlayerInfoViewModel.DominantFoot) -> Unit,
    onGenderSelected: (UiGender) -> Unit,
    onContinue: () -> Unit,
    padding: PaddingValues = PaddingValues(),
) {
    // Null means no dialog is open; this is plain remember, so the value does not survive activity
    // recreation.
    var openPicker by remember { mutableStateOf<PlayerInfoPicker?>(null) }
    // Shown for any unset value, paired with filled = false.
    val placeholder = "-"

    // Only the top inset is applied, and the outer column splits its height between the scrolling
    // form and the footer.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // weight(1f) gives the form all the height the footer leaves, and verticalScroll lets the
        // form scroll within it, so the footer stays visible.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            OnboardingFormSection(
                title = stringResource(R.string.biography_personal_birthdate_title),
                onClick = { openPicker = PlayerInfoPicker.DATE_OF_BIRTH },
            ) {
                // The date is formatted in UTC because the Material3 DatePicker reports a selected
                // day as milliseconds at UTC midnight; formatting in local time could show the
                // previous day west of UTC. For example, 0 millis shows as 1 January 1970 in UTC
                // but as 31 December 1969 in a UTC−5 zone.
                OnboardingFormSectionValue(
                    value = uiState.dateOfBirthMillis?.let { DateFormat.getDateInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it)) } ?: placeholder,
                    filled = uiState.dateOfBirthMillis != null,
                )
            }
            OnboardingFormSection(
                title = stringResource(R.string.biography_personal_positions_title),
                onClick = { openPicker = PlayerInfoPicker.POSITION },
            ) {
                OnboardingFormSectionValue(
                    value = uiState.selectedPosition?.displayName ?: placeholder,
                    filled = uiState.selectedPosition != null,
                )
            }
            OnboardingFormSection(
                title = stringResource(R.string.biography_personal_shirt_number_title),
                onClick = { openPicker = PlayerInfoPicker.SHIRT_NUMBER },
            ) {
                OnboardingFormSectionValue(
                    value = uiState.shirtNumber?.toString() ?: placeholder,
                    filled = uiState.shirtNumber != null,
                )
            }
            // The section itself has no click action; the choice is made through the pills inside
            // it.
            OnboardingFormSection(
                title = stringResource(R.string.biography_personal_preferred_foot_title),
                onClick = {},
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each pill sends its own foot whether or not that foot is already selected.
                    OnboardingPill(
                        title = stringResource(R.string.user_foot_left),
                        selected = uiState.dominantFoot == PlayerInfoViewModel.DominantFoot.LEFT,
                        onClick = { onDominantFootSelected(PlayerInfoViewModel.DominantFoot.LEFT) },
                    )
                    OnboardingPill(
                        title = stringResource(R.string.user_foot_right),
                        selected = uiState.dominantFoot == PlayerInfoViewModel.DominantFoot.RIGHT,
                        onClick = { onDominantFootSelected(PlayerInfoViewModel.DominantFoot.RIGHT) },
                    )
                }
            }
            OnboardingFormSection(
                title = stringResource(R.string.onboarding_missing_gender),
                onClick = {},
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The selection is read from uiState.gender; UiGender here is a different type
                    // from the Gender handed on by SaveComplete.
                    OnboardingPill(
                        title = stringResource(R.string.utility_male),
                        selected = uiState.gender == UiGender.MALE,
                        onClick = { onGenderSelected(UiGender.MALE) },
                    )
                    OnboardingPill(
                        title = stringResource(R.string.utility_female),
                        selected = uiState.gender == UiGender.FEMALE,
                        onClick = { onGenderSelected(UiGender.FEMALE) },
                    )
                }
            }
        }

        // Disabled while isSaving is true, and also while the form is not valid.
        OnboardingFooter(
            primaryLabel = stringResource(R.string.utility_continue),
            onPrimaryClick = onContinue,
            primaryEnabled = uiState.isValid && !uiState.isSaving,
        )
    }

    // The dialogs sit outside the column so they overlay the form, and each one closes by setting
    // openPicker back to null.
    when (openPicker) {
        PlayerInfoPicker.DATE_OF_BIRTH -> {
            // Created only while this branch is composed, so each opening starts from the stored
            // date rather than from a choice left over from a cancelled dialog.
            val datePickerState = rememberDatePickerState(initialSelectedDateMillis = uiState.dateOfBirthMillis)
            // Confirm sends a date only if one is picked; with none, the dialog just closes and
            // the stored date stays unchanged.
            DatePickerDialog(
                onDismissRequest = { openPicker = null },
                confirmButton = {
                    TextButton(onClick = {
                        datePickerState.selectedDateMillis?.let(onDateOfBirthSelected)
                        openPicker = null
                    }) { Text(stringResource(android.R.string.ok)) }
                },
                dismissButton = {
                    TextButton(onClick = { openPicker = null }) { Text(stringResource(android.R.string.cancel)) }
                },
            ) {
                DatePicker(state = datePickerState)
            }
        }
        // Options and the saved value are matched by position in uiState.positions. indexOf gives
        // -1 when nothing is selected or the selection is not in the list, and a chosen index maps
        // back into the same list; for example, index 2 gives positions[2].
        PlayerInfoPicker.POSITION -> PickerDialog(
            title = stringResource(R.string.biography_personal_positions_title),
            options = uiState.positions.map { it.displayName },
            selectedIndex = uiState.positions.indexOf(uiState.selectedPosition),
            onSelected = { index ->
                onPositionSelected(uiState.positions[index])
                openPicker = null
            },
            onDismiss = { openPicker = null },
        )
        // The same index mapping is used over shirtNumbers: shirt number 7 sits at index 6, and a
        // null shirtNumber gives -1.
        PlayerInfoPicker.SHIRT_NUMBER -> PickerDialog(
            title = stringResource(R.string.biography_personal_shirt_number_title),
            options = shirtNumbers.map { it.toString() },
            selectedIndex = shirtNumbers.indexOf(uiState.shirtNumber),
            onSelected = { index ->
                onShirtNumberSelected(shirtNumbers[index])
                openPicker = null
            },
            onDismiss = { openPicker = null },
        )
        null -> Unit
    }
}
