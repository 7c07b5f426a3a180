/*
 * Lets an onboarding user pick a male or female team and passes the choice to a navigator. The
 * view model holds the gender; init observes it to enable the continue button once it is non-null,
 * then wires the team cards and the button. Tapping a card stores its gender, and continue reads
 * that stored value, logs completion and calls the navigator.
 */
package com.beltetia.ui.view.onboarding.teamtype

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.role.isCoach
import com.beltetia.lib.extension.android.observeView
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentOnboardingTeamTypeSelectorBinding
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.selectTeamTypeCompleted
import com.beltetia.ui.selectTeamTypeShown
import com.beltetia.ui.view.base.ViewBindingFragment
import com.beltetia.ui.view.base.context
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingTeamTypeSelectorFragment :
    ViewBindingFragment<FragmentOnboardingTeamTypeSelectorBinding>() {

    /**
     * Must be assigned before continue is tapped; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    private val viewModel by viewModels<OnboardingTeamTypeSelectorViewModel>()

    override fun init(binding: FragmentOnboardingTeamTypeSelectorBinding, view: View) {
        viewModel.genderLiveData.observeView(this) { gender ->
            button_continue.isEnabled = gender != null
        }
        with(binding) {
            init()
        }
    }

    private fun FragmentOnboardingTeamTypeSelectorBinding.init() {
        maleTeam.setOnClickListener {
            maleTeam.isSelected = true
            femaleTeam.isSelected = false
            maleTeam.isActivated = true
            femaleTeam.isActivated = true
            // Storing the gender emits to the observer set up in init, which enables the continue
            // button.
            viewModel.onGenderSelected(Gender.MALE)
        }
        femaleTeam.setOnClickListener {
            femaleTeam.isSelected = true
            maleTeam.isSelected = false
            maleTeam.isActivated = true
            femaleTeam.isActivated = true
            viewModel.onGenderSelected(Gender.FEMALE)
        }
        buttonContinue.setOnClickListener {
            // Continue is only enabled after a gender is set, but this check still exits quietly
            // if the value is missing.
            val gender = viewModel.genderLiveData.value ?: return@setOnClickListener
            Tracker.selectTeamTypeCompleted(gender)
            navigator.onContinueClicked(gender)
        }

        // Both subtitle lines and the main subtitle use coach wording when the current user is a
        // coach, otherwise player wording.
        subtitle1.adjustSubtitleForRole()
        subtitle2.adjustSubtitleForRole()
        textSubtitle.text = if (requireCurrentUser.isCoach()) {
            R.string.onboarding_select_gender_coach_subtitle.stringRes(context)
        } else {
            R.string.onboarding_select_gender_subtitle.stringRes(context)
        }

        Tracker.selectTeamTypeShown()
    }

    private fun TextView.adjustSubtitleForRole() {
        setTextRes(if (requireCurrentUser.isCoach()) R.string.onboarding_select_gender_i_coach_in_a else R.string.onboarding_select_gender_i_play_in_a)
    }

    interface Navigator {
        fun onContinueClicked(gender: Gender)
    }

    override val themeNsEnabled: Boolean = true
}
