package com.beltetia.ui.view.media.upload

import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment

class SelectSkillsFragmentNavigator(
        val flowProvider: () -> MediaUploadFlow
) : UploadSelectSkillsFragment.Navigator {
    override fun onBack(from: UploadSelectSkillsFragment) {
        // The only action here is back, with the flow fetched fresh through flowProvider().
        flowProvider().back()
    }
}
