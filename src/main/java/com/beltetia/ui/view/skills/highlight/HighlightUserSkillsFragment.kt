/*
 * Lets the current user pick up to three highlighted skills and save them. initView sets up the
 * skill picker, calls bind to observe the view model's LiveData, and then starts loading through
 * init. The toolbar click sends the selected skill ids to the view model. Saving-state changes
 * show or hide a progress dialog, a finish event pops the screen, errors are displayed, and loaded
 * skill ids become the picker's first selection.
 */
package com.beltetia.ui.view.skills.highlight

import android.app.ProgressDialog
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.extensions.getSkillGroup
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handleAndDisplay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_highlight_user_skills.*

@AndroidEntryPoint
class HighlightUserSkillsFragment(
    private val source: Origin
) : Hilt_HighlightUserSkillsFragment(R.layout.fragment_highlight_user_skills) {

    // Holds the most recently created dialog, and only that dialog is dismissed later.
    private var progressDialog: ProgressDialog? = null
    private val highlightUserSkillsViewModel: HighlightUserSkillsViewModel by viewModels()

    private fun saveSkills() {
        highlightUserSkillsViewModel.saveHighlightedSkills(
            skills_input_view.selectedSkills.map { it.id }
        )
    }

    // A true flag builds and shows a new indeterminate dialog with the localized message. A false
    // flag dismisses the stored dialog and does nothing if no dialog was created.
    private fun showProgress(shouldShow: Boolean, @StringRes res: Int) {
        if (shouldShow) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(UiApp.getLocalizedString(res))
            progressDialog?.isIndeterminate = true
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    // Dismisses any open dialog so it does not stay on screen after the fragment is detached.
    override fun onDetach() {
        progressDialog?.dismiss()
        super.onDetach()
    }

    fun bind() {
        // These observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        highlightUserSkillsViewModel.savingLiveData.observe(viewLifecycleOwner, ::handleSavingState)
        highlightUserSkillsViewModel.finishFlowSingleLiveEvents.observe(viewLifecycleOwner, ::handleFinishFlow)
        highlightUserSkillsViewModel.errorLiveData.observe(viewLifecycleOwner, ::handleError)
        highlightUserSkillsViewModel.skillsLiveData.observe(viewLifecycleOwner, ::handleSkillsLoaded)
    }

    override fun initView(view: View) {
        toolbar_view.setUpClick { saveSkills() }

        skills_input_view.also {
            it.maxSelectedSkills = 3
            it.showHighlightedSkills = false
            it.setSkillGroup(highlightUserSkillsViewModel.currentUserInteractor.requireUser.getSkillGroup())
        }
        bind()
        highlightUserSkillsViewModel.init(source = source)
        Tracker.selectSkillsShown(source)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleSavingState(saving: Boolean) {
        showProgress(shouldShow = saving, res = R.string.utility_saving)
    }

    private fun handleFinishFlow(ignore: Unit?) {
        pop()
    }

    private fun handleError(e: Throwable?) {
        e?.handleAndDisplay()
    }

    private fun handleSkillsLoaded(t: List<Int>?) {
        skills_input_view.setSelectedSkills(t)
    }
}
