/*
 * Shows a step where the user picks who a peer is: a title built from the current user's first
 * name, four answer buttons and a skip text. onViewCreated binds ButterKnife and then sets up the
 * views, so every lookup there runs while the view exists. Each tappable view gets a rebound
 * animation and a click listener. The listener maps the view's id to a fixed answer string and
 * hands it to peerValidationInterface.onStep2Answered. That interface comes from newInstance or
 * else from onAttach, and createPresenter supplies the presenter for the MVP base class.
 */
package com.beltetia.beltetia.views.peervalidation.part1

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.beltetia.data.UserCache
import com.beltetia.lib.view.base.BaseMvpFragment
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.peervalidation.PeerValidationInterface
import com.beltetia.beltetia.views.peervalidation.part2.PeerValidationPart2MvpView
import com.beltetia.ui.animation.ReboundAnimation

class PeerValidationPart2Fragment :
    BaseMvpFragment<PeerValidationPart2MvpView, PeerValidationPart2Presenter>(),
    PeerValidationPart2MvpView {

    /**
     * Set through newInstance, or on attach from a parent fragment or host implementing it;
     * reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var peerValidationInterface: PeerValidationInterface

    companion object {

        /**
         * Passed as minimumScale to the animation of all five tappable views, so they share one
         * setting.
         */
        const val BUTTON_SELECTED_SCALE = 1.08f

        fun newInstance(peerValidationInterface: PeerValidationInterface): PeerValidationPart2Fragment =
            PeerValidationPart2Fragment().also {
                it.peerValidationInterface = peerValidationInterface
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that the system rebuilds through its no-arg constructor has no interface from
        // newInstance, so it is resolved here instead. A parent fragment wins over the host, and
        // if neither implements it the field stays unset.
        if (!::peerValidationInterface.isInitialized) {
            (parentFragment as? PeerValidationInterface ?: context as? PeerValidationInterface)?.let {
                peerValidationInterface = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)

        initViews()
    }

    private fun initViews() {
        // With no cached user or no first name, the title is still set, with the name left blank.
        val userName = UserCache.getCurrentUser()?.firstName.orEmpty()
        requireView().findViewById<AppCompatTextView?>(R.id.title_tv)?.text = App.getLocalizedString(
            R.string.coach_peer_validation_alternative_role_message,
            "user" to userName
        )

        ReboundAnimation.apply(
            requireView().findViewById<Button>(R.id.teammate_btn),
            ReboundAnimation.ReboundOptions()
                .minimumScale(BUTTON_SELECTED_SCALE)
        )

        ReboundAnimation.apply(
            requireView().findViewById<Button>(R.id.parent_btn),
            ReboundAnimation.ReboundOptions()
                .minimumScale(BUTTON_SELECTED_SCALE)
        )

        ReboundAnimation.apply(
            requireView().findViewById<Button>(R.id.staff_btn),
            ReboundAnimation.ReboundOptions()
                .minimumScale(BUTTON_SELECTED_SCALE)
        )

        ReboundAnimation.apply(
            requireView().findViewById<Button>(R.id.dont_know_btn),
            ReboundAnimation.ReboundOptions()
                .minimumScale(BUTTON_SELECTED_SCALE)
        )

        ReboundAnimation.apply(
            requireView().findViewById<TextView>(R.id.skip_tv),
            ReboundAnimation.ReboundOptions()
                .minimumScale(BUTTON_SELECTED_SCALE)
        )

        // All five listeners pass the clicked view's own id, so onOptionSelected decides the
        // answer from that alone.
        requireView().findViewById<Button?>(R.id.teammate_btn)?.setOnClickListener { onOptionSelected(it.id) }
        requireView().findViewById<Button?>(R.id.parent_btn)?.setOnClickListener { onOptionSelected(it.id) }
        requireView().findViewById<Button?>(R.id.staff_btn)?.setOnClickListener { onOptionSelected(it.id) }
        requireView().findViewById<Button?>(R.id.dont_know_btn)?.setOnClickListener { onOptionSelected(it.id) }
        requireView().findViewById<TextView?>(R.id.skip_tv)?.setOnClickListener { onOptionSelected(it.id) }
    }

    fun setBackgroundColor() {
        // requireView and requireContext throw if the fragment has no view or is detached; a
        // layout without root_view is skipped without any change.
        requireView().findViewById<ConstraintLayout?>(R.id.root_view)?.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mdtp_background_color))
        }
    }

    override val layoutRes: Int = R.layout.fragment_coach_peer_validation_part2

    override fun createPresenter(): PeerValidationPart2Presenter = PeerValidationPart2Presenter()

    override fun onBackPressed(): Boolean = false

    /**
     * For example, a tap on parent_btn gives "Parent" and skip_tv gives "Skipped". An id outside
     * these five would forward null, but only those five register this listener.
     */
    private fun onOptionSelected(@IdRes optionSelected: Int) {
        var selected: String? = null

        when (optionSelected) {
            R.id.teammate_btn -> selected = "Teammate"
            R.id.parent_btn -> selected = "Parent"
            R.id.staff_btn -> selected = "Staff"
            R.id.dont_know_btn -> selected = "Don't know"
            R.id.skip_tv -> selected = "Skipped"
        }
        peerValidationInterface.onStep2Answered(selected)
    }
}
