/*
 * Dismisses the wrapping bottom sheet on both cancel and confirm, fetching the sheet through the
 * lambda on every call.
 */
package com.beltetia.ui.view.match.inputv2.time

import com.beltetia.ui.view.WrapperBottomSheetFragment

class SelectMatchDurationNavigator(
    private val sheetFragment: () -> WrapperBottomSheetFragment
) : SelectMatchDurationFragment.Navigator {
    override fun onCancel() {
        sheetFragment().dismiss()
    }

    override fun onCta() {
        sheetFragment().dismiss()
    }
}
