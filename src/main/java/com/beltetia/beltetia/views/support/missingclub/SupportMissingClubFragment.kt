/*
 * Shows a form where the user types a club name and picks an age group from a bottom sheet, then
 * submits both through SupportMissingClubViewModel. initViews sets up the toolbar, the picker and
 * the submit button, and observes the view model's status. The picked age group is kept in
 * selectedAgeGroup, which the bottom-sheet callback sets. When status becomes true, doneAction
 * emits FINISH_FLOW to whoever is listening.
 */
package com.beltetia.beltetia.views.support.missingclub

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beltetia.controllers.KeyboardController
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.AgeGroupBottomSheetDialogFragment
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantfindTeamModel
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.base.BaseFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_support_missing_club.*

class SupportMissingClubFragment : BaseFragment(R.layout.fragment_support_missing_club) {

    private val viewModel: SupportMissingClubViewModel by lazy {
        ViewModelProvider(this).get(SupportMissingClubViewModel::class.java)
    }

    // Passes its input straight back through Observable.just, so listeners receive exactly the
    // option given to execute, here FINISH_FLOW after a successful submit.
    val doneAction = KAction<SupportOption, SupportOption>({ Observable.just(it) })
    // Stays null until the user picks an age group in the bottom sheet, and submit does nothing
    // while it is null.
    private var selectedAgeGroup: AgeGroup? = null
    // Kept so that the selection callback can dismiss the same sheet it was opened from.
    private var ageGroupFragment: AgeGroupBottomSheetDialogFragment? = null

    private fun initViews() {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.cx_automation_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)

        age_group_picker.setOnClickListener {
            KeyboardController.hideKeyboard(activity)
            showAgePicker()
        }

        submit_btn.setOnClickListener {
            // Submission is skipped without feedback when the name is empty or no age group is
            // picked. This check is what keeps the !! below from throwing.
            if (!club_name_et.text.isNullOrEmpty() && selectedAgeGroup != null) {
                viewModel.onSubmit(club_name_et.text.toString(), selectedAgeGroup!!)
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed rather than when the fragment itself is.
        viewModel.status.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                doneAction.execute(SupportOption.FINISH_FLOW)
            }
        })
    }

    private fun showAgePicker() {
        // If StaticData has no instance or no age groups, the sheet opens with an empty list.
        val ageGroups = StaticData.INSTANCE?.ageGroups?.map {
            CantfindTeamModel.SelectAgeGroupModel(it)
        } ?: listOf()

        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            ageGroupFragment =
                AgeGroupBottomSheetDialogFragment.show(appCompatActivity, ageGroups) {
                    onAgeGroupSelected(it)
                }
        }
    }

    // Runs from the sheet's callback: it stores the choice for submit, shows its name on the
    // picker and closes the sheet.
    private fun onAgeGroupSelected(ageGroup: AgeGroup) {
        this.selectedAgeGroup = ageGroup
        age_group_picker.text = ageGroup.name
        ageGroupFragment?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onBackPressed(): Boolean {
        KeyboardController.hideKeyboard(activity)
        return false
    }

    companion object {

        @JvmStatic
        fun newInstance(): SupportMissingClubFragment {
            return SupportMissingClubFragment()
        }
    }
}
