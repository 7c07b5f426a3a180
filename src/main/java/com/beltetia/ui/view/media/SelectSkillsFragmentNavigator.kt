/*
 * Sends the skills picker's back event to the upload flow, which flowProvider supplies anew on
 * each call.
 */
package com.beltetia.ui.view.media

import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment

class SelectSkillsFragmentNavigator(
    val flowProvider: () -> MediaUploadFlow
) : UploadSelectSkillsFragment.Navigator {

    override fun onBack(from: UploadSelectSkillsFragment) {
        flowProvider().back()
    }
}
