/*
 * Renders the onboarding form for reporting a missing club or team and hands every edit to a view
 * model. MissingClubTeamScreen collects the view model's UiState and passes it, along with the
 * view model's handlers, to the stateless MissingClubTeamContent, which lays out the form and pins
 * a footer button beneath it. Edits travel upward through callbacks, and new values come back down
 * only through the next UiState. Short-lived UI state stays local to the leaf composables:
 * dropdown expansion, country sheet visibility and text field focus. The only shared object is the
 * ScrollState that the content column creates and passes down, so the additional info field can
 * scroll the whole form.
 */
package com.beltetia.ui.view.onboarding.teamconnection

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.ui.R
import com.beltetia.ui.view.onboarding.screens.OnboardingScaffold
import com.beltetia.designsystem.OnboardingFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.UserListRow

/**
 * Entry point that ties the form to a Hilt-provided MissingClubTeamViewModel and to the caller's
 * navigation callbacks.
 */
@Composable
fun MissingClubTeamScreen(
    onFinished: () -> Unit,
    onDismiss: () -> Unit,
    model: MissingClubTeamViewModel = hiltViewModel()
) {
    // Each new UiState emitted by the view model triggers recomposition, so the form always shows
    // the view model's current values rather than any local copy.
    val ui by model.uiState.collectAsState()

    // View model methods are passed as references so the content composable holds no state and can
    // run in previews. Cancel calls model.onCancel() before onDismiss(), so the view model handles
    // cancellation before the caller navigates away.
    MissingClubTeamContent(
        state = ui,
        onClubNameChanged = model::onClubNameChanged,
        onGenderSelected = model::onGenderSelected,
        onAgeGroupSelected = model::onAgeGroupSelected,
        onCountrySelected = model::onCountrySelected,
        onAdditionalInfoChanged = model::onAdditionalInfoChanged,
        onSubmit = model::submit,
        onSubmitted = onFinished,
        onCancel = { model.onCancel(); onDismiss() },
    )
}

/**
 * Stateless form layout. The footer depends on isSubmitted. Before submission it shows the submit
 * label, is enabled only when canSubmit is true, and calls onSubmit. Once isSubmitted is true it
 * shows the continue label, is always enabled, and calls onSubmitted. For example, with
 * isSubmitted=false and canSubmit=false, the button reads "submit" and is disabled.
 */
@Composable
private fun MissingClubTeamContent(
    state: MissingClubTeamViewModel.UiState,
    onClubNameChanged: (String) -> Unit,
    onGenderSelected: (Gender) -> Unit,
    onAgeGroupSelected: (AgeGroup) -> Unit,
    onCountrySelected: (String) -> Unit,
    onAdditionalInfoChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onSubmitted: () -> Unit,
    onCancel: () -> Unit
) {
    // Back navigation from the scaffold takes the same path as cancelling, so the view model's
    // onCancel also runs on back.
    OnboardingScaffold(
        onBack = onCancel,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Created here rather than inside DetailsSection so that the column below and
            // AdditionalInfoField share one state. The column takes weight(1f), filling the height
            // left over after the footer, so only the form scrolls while the footer stays in
            // place. The top padding is the scaffold's top inset minus 24dp.
            val scroll = rememberScrollState()

            // Content area — scrolls independently above the footer
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scroll)
                    .imePadding()
                    .padding(top = padding.calculateTopPadding() - 24.dp)
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // --- Header Section ---
                OnboardingHeader(
                    title = stringResource(R.string.onboarding_missing_club_team_title),
                    subtitle = stringResource(R.string.onboarding_missing_club_team_subtitle),
                )

                // Fixed gap between the header and the first form block.
                Spacer(Modifier.height(24.dp))

                // If missing team, show club info
                if (state.isMissingTeam) {
                    // When only the team is missing, the club is already known, so its name and
                    // logo are shown in place of the editable club and country inputs.
                    ClubInfoRow(clubName = state.clubName, logoUrl = state.clubLogoUrl)
                } else{
                    // The club itself is missing, so the user types its name and picks a country.
                    ClubInputSection(
                        clubName = state.clubName,
                        onClubNameChanged = onClubNameChanged,
                        countries = state.countries,
                        selectedCountryCode = state.selectedCountryCode,
                        onCountrySelected = onCountrySelected,
                    )
                }

                // Separates the club block from the details block, which both branches show.
                Spacer(Modifier.height(16.dp))

                // Receives the shared scroll state so the additional info field can scroll this
                // column when it gains focus.
                DetailsSection(
                    gender = state.selectedGender,
                    onGenderSelected = onGenderSelected,
                    ageGroups = state.ageGroups,
                    selectedAgeGroup = state.selectedAgeGroup,
                    onAgeGroupSelected = onAgeGroupSelected,
                    additionalInfo = state.additionalInfo,
                    onAdditionalInfoChanged = onAdditionalInfoChanged,
                    scrollState = scroll,
                )

                // Bottom gap so the last field is not flush against the footer when the form is
                // scrolled to the end.
                Spacer(Modifier.height(32.dp))
            }

            // Footer below the scrolling content
            OnboardingFooter(
                primaryLabel = if (state.isSubmitted) stringResource(R.string.onboarding_missing_club_team_continue)
                       else stringResource(R.string.onboarding_missing_club_team_submit),
                primaryEnabled = if (!state.isSubmitted) state.canSubmit else true,
                onPrimaryClick = if(state.isSubmitted) onSubmitted else onSubmit,
            )
        }
    }
}

