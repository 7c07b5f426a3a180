/*
 * Gives a lazy list a content type for each index. Every index returns null, but an index out of
 * range still throws when the list is read.
 */
package com.beltetia.ui.view.onboarding.teamconnection

class TeamItemContentType(
    private val teams: kotlin.collections.List<FindTeamViewModel.TeamGroupUiModel>,
) : (Int) -> Any? {
    // The item is looked up, but no content type is assigned.
    override fun invoke(index: Int): Any? {
        teams[index]
        return null
    }
}
