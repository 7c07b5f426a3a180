package com.beltetia.ui.view.drafts

import com.beltetia.lib.extension.android.navigateUp

class DraftsFragmentNavigator(
    val activityProvider: () -> DraftsActivity
) : DraftsFragment.Navigator {

    override fun onBack(from: DraftsFragment) {
        // activityProvider is invoked on each back press, not when the navigator is built.
        activityProvider().navigateUp()
    }
}
