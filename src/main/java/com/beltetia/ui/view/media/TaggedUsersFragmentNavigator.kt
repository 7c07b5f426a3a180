package com.beltetia.ui.view.media

import com.beltetia.lib.extension.android.navigateUp

class TaggedUsersFragmentNavigator(
    val t: () -> TaggedUsersActivity
) : TaggedUsersFragment.Navigator {
    override fun onBack(from: TaggedUsersFragment) {
        // Resolves the activity on each back press instead of capturing it once.
        t().navigateUp()
    }
}
