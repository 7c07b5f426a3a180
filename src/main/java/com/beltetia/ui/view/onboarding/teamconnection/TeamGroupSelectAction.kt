/*
 * Ties a list index to a selection callback so it can be used as a click handler with no
 * arguments.
 */
package com.beltetia.ui.view.onboarding.teamconnection

internal class TeamGroupSelectAction(
    private val onSelected: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() { onSelected(index) }
}
