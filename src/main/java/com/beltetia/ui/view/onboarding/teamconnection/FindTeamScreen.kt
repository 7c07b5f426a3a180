/*
 * Lists one club's teams grouped by age group so the player can pick the teams to join. The state
 * and the join come from FindTeamViewModel; a completed join is handed to onSkipWithTeams, and
 * "can't find my team" goes to onSkipWithoutTeams.
 */
package com.beltetia.ui.view.onboarding.teamconnection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SearchOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.beltetia.designsystem.BeltetiaEmptyState
import com.beltetia.designsystem.OnboardingFooter
import com.beltetia.designsystem.OnboardingHeader
import com.beltetia.designsystem.OnboardingPill
import com.beltetia.domain.models.Gender
import com.beltetia.ui.R
import com.beltetia.ui.view.onboarding.screens.OnboardingScaffold
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point: it reads state and one-off events from the view model and passes plain
 * values and callbacks to FindTeamContent, which holds no state of its own. The default view model
 * comes from hiltViewModel, scoped to the nearest view-model store owner.
 */
@Composable
fun FindTeamScreen(
    onSkipWithTeams: (teamSlugs: List<String>, hasPreviousMatches: Boolean) -> Unit,
    onSkipWithoutTeams: () -> Unit,
    navigateBack: () -> Unit,
    viewModel: FindTeamViewModel = hiltViewModel(),
) {
    // Recomposes whenever the view model's state flow emits a new UiState.
    val state by viewModel.state.collectAsState()

    // A finished join leaves the flow; a join error only clears isJoining in the view model.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once per entry into composition and keeps the
        // onSkipWithTeams captured at that time; collectLatest cancels an unfinished handler when
        // the next event arrives.
        viewModel.events.collectLatest { handleTeamEvent(it, onSkipWithTeams) }
    }

    // Arguments are positional, so their order must follow FindTeamContent's parameters; the
    // can't-find callback tells the view model first and then leaves through onSkipWithoutTeams.
    FindTeamContent(
        state,
        viewModel::toggleGroupExpanded,
        viewModel::toggleTeamSelection,
        viewModel::selectGender,
        viewModel::joinSelectedTeams,
        { viewModel.onCantFindTeamTapped(); onSkipWithoutTeams() },
        navigateBack,
    )
}

@Composable
internal fun FindTeamContent(
    state: FindTeamViewModel.UiState,
    onGroupToggled: (Int) -> Unit,
    onTeamToggled: (String) -> Unit,
    onGenderSelected: (Gender) -> Unit,
    onJoin: () -> Unit,
    onCantFindTeam: () -> Unit,
    onBack: () -> Unit,
) {
    // Only the scaffold's top inset is applied to the column; the other sides of the padding are
    // not used.
    OnboardingScaffold(onBack = onBack) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
            // weight(1f) gives the list the height left over after the footer, so the footer stays
            // pinned below the list however many groups are shown.
            LazyColumn(
                modifier = Modifier.weight(1f).padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // The header is always the first item, whether the list is loading, empty or
                // filled.
                item {
                    OnboardingHeader(
                        title = stringResource(R.string.onboarding_team_intro_title),
                        subtitle = state.clubName,
                    )
                }
                // Gender pills appear only when the state asks for them; a tap sends the gender to
                // the view model, and selectedGender comes back through state.
                if (state.showGenderSelector) {
                    item {
                        Row(
                            modifier = Modifier.padding(vertical = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // A pill shows as selected only when it equals selectedGender, so at
                            // most one of the two is selected.
                            OnboardingPill(
                                title = stringResource(R.string.utility_male),
                                selected = state.selectedGender == Gender.MALE,
                                onClick = { onGenderSelected(Gender.MALE) },
                            )
                            OnboardingPill(
                                title = stringResource(R.string.utility_female),
                                selected = state.selectedGender == Gender.FEMALE,
                                onClick = { onGenderSelected(Gender.FEMALE) },
                            )
                        }
                    }
                }
                when {
                    // The order of the branches matters: while isLoading is true only the spinner
                    // shows, even if teamGroups still holds groups; the empty state appears only
                    // when loading has ended with no groups.
                    state.isLoading -> item {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                        }
                    }
                    state.teamGroups.isEmpty() -> item {
                        BeltetiaEmptyState(
                            Icons.Outlined.SearchOff,
                            stringResource(R.string.onboarding_find_team_empty_title),
                            stringResource(R.string.onboarding_find_team_empty_subtitle),
                        )
                    }
                    else -> {
                        val groups = state.teamGroups
                        // One lazy item per age group. The key lambda builds strings such as
                        // "0:U12" from the index and the group name, so two groups with the same
                        // name still give different strings.
                        items(
                            count = groups.size,
                            key = TeamItemKey({ index, group -> "$index:${group.ageGroupName}" }, groups),
                            contentType = TeamItemContentType(groups),
                        ) { index ->
                            TeamItemContent(groups, state, onGroupToggled, onTeamToggled)(this, index)
                        }
                    }
                }
            }
            // The footer sits outside the list and is always shown; Continue stays disabled until
            // state.canJoin is true and then calls onJoin.
            OnboardingFooter(
                primaryLabel = stringResource(R.string.utility_continue),
                onPrimaryClick = onJoin,
                primaryEnabled = state.canJoin,
                secondaryLabel = stringResource(R.string.search_team_cant_find_team),
                onSecondaryClick = onCantFindTeam,
            )
        }
    }
}

/**
 * One age group: its header toggles the group open or closed, and each team row of an open group
 * toggles that team's selection. Teams the user already plays in show checked and cannot change.
 */
@Composable
internal fun TeamGroupSection(
    group: FindTeamViewModel.TeamGroupUiModel,
    selectedSlugs: Set<String>,
    onToggleExpanded: () -> Unit,
    onTeamToggled: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole header row is the tap target for expanding and collapsing; the group's
        // isExpanded flag comes from state, not from this composable.
        Text(
            text = group.ageGroupName,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggleExpanded).padding(vertical = 12.dp),
        )
        if (group.isExpanded) {
            // Rows are laid out eagerly inside the group's single item, not as separate lazy
            // items, so an open group composes all of its teams at once.
            group.teams.forEach { team ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !team.isAlreadyJoined) { onTeamToggled(team.slug) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = team.competitionName, style = MaterialTheme.typography.bodyLarge)
                        // Shows the count before the utility_players resource text, for example 14
                        // followed by that word.
                        Text(
                            text = "${team.playersCount} ${stringResource(R.string.utility_players)}",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Shows checked for teams already joined, even when they are absent from
                    // selectedSlugs. The checkbox ignores the new value it receives and simply
                    // toggles the slug, just as the row click does.
                    Checkbox(
                        checked = team.isAlreadyJoined || team.slug in selectedSlugs,
                        onCheckedChange = { onTeamToggled(team.slug) },
                        enabled = !team.isAlreadyJoined,
                    )
                }
            }
        }
    }
}
