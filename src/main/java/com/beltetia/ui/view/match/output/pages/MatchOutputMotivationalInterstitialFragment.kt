/*
 * Shows a motivational interstitial page, with a title and an AI coach chat bubble taken from the
 * reward passed in Params.
 */
package com.beltetia.ui.view.match.output.pages

import android.os.Parcelable
import android.view.View
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.ui.databinding.FragmentMatchOutputMotivationalInterstitialBinding
import com.beltetia.ui.view.base.ParamsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MatchOutputMotivationalInterstitialFragment :
    Hilt_MatchOutputMotivationalInterstitialFragment<FragmentMatchOutputMotivationalInterstitialBinding>(),
    ParamsFragment<MatchOutputMotivationalInterstitialFragment.Params> {

    override val themeNsEnabled: Boolean = true

    override fun init(
        binding: FragmentMatchOutputMotivationalInterstitialBinding,
        view: View,
    ) {
        // init reads params, so the fragment must be built with Params attached, as PagerAdapter
        // does through invoke.
        binding.textTitle.setText(params.page.title)
        binding.aiCoachChat.bind(params.page.bubble)
    }

    /**
     * Params is Parcelable, so the reward can be stored in a Bundle.
     */
    @Parcelize
    data class Params(val page: MatchOutputMoshi.MotivationalInterstitial) : Parcelable
}