/**
 * Preview of the editable club variant; isMissingTeam is not set, so it takes the UiState default.
 */
@Preview
@Composable
private fun MissingClubScreenPreview() {
    // Preview callbacks are no-ops, so interacting with the preview never changes the displayed
    // state.
    BeltetiaTheme {
        MissingClubTeamContent(
            state = MissingClubTeamViewModel.UiState(
                clubName = "Example Club",
                selectedAgeGroup = AgeGroup(
                    name = "U-19",
                    id = 2
                ),
                ageGroups = listOf(
                    AgeGroup(
                        name = "U-19",
                        id = 2
                    )
                ),
            ),
            onClubNameChanged = {},
            onGenderSelected = {},
            onAgeGroupSelected = {},
            onCountrySelected = {},
            onAdditionalInfoChanged = {},
            onSubmit = {},
            onSubmitted = {},
            onCancel = {},
        )
    }
}

/**
 * Preview of the known club variant; isMissingTeam = true selects the ClubInfoRow branch.
 */
@Preview
@Composable
private fun MissingTeamScreenPreview() {
    BeltetiaTheme {
        MissingClubTeamContent(
            state = MissingClubTeamViewModel.UiState(
                clubName = "Example Club",
                selectedAgeGroup = AgeGroup(
                    name = "U-19",
                    id = 2
                ),
                isMissingTeam = true,
                ageGroups = listOf(
                    AgeGroup(
                        name = "U-19",
                        id = 2
                    )
                ),
            ),
            onClubNameChanged = {},
            onGenderSelected = {},
            onAgeGroupSelected = {},
            onCountrySelected = {},
            onAdditionalInfoChanged = {},
            onSubmit = {},
            onSubmitted = {},
            onCancel = {},
        )
    }
}

/**
 * Club name field plus a country row that opens a selection sheet. Only whether the sheet is
 * visible is held locally; the chosen country code comes from the caller.
 */
@Composable
private fun ClubInputSection(
    clubName: String,
    onClubNameChanged: (String) -> Unit,
    countries: List<CountryUiModel>,
    selectedCountryCode: String?,
    onCountrySelected: (String) -> Unit,
) {
    var showSheet by remember { mutableStateOf(false) }
    // Falls back to the first country when no code is selected or the code matches nothing. For
    // example, with selectedCountryCode=null and countries=[DK, SE], DK is shown. An empty list
    // yields null, and the flag is hidden.
    val selectedCountry = countries.firstOrNull { it.code == selectedCountryCode }
        ?: countries.firstOrNull()

    // Background comes after padding, so the surface colour fills only the area inside the 12dp
    // margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormTextRow(
            label = stringResource(R.string.onboarding_missing_club_name),
            value = clubName,
            onValueChange = onClubNameChanged,
        )

        FormDivider()

        // Country tappable row — same style as PickerRow
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable { showSheet = true }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.onboarding_missing_country),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The flag and its spacer appear only when a country resolved; otherwise the row shows
            // just the label and the arrow.
            if (selectedCountry != null) {
                Text(
                    text = selectedCountry.flagEmoji,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(Modifier.width(4.dp))
            }
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    // Selecting a country forwards its code and then hides the sheet; dismissing only hides it.
    if (showSheet) {
        // selectedCode uses the explicit selection when present, otherwise the fallback's code, so
        // the sheet highlights the same country the row shows.
        CountrySelectorSheet(
            countries = countries,
            selectedCode = selectedCountryCode ?: selectedCountry?.code,
            onCountrySelected = {
                onCountrySelected(it)
                showSheet = false
            },
            onDismiss = { showSheet = false },
        )
    }
}

