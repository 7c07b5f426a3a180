/*
 * Plays a bundled onboarding video whose clip, looping, button text and button timing depend on
 * the type in the fragment's params. init sets up the player before binding views, then logs which
 * video was shown. For JOURNEY the clip plays once and the continue button slides in on
 * completion. FIND_TEAM loops and shows its content container and button from the start. The
 * continue tap goes to the injected Navigator.
 */
package com.beltetia.ui.view.onboarding.achievement

import android.net.Uri
import android.view.View
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingLetsFindTeamVideoShown
import com.beltetia.ui.onboardingStartJourneyVideoShown
import com.beltetia.ui.animation.ViewAnimations
import com.beltetia.ui.databinding.FragmentOnboardingVideoBinding
import com.beltetia.ui.util.VideoViewDelegate
import com.beltetia.ui.util.saveStateHandle
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.widget.ScalingVideoView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingVideoFragment :
    Hilt_OnboardingVideoFragment<FragmentOnboardingVideoBinding>(),
    ParamsFragment<OnboardingVideoParams> {

    @Inject lateinit var navigator : Navigator

    override val themeNsEnabled: Boolean = true

    override fun init(binding: FragmentOnboardingVideoBinding, view: View) {
        val type = params.type
        binding {
            setupVideoPlayer(videoView)
            bindViews(type, this)
        }
        trackShown(type)
    }

    private fun bindViews(type: OnboardingVideoParams.Type, binding: FragmentOnboardingVideoBinding) {
        binding.containerContent.visibleGone(type == OnboardingVideoParams.Type.FIND_TEAM)
        binding.buttonContinue.onClick { navigator.onContinue() }
        // JOURNEY passes false here because its button arrives later through the completion
        // listener; FIND_TEAM loops and never completes, so its button must be shown immediately.
        binding.buttonContinue.visibleGone(!getAnimateCta(type))
        binding.buttonContinue.setTextRes(getCtaText(type))
    }

    private fun setupVideoPlayer(videoView: ScalingVideoView) {
        val savedStateHandle = saveStateHandle().value
        // The callback sets looping on the player from the type: true for FIND_TEAM, false for
        // JOURNEY.
        VideoViewDelegate(videoView, savedStateHandle, viewLifecycleOwner) { mp ->
            mp.isLooping = getLoop(params.type)
        }

        videoView.setVideoURI(
            Uri.parse(
                "android.resource://${videoView.context.packageName}/${
                getVideoSrc(params.type)}"
            )
        )
        videoView.start()

        // The continue button slides in once the video has played to the end
        if (getAnimateCta(params.type)) {
            videoView.setOnCompletionListener { binding { ViewAnimations.animateSlide(buttonContinue) } }
        }
    }

    /**
     * Each mapping is an exhaustive when over Type, so a new Type must be handled in all of them.
     */
    private fun getVideoSrc(type: OnboardingVideoParams.Type) = when (type) {
        OnboardingVideoParams.Type.JOURNEY -> R.raw.video_start_journey
        OnboardingVideoParams.Type.FIND_TEAM -> R.raw.video_find_team
    }

    private fun getCtaText(type: OnboardingVideoParams.Type) = when (type) {
        OnboardingVideoParams.Type.JOURNEY -> R.string.start_journey_screen_cta
        OnboardingVideoParams.Type.FIND_TEAM -> R.string.find_team_screen_cta
    }

    private fun getAnimateCta(type: OnboardingVideoParams.Type) = when (type) {
        OnboardingVideoParams.Type.JOURNEY -> true
        OnboardingVideoParams.Type.FIND_TEAM -> false
    }

    private fun getLoop(type: OnboardingVideoParams.Type) = when (type) {
        OnboardingVideoParams.Type.JOURNEY -> false
        OnboardingVideoParams.Type.FIND_TEAM -> true
    }

    private fun trackShown(type: OnboardingVideoParams.Type) = when (type) {
        OnboardingVideoParams.Type.JOURNEY -> Tracker.onboardingStartJourneyVideoShown()
        OnboardingVideoParams.Type.FIND_TEAM -> Tracker.onboardingLetsFindTeamVideoShown()
    }

    interface Navigator {
        fun onContinue()
    }
}
