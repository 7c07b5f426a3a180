/*
 * Builds one player marker for a lineup field: a round profile picture, a jersey name, an optional
 * club logo, and corner badges for goals, assists and, when a dev setting allows it, a rating.
 * Callers bind data through setItem or the setAs* methods. Binding clears and rebuilds the badges
 * inside nested_angled_view from the player's counts, so rebinding a recycled view shows only the
 * new data. The showAchievements flag and the not-set drawable are read at bind time, so set them
 * before binding.
 */
package com.beltetia.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.lib.util.AnglesUtils
import com.beltetia.ui.UiDevSettings
import com.beltetia.ui.view.widget.NestedAngledView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.utils.TLog
import kotlinx.android.synthetic.main.include_field_player_item_view.view.*

class FieldPlayerItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Read only inside addAchievements, so changing it has effect from the next bind onward.
    private var showAchievements = true
    // The init block copies this once into the fallback image, so a later setPlayerNotSetDrawable
    // changes only the placeholder used by setAsPlayerNotSet.
    private var playerNotSetDrawable: Int = com.beltetia.ui.R.drawable.shape_circle_black
    private var origin: Origin? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        inflate(context, com.beltetia.ui.R.layout.include_field_player_item_view, this)
        ButterKnife.bind(this)
        // Clipping is turned off so corner badges can draw past this view's bounds.
        clipChildren = false
        clipToPadding = false
        clipToOutline = false
        nested_angled_view.ratio = 1f
        // ViewGroups skip their own drawing by default; this turns that drawing back on.
        setWillNotDraw(false)

        profile_image_view.fallbackImageResource = playerNotSetDrawable
    }

    private fun addAchievements(player: NewPlayer?) {
        // Clears old badges first, so rebinding never stacks a second set on top of the first.
        nested_angled_view.removeAllViews()

        // A null player leaves the container empty, which is how setAsPlayerNotSet removes the
        // badges.
        player?.let {
            if (showAchievements) {
                // Goals and assists must be non-null here, or `!!` throws; a count of 0 yields no
                // view. The LayoutParams of -1 are MATCH_PARENT in both directions.
                val goalView: NestedAngledView? = getNestedGoalView(it.goals!!)
                if (goalView != null) {
                    nested_angled_view.addView(goalView, ViewGroup.LayoutParams(-1, -1))
                }


                val assistsView: NestedAngledView? = getNestedAssistsView(it.assists!!)
                if (assistsView != null) {
                    nested_angled_view.addView(assistsView, ViewGroup.LayoutParams(-1, -1))
                }

                if (UiDevSettings.SHOW_PLAYER_RATINGS_ON_FIELD) {
                    // Shows the rating with one decimal, for example 8.0 becomes "8.0". A null
                    // rating throws inside getNestedNumberView.
                    val rankingView: NestedAngledView? = getNestedNumberView(it.rating, 1)
                    if (rankingView != null) {
                        nested_angled_view.addView(rankingView, ViewGroup.LayoutParams(-1, -1))
                    }
                }
            }
        }
    }

    private fun getNestedAssistsView(assistsCount: Int): NestedAngledView? {
        // A count of 0 yields no badge. A count of 1 returns the plain icon in the bottom-right
        // corner.
        if (assistsCount == 0) return null

        ScreenParameters.toPx(1F)
        val assistsContainer = NestedAngledView(context)
        assistsContainer.corner = AnglesUtils.Corner.BottomRight
        assistsContainer.setDrawable(resources.getDrawable(com.beltetia.ui.R.drawable.ic_assist_circle))

        // More than one assist: a single assist icon with a count badge on top
        if (assistsCount > 1) {
            // Recurses with a count of 1 to get the plain icon, then puts a smaller number circle
            // on it. For example, 3 assists become an assist icon carrying "3" at 0.7 ratio.
            val assistsSubView = getNestedAssistsView(1)
            if (assistsSubView != null) {
                val numberView = getNestedNumberView(assistsCount.toFloat(), 0)
                numberView.corner = AnglesUtils.Corner.BottomRight
                numberView.ratio = 0.7f
                numberView.textToCircleRatio = 0.65f
                numberView.setDrawable(resources.getDrawable(com.beltetia.ui.R.drawable.shape_circle_no_outline_fieldplayer_ranking))
                assistsSubView.addView(numberView, ViewGroup.LayoutParams(-1, -1))
            }

            return assistsSubView
        }

        return assistsContainer
    }

    private fun getNestedBadgeView(@DrawableRes badgeDrawableRes: Int): NestedAngledView? {
        // Both 0 and -1 mean "no badge" and yield null instead of a view.
        if (badgeDrawableRes == -1 || badgeDrawableRes == 0) return null

        val badgeView = NestedAngledView(context)
        badgeView.corner = AnglesUtils.Corner.BottomRight
        badgeView.setDrawable(resources.getDrawable(badgeDrawableRes))

        return badgeView
    }

    private fun getNestedGoalView(goalCount: Int): NestedAngledView? {
        // Works like the assists badge but in the bottom-left corner. Two goals return a single
        // goal icon carrying "2"; one goal returns the plain icon.
        if (goalCount == 0) return null

        val goalsContainer = NestedAngledView(context)
        goalsContainer.corner = AnglesUtils.Corner.BottomLeft
        goalsContainer.setDrawable(resources.getDrawable(com.beltetia.ui.R.drawable.ic_goal_circle))

        // More than one goal: a single goal icon with a count badge on top
        if (goalCount > 1) {
            val goalsSubView = getNestedGoalView(1)
            if (goalsSubView != null) {
                val numberView = getNestedNumberView(goalCount.toFloat(), 0)
                numberView.corner = AnglesUtils.Corner.BottomLeft
                numberView.ratio = 0.7f
                numberView.textToCircleRatio = 0.65f
                numberView.setDrawable(resources.getDrawable(com.beltetia.ui.R.drawable.shape_circle_no_outline_fieldplayer_ranking))
                goalsSubView.addView(numberView, ViewGroup.LayoutParams(-1, -1))
            }
            return goalsSubView
        }

        return goalsContainer
    }

    private fun getNestedNumberView(rating: Float?, decimals: Int): NestedAngledView {
        val numberView = NestedAngledView(context)
        numberView.corner = AnglesUtils.Corner.BottomRight
        numberView.setDrawable(ContextCompat.getDrawable(context, com.beltetia.ui.R.drawable.shape_circle_background_dark_outline_white))
        // The decimals argument sets the precision, so counts pass 0 and print "3" while ratings
        // pass 1. A null rating throws here.
        numberView.text = String.format("%.${decimals}f", rating!!)
        numberView.ratio = 0.45f

        // A perfect score would print as "10.0" with one decimal, so it is replaced by the shorter
        // "10".
        if (rating == 10f) {
            numberView.text = "10"
        }

        return numberView
    }

    private fun setClubLogo(newPlayer: NewPlayer) {
        val clubLogoUrl: String? = newPlayer.user?.clubLogo
        // With no logo URL the logo is removed from layout (GONE), not just hidden.
        if (clubLogoUrl != null) {
            club_logo_View.visibility = View.VISIBLE
            club_logo_View.logoImageView.loadImage(clubLogoUrl)
        } else {
            club_logo_View.visibility = View.GONE
        }
    }

    private fun setTextViewColor(textView: TextView?, @ColorRes colorResId: Int) {
        // Fails at once with a named NullPointerException instead of later at setTextColor.
        if (textView == null) throw NullPointerException("textView was null")
        textView.setTextColor(resources.getColor(colorResId, context.theme))
    }

    @Deprecated("")
    fun setAsPlayerMVP(player: NewPlayer?) {
        // Delegates to the same paths as setItem, without setting the club logo.
        if (player?.user == null) setAsPlayerNotSet()
        else setAsPlayerNormal(player)
    }

    fun setAsPlayerNormal(player: NewPlayer?) {
        // A player without a user is shown as an empty slot.
        if (player?.user == null) {
            setAsPlayerNotSet()
        } else {
            setTextViewColor(text_user_name, android.R.color.white)
            text_user_name.text = player.user!!.jerseyName

            text_user_name.alpha = 1F
            // A black shadow keeps the white name readable over the field background.
            text_user_name.setShadowLayer(10F, 0F, 2F, Color.BLACK)

            text_user_name.visibility = View.VISIBLE
            profile_image_view.loadImage(player.user!!.profilePicture)
            // Converts 4 screen units to pixels for the raised look; setAsPlayerNotSet resets the
            // elevation to 0.
            profile_image_view.elevation = ScreenParameters.toPx(4F).toFloat()
            profile_image_view.alpha = 1F

            addAchievements(player)
        }
    }

    fun setAsPlayerNotSet() {
        // INVISIBLE keeps the name's space in the layout, so empty slots stay aligned with filled
        // ones.
        text_user_name.visibility = View.INVISIBLE
        profile_image_view.strokeWidth = 0f
        profile_image_view.placeholderImageResource = playerNotSetDrawable
        profile_image_view.loadImage(null)
        // Sets the placeholder directly after the loadImage(null) call, so the not-set drawable is
        // the last image this method assigns.
        profile_image_view.setImageResource(playerNotSetDrawable)
        club_logo_View.visibility = View.GONE
        profile_image_view.elevation = 0F

        addAchievements(null)
    }

    fun setItem(user: User?) {
        // Wraps the user in a NewPlayer so a bare user takes the same binding path as a player.
        setItem(NewPlayer(user))
    }

    fun setProfileImageSize(size: Int) {
        // Changes the existing layout params in place. The new size is applied at the next layout
        // pass, when the frame is measured again.
        profile_image_parent_fl.layoutParams.width = size
        profile_image_parent_fl.layoutParams.height = size
    }

    fun getProfileImageParent(): FrameLayout {
        return profile_image_parent_fl
    }

    fun getClubLogoView(): LogoView {
        return club_logo_View
    }

    fun getPlayerNameTextView(): TextView {
        return text_user_name
    }

    fun setPlayerNameTextColor(@ColorRes colorResId: Int) {
        setTextViewColor(text_user_name, colorResId)
    }

    fun getFacebookProfileImageView(): ProfilePictureImageView {
        return profile_image_view
    }

    fun setItem(player: NewPlayer?) {
        if (player == null) {
            // Returns without changing anything, so the view keeps whatever it showed before.
            TLog.w("FieldPlayerItemView.setItem() failed. Player was null. Can be intentional.")
            return
        }

        setAsPlayerNormal(player)
        // The club logo is set only on this path; calling setAsPlayerNormal directly leaves the
        // logo unchanged.
        setClubLogo(player)
    }

    fun setPlayerNotSetDrawable(@DrawableRes playerNotSetDrawable: Int) {
        // Does not refresh the current display; the new drawable appears at the next
        // setAsPlayerNotSet.
        this.playerNotSetDrawable = playerNotSetDrawable
    }

    fun setShowAchievements(showAchievements: Boolean) {
        // Applies from the next bind; badges already shown stay until the view is rebound.
        this.showAchievements = showAchievements
    }
}
