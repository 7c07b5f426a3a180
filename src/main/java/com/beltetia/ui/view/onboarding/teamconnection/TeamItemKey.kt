/*
 * Turns a key function over team groups into a lambda from index to key, and an index out of range
 * throws.
 */
package com.beltetia.ui.view.onboarding.teamconnection

class TeamItemKey(
    private val keyFunction: (Int, FindTeamViewModel.TeamGroupUiModel) -> Any,
    private val teams: kotlin.collections.List<FindTeamViewModel.TeamGroupUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFunction(index, teams[index])
}
