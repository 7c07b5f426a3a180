/*
 * Sends the back event from UploadSelectSkillsFragment to CreatePostFlow's back.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment

class SelectSkillsFragmentNavigator(
    val flowProvider: () -> CreatePostFlow,
): UploadSelectSkillsFragment.Navigator {
    override fun onBack(from: UploadSelectSkillsFragment) {
        flowProvider().back()
    }
}
