/*
 * Shows the second peer-validation step, which asks for the user's other role. It has a title
 * built with the current user's first name and five answer views. Each view gets a rebound press
 * animation and a click listener that maps its view id to a fixed role label. The label goes to
 * the PeerValidationInterface passed to newInstance, or, for a fragment the system re-creates,
 * taken on attach from a parent fragment or host implementing it.
 */
package com.beltetia.beltetia.views.peervalidation.part2

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import com.beltetia.data.UserCache
import com.beltetia.beltetia.App
import com.beltetia.beltetia.databinding.FragmentCoachPeerValidationPart2Binding
import com.beltetia.beltetia.views.peervalidation.PeerValidationInterface
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeerValidationPart2Fragment :
    BaseFragment<FragmentCoachPeerValidationPart2Binding>() {

    private lateinit var peerValidationInterface: PeerValidationInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::peerValidationInterface.isInitialized) {
            (parentFragment as? PeerValidationInterface ?: context as? PeerValidationInterface)?.let {
                peerValidationInterface = it
            }
        }
    }

    override fun init(binding: FragmentCoachPeerValidationPart2Binding, view: View) {
        initViews(binding)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun initViews(binding: FragmentCoachPeerValidationPart2Binding) {
        binding.let {
            // If there is no cached current user or first name, name stays empty and the title is
            // built with it.
            var name = ""
            UserCache.currentUser?.firstName?.let { name = it }

            it.textTitle.text =
                App.getLocalizedString(
                    R.string.coach_peer_validation_alternative_role_message,
                    "user" to name
                )

            // All five views get the same rebound options, with minimumScale taken from
            // BUTTON_SELECTED_SCALE (1.08).
            ReboundAnimation.apply(it.teammateBtn, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
            ReboundAnimation.apply(it.parentBtn, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
            ReboundAnimation.apply(it.staffBtn, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
            ReboundAnimation.apply(it.dontKnowBtn, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
            ReboundAnimation.apply(it.skipTv, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))

            it.teammateBtn.setOnClickListener { view -> onOptionSelected(view.id) }
            it.parentBtn.setOnClickListener { view -> onOptionSelected(view.id) }
            it.staffBtn.setOnClickListener { view -> onOptionSelected(view.id) }
            it.dontKnowBtn.setOnClickListener { view -> onOptionSelected(view.id) }
            it.skipTv.setOnClickListener { view -> onOptionSelected(view.id) }
        }

        // The selector-shown event is sent once per initViews call, after every listener is
        // attached.
        Tracker.coachPeerValidationAlternativeRoleSelectorShown()
    }

    private fun onOptionSelected(@IdRes buttonResId: Int) {
        // A tap on parent_btn, for example, sends "Parent". Any id not listed falls to else and
        // reports a null role instead of being ignored.
        when (buttonResId) {
            com.beltetia.beltetia.R.id.teammate_btn -> peerValidationInterface.onStep2Answered("Teammate")
            com.beltetia.beltetia.R.id.parent_btn -> peerValidationInterface.onStep2Answered("Parent")
            com.beltetia.beltetia.R.id.staff_btn -> peerValidationInterface.onStep2Answered("Staff")
            com.beltetia.beltetia.R.id.dont_know_btn -> peerValidationInterface.onStep2Answered("Don't know")
            com.beltetia.beltetia.R.id.skip_tv -> peerValidationInterface.onStep2Answered("Skipped")
            else -> {
                peerValidationInterface.onStep2Answered(null)
            }
        }
    }

    companion object {

        const val BUTTON_SELECTED_SCALE = 1.08f

        fun newInstance(peerValidationInterface: PeerValidationInterface): PeerValidationPart2Fragment {

            return PeerValidationPart2Fragment()
                .apply {
                    this.peerValidationInterface = peerValidationInterface
                }
        }
    }
}
