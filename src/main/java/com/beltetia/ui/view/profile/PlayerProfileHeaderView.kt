/*
 * Renders a player's profile header: the shield image, the shield's explanation texts, a
 * membership badge and a row of action buttons (share, shield picker or compare). bind(user) is
 * the entry point. It hands the user's shield to setPlayerShield, which draws the shield and then
 * configures the buttons from the shield's own user. Navigation goes through the injected
 * Navigator. Sharing renders the shield into an off-screen view asynchronously, and those
 * subscriptions are held in shareDisposables until the view detaches.
 */
package com.beltetia.ui.view.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.activity
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.membership.ManageMembershipFragment
import com.beltetia.ui.view.widget.PlayerShieldView
import com.beltetia.ui.view.widget.SharablePlayerShieldView
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields through the generated base class, so reading
 * currentUserInteractor or navigator before injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class PlayerProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PlayerProfileHeaderView(context, attrs, defStyleAttr), UserProfileHeaderBinder {

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor
    /**
     * Each button handler passes this view as the `from` argument of the Navigator call it makes.
     */
    @Inject lateinit var navigator: Navigator

    /**
     * Used as the origin when the current user taps their own shield image; a null value falls
     * back to Origin.UNKNOWN.
     */
    var source: Origin? = null

    /**
     * Holds the subscription from each share tap, so a render still in flight can be dropped when
     * the view detaches.
     */
    private val shareDisposables = CompositeDisposable()

    init {
        // The layout is inflated with this view as its parent, so every findViewById below
        // resolves ids from that layout.
        inflate(context, R.layout.include_profile_header_player, this)
    }

    /**
     * Read again on each access, not cached, so the role checks and bind always see the
     * interactor's current user.
     */
    val currentUser get() = currentUserInteractor.requireUser

    fun isCurrentUser(user: User?): Boolean {
        return currentUserInteractor.isIt(user)
    }

    /**
     * True only when both the signed-in user and otherUser have role type PLAYER; a null otherUser
     * fails the check through the safe call.
     */
    private fun canCompare(otherUser: User?): Boolean {
        return currentUser.roleType == UserRole.Type.PLAYER &&
            otherUser?.roleType == UserRole.Type.PLAYER
    }

    /**
     * Applies the same role rule as canCompare: both users must have role type PLAYER.
     */
    private fun canPickShield(otherUser: User?): Boolean {
        return currentUser.roleType == UserRole.Type.PLAYER &&
            otherUser?.roleType == UserRole.Type.PLAYER
    }

    /**
     * Chooses the left button's mode: the shield picker on your own player profile, compare on
     * another player's profile, and hidden otherwise. The share button is only switched on for the
     * current user; for other users it keeps whatever visibility the layout gave it.
     */
    private fun setupProfileHeaderButtons(user: User) {
        ReboundAnimation.apply(findViewById<AppCompatButton>(R.id.share_button), ReboundAnimation.ReboundOptions().minimumScale(0.8f))
        ReboundAnimation.apply(findViewById<AppCompatButton>(R.id.left_action_btn), ReboundAnimation.ReboundOptions().minimumScale(0.8f))

        findViewById<AppCompatButton>(R.id.share_button).setOnClickListener {
            shareElement()
        }

        val isCurrentUser = isCurrentUser(user)

        if (isCurrentUser) {
            findViewById<AppCompatButton>(R.id.share_button).visible()
        }
        // Example: a player viewing their own profile gets the picker. The same player viewing
        // another player gets compare. If either side is not a player, the button is hidden.
        if (canPickShield(user) && isCurrentUser) {
            findViewById<AppCompatButton>(R.id.left_action_btn).apply {
                text = R.string.profile_cards_button.stringRes(context)
            }
            val changeShieldDrawable = R.drawable.ic_change_shield.drawableRes(context)
            findViewById<AppCompatButton>(R.id.left_action_btn).setCompoundDrawablesRelativeWithIntrinsicBounds(changeShieldDrawable, null, null, null)
            // 4.dp turns 4 density-independent pixels into pixels for the gap between the icon and
            // the text.
            findViewById<AppCompatButton>(R.id.left_action_btn).compoundDrawablePadding = 4.dp
            findViewById<AppCompatButton>(R.id.left_action_btn).setOnClickListener {
                Tracker.profileShieldPickerTapped()
                navigator.toShieldPicker(this)
            }
            findViewById<AppCompatButton>(R.id.left_action_btn).setVisible(true)
        } else if (!isCurrentUser && canCompare(user)) {
            findViewById<AppCompatButton>(R.id.left_action_btn).apply {
                text = R.string.profile_compare_button.stringRes(context)
                setOnClickListener {
                    Tracker.profileCompareButtonTapped(user.slug)
                    // No second slug is passed, so the compare screen gets only the viewed user's
                    // slug.
                    navigator.toPlayerCompare(this@PlayerProfileHeaderView, user.slug, null)
                }
            }
            val compareDrawable = R.drawable.ic_compare.drawableRes(context)
            findViewById<AppCompatButton>(R.id.left_action_btn).setCompoundDrawablesRelativeWithIntrinsicBounds(compareDrawable, null, null, null)
            findViewById<AppCompatButton>(R.id.left_action_btn).setVisible(true)
        } else {
            findViewById<AppCompatButton>(R.id.left_action_btn).setVisible(false)
        }

        // The divider appears only when both buttons end up VISIBLE, so a lone button has no
        // separator beside it.
        findViewById<View>(R.id.action_button_divider).visibleGone(findViewById<AppCompatButton>(R.id.left_action_btn).visibility == View.VISIBLE && findViewById<AppCompatButton>(R.id.share_button).visibility == View.VISIBLE)
    }

    /**
     * Does nothing when the context does not resolve to an Activity. Otherwise setShieldImage
     * emits a view built from the on-screen shield. That view is measured at exactly
     * SHARABLE_SHIELD_WIDTH pixels wide, with its height left unspecified so the content decides
     * it, before it is handed to ShareUtils. Errors are shown through handleAndDisplay.
     */
    private fun shareElement() {
        val activity: Activity? = context.activity
        activity?.let {
            val sharablePlayerShieldView = SharablePlayerShieldView(it)
            sharablePlayerShieldView.setShieldImage(it, findViewById(R.id.player_shield_view))
                .subscribe(
                    { view ->
                        // Measure the presentation thumbnail to it's size and ratio
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(SHARABLE_SHIELD_WIDTH, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )

                        ShareUtils.shareView(it, view, null, null, null)
                    },
                    { error -> error.handleAndDisplay() }
                ).addTo(shareDisposables)
        }
    }

    override fun onDetachedFromWindow() {
        // clear(), unlike dispose(), leaves the composite usable, so sharing still works if the
        // view is attached again.
        shareDisposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Opens the membership management screen in the container activity, tagging both the fragment
     * params and the start call with PROFILE.
     */
    private fun toMembership() {
        FragmentContainerActivity.start(
            context,
            TargetFragment.ManageMembership(ManageMembershipFragment.Params(ViewOrigin.PROFILE)),
            ViewOrigin.PROFILE
        )
    }

    /**
     * When the user or their shield is null, setPlayerShield is skipped and the shield and buttons
     * keep their earlier state. The click listener is replaced on every bind, and it only
     * navigates when the bound user is the current user.
     */
    override fun bind(user: User?) {
        user?.shield?.let {
            setPlayerShield(it)
        }

        findViewById<PlayerShieldView>(R.id.player_shield_view).imageView.setOnClickListener {
            if (isCurrentUser(user)) {
                navigator.toEditProfile(this, source ?: Origin.UNKNOWN)
            }
        }

        findViewById<ConstraintLayout>(R.id.constraint_layout_membership).visibleGone(user?.hasValidMembership())

        val isPlayer = currentUser.isPlayer()
        // Viewers who are not players get null instead of a handler, and the supported CTA image
        // is hidden for them.
        findViewById<ConstraintLayout>(R.id.constraint_layout_membership).onClick(if (isPlayer) ({ _: View -> toMembership() }) else null)
        findViewById<AppCompatImageView>(R.id.image_supported_cta).visibleGone(isPlayer)
    }

    fun setPlayerShield(shield: PlayerShield) {
        // invalidate and requestLayout follow set so the shield view redraws and re-measures for
        // the new data.
        findViewById<PlayerShieldView>(R.id.player_shield_view)?.set(shield, ViewOrigin.PROFILE)
        findViewById<PlayerShieldView>(R.id.player_shield_view)?.invalidate()
        findViewById<PlayerShieldView>(R.id.player_shield_view)?.requestLayout()

        findViewById<AppCompatTextView>(R.id.comparison_title_tv).text = shield.explanation?.titleText
        findViewById<AppCompatTextView>(R.id.comparison_description_tv).text = shield.explanation?.description
        // When the shield has no explanation, the texts are cleared and then checked for
        // blankness.
        findViewById<AppCompatTextView>(R.id.comparison_title_tv).goneIfBlank()
        findViewById<AppCompatTextView>(R.id.comparison_description_tv).goneIfBlank()

        // The buttons are configured from the shield's user, not from the user passed to bind. A
        // shield without a user shows the generic error toast and leaves the buttons as they were.
        val user = shield.user
        if (user != null) {
            setupProfileHeaderButtons(user)
        } else {
            TToast.execute(context, R.string.error_unknown_message)
        }
    }

    /**
     * Implemented by the host screen; each method receives this header as its source.
     */
    interface Navigator {
        fun toPlayerCompare(from: PlayerProfileHeaderView, userSlug: String, compareUserSlug: String?)
        fun toShieldPicker(from: PlayerProfileHeaderView)
        fun toEditProfile(from: PlayerProfileHeaderView, source: Origin)
    }

    companion object {
        /**
         * Width in pixels of the shared shield image, applied as an EXACTLY measure spec in
         * shareElement.
         */
        const val SHARABLE_SHIELD_WIDTH = 1080
    }
}
