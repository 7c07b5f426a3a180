/*
 * Dismisses the bottom sheet once a player is added, clearing onDismiss first so that callback is
 * not run.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import com.beltetia.ui.view.WrapperBottomSheetFragment

internal class AddPlayerVotingNavigator(private val sheetFragment: () -> WrapperBottomSheetFragment) :
    AddPlayerVotingFragment.Navigator {

    override fun onPlayerAdded() {
        sheetFragment().onDismiss = null
        sheetFragment().dismiss()
    }
}
