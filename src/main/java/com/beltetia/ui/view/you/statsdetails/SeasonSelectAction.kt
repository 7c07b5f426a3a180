/*
 * Wraps a season model as a no-argument click callback that passes that season's label to
 * onSeasonSelected.
 */
package com.beltetia.ui.view.you.statsdetails

class SeasonSelectAction(
    private val onSeasonSelected: (String) -> Unit,
    private val model: StatsDetailsSeasonUiModel
) : () -> Unit {
    override fun invoke() {
        onSeasonSelected(model.label)
    }
}
