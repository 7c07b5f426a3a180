/*
 * Lets the user pick skills for a media upload and keeps the selection in the activity-scoped
 * MediaAnnotationViewModel, so other screens in the same activity share it. initView wires the
 * toolbar's back action and fills the skill input with the current user's skill group and the
 * skills the view model already holds. It then calls bind, which writes every later selection back
 * as skill objects.
 */
package com.beltetia.ui.view.media.upload.skills

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.domain.utils.extensions.getSkillGroup
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.ui.R
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel
import com.beltetia.ui.view.widget.MatchSkillInputViewV2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class UploadSelectSkillsFragment : Hilt_UploadSelectSkillsFragment(R.layout.fragment_upload_select_skills) {

    final override val themeNsEnabled: Boolean = true

    interface Navigator {
        fun onBack(from: UploadSelectSkillsFragment)
    }

    val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()
    var navigator: Navigator? = null
    final override fun initView(view: View) {
        requireView().findViewById<Toolbar>(R.id.toolbar_view).setUpClick {
            // Goes back through the navigator when one is set, and falls back to pop() when none
            // is.
            navigator?.onBack(this) ?: pop()
        }
        requireView().findViewById<MatchSkillInputViewV2>(R.id.skills_input_view).apply {
            maxSelectedSkills = 0
            setSkillGroup(currentUserInteractor.requireUser.getSkillGroup())
            setSelectedSkills(mediaAnnotationsViewModel.skillsLiveData.value?.map { it.id })
        }
        bind()
    }

    fun bind() {
        // Ids that SkillsUtils.getSkillById cannot resolve are dropped. postValue sets the value
        // later, on the main thread.
        requireView().findViewById<MatchSkillInputViewV2>(R.id.skills_input_view).selectedSkillIdsLiveData.observe(viewLifecycleOwner) { selectedSkills ->
            mediaAnnotationsViewModel.skillsLiveData.postValue(selectedSkills.mapNotNull { SkillsUtils.getSkillById(it) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
