/*
 * Sends both back and save from the annotated-users screen to back() on whatever flow flowProvider
 * returns at that moment.
 */
package com.beltetia.ui.view.media.upload

class MatchSelectUsersFragmentNavigator(val flowProvider: () -> MediaUploadFlow) : MatchSelectAnnotatedUsersFragment.Navigator {
    override fun onBack(from: MatchSelectAnnotatedUsersFragment) {
        flowProvider().back()
    }

    override fun onSave(from: MatchSelectAnnotatedUsersFragment) {
        flowProvider().back()
    }
}
