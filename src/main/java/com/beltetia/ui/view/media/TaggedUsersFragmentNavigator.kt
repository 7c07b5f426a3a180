/*
 * Handles the fragment's back action by navigating up from the activity that the provider returns.
 */
package com.beltetia.ui.view.media

import com.beltetia.lib.extension.android.navigateUp

class TaggedUsersFragmentNavigator(
    val activityProvider: () -> TaggedUsersActivity
) : TaggedUsersFragment.Navigator {
    override fun onBack(from: TaggedUsersFragment) {
        activityProvider().navigateUp()
    }
}