/**
 * The known club of the missing-team case: its name and logo, not editable.
 */
@Composable
private fun ClubInfoRow(clubName: String, logoUrl: String?) {
    UserListRow(name = clubName, imageUrl = logoUrl, showDivider = false)
}

/**
 * Gender and age group pickers plus the free-text field, drawn as one surface block separated by
 * dividers.
 */
@Composable
private fun DetailsSection(
    gender: Gender,
    onGenderSelected: (Gender) -> Unit,
    ageGroups: List<AgeGroup>,
    selectedAgeGroup: AgeGroup?,
    onAgeGroupSelected: (AgeGroup) -> Unit,
    additionalInfo: String,
    onAdditionalInfoChanged: (String) -> Unit,
    scrollState: ScrollState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any gender other than MALE is labelled female. Each menu entry pairs a localized label
        // with its Gender value.
        PickerRow(
            label = stringResource(R.string.onboarding_missing_gender),
            value = if (gender == Gender.MALE) stringResource(R.string.utility_male)
                    else stringResource(R.string.utility_female),
            items = listOf(
                stringResource(R.string.utility_male) to Gender.MALE,
                stringResource(R.string.utility_female) to Gender.FEMALE,
            ),
            onSelected = onGenderSelected,
        )

        FormDivider()

        // With no age group selected, the value text is empty. Age groups whose name is null get
        // an empty menu label but can still be selected.
        PickerRow(
            label = stringResource(R.string.onboarding_missing_age_group),
            value = selectedAgeGroup?.name ?: "",
            items = ageGroups.map { (it.name ?: "") to it },
            onSelected = onAgeGroupSelected,
        )

        FormDivider()

        AdditionalInfoField(
            value = additionalInfo,
            onValueChange = onAdditionalInfoChanged,
            state = scrollState
        )
    }
}

/**
 * The 16dp start inset lines the divider up with the rows' 16dp horizontal text padding.
 */
@Composable
private fun FormDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(start = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}

/**
 * Label on the left, with an input taking the remaining width and its text right-aligned.
 */
@Composable
private fun FormTextRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.width(8.dp))
        // Controlled field: each keystroke goes to onValueChange, and the text changes only when
        // the caller passes the new value back in. A bare BasicTextField has no placeholder or
        // underline.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.End,
            ),
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        )
    }
}

/**
 * Generic picker. Items pair a display label with the value handed to onSelected, so the same row
 * serves both Gender and AgeGroup.
 */
@Composable
private fun <T> PickerRow(
    label: String,
    value: String,
    items: List<Pair<String, T>>,
    onSelected: (T) -> Unit,
) {
    // Local to each picker, so opening one menu does not affect the others.
    var expanded by remember { mutableStateOf(false) }
    // The Box wraps the row and the menu so that DropdownMenu anchors its popup to this row.
    Box(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable { expanded = true }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // Clicking outside closes the menu without calling onSelected.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Choosing an item reports its value first and then closes the menu.
            items.forEach { (itemLabel, item) ->
                DropdownMenuItem(
                    text = {
                        Text(text = itemLabel, style = MaterialTheme.typography.bodyLarge)
                    },
                    onClick = {
                        onSelected(item)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Multi-line notes field that scrolls the enclosing form to its bottom when it gains focus.
 */
@Composable
private fun AdditionalInfoField(
    value: String,
    onValueChange: (String) -> Unit,
    state: ScrollState,
) {
    // Updated by onFocusChanged below, and used as the key of the scrolling effect.
    var focused by remember { mutableStateOf(false) }

    // Scroll main column to bottom when field gains focus, revealing the field
    // above the keyboard regardless of how far the user had scrolled.
    LaunchedEffect(focused) {
        // The effect restarts on every focus change but scrolls only on gaining focus. The target
        // is the scroll state's maxValue at that moment, so the form reaches its end whatever the
        // earlier scroll position was.
        if (focused) state.animateScrollTo(state.maxValue)
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.onboarding_missing_additional_info),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(8.dp))
        Box(modifier = Modifier) {
            // The hint is drawn first inside the same Box, so the empty text field sits over it;
            // the hint disappears after the first character is entered.
            if (value.isEmpty()) {
                Text(
                    text = stringResource(R.string.onboarding_missing_additional_info_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Fixed 80dp height. Because singleLine is not set, text wraps and can span several
            // lines within that height.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                ),
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .onGloballyPositioned { }
                    .onFocusChanged { focused = it.isFocused },
            )
        }
    }
}
