/*
 * Shows three survey options that can be toggled on and off, plus a continue button, and sends
 * each tap to SurveyViewModel. The view model owns the selection state, and this fragment only
 * mirrors its LiveData back onto the views. When the view model publishes the completed list, the
 * fragment tracks which options were chosen and hands control to navigator.
 */
package com.beltetia.ui.view.onboarding.survey

import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.lib.extension.android.observeView
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentOnboardingSurveyBinding
import com.beltetia.ui.onboardingGoalsSurveyCompleted
import com.beltetia.ui.onboardingGoalsSurveyShown
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.view.base.ViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSurveyFragment : ViewBindingFragment<FragmentOnboardingSurveyBinding>() {
    override val isThemeNsEnabled: Boolean
        get() = true
    private val viewModel: SurveyViewModel by viewModels()

    /**
     * Must be assigned before the survey completes, because onSurveyListCompleted calls it and
     * reading an unassigned lateinit property throws.
     */
    lateinit var navigator: Navigator

    interface Navigator {
        fun onSurveyCompleted()
    }

    override fun init(binding: FragmentOnboardingSurveyBinding, view: View) {
        binding.setUpListeners()

        viewModel.selectedOptions.observeView(this) { options ->
            binding { renderSelection(options) }
        }
        // The completion event fires once per continue tap, so it leads to exactly one tracking
        // call and one navigation.
        viewModel.surveyCompleted.observe(viewLifecycleOwner) {
            onSurveyListCompleted(it)
        }
        // The button is enabled only while at least one option is selected, because the view model
        // derives continueActive from a non-empty selection.
        viewModel.continueActive.observeView(this) { setContinueButtonEnabled(it) }
    }

    private fun FragmentOnboardingSurveyBinding.setUpListeners() {
        container1.setOnClickListener { onOption1Clicked() }
        container2.setOnClickListener { onOption2Clicked() }
        container3.setOnClickListener { onOption3Clicked() }
        // The continue button is reached through the fragment's view, so no listener is attached
        // if that view is null.
        view?.let { it.button_continue.setOnClickListener { onContinueButtonClicked() } }
        // The shown event is tracked each time init runs, not once per survey.
        Tracker.onboardingGoalsSurveyShown()
    }

    /**
     * Each container's selected state follows set membership, so a second tap on an option clears
     * its highlight.
     */
    private fun FragmentOnboardingSurveyBinding.renderSelection(it: Set<SurveyOption>) {
        container1.isSelected = it.contains(SurveyOption.OPTION_1)
        container2.isSelected = it.contains(SurveyOption.OPTION_2)
        container3.isSelected = it.contains(SurveyOption.OPTION_3)
    }

    /**
     * The list arrives sorted in enum order, and only membership matters for the three tracking
     * flags.
     */
    private fun onSurveyListCompleted(it: List<SurveyOption>) {
        Tracker.onboardingGoalsSurveyCompleted(
            it.contains(SurveyOption.OPTION_1),
            it.contains(SurveyOption.OPTION_2),
            it.contains(SurveyOption.OPTION_3),
        )
        navigator.onSurveyCompleted()
    }

    private fun View.setContinueButtonEnabled(it: Boolean) {
        button_continue.isEnabled = it
    }

    private fun onOption1Clicked() {
        viewModel.onOptionSelected(SurveyOption.OPTION_1)
    }

    private fun onOption2Clicked() {
        viewModel.onOptionSelected(SurveyOption.OPTION_2)
    }

    private fun onOption3Clicked() {
        viewModel.onOptionSelected(SurveyOption.OPTION_3)
    }

    private fun onContinueButtonClicked() {
        viewModel.onContinueClicked()
    }
}
