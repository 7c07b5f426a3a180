/*
 * Step one of peer validation greets the current user by first name and shows the coach's picture,
 * name and club, which its presenter loads. It offers yes and no buttons, and a tap sends true or
 * false through the answer interface. That interface comes from newInstance or, after re-creation,
 * from a parent fragment or the host found on attach. The presenter is built from the user_slug
 * argument and an optional source argument.
 */
package com.beltetia.beltetia.views.peervalidation.part1

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.view.base.BaseMvpFragment
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.peervalidation.PeerValidationInterface
import com.beltetia.ui.animation.ReboundAnimation
import kotlinx.android.synthetic.main.fragment_coach_peer_validation_part1.*

class PeerValidationPart1Fragment : BaseMvpFragment<PeerValidationPart1MvpView, PeerValidationPart1Presenter>(),
    PeerValidationPart1MvpView {

    // Set through newInstance, or on attach from a parent fragment or host implementing it; not
    // kept in the arguments bundle.
    private lateinit var peerValidationInterface: PeerValidationInterface

    override val layoutRes: Int
        @LayoutRes
        get() = R.layout.fragment_coach_peer_validation_part1

    private fun initViews() {
        title_tv?.let {
            // Falls back to an empty name when no user is cached, so the message still renders.
            val firstName = UserCache.getCurrentUser()?.firstName ?: ""
            val textRes = App.getLocalizedString(R.string.coach_peer_validation_message, "user" to firstName)
            it.text = textRes
        }
        ReboundAnimation.apply(yes_button, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
        ReboundAnimation.apply(no_button, ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
        // Both listeners pass the clicked view's id, and onOptionSelected ignores any id other
        // than the two buttons.
        yes_button?.setOnClickListener { onOptionSelected(it.id) }
        no_button?.setOnClickListener { onOptionSelected(it.id) }
    }

    private fun onOptionSelected(@IdRes viewId: Int) {
        when (viewId) {
            R.id.yes_button -> {
                peerValidationInterface.onStep1Answered(true)
            }
            R.id.no_button -> {
                peerValidationInterface.onStep1Answered(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps an interface already set by newInstance. Otherwise a parent fragment wins over the
        // host, and if neither implements it the field stays unset and a button tap throws
        // UninitializedPropertyAccessException.
        if (!::peerValidationInterface.isInitialized) {
            (parentFragment as? PeerValidationInterface ?: context as? PeerValidationInterface)?.let {
                peerValidationInterface = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // Runs here because the synthetic view references exist only once the view is created.
        initViews()
    }

    fun setBackgroundColor() {
        root_view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mdtp_background_color))
    }

    // Safe calls skip any view that is not present when the user arrives.
    override fun setUser(user: User) {
        profile_iv?.loadImage(user.pictureUrl)
        text_user_name?.text = user.fullName
        text_team_name?.text = user.clubName
    }

    // PRESENTER ---------------------------------------------------

    override fun createPresenter(): PeerValidationPart1Presenter {
        // newInstance stores only user_slug, so source is null for fragments built by it.
        return PeerValidationPart1Presenter(arguments?.getString("user_slug"),
            arguments?.getParcelable<Origin>("source"))
    }

    companion object {
        const val BUTTON_SELECTED_SCALE = 1.08f

        fun newInstance(userSlug: String?, peerValidationInterface: PeerValidationInterface): PeerValidationPart1Fragment {
            val fragment = PeerValidationPart1Fragment()
            val args = Bundle()
            args.putString("user_slug", userSlug)
            fragment.arguments = args
            fragment.peerValidationInterface = peerValidationInterface
            return fragment
        }
    }

    override fun onBackPressed() = true

}
