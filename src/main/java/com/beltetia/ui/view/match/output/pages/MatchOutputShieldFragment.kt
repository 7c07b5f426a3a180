/*
 * Shows the shield a player earned in a match, plus an AI coach chat bubble when the shield
 * carries one. The secondary constructor stores Params with with(params). The matchReward getter
 * reads them back through params<Params>() on every access, so the arguments must be set before
 * init runs.
 */
package com.beltetia.ui.view.match.output.pages

import android.os.Parcelable
import android.view.View
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.databinding.FragmentMatchOutputShieldBinding
import com.beltetia.ui.view.widget.PlayerShieldView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MatchOutputShieldFragment() : Hilt_MatchOutputShieldFragment<FragmentMatchOutputShieldBinding>() {

    override val themeNsEnabled: Boolean = true

    private val matchReward
        get() = params<Params>().reward

    constructor(params: Params) : this() {
        with(params)
    }

    override fun init(binding: FragmentMatchOutputShieldBinding, view: View) {
        binding.shieldView.set(matchReward.shield, ViewOrigin.MATCH_OUTPUT)
        // When bubble is null the chat view is never bound.
        matchReward.shield.bubble?.let {  bubble ->
            binding.aiCoachChat.bind(bubble)
        }
        // Empty listener so the overlay takes the taps
        binding.overlay.setOnClickListener { }
    }

    @Parcelize
    data class Params(
        val reward: MatchOutputMoshi.MatchReward,
    ) : Parcelable
}
