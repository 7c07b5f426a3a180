/*
 * Runs the end-of-onboarding celebration screen for a user passed in through the fragment
 * arguments, driven by the view model's profile LiveData. onCreate builds the view model from the
 * "user" argument, then onViewCreated observes it: every SUCCESS state with data runs the entry
 * sequence and rebinds the button, and ERROR or a SUCCESS without data shows a toast and logs. The
 * entry sequence is a chain of listeners: the title slide ends and starts the Lottie burst, the
 * burst's start fades in the shield, and the fade's end slides in the description and button.
 * doneAction's executing flag follows whether the state is LOADING.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.animations.AnimationListenerAdapter
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.profile.ProfilePlayerShieldView
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.Observable

class ProfileCelebrationFragment : BaseFragment(R.layout.fragment_profile_celebration) {

    companion object {

        /**
         * Asset name handed to startLottieAnimation for the burst.
         */
        private const val BURST_ANIMATION = "Burst_001.json"
        /**
         * Minimum scale passed to ReboundAnimation for the button's touch effect.
         */
        private const val BUTTON_SELECTED_SCALE = 1.08f
        private const val ANIMATION_ALPHA_SHIELD_DURATION = 1000L
        private const val ANIMATION_SLIDE_IN_DURATION = 600L
        /**
         * For example, position 1 waits 1 * 100 = 100 ms before its 600 ms slide.
         */
        private const val ANIMATION_IN_SLIDE_DELAY_SPACING = 100L // Value added * view position

        // region: Static
        @JvmStatic
        fun newInstance(user: User): ProfileCelebrationFragment {
            // The user is stored as Serializable under "user", the same key initViewModel reads
            // back.
            return ProfileCelebrationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("user", user)
                }
            }
        }
        // endregion
    }

    // region: Members
    private lateinit var viewModel: ProfileLoadingViewModel
    // endregion

    // region: Actions
    val doneAction = KAction<User, User>({ user ->
        Tracker.onboardingFinishContinueTapped()
        // Logs the tap and emits the given user unchanged; the button's click listener calls
        // execute.
        Observable.just(user)
    })
    // endregion

    // region: Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built before the view exists, so onViewCreated can observe it at once.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeShieldData()
        Tracker.onboardingFinishShown()
    }
    // endregion

    // region: UI Setup
    private fun initViews() {
        // Animate button
        ReboundAnimation.apply(
            requireView().findViewById<Button>(R.id.lets_go_button),
            ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE)
        )
    }

    private fun observeShieldData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even though the
        // fragment itself lives on.
        viewModel.profileData.observe(viewLifecycleOwner, Observer {
            // A null resource or null status returns early without touching the screen.
            handleDataState(
                status = it?.status ?: return@Observer,
                data = it.data,
                message = it.error?.displayMessage
            )
        })
    }
    // endregion

    // region: Data state
    private fun handleDataState(status: Status, data: User?, message: String?) {
        // The executing flag is true only for LOADING and false for SUCCESS and ERROR.
        doneAction.executing.onNext(status == Status.LOADING)
        when (status) {
            Status.SUCCESS -> {
                // A SUCCESS with null data is treated as an error with no message.
                data?.let {
                    setupScreenForSuccess(it)
                } ?: setupScreenForError(null)
            }
            Status.ERROR -> {
                setupScreenForError(message)
            }
            else -> {
            }
        }
    }
    // endregion

    // region: View Model
    private fun initViewModel() {
        // The cast throws if the argument is absent or not a User.
        val user = arguments?.get("user") as User
        val factory = ProfileLoadingViewModelFactory(user)
        // Scoped to this fragment, so the same view model survives configuration changes and the
        // factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, factory).get(ProfileLoadingViewModel::class.java)
    }
    // endregion

    // region: Animations
    private fun animateShieldView(listener: Animator.AnimatorListener) {
        // Starting from alpha 0 makes the shield fade in over 1000 ms; the listener is set on the
        // view's property animator.
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(ANIMATION_ALPHA_SHIELD_DURATION)
                .setListener(listener)
        }
    }

    /**
     * Loads the slide resource, delays its start by the position times the spacing, and starts it
     * on the view.
     */
    private fun animateSlideDirection(
        view: View?,
        position: Int,
        animId: Int = R.anim.slide_in_from_bottom,
        listener: Animation.AnimationListener? = null
    ) {
        val button_slide_in = AnimationUtils.loadAnimation(App.getContext(), animId).apply {
            duration = ANIMATION_SLIDE_IN_DURATION
            // Position 0 starts immediately, while position 1 starts after 100 ms.
            startOffset = position * ANIMATION_IN_SLIDE_DELAY_SPACING
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(listener)
        }
        view?.startAnimation(button_slide_in)
        view?.visibility = View.VISIBLE
    }
    // endregion

    // region: UI Setup
    private fun setupScreenForError(message: String?) {
        // The toast always shows the generic localized text; the message only reaches the log.
        TToast.executeShort(context, App.getLocalizedString(R.string.error_unknown_message))
        TLog.e("ProfileLoadingFragment", "Error getting data $message")
    }

    @SuppressLint("RxSubscribeOnError")
    private fun setupScreenForSuccess(user: User) {
        // The title slides at position 0, and its end starts the burst, so everything after waits
        // for the title.
        animateSlideDirection(
            requireView().findViewById<AppCompatTextView>(R.id.title_view),
            0,
            R.anim.slide_in_from_top,
            object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    startBurstAnimation(user)
                }
            }
        )
        // The logo slides at position 1, 100 ms behind the title, with no listener.
        animateSlideDirection(requireView().findViewById<ImageView>(R.id.logo_image), 1, R.anim.slide_in_from_top)
        // Each SUCCESS sets a new listener with that state's user, replacing the earlier one.
        requireView().findViewById<Button>(R.id.lets_go_button)
            .setOnClickListener { doneAction.execute(user) }
    }

    private fun startBurstAnimation(user: User) {
        startLottieAnimation(
            BURST_ANIMATION,
            object : AnimatorListenerAdapter() {
                // The shield fade begins when the burst starts playing, not when it finishes.
                override fun onAnimationStart(animation: Animator) {
                    animateShieldView(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The description goes first and the button 100 ms later.
                            animateSlideDirection(view?.findViewById<AppCompatTextView>(R.id.description_message_text), 0)
                            animateSlideDirection(view?.findViewById<Button>(R.id.lets_go_button), 1)
                        }
                    })
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The adapter removes itself so a later play on the same view does not rerun
                    // this handler.
                    val listener = this
                    view?.findViewById<LottieAnimationView>(R.id.lottie_animation_view)?.apply {
                        removeAnimatorListener(listener)
                        visibility = View.GONE
                    }
                }
            }
        )
        // Shield data is bound right away, while the composition still loads, so it is in place
        // before the fade triggered by the burst's start.
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.set(user.shield, ViewOrigin.ONBOARDING)
    }
    // endregion

    // region: Lottie
    private fun startLottieAnimation(
        animationName: String,
        listener: Animator.AnimatorListener
    ) {
        try {
            // The Lottie view is shown before the composition arrives.
            view?.findViewById<LottieAnimationView>(R.id.lottie_animation_view)?.visibility = View.VISIBLE
            // The listener runs only with a loaded composition; if loading fails it is not called,
            // and the burst, shield fade and final slides never start.
            LottieCompositionFactory.fromAsset(context, animationName).addListener { result ->
                result?.let {
                    view?.findViewById<LottieAnimationView>(R.id.lottie_animation_view)?.apply {
                        imageAssetsFolder = "images"
                        // A single play lets onAnimationEnd fire and hide the view.
                        repeatCount = 0
                        setComposition(result)
                        addAnimatorListener(listener)
                        playAnimation()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Only exceptions thrown synchronously while setting up the load are caught here.
            TLog.e("ProfileRatingFragment", "Lottie initial animation failed to load ${e.message}")
        }
    }
    // endregion
}
