/*
 * Defines a card-styled post card base view, which wraps each post in a rounded CardView and sizes
 * it from a PostCard.Size. On bind, a size is chosen and setCardDimensions sets this view's width
 * from screen width, margins, horizontal offset and span. It then sets the container's height from
 * a fixed value or a ConstraintLayout dimension ratio. Setting cardTheme picks light or dark
 * background and foreground styling, gated by two flags that subclasses can override.
 */
package com.beltetia.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.PostCardView

abstract class CardPostCardView<T: PostCard> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val allowDynamicSizing: Boolean = true,
    val postCardElevation: Elevation? = null
) : PostCardView<T>(context, attrs, defStyle) {

    /**
     * Lets callers pass an elevation while keeping dynamic sizing on.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        postCardElevation: Elevation?
    ) : this(context, attrs, defStyle, true, postCardElevation)

    enum class Elevation(@DimenRes val valueResId: Int) {
        SMALL(R.dimen.northstar_elevation_small),
        MEDIUM(R.dimen.northstar_elevation_medium),
        LARGE(R.dimen.northstar_elevation_large);

        // The theme argument is not read; the value comes from Resources.getDimension on the
        // enum's dimension resource.
        fun getValueDp(context: Context, theme: Theme?): Float {
            return context.resources.getDimension(valueResId)
        }
    }

    companion object {
        const val WIDTH_DEFAULT = ViewGroup.LayoutParams.MATCH_PARENT
        const val HEIGHT_DEFAULT = ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * ratio = width / height
         */
        const val RATIO_MATCH_1 = 1f / 2f
        const val RATIO_MATCH_2 = 5f / 8f
        const val RATIO_MATCH_3 = 3f / 4f
        const val RATIO_MEDIUM = 1f
        const val RATIO_LARGE = 5f / 4f
        const val RATIO_TILE = 3f / 2f

        /**
         * Captured once, when the companion is first initialised, and shared by every instance.
         */
        val screenWidth = ScreenParameters.screenWidth
    }

    open val fallbackCardSize: PostCard.Size = PostCard.Size.WRAP_HEIGHT_MATCH_WIDTH
    open var manualThemingEnabled = true
    open val foregroundThemeEnabled = true
    open val cardSize: PostCard.Size? = null
    override val defaultMarginHorizontal: Int = resources.getDimension(R.dimen.post_card_margin_horizontal).toInt()

    override var cardTheme: PostCard.Theme? = null
        set(value) {
            super.cardTheme = value
            field = value
            // Background styling and onTheme run only while manualThemingEnabled is true; any
            // value other than LIGHT, null included, takes the dark branch.
            if (manualThemingEnabled) {
                if (field == PostCard.Theme.LIGHT) styleForNormalTheme() else styleForDarkTheme()
                field?.let { onTheme(it) }
            }
            // Foreground styling is independent of manualThemingEnabled and follows the same
            // LIGHT-or-dark choice.
            if (foregroundThemeEnabled) {
                if (field == PostCard.Theme.LIGHT) styleForegroundForNormalTheme() else styleForegroundForDarkTheme()
            }
        }

    final override fun bindCard(card: T) {
        // Size precedence is the subclass's cardSize, then the card's own size, then
        // fallbackCardSize.
        setCardDimensions(cardSize ?: card.size ?: fallbackCardSize)
    }

    final override fun createPostCardContainer(): ViewGroup {
        return CardView(context).apply {
            // With no elevation given, the card lies flat at 0.
            cardElevation = postCardElevation?.getValueDp(this.context, theme) ?: 0f
            radius = resources.getDimension(R.dimen.card_corner_radius)
            setCardBackgroundColor(R.attr.colorBackgroundHeader.resolveResId(this.context).colorRes(this.context))
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun setCardDimensions(size: PostCard.Size) {
        ensureLayoutParams()
        // An explicit cardWidth wins. Otherwise dynamic sizes use getWidth, and
        // WRAP_HEIGHT_MATCH_WIDTH divides the free width by widthSpan. For example, with a free
        // width of 1016, an offset of 16 and a span of 2, the width is (1016 - 16) / 2 = 500. With
        // no span, the card matches its parent.
        layoutParams.width = cardWidth ?:
            if (allowDynamicSizing && size != PostCard.Size.WRAP_HEIGHT_MATCH_WIDTH) {
                getWidth(size)
            } else {
                widthSpan?.let {
                    // horizontalOffset needs to be taken into account
                    ((widthWoMargins - horizontalOffset) / it.toFloat()).toInt()
                } ?: ViewGroup.LayoutParams.MATCH_PARENT
            }

        val cardContainer = postCardContainer
        val params = cardContainer.layoutParams as ConstraintLayout.LayoutParams
        // Cleared first, so that a ratio left by an earlier call does not apply once the height
        // becomes fixed or wrap-content.
        params.dimensionRatio = null
        params.height = cardHeight ?:
            if (allowDynamicSizing && size != PostCard.Size.WRAP_HEIGHT_MATCH_WIDTH) {
                // Height 0 with "H,ratio" makes ConstraintLayout derive the height from the width,
                // where ratio is width / height. For TILE, a width of 300 gives a height of 200.
                params.dimensionRatio = "H,${getRatio(size)}"
                0
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        cardContainer.layoutParams = params
    }

    open fun styleForDarkTheme() {
        setDarkBackground()
    }

    open fun styleForNormalTheme() {
        setNormalBackground()
    }

    open fun styleForegroundForDarkTheme() {
        // The foreground is only set when the view already has a background.
        if (background != null) foreground = R.drawable.selector_card_foreground_dark_ns.drawableRes(context)
    }

    open fun styleForegroundForNormalTheme() {
        if (background != null) foreground = R.drawable.selector_card_foreground_light_ns.drawableRes(context)
    }

    open fun setDarkBackground() {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.midnight_dark))
    }

    open fun setNormalBackground() {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    open fun setTransparentBackground() {
        cardView.setCardBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * E.g. when the background has to be alpha'd.
     */
    open fun setBackgroundNs() {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.attr.colorBackgroundHeader.resolveResId(context)))
    }

    open fun setSecondaryBackgroundNs() {
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, android.R.attr.colorBackground.resolveResId(context)))
    }

    fun setCardBackgroundColorAttr(@AttrRes colorAttr: Int) {
        cardView.setCardBackgroundColor(colorAttr.resolveResId(context).colorRes(context))
    }

    /**
     * The cast holds while postCardContainer is the view built by createPostCardContainer, which
     * is always a CardView.
     */
    val cardView: CardView
        get() = postCardContainer as CardView

    open fun onTheme(theme: PostCard.Theme) {

    }

    fun getRatio(size: PostCard.Size): Float {
        return when (size) {
            PostCard.Size.TILE -> RATIO_TILE
            PostCard.Size.MEDIUM -> RATIO_MEDIUM
            PostCard.Size.LARGE -> RATIO_LARGE
            PostCard.Size.MATCH_1 -> RATIO_MATCH_1
            PostCard.Size.MATCH_2 -> RATIO_MATCH_2
            PostCard.Size.MATCH_3 -> RATIO_MATCH_3
            // CUSTOM falls back to 0 when no custom ratio is set, and so do sizes without a ratio
            // here.
            PostCard.Size.CUSTOM -> customCardRatio ?: 0f
            else -> 0f
        }
    }

    /**
     * Screen width minus this view's own start and end margins; layout params without margins
     * count as 0.
     */
    val widthWoMargins: Int
        get() = screenWidth - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

    fun getWidth(size: PostCard.Size): Int {
        return when (size) {
            // TILE subtracts both margins twice and halves the result. With a screen of 1080,
            // margins of 16 each and an offset of 8, the width is (1080 - 32 - 32 - 8) / 2 = 504.
            PostCard.Size.TILE -> ((screenWidth - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) * 2 - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) * 2 - horizontalOffset) / 2f).toInt()
            else -> widthWoMargins - horizontalOffset
        }
    }
}
