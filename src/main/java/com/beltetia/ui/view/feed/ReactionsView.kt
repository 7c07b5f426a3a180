/*
 * Shows a horizontal row of reaction emojis, one per kind in REACTIONS. The user picks one by
 * dragging a finger across the row or, after the first lift, by tapping. Each emoji is inflated
 * once into an EmojiViewHolder. Touch handling maps finger positions to a holder,
 * setSelectedReaction records the kind, and updateSelectionState restyles every holder from it.
 * Choosing a kind calls onReactionSelected and then hide, which animates the row away and calls
 * onDismiss; show must run first to make the row visible and reset the tap rule.
 */
package com.beltetia.ui.view.feed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.emoji
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ItemReactionEmojiBinding
import kotlin.math.abs

class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * This order is the left-to-right order of the inflated children and also the lookup order
         * in getReactionAtPosition, so it decides which kind wins where two hit boxes touch.
         */
        private val REACTIONS = listOf(
            FeedPostReactions.ReactionKind.LIKE,
            FeedPostReactions.ReactionKind.FIRE,
            FeedPostReactions.ReactionKind.JOY,
            FeedPostReactions.ReactionKind.STRONG,
            FeedPostReactions.ReactionKind.GOAT,
        )

        /**
         * A finger must move more than this many dp on either axis before the first gesture counts
         * as a drag; it is converted to pixels once per view.
         */
        const val DRAG_THRESHOLD_DP = 4
        /** Allow drag-to-select when finger is up to this many dp below an emoji */
        val bottomToleranceDp: Int = 24
        val indicatorUnselectedColorRes: Int = R.color.clay
        /**
         * Used both as the line's flat unselected background and as the fading ends of the
         * selected line gradient.
         */
        val lineUnselectedColorRes: Int = R.color.graphite
    }

    private val dragThreshold = DRAG_THRESHOLD_DP.dp(context)
    /**
     * Filled once during construction in REACTIONS order and not changed afterwards.
     */
    private val emojiViews = mutableListOf<EmojiViewHolder>()
    private var isDragging = false
    private var isHiding = false
    /**
     * Set to false by show. The first lift only flips it to true, so the gesture that opened the
     * row cannot pick by tapping. Once it is true, any move counts as a drag at once, and a lift
     * without a drag picks the emoji under the finger.
     */
    private var allowTap = false
    private var dragStartX = 0f
    private var dragStartY = 0f
    /**
     * The kind currently highlighted, or null for none; a drag commits this value on lift.
     */
    private var selectedReaction: FeedPostReactions.ReactionKind? = null
    var onReactionSelected: ((FeedPostReactions.ReactionKind) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_reactions)
        initEmojiViews()
    }

    private fun initEmojiViews() {
        REACTIONS.forEach { reaction ->
            emojiViews.add(createEmojiView(reaction))
        }
    }

    private fun createEmojiView(reactionKind: FeedPostReactions.ReactionKind): EmojiViewHolder {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches each item to this LinearLayout as it is inflated, so the child
        // order follows REACTIONS.
        val binding = ItemReactionEmojiBinding.inflate(inflater, this, true)
        binding.textEmoji.text = reactionKind.emoji

        return EmojiViewHolder(
            reactionKind = reactionKind,
            root = binding.root,
            background = binding.background,
            line = binding.line,
            textView = binding.textEmoji,
            indicator = binding.indicator
        )
    }

    private fun createReactionBackground(reactionKind: FeedPostReactions.ReactionKind): GradientDrawable {
        val colorResId = reactionKind.colorRes
        val colorInt = context.getColor(colorResId)

        // Builds a radial glow in the kind's color behind the selected emoji, fading from alpha 32
        // at the center through 18 to fully transparent.
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.RADIAL_GRADIENT

            // Extract RGB from the color
            val red = android.graphics.Color.red(colorInt)
            val green = android.graphics.Color.green(colorInt)
            val blue = android.graphics.Color.blue(colorInt)

            // 12.5% alpha = 0x20
            // 7% alpha = 0x12
            val colors = intArrayOf(
                android.graphics.Color.argb(32, red, green, blue),   // 12.5% opacity
                android.graphics.Color.argb(18, red, green, blue),  // 7% opacity
                android.graphics.Color.argb(0, red, green, blue)                 // 0% opacity (fade out)
            )

            setColors(colors)
            // Center at x=0.5 (center), y=0.85 (starts 15% from bottom)
            // Radius controls how large the gradient ellipse is
            setGradientCenter(0.5f, 0.85f)
            // The radius is half the emoji width dimension, so the glow spans about one item; for
            // example, a width of 64 gives a radius of 32.
            setGradientRadius(R.dimen.reactions_emoji_width.dimenRes(context) / 2f)
        }
        return bg
    }

    private fun createReactionLine(reactionKind: FeedPostReactions.ReactionKind): GradientDrawable {
        val colorResId = reactionKind.colorRes

        // No offsets are given, so the four colors sit evenly at 0, 1/3, 2/3 and 1. The selected
        // color is flat across the middle third and blends into the unselected color toward both
        // ends.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                lineUnselectedColorRes.colorRes(context), // Start: unselected color
                colorResId.colorRes(context), // Middle: selected color
                colorResId.colorRes(context), // Middle: selected color
                lineUnselectedColorRes.colorRes(context)  // End: unselected color
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reset drag and selection state
        isDragging = false
        // Clears drag and selection state so a later attach starts fresh; allowTap is left alone,
        // and show resets it.
        selectedReaction = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Snapshot taken before this event is handled, so a lift commits the kind chosen by the
        // last move.
        val currentSelected = selectedReaction

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragStartX = event.x
                dragStartY = event.y
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - dragStartX)
                val dy = abs(event.y - dragStartY)

                if (!allowTap) {
                    // Until the first lift, only a move beyond dragThreshold starts a drag; for
                    // example, with a 4dp threshold, a 3dp wobble stays a potential tap.
                    if (!isDragging && (dx > dragThreshold || dy > dragThreshold)) {
                        isDragging = true
                    }
                } else {
                    isDragging = true
                }

                if (isDragging) {
                    val reactionKind = getReactionAtPosition(event.x, event.y)
                    // Calls setSelectedReaction only on a change, so haptic feedback fires once
                    // per emoji entered rather than on every move.
                    if (reactionKind != currentSelected) {
                        setSelectedReaction(reactionKind)
                    }
                    // Leaving every hit box while dragging closes the row without choosing
                    // anything.
                    if (reactionKind == null) {
                        hide()
                    }
                }
                return true
            }

            // A cancel is handled the same way as a lift.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    if (currentSelected != null) {
                        handleEmojiClick(currentSelected)
                    }
                } else {
                    if (allowTap) {
                        val reactionKind = getReactionAtPosition(event.x, event.y)
                        if (reactionKind != null) {
                            handleEmojiClick(reactionKind)
                        }
                    } else {
                        // This is the lift of the gesture that opened the row: nothing is picked,
                        // and later taps are allowed.
                        allowTap = true
                    }
                }
                isDragging = false
                return true
            }
        }

        // Other actions, such as extra pointers, fall through to LinearLayout's default handling.
        return super.onTouchEvent(event)
    }

    private fun getReactionAtPosition(x: Float, y: Float): FeedPostReactions.ReactionKind? {
        // Allow selection slightly below the view bottom so finger doesn't need to stay on the row
        val bottomToleranceP = bottomToleranceDp.dp(context).toFloat()

        // Compares the event position with each child's left and top, which are both in this
        // view's coordinates.
        return emojiViews.firstOrNull { holder ->
            val left = holder.root.left.toFloat()
            val top = holder.root.top.toFloat()
            val right = (left + holder.root.width.toFloat())
            val bottom = (top + holder.root.height.toFloat() + bottomToleranceP)

            // The ranges are inclusive, so on a shared edge the earlier kind in REACTIONS wins.
            // The box extends below each child but not above it or to the sides.
            x in left..right && y in top..bottom
        }?.reactionKind
    }

    /**
     * Reports the choice first, then hides, so onReactionSelected runs before onDismiss.
     */
    private fun handleEmojiClick(reactionKind: FeedPostReactions.ReactionKind) {
        onReactionSelected?.invoke(reactionKind)
        hide()
    }

    fun setSelectedReaction(reaction: FeedPostReactions.ReactionKind?) {
        // Provide haptic feedback when reaction changes
        if (reaction != null) {
            // Passing null clears the highlight without feedback.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        this.selectedReaction = reaction
        updateSelectionState()
    }

    /**
     * Restyles every holder from selectedReaction, so the previous selection is reset in the same
     * pass.
     */
    private fun updateSelectionState() {
        emojiViews.forEach { holder ->
            val isSelected = holder.reactionKind == selectedReaction

            val padding = if (isSelected) {
                R.dimen.reactions_emoji_padding_selected.dimenRes(context)
            } else {
                R.dimen.reactions_emoji_padding.dimenRes(context)
            }
            holder.textView.setPadding(padding, padding, padding, padding)

            holder.background.apply {
                visibility = if (isSelected) View.VISIBLE else View.GONE
                if (isSelected) {
                    // The glow drawable is built once per holder and kept on the background view;
                    // later selections only toggle that view's visibility.
                    if (holder.background.background == null) {
                        holder.background.background = createReactionBackground(holder.reactionKind)
                    }
                    // The unselected branch replaces the line with a plain color resource, so the
                    // gradient is rebuilt on each new selection.
                    if (holder.line.background !is GradientDrawable) {
                        holder.line.background = createReactionLine(holder.reactionKind)
                    }
                } else {
                    holder.line.setBackgroundResource(lineUnselectedColorRes)
                }
            }

            val indicatorPaddingRes = if (isSelected) R.dimen.reactions_indicator_padding_selected
            else R.dimen.reactions_indicator_padding
            holder.indicator.setPadding(
                indicatorPaddingRes.dimenRes(context),
                indicatorPaddingRes.dimenRes(context),
                indicatorPaddingRes.dimenRes(context),
                indicatorPaddingRes.dimenRes(context)
            )
            // A selected indicator takes the kind's color from colorRes; the others use
            // indicatorUnselectedColorRes.
            holder.indicator.imageTintList =
                (if (isSelected) holder.reactionKind.colorRes else indicatorUnselectedColorRes)
                    .colorStateListRes(context)
        }
    }

    fun show(initialReaction: FeedPostReactions.ReactionKind?) {
        // A row that is already visible keeps its current selection.
        if (visibility == VISIBLE && !isHiding) return
        animate().cancel()
        isHiding = false

        // Applies even a null value, which clears any highlight left from a previous showing; a
        // non-null initial reaction also gives haptic feedback.
        setSelectedReaction(initialReaction)
        allowTap = false
        visibility = VISIBLE
        alpha = 0f
        scaleX = 0.75f
        scaleY = 0.75f
        // Posted so that width and height are read after the layout pass that follows becoming
        // visible; for example, a row 400 wide and 80 tall starts offset 50 left and 10 down.
        post {
            // Pop in from the top-left corner
            val startTranslationX = -(width * 0.125f)
            val startTranslationY = (height * 0.125f)

            translationX = startTranslationX
            translationY = startTranslationY

            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .start()
        }
    }

    fun hide() {
        if (visibility == VISIBLE && !isHiding) {
            isHiding = true
            isDragging = false
            // Shrink back towards the top-left corner
            val endTranslationX = -(width * 0.125f)
            val endTranslationY = (height * 0.125f)

            // The view stays VISIBLE while it shrinks and fades; only withEndAction sets it to
            // GONE.
            animate()
                .alpha(0f)
                .scaleX(0.75f)
                .scaleY(0.75f)
                .translationX(endTranslationX)
                .translationY(endTranslationY)
                .setDuration(300)
                .setInterpolator(OvershootInterpolator())
                .withEndAction {
                    isHiding = false
                    visibility = GONE
                }
                .start()
            // Runs as soon as the animation starts, not when it ends.
            onDismiss?.invoke()
        }
    }

    /**
     * Holds the views of one inflated item; background and line are plain views whose own
     * backgrounds hold the glow and line drawables.
     */
    data class EmojiViewHolder(
        val reactionKind: FeedPostReactions.ReactionKind,
        val root: View,
        val background: View,
        val line: View,
        val textView: View,
        val indicator: AppCompatImageView
    )
}

/**
 * Maps every kind to its color resource, which is used for the glow, the line and the selected
 * indicator tint.
 */
val FeedPostReactions.ReactionKind.colorRes: Int
    get() = when (this) {
        FeedPostReactions.ReactionKind.LIKE -> R.color.reaction_like
        FeedPostReactions.ReactionKind.FIRE -> R.color.reaction_fire
        FeedPostReactions.ReactionKind.JOY -> R.color.reaction_joy
        FeedPostReactions.ReactionKind.STRONG -> R.color.reaction_strong
        FeedPostReactions.ReactionKind.GOAT -> R.color.reaction_goat
    }
