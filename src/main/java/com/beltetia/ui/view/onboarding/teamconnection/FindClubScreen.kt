/*
 * Runs the onboarding step where a player searches for a club by name and country. FindClubScreen
 * reads the view model's state and passes it into FindClubContent. FindClubContent keeps its own
 * UI state: the text being typed and which bottom sheets are open. Typed text reaches the view
 * model only after a 500 ms pause. Tapping a club goes to the view model, and the screen calls its
 * navigation callback only when the view model emits a slug on its events flow. The "can't find"
 * sheet lets the user go on without a club, passing the last query (or null) and the country code.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.SearchOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.SectionAction
import com.beltetia.designsystem.SectionHeader
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.designsystem.UserListRow
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.R
import com.beltetia.ui.view.onboarding.screens.OnboardingScaffold
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Full-height bottom sheet with tips for a club that does not show up in search, and a button to
 * go on without one. It has no visibility state of its own: the caller shows it by composing it
 * and removes it when either callback sets the caller's flag back to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CantFindClubSheet(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
    // half-open stop. A swipe down or a tap outside goes to onDismiss, which only closes the
    // sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.onboarding_find_club_cant_find_title),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(bottom = 24.dp)
            )

            Column(
                modifier = Modifier.padding(horizontal = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(R.string.onboarding_find_club_check_basics),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.height(12.dp))
                TipCard(
                    title = stringResource(R.string.onboarding_find_club_tip_name_title),
                    subtitle = stringResource(R.string.onboarding_find_club_tip_name_subtitle)
                )
                Spacer(Modifier.height(12.dp))
                TipCard(
                    title = stringResource(R.string.onboarding_find_club_tip_age_title),
                    subtitle = stringResource(R.string.onboarding_find_club_tip_age_subtitle)
                )
                Spacer(Modifier.height(12.dp))
                TipCard(
                    title = stringResource(R.string.onboarding_find_club_tip_format_title),
                    subtitle = stringResource(R.string.onboarding_find_club_tip_format_subtitle)
                )

                Spacer(Modifier.height(32.dp))

                Text(
                    text = stringResource(R.string.onboarding_find_club_still_missing_title),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = stringResource(R.string.onboarding_find_club_still_missing_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(32.dp))

                // The confirm button does not close the sheet itself. The onConfirm passed in by
                // FindClubContent clears the sheet flag first and then starts the
                // continue-without-club path.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(40.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary
                    )
                ) {
                    Text(
                        text = stringResource(R.string.onboarding_find_club_confirm_missing),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}

/**
 * Shows the clubs inside one rounded surface card. Every row sits inside a single LazyColumn item,
 * so the clip and background wrap the whole list as one block and the rows are composed together.
 * The slug of the tapped club goes to onClubSelected.
 */
@Composable
private fun ClubList(
    clubs: List<FindClubViewModel.ClubUiModel>,
    onClubSelected: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            Column(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The players-count resource holds a {players_count} placeholder, which is filled
                // in by plain text replacement. With totalPlayers = 12, for example, 12 is put
                // where the placeholder stood. showDivider hides the divider on the last row only:
                // with three clubs, lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
                // not.
                clubs.forEachIndexed { index, club ->
                    val playersCount = stringResource(R.string.onboarding_find_club_players_count)
                        .replace("{players_count}", club.totalPlayers.toString())
                    UserListRow(
                        name = club.name,
                        imageUrl = club.logoUrl,
                        subtitle = playersCount,
                        showDivider = index < clubs.lastIndex,
                        onClick = { onClubSelected(club.slug) }
                    )
                }
            }
        }
    }
}

/**
 * Draws the whole screen from a UiState and reports user actions through callbacks. This lets
 * previews drive it without a view model. Sheet visibility and typed text are kept here, not in
 * UiState.
 */
