package com.beltetia.ui.view.media.upload

import com.beltetia.ui.view.media.upload.skills.SelectHashtagsFragment

class SelectHashtagsBottomSheetFragmentNavigator(
        val flowProvider: () -> MediaUploadFlow
) : SelectHashtagsFragment.Navigator {
    override fun onSave(fragment: SelectHashtagsFragment) {
        // The flow is fetched through flowProvider() on each call instead of being held by the navigator.
        flowProvider().save()
    }
}
