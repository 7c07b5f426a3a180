/*
 * Shows one of two onboarding intro screens, chosen by the type in the fragment's params. init
 * reads that type, bindViews applies the per-type background, title position and text, player row
 * and button label, and track logs which screen was shown. The title's line animation runs first,
 * and its completion callback calls animateEntrance, which fades in the player row and slides in
 * the continue button. Tapping the button hands control to the injected Navigator.
 */
package com.beltetia.ui.view.onboarding.achievement

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingTeamInviteIntroShown
import com.beltetia.ui.onboardingYouNeedYourTeamShown
import com.beltetia.ui.animation.TextAnimation
import com.beltetia.ui.animation.ViewAnimations
import com.beltetia.ui.databinding.FragmentInviteTeamIntroBinding
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.onboarding.achievement.OnboardingAchievementParams.Type
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingAchievementFragment :
    Hilt_OnboardingAchievementFragment<FragmentInviteTeamIntroBinding>(),
    ParamsFragment<OnboardingAchievementParams> {

    /**
     * Receives the continue tap, so this fragment never navigates on its own.
     */
    @Inject lateinit var navigator: Navigator

    override val themeNsEnabled: Boolean = true

    companion object {
        const val ANIMATION_DURATION_FADE = 250L
        const val ANIMATION_DURATION_STAGGER = 200L
        const val ANIMATION_DURATION_TRANSLATE = 500L
        const val ANIMATION_DURATION_OTHER = 500L
    }

    override fun init(binding: FragmentInviteTeamIntroBinding, view: View) {
        val type = params.type
        binding { bindViews(type, this) }
        track(type)
    }

    /**
     * Each mapping below is a when expression over Type, so adding a Type value fails compilation
     * until every mapping handles it.
     */
    fun track(type: OnboardingAchievementParams.Type) = when (type) {
        Type.TEAM_INTRO -> Tracker.onboardingYouNeedYourTeamShown()
        Type.TEAM_INVITE_INTRO -> Tracker.onboardingTeamInviteIntroShown()
    }

    fun getBackground(type: OnboardingAchievementParams.Type) = when (type) {
        Type.TEAM_INTRO -> R.drawable.bg_team_intro
        Type.TEAM_INVITE_INTRO -> R.drawable.bg_team_invite_intro
    }

    fun getTitle(type: OnboardingAchievementParams.Type) = when (type) {
        Type.TEAM_INTRO -> R.string.onboarding_team_intro_title
        Type.TEAM_INVITE_INTRO -> R.string.add_teammates_intro_screen_title
    }
    /**
     * This is the vertical bias inside the ConstraintLayout, where 0 pins the title to its top
     * constraint and 1 to its bottom; TEAM_INVITE_INTRO at 0.85 sits lower than TEAM_INTRO at
     * 0.66.
     */
    fun getTitleVerticalBias(type: OnboardingAchievementParams.Type) = when (type) {
        Type.TEAM_INTRO -> 0.66f
        Type.TEAM_INVITE_INTRO -> 0.85f
    }

    /**
     * True only for TEAM_INTRO; it decides both the row's starting visibility and whether
     * animateEntrance fades it in.
     */
    fun getShowPlayers(type: OnboardingAchievementParams.Type) = when (type) {
        Type.TEAM_INTRO -> true
        Type.TEAM_INVITE_INTRO -> false
    }

    fun getCta(type: OnboardingAchievementParams.Type) = when (type) {
        Type.TEAM_INTRO -> R.string.utility_got_it
        Type.TEAM_INVITE_INTRO -> R.string.utility_add_my_teammates
    }

    private fun bindViews(type: OnboardingAchievementParams.Type, binding: FragmentInviteTeamIntroBinding) {
        binding.imageBackground.setImageResource(getBackground(type))

        (binding.textTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            verticalBias = getTitleVerticalBias(type)
        }.let {
            // Assigning the params back, not just mutating them, makes the view request a new
            // layout so the bias takes effect.
            binding.textTitle.layoutParams = it
        }

        binding.textTitle.text = getTitle(type).stringRes(binding.context).uppercase()
        // The last argument chains animateEntrance after the title animation; nothing else here
        // reveals the player row or the continue button.
        TextAnimation.animateTextLines(
            binding.textTitle,
            ANIMATION_DURATION_FADE,
            ANIMATION_DURATION_OTHER,
            ANIMATION_DURATION_STAGGER,
            { animateEntrance(type, binding) }
        )

        // Hidden until the title animation has finished, then faded in by animateEntrance
        binding.stackedUsers.setDefaultPlaceholders()
        // INVISIBLE keeps the row's space so the later fade does not shift other views, while GONE
        // drops it from the layout for TEAM_INVITE_INTRO.
        binding.stackedUsers.visibility = if (getShowPlayers(type)) View.INVISIBLE else View.GONE
        binding.textPlayersLabel.visibility = if (getShowPlayers(type)) View.INVISIBLE else View.GONE

        binding.buttonContinue.setTextRes(getCta(type))
        binding.buttonContinue.invisible()
        binding.buttonContinue.setOnClickListener {
            navigator.onContinueClicked()
        }
    }

    /**
     * Skips the player fade for TEAM_INVITE_INTRO so its GONE views stay out of the layout.
     */
    private fun animateEntrance(type: OnboardingAchievementParams.Type, binding: FragmentInviteTeamIntroBinding) {
        if (getShowPlayers(type)) {
            binding.stackedUsers.showHideFade(true, ANIMATION_DURATION_OTHER)
            binding.textPlayersLabel.showHideFade(true, ANIMATION_DURATION_OTHER)
        }

        ViewAnimations.animateSlide(binding.buttonContinue, ANIMATION_DURATION_OTHER)
    }


    interface Navigator {
        fun onContinueClicked()
    }
}
