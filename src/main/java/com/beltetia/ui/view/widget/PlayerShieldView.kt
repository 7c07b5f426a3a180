/*
 * Renders a player shield card with a background shield image, profile picture, name, team line,
 * position badge, three small stat gauges with legends and an overall rating gauge. The
 * constructor inflates the layout and puts most parts into a neutral, hidden state. set() then
 * decides what to show from whether the shield has a user and from its type, and hands the work to
 * the bind helpers. Text sizes are not fixed: onMeasure scales them from the measured height
 * against a reference height, then measures again so the children use the new sizes. Subclasses
 * can override needAnimateRatings to make the gauges animate when bound.
 */
package com.beltetia.ui.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.shield.backgroundRes
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout
import com.beltetia.ui.view.widget.gradient.GradientProgressBar
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import com.beltetia.ui.view.widget.gradient.ZaldeTroView
import kotlinx.android.synthetic.main.layout_player_shield.view.*
import kotlin.math.roundToInt

open class PlayerShieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FixedAspectRatioConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read by both bind methods for every gauge call. It is false here, so ratings jump straight
     * to their values unless a subclass overrides it.
     */
    open val needAnimateRatings: Boolean = false

    init {
        // Inflates into this view itself, so the synthetic child references below resolve against
        // this layout; none of them may be touched before this call.
        View.inflate(context, LAYOUT, this)

        // The three small gauges share one setup: no black border, text size 10, stroke width 2
        // and a starting rating of 0 with every flag off.
        rating_blue.showBlackBackgroundBorder(false)
        rating_blue.setRatingTextSize(10f)
        rating_blue.setRatingBackgroundStrokePaintWidth(2f)
        rating_blue.setRating(0f, false, false, false)

        rating_yellow.showBlackBackgroundBorder(false)
        rating_yellow.setRatingTextSize(10f)
        rating_yellow.setRatingBackgroundStrokePaintWidth(2f)
        rating_yellow.setRating(0f, false, false, false)

        rating_green.showBlackBackgroundBorder(false)
        rating_green.setRatingTextSize(10f)
        rating_green.setRatingBackgroundStrokePaintWidth(2f)
        rating_green.setRating(0f, false, false, false)

        // The overall gauge gets larger text, a paint width converted to pixels by
        // ScreenParameters, and no background stroke.
        rating_overall.setRatingTextSize(16f)
        rating_overall.setRatingPaintWidth(ScreenParameters.toPx(2f).toFloat())
        rating_overall.setRatingBackgroundStrokePaintWidth(0f)

        // Turning off clipping lets children draw past this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false

        // INVISIBLE rather than GONE keeps the name and team rows in the layout until set() fills
        // them.
        text_user_name.text = " "
        text_user_name.invisible()
        setPositionBadgeVisibility(false)
        text_team_name.text = " "
        container_team_name.invisible()
        setRatingViewsVisibility(false)
        setVerifiedBadgeVisible(false)
        setDividerVisibility(false)
        container_fire.gone()
    }


    /**
     * Used only for scout shields. A missing subtitle or description shows "-" instead of a blank.
     */
    private fun bindDescription(shield: PlayerShield) {
        text_team_name.text = shield.subtitleText ?: "-"
        text_description.text = shield.descriptionText ?: "-"
        setSubtitleAndDescriptionVisibility(true)
    }

    /**
     * Fills only the legend texts and leaves the gauge values alone; set() uses it when
     * showRatings is false.
     */
    private fun bindRatingLabels(shield: PlayerShield) {
        text_legend_blue.text = shield.stats?.get(0)?.text
        text_legend_yellow.text = shield.stats?.get(1)?.text
        text_legend_green.text = shield.stats?.get(2)?.text

        setRatingViewsVisibility(true)
    }

    private fun setLogo(url: String?) {
        logo_view_team.url = url
        logo_view_team.visibleGone(url)
    }

    /**
     * The name text, logo and container all follow teamText. The deeplink is applied to the name
     * text even when it is null.
     */
    private fun setTeamText(teamText: String?, deepLink: Deeplink?) {
        text_team_name.textOrGone(teamText)
        logo_view_team.visibleGone(teamText)
        container_team_name.visibleGone(teamText)
        DeeplinkController.applyDeepLink(text_team_name, deepLink)
    }

    /**
     * A missing shield, rating or component falls back to 0, so the gauge shows zero rather than
     * empty. Visibility is forced to VISIBLE because set() hides this gauge for coach shields.
     */
    fun bindOverallComponent(shield: PlayerShield?, animListener: GradientProgressBar.AnimListener? = null) {
        rating_overall.set(
            overall = shield?.rating?.overall ?: 0f,
            match = shield?.rating?.components?.match ?: 0f,
            achievements = shield?.rating?.components?.achievements ?: 0f,
            votes = shield?.rating?.components?.votes ?: 0f,
            animate = needAnimateRatings,
            showAsEmpty = false,
            animListener = animListener
        )

        rating_overall.visibility = View.VISIBLE
    }

    /**
     * Stat 0 drives the blue gauge, stat 1 the yellow gauge and stat 2 the accent-coloured green
     * gauge. For each one, value feeds setRating and percent feeds the gauge data. Missing stats
     * give 0 values and null legend texts.
     */
    fun bindRatingComponents(shield: PlayerShield?) {
        rating_blue.setRating(
            shield?.stats?.get(0)?.value ?: 0f,
            false,
            needAnimateRatings,
            false
        )
        rating_blue.setData(
            listOf(
                ZaldeTroData(
                    1,
                    shield?.stats?.get(0)?.percent ?: 0f,
                    ContextCompat.getColor(context, R.color.beltetia_blue),
                    ContextCompat.getColor(context, R.color.beltetia_blue)
                )
            ),
            needAnimate = needAnimateRatings
        )
        text_legend_blue.text = shield?.stats?.get(0)?.text

        rating_yellow.setRating(
            shield?.stats?.get(1)?.value ?: 0f,
            false,
            needAnimateRatings,
            false
        )
        rating_yellow.setData(
            listOf(
                ZaldeTroData(
                    1,
                    shield?.stats?.get(1)?.percent ?: 0f,
                    ContextCompat.getColor(context, R.color.beltetia_yellow),
                    ContextCompat.getColor(context, R.color.beltetia_yellow)
                )
            ),
            needAnimate = needAnimateRatings
        )

        text_legend_yellow.text = shield?.stats?.get(1)?.text

        rating_green.setRating(
            shield?.stats?.get(2)?.value ?: 0f,
            false,
            needAnimateRatings,
            false
        )
        rating_green.setData(
            listOf(
                ZaldeTroData(
                    1,
                    shield?.stats?.get(2)?.percent ?: 0f,
                    ContextCompat.getColor(context, R.color.colorAccent),
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
            ),
            needAnimate = needAnimateRatings
        )
        text_legend_green.text = shield?.stats?.get(2)?.text

        setRatingViewsVisibility(true)
    }

    /**
     * Scales a style size by the view's measured height against DEFAULT_REFERENCE_SHIELD_HEIGHT
     * converted by dp(context). If that reference is 664 px and the view is 498 px tall,
     * HEADLINE_SIZE 16 becomes 16 * 498 / 664 = 12. A height of 0 yields 0.
     */
    fun calculateTextSize(styleSize: Int): Float {
        return (this.measuredHeight * styleSize.toFloat() / DEFAULT_REFERENCE_SHIELD_HEIGHT.dp(context)).roundToInt().toFloat()
    }

    /**
     * Measures in two passes. The first pass sets measuredHeight, which calculateTextSize needs;
     * the second remeasures the children with the new text sizes. For a 498 px height against a
     * 664 px reference, the four sizes come out as 12, 11 (10.5 rounded), 9 and 8 (7.5 rounded).
     */
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val headlineSize = calculateTextSize(HEADLINE_SIZE)
        val subheadSize = calculateTextSize(SUBHEAD_SIZE)
        val smallSize = calculateTextSize(SMALL_SIZE)
        val tabBarSize = calculateTextSize(TAB_BAR_SIZE)

        // TextView.setTextSize(float) takes sp, so the scaled values are applied as sp.
        text_position.setTextSize(tabBarSize)

        text_user_name.setTextSize(headlineSize)
        text_team_name.setTextSize(subheadSize)

        text_legend_blue.setTextSize(tabBarSize)
        text_legend_yellow.setTextSize(tabBarSize)
        text_legend_green.setTextSize(tabBarSize)

        text_verified.setTextSize(headlineSize)

        text_description.setTextSize(smallSize)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The main binding entry point. The elevation of 8 is in pixels. With a null shield, only the
     * header parts are set to empty values and the method returns before the type-specific
     * binding, so the previous shield image stays.
     */
    @JvmOverloads
    open fun set(
        shield: PlayerShield?,
        source: Origin = Origin.UNKNOWN,
        showRatings: Boolean = true,
        showOverall: Boolean = true
    ) {
        ViewCompat.setElevation(this, 8f)
        // A shield without a type, or with one that has no mapping, falls back to the normal
        // shield drawable.
        if (shield != null) {
            image_shield.setImageResource(shield.type?.backgroundRes ?: R.drawable.shield_normal)
            image_shield.visible()
        }
        val user = shield?.user
        val team = shield?.team

        // The team row shows only when the shield has a team; the type branches below may set it
        // again.
        setShowTeamTextView(shield?.team != null)
        // Without a user, the card shows the team: its logo takes the profile picture slot, the
        // position badge is hidden, and the subtitle links to the team.
        if (user == null) {
            setProfilePictureUrl(team?.logoUrl)
            setPositionBadgeVisibility(false)
            setUserName(shield?.titleText)
            setTeamText(shield?.subtitleText, team?.getDeeplink(source))
            // Must run after setTeamText, which may have just made the logo visible from the team
            // text.
            setTeamBadgeVisibility(false)
        } else {
            setProfilePictureUrl(user.profilePicture)
            setUserName(shield?.titleText)

            // User's team, else club logo, else the shield's team
            val logoGroup = user.team?.logoUrl.let {
                when {
                    it != null -> it
                    user.clubLogo != null -> user.clubLogo
                    else -> team?.logoUrl
                }
            }
            setLogo(logoGroup)
        }



        // The fire container shows only for an in-form user; coach shields hide it again below.
        container_fire.visibleGone(shield?.user?.inForm == true)
        if (shield == null) return

        // Bind the shield
        when (shield.type) {
            // For a coach, the team text prefers the shield's own subtitle deeplink over the
            // team's. The description, overall gauge and position badge are hidden. The verified
            // badge can show only when ratings are not shown.
            PlayerShield.Type.SHIELD_TYPE_COACH -> {
                setSubtitleAndDescriptionVisibility(false)

                setTeamText(shield.subtitleText, shield.subtitleDeeplink ?: team?.getDeeplink(source))
                setShowTeamTextView(team != null)
                setSubtitleAndDescriptionVisibility(false)

                // Component bind
                if (showRatings) {
                    bindRatingComponents(shield)
                    setVerifiedBadgeVisible(false)
                }
                else {
                    setVerifiedBadgeVisible(user?.isVerified ?: false)
                    bindRatingLabels(shield)
                }

                rating_overall.visibility = View.GONE

                setPositionBadgeVisibility(false)
                container_fire.gone()
            }
            // A scout gets no gauges and no position badge but does get the divider and
            // description. Team text and logo are replaced only when the shield carries its own;
            // otherwise the values set from the user or team above stay.
            PlayerShield.Type.SHIELD_TYPE_SCOUT -> {
                setPositionBadgeVisibility(false)
                setRatingViewsVisibility(false)
                setDividerVisibility(true)

                bindDescription(shield)
                setVerifiedBadgeVisible(user?.isVerified ?: false)

                if (shield.subtitleText != null) {
                    setTeamText(shield.subtitleText, shield.subtitleDeeplink)
                }
                if (shield.logoUrl != null) {
                    setLogo(shield.logoUrl)
                }
            }
            else -> {
                // Background
                if (shield.type == PlayerShield.Type.SHIELD_TYPE_IMAGE) {
                    // Only image shields load a background from imageUrl, replacing the drawable
                    // set earlier.
                    setBackgroundFromUrl(shield.imageUrl)
                }

                // Primary position
                setPrimaryPositionText(user?.primaryPosition?.localizedAbbreviation ?: "-")
                // The badge text above falls back to "-" when the user or their primary position
                // is missing.
                setPositionBadgeVisibility(true)

                setTeamText(shield.subtitleText, shield.subtitleDeeplink ?: team?.getDeeplink(source))
                setShowTeamTextView(team != null)
                setSubtitleAndDescriptionVisibility(false)

                // Component bind
                if (showRatings) bindRatingComponents(shield)
                else { bindRatingLabels(shield) }

                // Bound without an anim listener. When showOverall is false, the gauge keeps
                // whatever visibility it had.
                if (showOverall) bindOverallComponent(shield)

                setVerifiedBadgeVisible(false)
            }
        }
    }

    /**
     * The 500 ms cross-fade applies whether or not crossfade is true; the flag only makes the load
     * skip the memory cache. The normal shield drawable is the placeholder until the image
     * arrives.
     */
    fun setBackgroundFromUrl(imageUrl: String?, crossfade: Boolean = false) {
        val factory = TransitionFactory<Drawable> { source, isFirstResource ->
            val animationFactory = DrawableCrossFadeFactory.Builder(500)
                .build()
            animationFactory.build(source, isFirstResource)
        }
        var options = RequestOptions().placeholder(R.drawable.shield_normal)
        if (crossfade) { options = options.skipMemoryCache(true) }

        val activity = this.context.getActivity()
        // Glide rejects loads for a destroyed activity, so the load is skipped when there is no
        // activity or it is destroyed, and the image stays unchanged.
        if (activity != null && !activity.isDestroyed) {
            Glide.with(this)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.with(factory))
                .apply(options)
                .into(image_shield)
            image_shield.visible()
        }
    }

    /**
     * One duration applies to all four gauges, the overall gauge included.
     */
    fun setRatingAnimationDuration(duration: Long) {
        rating_blue.setAnimationDuration(duration)
        rating_yellow.setAnimationDuration(duration)
        rating_green.setAnimationDuration(duration)

        rating_overall.setAnimationDuration(duration)
    }

    fun setShieldDrawable(@DrawableRes imageRes: Int) {
        image_shield?.setImageResource(imageRes)
        image_shield.visible()
    }

    /**
     * Exposes the child gauges and the profile image view to callers and subclasses.
     */
    val blueRating: ZaldeTroView
        get() = rating_blue

    val greenRating: ZaldeTroView
        get() = rating_green

    val imageView: ImageView
        get() = image_user

    val yellowRating: ZaldeTroView
        get() = rating_yellow

    fun setDividerVisibility(visible: Boolean) {
        view_divider.visibleGone(visible)
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space, so neighbouring views do not shift.
     */
    fun setPositionBadgeVisibility(isShowPositionBadge: Boolean) {
        text_position.visibility = if (isShowPositionBadge) View.VISIBLE else View.INVISIBLE
    }

    fun setTeamBadgeVisibility(isShowTeamLogo: Boolean) {
        logo_view_team.visibility = if (isShowTeamLogo) View.VISIBLE else View.GONE
    }

    /**
     * Pads the position with two spaces on each side; the lint warning for the concatenated text
     * is suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun setPrimaryPositionText(text: String) {
        text_position.text = "  $text  "
    }

    private fun setProfilePictureUrl(profileImageUrl: String?) {
        image_user.loadImage(profileImageUrl)
    }

    private fun setRatingViewsVisibility(isVisible: Boolean) {
        group_ratings.visibleGone(isVisible)
    }

    /**
     * GONE collapses the team row completely.
     */
    private fun setShowTeamTextView(showTeamTextView: Boolean) {
        container_team_name.visibility = if (showTeamTextView) View.VISIBLE else View.GONE
    }

    private fun setSubtitleAndDescriptionVisibility(isVisible: Boolean) {
        text_description.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setUserName(username: String?) {
        text_user_name.textOrGone(username)
    }

    private fun setVerifiedBadgeVisible(visible: Boolean) {
        container_verified.visibleGone(visible)
    }

    /**
     * The card's width-to-height ratio, 368 by 494, given to the aspect-ratio base layout.
     */
    override var ratioWidth: Int = 368
    override var ratioHeight: Int = 494

    /**
     * The sizes are text sizes at the reference shield height of 332 dp; calculateTextSize scales
     * them to the actual measured height.
     */
    companion object {
        const val HEADLINE_SIZE = 16
        const val SUBHEAD_SIZE = 14
        const val SMALL_SIZE = 12
        const val TAB_BAR_SIZE = 10
        const val DEFAULT_REFERENCE_SHIELD_HEIGHT = 332
        val LAYOUT = R.layout.layout_player_shield

    }
}
