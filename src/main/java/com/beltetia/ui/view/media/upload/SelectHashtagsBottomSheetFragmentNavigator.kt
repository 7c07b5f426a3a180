package com.beltetia.ui.view.media.upload

import com.beltetia.ui.view.media.upload.skills.SelectHashtagsFragment

class SelectHashtagsBottomSheetFragmentNavigator(
        val t: () -> MediaUploadFlow
) : SelectHashtagsFragment.Navigator {
    override fun onSave(fragment: SelectHashtagsFragment) {
        // The flow is fetched through t() on each call instead of being held by the navigator.
        t().save()
    }
}