@Composable
private fun FindClubContent(
    state: FindClubViewModel.UiState,
    onSearchQueryChanged: (String) -> Unit,
    onClubSelected: (String) -> Unit,
    onCountrySelected: (String) -> Unit,
    onContinueWithoutClub: () -> Unit,
    onCantFindClubSheetShown: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The field is bound to this local text, not to state.searchQuery, so it updates on every
    // keystroke while the view model sees only settled values. rememberSaveable keeps the text and
    // both sheet flags across configuration changes.
    var searchText by rememberSaveable { mutableStateOf("") }
    var showCountrySheet by rememberSaveable { mutableStateOf(false) }
    var showCantFindClubSheet by rememberSaveable { mutableStateOf(false) }

    // Debounce the search query before forwarding it
    LaunchedEffect(searchText) {
        // Each change to searchText cancels the running effect and starts a new one. Only a value
        // left unchanged for 500 ms is forwarded. Typing "B", "Ba", "Bay" quickly sends just
        // "Bay", 500 ms after the last key. The effect also runs on first composition, so the
        // empty starting text is forwarded too, after the same delay.
        delay(500)
        onSearchQueryChanged(searchText)
    }

    // 24.dp is taken off the scaffold's top inner padding, which pulls the header up closer to the
    // top bar.
    OnboardingScaffold(onBackClicked) { values ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = values.calculateTopPadding() - 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Top header
            OnboardingHeader(stringResource(R.string.onboarding_find_club_title))

            Spacer(Modifier.height(40.dp))

            // Search bar
            SearchField(
                text = searchText,
                onTextChanged = { searchText = it },
                countryCode = state.selectedCountryCode,
                countries = state.countries,
                onClick = { showCountrySheet = true },
                modifier = Modifier.padding(horizontal = 32.dp)
            )

            Spacer(Modifier.height(24.dp))

            // Section header
            SectionHeader(
                title = stringResource(
                    if (state.hasSearched) {
                        R.string.onboarding_find_club_results
                    } else {
                        R.string.onboarding_find_club_suggested
                    }
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                action = if (state.hasSearched) {
                    // The "can't find" action is only offered after a search. The view model is
                    // told the sheet is being shown before the local flag opens it.
                    SectionAction(
                        text = stringResource(R.string.onboarding_find_club_cant_find),
                        onClick = {
                            onCantFindClubSheetShown()
                            showCantFindClubSheet = true
                        }
                    )
                } else null
            )

            Spacer(Modifier.height(12.dp))

            // Club list / loading / empty
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // Order matters here. isLoading is checked first, so the spinner replaces any
                // clubs still held in state. The empty state appears only when loading has
                // finished and the list is empty.
                when {
                    state.isLoading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                    // A non-loading state with no clubs shows the empty state, whether or not a
                    // search has been made.
                    state.clubs.isEmpty() -> {
                        BeltetiaEmptyState(
                            vector = Icons.Outlined.SearchOff,
                            title = stringResource(R.string.onboarding_find_club_empty_title),
                            description = stringResource(R.string.onboarding_find_club_empty_subtitle),
                        )
                    }
                    else -> {
                        ClubList(clubs = state.clubs, onClubSelected = onClubSelected)
                    }
                }
            }
        }
    }

    // Both sheets are composed after the scaffold so they draw over it. Picking a country forwards
    // the code and closes the sheet in the same tap. Dismissing only closes it.
    if (showCountrySheet) {
        CountrySelectorSheet(
            countries = state.countries,
            selectedCode = state.selectedCountryCode,
            onCountrySelected = { code ->
                onCountrySelected(code)
                showCountrySheet = false
            },
            onDismiss = { showCountrySheet = false }
        )
    }

    // On confirm, the sheet flag is cleared before onContinueWithoutClub runs, so the sheet is
    // gone as the flow moves on.
    if (showCantFindClubSheet) {
        CantFindClubSheet(
            onConfirm = {
                showCantFindClubSheet = false
                onContinueWithoutClub()
            },
            onDismiss = { showCantFindClubSheet = false }
        )
    }
}

/**
 * Rounded search bar in two parts: a weighted text input on the left, and on the right a tappable
 * flag with an arrow that opens the country picker. The text lives with the caller, and every edit
 * goes straight back through onTextChanged.
 */
@Composable
private fun SearchField(
    text: String,
    onTextChanged: (String) -> Unit,
    countryCode: String?,
    countries: List<CountryUiModel>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag comes from the country whose code matches. If none matches, the first country's
    // flag is used. If the list is empty, the text is blank. For example, code "DK" with countries
    // [SE, NO] shows the SE flag.
    val countryFlag = countries.find { it.code == countryCode }?.flagEmoji
        ?: countries.firstOrNull()?.flagEmoji
        ?: ""

    // IntrinsicSize.Min gives the row the height of its tallest child. This gives the
    // VerticalDivider and the fillMaxHeight picker area a bounded height to fill, so both span the
    // full bar height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Search input
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.size(24.dp)
            )
            Spacer(Modifier.width(8.dp))
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is drawn in the same Box, underneath the text field, and only
                // while the text is empty. It disappears as soon as the first character is
                // entered.
                if (text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.onboarding_find_club_search_placeholder),
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.wrapContentHeight()
                    )
                }
                // singleLine keeps the field to one line, so the bar's height does not change as
                // the text grows.
                BasicTextField(
                    value = text,
                    onValueChange = onTextChanged,
                    textStyle = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onBackground
                    ),
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
                )
            }
        }

        // Divider
        VerticalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )

        // Country picker trigger
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the flag emoji worked out above. When no countries are loaded this is blank,
            // leaving only the arrow as the tap target.
            Text(
                text = countryFlag,
                fontSize = 20.sp
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}

