/*
 * Lets the user pick skills for a media upload. It preselects the skills already held in the
 * activity-scoped PostAnnotationViewModel and writes every change back to it, so other screens in
 * the same activity see the selection. setUpViews configures the SelectSkillsView from the current
 * user's skill group, then calls bind to start syncing choices.
 */
package com.beltetia.ui.view.media.upload.annotation.skills

import android.view.View
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.domain.utils.extensions.skillGroup
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.ui.R
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.toolbar_view
import com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel
import com.beltetia.ui.view.widget.SelectSkillsView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class UploadSelectSkillsFragment : UploadBaseFragment(R.layout.fragment_upload_select_skills) {

    final override val themeNsEnabled: Boolean = true

    val mediaAnnotationsViewModel by activityViewModels<PostAnnotationViewModel>()

    val View.skillsInputView: SelectSkillsView by lazyView(R.id.skills_input_view)

    var navigator: Navigator? = null

    interface Navigator {
        fun onBack(from: UploadSelectSkillsFragment)
    }

    final override fun setUpViews(view: View) {
        view.toolbar_view.setUpClick {
            // Falls back to pop when no navigator is set.
            navigator?.onBack(this) ?: pop()
        }

        view.skillsInputView.ranksVisible = false
        view.skillsInputView.maxSelectedSkills = 0
        view.skillsInputView.setSkillGroup(currentUserInteractor.requireUser.skillGroup)
        view.skillsInputView.setSelectedSkills(
            mediaAnnotationsViewModel.skillsLiveData.value?.map { it.id }
        )

        view.bind()
    }

    fun View.bind() {
        // Publish the selected skill ids as skills, skipping unknown ids
        skillsInputView.selectedSkillIdsLiveData.observe(viewLifecycleOwner) { skills ->
            mediaAnnotationsViewModel.skillsLiveData.postValue(
                skills!!.mapNotNull { SkillsUtils.getSkillById(it) }
            )
        }
    }
}
