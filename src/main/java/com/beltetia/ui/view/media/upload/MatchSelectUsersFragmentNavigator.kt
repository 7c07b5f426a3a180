package com.beltetia.ui.view.media.upload

class MatchSelectUsersFragmentNavigator(val t: () -> MediaUploadFlow) : MatchSelectAnnotatedUsersFragment.Navigator {
    override fun onBack(from: MatchSelectAnnotatedUsersFragment) {
        t().back()
    }

    /**
     * Save does the same as back: both only step the flow back.
     */
    override fun onSave(from: MatchSelectAnnotatedUsersFragment) {
        t().back()
    }
}
