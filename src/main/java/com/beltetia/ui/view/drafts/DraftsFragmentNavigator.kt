package com.beltetia.ui.view.drafts

import com.beltetia.lib.extension.android.navigateUp

class DraftsFragmentNavigator(
    val t: () -> DraftsActivity
) : DraftsFragment.Navigator {

    override fun onBack(from: DraftsFragment) {
        // t is invoked on each back press, not when the navigator is built.
        t().navigateUp()
    }
}
