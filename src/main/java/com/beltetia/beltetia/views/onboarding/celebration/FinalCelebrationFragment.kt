/*
 * Shows a single celebration animation, optionally under a personalized welcome title, then passes
 * the user to doneAction. newInstance packs the user and title flag into arguments, onCreate reads
 * them back, and onViewCreated sets the title before loading the Lottie asset. When playback ends,
 * the animation view is hidden and doneAction runs with the stored user, so a host must assign
 * doneAction before the animation finishes.
 */
package com.beltetia.beltetia.views.onboarding.celebration

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieCompositionFactory
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.kaction.KAction
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.utils.TLog
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_final_celebration.*

class FinalCelebrationFragment :
    BaseFragment(R.layout.fragment_final_celebration) {
    companion object {
        fun newInstance(
            user: User,
            showTitle: Boolean
        ): FinalCelebrationFragment {
            val fragment = FinalCelebrationFragment()
            val args = Bundle()
            // The key "user" must match the one onCreate reads, and User must be Serializable for
            // this call to compile.
            args.putSerializable("user", user)
            args.putBoolean(KEY_SHOW_TITLE, showTitle)
            fragment.arguments = args
            return fragment
        }

        private const val CELEBRATION_FILE_NAME = "Spinner_Tick_Scaled_001.json"
        private const val KEY_SHOW_TITLE = "showTitle"
    }

    // A host can replace this; the default only emits the same user back.
    var doneAction: KAction<User, User> = KAction {
        Observable.just(it)
    }

    private var user: User? = null
    private var showTitle: Boolean = false

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun startLottieAnimation() {
        // The composition loads asynchronously, so the listener may fire after the view is gone;
        // every lottie_view access is therefore null-safe.
        try {
            LottieCompositionFactory.fromAsset(
                context,
                CELEBRATION_FILE_NAME
            )
                .addListener { composition ->
                    composition?.also {

                        lottie_view?.setImageAssetsFolder("images")
                        // Zero repeats means a single playback, so onAnimationEnd, and with it
                        // doneAction, fires once.
                        lottie_view?.repeatCount = 0
                        lottie_view?.setComposition(composition)

                        lottie_view?.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Detaching first keeps a later replay of this view from invoking
                                // doneAction again.
                                lottie_view?.removeAnimatorListener(this)
                                lottie_view?.visibility = View.GONE
                                user?.also {
                                    doneAction.execute(it)
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }

                        })

                        lottie_view?.playAnimation()
                    }
                }
        } catch (e: IllegalStateException) {
            TLog.e("FinalCelebrationFragment", "Lottie initial animation failed to load ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the values newInstance stored; showTitle falls back to false when there are
        // no arguments.
        user = arguments?.getSerializable("user") as User
        showTitle = arguments?.getBoolean(KEY_SHOW_TITLE) ?: false
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Fills the user placeholder in the localized string with the full name, or with an empty
        // string when no user is set.
        title_tv?.text = App.getLocalizedString(
            R.string.onboarding_welcome_coach,
            "user" to user?.fullName.orEmpty()
        )

        title_tv?.isVisible = showTitle

        startLottieAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
