/*
 * Plays the onboarding rating reveal for the user passed in through newInstance, which becomes the
 * key for the ProfileLoadingViewModel. When profileData emits SUCCESS with a user, a chain of
 * callbacks runs in fixed order: the tick Lottie animation, then the burst Lottie animation, then
 * the fade-out of the loading view, then the rating bind, then a 1000 ms delay, then the
 * "unlocked" title, then the overall bar, and finally the description text. Each step starts only
 * from the end or start listener of the step before it. The next button passes the user to
 * doneAction.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.animations.AnimationListenerAdapter
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.profile.ProfilePlayerShieldView
import com.beltetia.ui.view.widget.gradient.GradientProgressBar
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.Observable

/**
 * Expects its User in the arguments bundle, so it must be created through newInstance.
 */
class ProfileRatingFragment : BaseFragment(R.layout.fragment_profile_rating) {

    // region Variables

    private var handler: Handler? = null

    private lateinit var viewModel: ProfileLoadingViewModel

    // endregion

    // region Observables
    val doneAction = KAction<User, User>({
        Tracker.onboardingRatingCrackContinueTapped()
        Observable.just(it)
    })
    // endregion

    // region Life cycle

    // region Kotlin static
    companion object {

        // region Kotlin static
        @JvmStatic
        fun newInstance(user: User): ProfileRatingFragment {
            return ProfileRatingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_USER, user)
                }
            }
        }
        // endregion

        // region Private
        private const val EXTRA_USER = "user"
        // Every slide lasts 600 ms. Each position step adds 100 ms of start offset, so the button
        // at position 1 finishes at 700 ms while the title and shield finish at 600 ms.
        private const val ANIMATION_SLIDE_IN_DURATION = 600L
        private const val ANIMATION_IN_SLIDE_DELAY_SPACING = 100L

        // Passed to the shield view as its rating animation duration, both before
        // bindRatingComponents and before bindOverallComponent.
        private const val ANIMATION_RATING_DURATION = 1000L

        private const val TICK_ANIMATION = "Spinner_Tick_Scaled_001.json"
        private const val BURST_ANIMATION = "Burst_001.json"

        // Used twice: as the fade-out length of the shield's loading view, and as the delay before
        // the unlocked title appears.
        private const val ANIMATION_ALPHA_SHIELD_DURATION = 1000L

        private const val BUTTON_SELECTED_SCALE = 1.08f
        // endregion
    }
    // endregion

    // region OnCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

        handler = Handler()
    }
    // endregion

    // region On destroy

    override fun onDestroy() {
        // A null token removes every pending runnable, so the delayed title step cannot run after
        // the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Returns true for every back press, whatever state the animation chain is in.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
    // endregion

    // region OnViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()

        Tracker.onboardingRatingCrackShown()
    }
    // endregion

    // region ObserveData

    // region Private
    private fun observeData() {
        // Uses viewLifecycleOwner so the observer is dropped with the view. Every SUCCESS emission
        // that carries a user restarts the whole animation sequence.
        viewModel.profileData.observe(viewLifecycleOwner) { observeData(it) }
    }

    private fun observeData(resource: Resource<*>?) {
        resource?.let {
            // The payload is cast to User?. An error is converted to its display message before it
            // is handed on.
            handleDataState(it.status, it.data as User? , it.error?.getDisplayMessage())
        }
    }

    private fun handleDataState(status: Status, data: User?, message: String?) {
        when (status) {
            // A SUCCESS without data is treated as an error with no message. LOADING and any other
            // status are ignored.
            Status.SUCCESS -> {
                if (data != null) {
                    setupInitialData(data)
                }
                else {
                    setupScreenForError(null)
                }
            }
            Status.ERROR -> {
                setupScreenForError(message)
            }
            else -> {
            }
        }
    }
    // endregion

    // endregion

    // endregion

    // region Actions

    // region Private

    // region onCreate
    private fun initViewModel() {
        // The cast throws if the argument is missing, so the fragment cannot be built without
        // newInstance.
        val user = arguments?.get(EXTRA_USER) as User
        // The factory receives the user, so the view model is created with it. Later calls on the
        // same fragment return the instance already kept for it.
        viewModel = ViewModelProvider(this, ProfileLoadingViewModelFactory(user)).get(ProfileLoadingViewModel::class.java)
    }
    // endregion

    // region OnViewCreated

    // region Private
    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription")
    private fun initViews() {

        // Gives the next button its rebound press effect, using 1.08 as the minimum scale.
        ReboundAnimation.apply(
            view?.findViewById<View>(R.id.fab_next_btn),
            ReboundAnimation.ReboundOptions().minimumScale(BUTTON_SELECTED_SCALE))
    }
    // endregion

    // endregion

    // region ObserveData
    private fun setupInitialData(user: User) {
        // The title first shows the "calculating" text at half opacity. setupRatingComponent later
        // restores it to full opacity with the unlocked text.
        view?.findViewById<TextView>(R.id.title_tv)?.alpha = 0.5f
        view?.findViewById<TextView>(R.id.title_tv)?.text = App.getLocalizedString(R.string.onboarding_rating_crack_calculating_title)
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.set(user.shield, ViewOrigin.ONBOARDING, false, false)
        animateSlideDirection(view?.findViewById(R.id.title_tv), 0, R.anim.slide_in_from_top)
        animateSlideDirection(view?.findViewById(R.id.player_shield_view), 0)
        animateSlideDirection(view?.findViewById(R.id.fab_next_btn), 1)
        // Starts the chain that leads to setupRatingComponent and setupOverallComponent.
        startTickAnimation(user)

        // The `!!` asserts that the view still exists when the data arrives.
        view?.findViewById<FloatingActionButton>(R.id.fab_next_btn)!!.setOnClickListener {
            doneAction.execute(user)
        }
    }

    private fun setupOverallComponent(user: User) {
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.setRatingAnimationDuration(ANIMATION_RATING_DURATION)
        // The description text is chosen only once the overall progress bar reports that its
        // animation has finished: one message if the user has a team, another if not.
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.bindOverallComponent(user.shield, object : GradientProgressBar.AnimListener {
            override fun animationFinished() {
                if (user.team != null) {
                    view?.findViewById<TextView>(R.id.description_message_text)?.text = App.getLocalizedString(R.string.onboarding_rating_crack_detail_invite)
                } else {
                    view?.findViewById<TextView>(R.id.description_message_text)?.text = App.getLocalizedString(R.string.onboarding_loading_profile_join_team_detail)
                }

                animateSlideDirection(view?.findViewById(R.id.description_message_text), 0)
            }
        })}

    /**
     * Called from the end of the loading-view fade. Rating components bind at once, but the title
     * swap waits ANIMATION_ALPHA_SHIELD_DURATION (1000 ms) through the handler.
     */
    internal fun setupRatingComponent(user: User){
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.setRatingAnimationDuration(ANIMATION_RATING_DURATION)
        view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.bindRatingComponents(user.shield)

        handler?.postDelayed({
            view?.findViewById<TextView>(R.id.title_tv)?.alpha = 1.0f
            view?.findViewById<TextView>(R.id.title_tv)?.text = App.getLocalizedString(R.string.onboarding_rating_crack_unlocked_title)
            // The overall bar is bound only after the unlocked title has finished sliding in,
            // which keeps the two animations in sequence.
            animateSlideDirection(view?.findViewById(R.id.title_tv), 0, R.anim.slide_in_from_top, object :
                AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    setupOverallComponent(user)
                }
            })
        }, ANIMATION_ALPHA_SHIELD_DURATION)
    }

    private fun setupScreenForError(message: String?) {
        // The user always sees the generic localized error. The specific message, null in the
        // no-data case, goes only to the log.
        TToast.executeShort(context, App.getLocalizedString(R.string.error_unknown_message))
        TLog.e("ProfileRatingFragment", "Error getting data $message")
    }
    // endregion

    // region Animations
    private fun startTickAnimation(user: User) {
        startLottieAnimation(TICK_ANIMATION, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

                // Removes this listener before moving on, so the burst composition played on the
                // same shield Lottie view does not run this end handler a second time.
                view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.lottieView?.removeAnimatorListener(this)
                animateSlideDirection(view?.findViewById(R.id.title_tv), 0, R.anim.slide_out_to_top, object :
                    AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        view?.findViewById<TextView>(R.id.title_tv)?.visibility = View.INVISIBLE
                    }
                })
                // The burst starts while the title is still sliding out, so the two animations
                // overlap.
                startBurstAnimation(user)
            }
        })
    }

    private fun startBurstAnimation(user: User) {
        startLottieAnimation(BURST_ANIMATION, object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // The loading view fade starts together with the burst rather than after it. The
                // rating chain continues when that fade ends.
                view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.hideLoadingViewWithAnimation(ANIMATION_ALPHA_SHIELD_DURATION, object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        setupRatingComponent(user)
                    }
                })
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removes its own listener and hides the Lottie view with GONE once the burst has
                // played out.
                view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.lottieView?.removeAnimatorListener(this)
                view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.lottieView?.visibility = View.GONE
            }
        })
    }

    private fun startLottieAnimation(animationName: String, listener: Animator.AnimatorListener) {

        try {
            // showLoadingView(true) makes the shield's loading view visible and returns the Lottie
            // view that the composition is loaded into.
            val lottieView = view?.findViewById<ProfilePlayerShieldView>(R.id.player_shield_view)?.showLoadingView(true)
            // With no context nothing is loaded, the listener never fires, and the rest of the
            // chain does not run.
            if (context != null) {

                // Loading is asynchronous. The listener is attached only once a composition
                // arrives, so it fires for this composition's playback alone.
                LottieCompositionFactory.fromAsset(context, animationName).addListener { composition ->
                    if (composition != null) {
                        lottieView?.imageAssetsFolder = "images"
                        // A repeat count of 0 plays the composition once, so onAnimationEnd fires
                        // and the next step can begin.
                        lottieView?.repeatCount = 0
                        lottieView?.setComposition(composition)
                        lottieView?.addAnimatorListener(listener)
                        lottieView?.playAnimation()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException thrown while setting up the load is caught. It is logged,
            // and the chain stops there.
            TLog.e("ProfileRatingFragment", "Lottie initial animation failed to load ${e.message}")
        }
    }

    /**
     * position multiplies ANIMATION_IN_SLIDE_DELAY_SPACING to stagger views. The default animation
     * slides in from the bottom, and the optional listener receives the end callback that the
     * chain relies on.
     */
    private fun animateSlideDirection(view: View?, position: Int, animId: Int = R.anim.slide_in_from_bottom, listener: Animation.AnimationListener? = null) {
        val animation = AnimationUtils.loadAnimation(App.context, animId).apply {
            duration = ANIMATION_SLIDE_IN_DURATION
            startOffset = position * ANIMATION_IN_SLIDE_DELAY_SPACING
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(listener)
        }

        view?.startAnimation(animation)
        // The view is made visible on every call, even when the animation passed in slides it out.
        // The slide-out listener in startTickAnimation hides the title afterwards.
        view?.visibility = View.VISIBLE
    }
    // endregion

    // endregion

}
