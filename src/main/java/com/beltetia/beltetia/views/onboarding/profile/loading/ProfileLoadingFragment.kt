/*
 * Shows the onboarding profile result for a user passed in the fragment arguments. onCreate builds
 * a ProfileLoadingViewModel from that user, and onViewCreated observes its profileData. A SUCCESS
 * with data slides in the title, logo, shield and the text and button that depend on the team,
 * while ERROR or missing data shows a toast and writes a log entry. Once the shield's slide-in
 * ends, each of its three rating rings runs a chain of four random value animations, and a click
 * on either button runs doneAction with the loaded user.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.livedata.Status
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.animations.AnimationListenerAdapter
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.gradient.GradientProgressBar
import com.beltetia.ui.view.widget.gradient.ZaldeTroView
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast

import io.reactivex.Observable

import java.util.Random

import kotlinx.android.synthetic.main.fragment_profile_loading.*

class ProfileLoadingFragment : BaseFragment(R.layout.fragment_profile_loading) {
    companion object {
        private const val ANIMATION_SLIDE_IN_DURATION = 600L
        private const val ANIMATION_IN_SLIDE_DELAY_SPACING = 100L
        private const val RING_ANIMATION_COUNT = 4
        private const val RING_ANIMATION_DURATION = 1_500L
        private const val BUTTON_SELECTED_SCALE = 1.08f

        /**
         * Reads the same "user" key that newInstance writes with putSerializable, so renaming one
         * without the other makes this return null.
         */
        val Bundle.user: User? by BundleExtraSerializable("user")

        @JvmStatic
        fun newInstance(user: User): ProfileLoadingFragment {
            val args = Bundle()
            args.putSerializable("user", user)
            val fragment = ProfileLoadingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var viewModel: ProfileLoadingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Runs once per view. The observer is tied to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        observeShieldData()
    }

    private fun initViewModel() {
        // The factory gets the user from the arguments, or null if there are none, and
        // ViewModelProvider calls it only when this fragment's store has no
        // ProfileLoadingViewModel yet.
        viewModel = ViewModelProvider(
            this,
            ProfileLoadingViewModelFactory(arguments?.user)
        ).get(ProfileLoadingViewModel::class.java)
    }

    private fun initViews() {
        player_shield_view?.setRatingAnimationDuration(RING_ANIMATION_DURATION)

        ReboundAnimation.apply(find_club_button, ReboundAnimation.ReboundOptions().minimumScale(
            BUTTON_SELECTED_SCALE
        ))
        ReboundAnimation.apply(fab_next_btn, ReboundAnimation.ReboundOptions().minimumScale(
            BUTTON_SELECTED_SCALE
        ))
    }

    private fun observeShieldData() {
        viewModel.profileData.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleDataState(it.status, it.data, it.error?.getDisplayMessage())
            }
        }
    }

    // A SUCCESS without data is handled as an error with no message, and LOADING or any other
    // status leaves the screen unchanged.
    private fun handleDataState(state: Status, data: User?, message: String?) {
        when (state) {
            Status.SUCCESS -> {
                data?.let {
                    setupScreenForSuccess(it)
                } ?: run { setupScreenForError(null) }
            }
            Status.ERROR -> {
                setupScreenForError(message)
            }
            Status.LOADING -> {
            }
            else -> {
            }
        }
    }

    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription", "CheckResult")
    private fun setupScreenForSuccess(user: User) {
        animateSlideDirection(title_view, 0, R.anim.slide_in_from_top)
        animateSlideDirection(logo_image, 1, R.anim.slide_in_from_top)

        player_shield_view?.set(user.shield, ViewOrigin.ONBOARDING, false, false)
        player_shield_view?.setPositionBadgeVisibility(false)

        // The rating rings start only after the shield's 600 ms slide-in, which has no start
        // offset, has ended.
        animateSlideDirection(player_shield_view, 0, listener = object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                setupRatingsAnimations()
            }
        })

        // With a team, the description is cleared and the next button slides in. Without one, the
        // team badge is hidden, the no-club texts are set and the find-club button slides in
        // instead.
        if (user.team != null) {
            description_message_text?.setText(null)
            animateSlideDirection(description_message_text, 1)
            animateSlideDirection(fab_next_btn, 2)
        } else {
            player_shield_view?.setTeamBadgeVisibility(false)
            player_shield_view?.setSubTitle(App.getLocalizedString(R.string.user_header_club_title_no_club_selected))
            description_message_text?.setText(App.getLocalizedString(R.string.onboarding_loading_profile_join_team_detail))

            animateSlideDirection(description_message_text, 1)
            animateSlideDirection(find_club_button, 2)
        }

        // Both buttons feed one stream, so a click on either runs doneAction with this user.
        Observable.merge(
            find_club_button.clicks(),
            fab_next_btn.clicks()
        ).subscribe {
            doneAction.execute(user)
        }
    }

    private fun setupRatingsAnimations() {
        val shieldView = player_shield_view

        animateRatingView(shieldView?.blueRating, RING_ANIMATION_COUNT)
        animateRatingView(shieldView?.yellowRating, RING_ANIMATION_COUNT)
        animateRatingView(shieldView?.greenRating, RING_ANIMATION_COUNT)
    }

    // Each finished animation calls this again with count lowered by one, the value just shown
    // passed as from, and lessThan flipped. Starting from count 4 and false, a ring shows four
    // values, and the second and fourth are drawn below the value before them unless that value
    // was 1.
    private fun animateRatingView(
        ratingView: ZaldeTroView?,
        count: Int,
        from: Int? = null,
        lessThan: Boolean = false,
    ) {
        // Animate to a new random value, then continue from that value
        if (ratingView == null || count <= 0) return
        val randomValue = getNextValue(from, lessThan)
        // The rating receives the value as a float and also one tenth of it, so 7 gives 7f and
        // 0.7f.
        player_shield_view?.bindRating(
            ratingView,
            randomValue.toFloat(),
            randomValue * 0.1f,
            object : GradientProgressBar.AnimListener {
                override fun animationFinished() {
                    animateRatingView(ratingView, count - 1, randomValue, !lessThan)
                }
            }
        )
    }

    // Without from, or when lessThan is false, the result is 1 to 8. With lessThan and from above
    // 1 it is 1 to from - 1, so from 5 gives 1 to 4, while from 1 falls back to 1 to 8.
    private fun getNextValue(from: Int?, lessThan: Boolean): Int {
        return if (from == null) {
            rand(1, 9)
        } else {
            rand(from = 1, to = if (lessThan && from > 1) from else 9)
        }
    }

    // nextInt excludes its bound, so this returns from up to to - 1, and rand(1, 9) yields 1 to 8.
    // Callers keep to above from, because nextInt throws on a bound of zero.
    private fun rand(from: Int, to: Int): Int {
        val r = Random()
        return r.nextInt(to - from) + from
    }

    // The toast always shows the generic unknown-error text, and the received message goes only to
    // the log.
    private fun setupScreenForError(message: String?) {
        TToast.executeShort(context, App.getLocalizedString(R.string.error_unknown_message))
        TLog.e("ProfileLoadingFragment", "Error getting data $message")
    }

    private fun animateSlideDirection(
        view: View?,
        position: Int,
        animId: Int = R.anim.slide_in_from_bottom,
        listener: Animation.AnimationListener? = null,
    ) {
        val animation = AnimationUtils.loadAnimation(App.context, animId)
        animation.duration = ANIMATION_SLIDE_IN_DURATION
        // Each position delays the start by another 100 ms, so position 2 begins 200 ms after the
        // call.
        animation.startOffset = position * ANIMATION_IN_SLIDE_DELAY_SPACING
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.setAnimationListener(listener)

        view?.startAnimation(animation)
        view?.visibility = View.VISIBLE
    }

    // The lambda wraps the user in Observable.just, so the action passes the user on unchanged.
    val doneAction: KAction<User, User> = KAction<User, User>({
        Observable.just(it)
    })
}
