/*
 * A bottom sheet dialog with no behaviour of its own, exposing only a TAG constant.
 */
package com.beltetia.ui.view.settings.debug

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DebugSettingsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "DebugSettingsBottomSheet"
    }
}