/**
 * Full-width rounded card with a bold title over a muted subtitle, used for each tip in the "can't
 * find" sheet.
 */
@Composable
private fun TipCard(
    title: String,
    subtitle: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            color = MaterialTheme.colorScheme.onBackground
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Connects the screen to FindClubViewModel, which Hilt provides by default. Search, club taps,
 * country changes and sheet display are all sent to the view model. Navigation happens only
 * through onClubSelected (from the events flow) or onSearch (continue without club).
 */
@Composable
fun FindClubScreen(
    onClubSelected: (String) -> Unit,
    onSearch: (String?, String?) -> Unit,
    onBackClicked: () -> Unit,
    viewModel: FindClubViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model's state flow emits.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so the collection starts once when the screen enters composition and lasts
    // until it leaves. collectLatest forwards each emitted slug to onClubSelected. A tap on a row
    // therefore leads to navigation only after the view model emits.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            handleClubEvent(event, onClubSelected)
        }
    }

    // onContinueWithoutClub reads state.searchQuery, the query the view model holds, not the text
    // in the field, which may differ during the 500 ms debounce window. A blank query is sent as
    // null. For example, "  " becomes null, while "Bayer" is passed as is, along with the selected
    // country code.
    FindClubContent(
        state = state,
        onSearchQueryChanged = viewModel::searchClub,
        onClubSelected = viewModel::onClubSelected,
        onCountrySelected = viewModel::onCountrySelected,
        onContinueWithoutClub = {
            val searchQuery = state.searchQuery
            onSearch(if (searchQuery.isBlank()) null else searchQuery, state.selectedCountryCode)
        },
        onCantFindClubSheetShown = viewModel::onCantFindClubSheetShown,
        onBackClicked = onBackClicked
    )
}

/**
 * Previews call FindClubContent directly with fixed states and no-op callbacks, so no view model
 * or Hilt is needed. This one shows the suggested list with two clubs, one of them at zero
 * players.
 */
@Preview
@Composable
private fun FindClubScreenPreview() {
    BeltetiaTheme {
        FindClubContent(
            state = FindClubViewModel.UiState(
                isLoading = false,
                clubs = listOf(
                    FindClubViewModel.ClubUiModel(
                        name = "FC Bayern Munich",
                        slug = "1286",
                        logoUrl = "",
                        totalPlayers = 0
                    ),
                    FindClubViewModel.ClubUiModel(
                        name = "Borussia Dortmund",
                        slug = "122",
                        logoUrl = "",
                        totalPlayers = 12
                    )
                )
            ),
            onSearchQueryChanged = {},
            onClubSelected = {},
            onCountrySelected = {},
            onContinueWithoutClub = {},
            onCantFindClubSheetShown = {},
            onBackClicked = {}
        )
    }
}

/**
 * hasSearched = true switches the header to results and shows the "can't find" action.
 */
@Preview
@Composable
private fun FindClubScreenSearchResultsPreview() {
    BeltetiaTheme {
        FindClubContent(
            state = FindClubViewModel.UiState(
                searchQuery = "Bayer",
                clubs = listOf(
                    FindClubViewModel.ClubUiModel("Bayer 04 Wuppertal-Aprath", "1286", "", 0),
                    FindClubViewModel.ClubUiModel("Bayer 04 Essen", "122", "", 0)
                ),
                hasSearched = true
            ),
            onSearchQueryChanged = {},
            onClubSelected = {},
            onCountrySelected = {},
            onContinueWithoutClub = {},
            onCantFindClubSheetShown = {},
            onBackClicked = {}
        )
    }
}

/**
 * isLoading = true shows the spinner in place of the list.
 */
@Preview
@Composable
private fun FindClubScreenLoadingPreview() {
    BeltetiaTheme {
        FindClubContent(
            state = FindClubViewModel.UiState(isLoading = true),
            onSearchQueryChanged = {},
            onClubSelected = {},
            onCountrySelected = {},
            onContinueWithoutClub = {},
            onCantFindClubSheetShown = {},
            onBackClicked = {}
        )
    }
}
