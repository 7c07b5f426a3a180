/*
 * Draws the reaction, share, overflow and count controls under a feed post and keeps them in step
 * with the post's reactions. setUp must run first, because almost every member reads the lateinit
 * feedPost and sourceContext. A tap or a picked reaction goes through updateReaction, which
 * shrinks the button, changes the reactions locally at once, and then sends the request. A
 * successful request replaces the reactions with the returned value, and a failed one puts the old
 * value back. While the reaction picker is open, the parent forwards touches to
 * handleParentDispatchTouchEvent, which sends them on to the picker so one press-drag-release
 * gesture can choose a reaction. clear() resets the per-post state so the view can be bound to
 * another post.
 */
package com.beltetia.ui.view.feed

import android.content.Context
import android.graphics.Rect
import android.icu.text.CompactDecimalFormat
import android.icu.text.CompactDecimalFormat.CompactStyle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.popupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.OriginContext
import com.beltetia.domain.models.withContext
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.feedposts.canUntag
import com.beltetia.domain.models.feedposts.emoji
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.share.Share
import com.beltetia.domain.utils.analytics.properties.ShareType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.postOptionsPostReported
import com.beltetia.ui.postOptionsTapped
import com.beltetia.ui.postReactionUpdated
import com.beltetia.ui.type
import com.beltetia.ui.databinding.ViewFeedPostToolbarBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.base.invoke
import com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsFragment
import com.beltetia.ui.view.feedposts.reactions.FeedPostReactionsParams
import com.beltetia.ui.view.feedposts.reactions.showBottomSheet
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlin.jvm.JvmOverloads

/**
 * Like bar for a FeedPost.
 *
 * Note, if we want to add FeedActions from a context other than the feed,
 * we'd need that context/activity to dispatch touch events as well, see [handleParentDispatchTouchEvent].
 */
@AndroidEntryPoint
class FeedPostToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_FeedPostToolbarView(context, attrs, defStyleAttr), ViewBindingView<ViewFeedPostToolbarBinding> {

    @Inject
    lateinit var feedInteractor: FeedInteractor

    @Inject
    lateinit var mediaInteractor: MediaInteractor

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    /**
     * Holds the delete, untag and report requests; clear() empties it, which cancels pending
     * requests while the composite stays usable for the next post.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only by setUp; reading it earlier, including from any click listener wired in init,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var feedPost: FeedPost
        private set
    /**
     * Built in setUp from the source and context origins; read for tracking, sharing and
     * navigation.
     */
    private lateinit var sourceContext: OriginContext
    private var mediaType: MediaItem.Type? = null

    /**
     * Picker supplied by setUp; when it is null, showReactions, hideReactions and
     * handleParentDispatchTouchEvent do nothing.
     */
    var reactionsView: ReactionsView? = null

    /**
     * Called before the picker is shown with the current reactions and whether this is the
     * first-time reveal from onLikeClicked.
     */
    var onShowReactions: ((FeedPostReactions, Boolean) -> Unit)? = null
    /**
     * Receives every value passed to setReactions, both the local change and the server result or
     * rollback.
     */
    var onReactionsUpdated: ((FeedPostReactions) -> Unit)? = null

    /**
     * Every assignment, null included, reruns updateSharing, so the share button follows the
     * current value.
     */
    var sharingUrl: String? = null
        set(value) {
            field = value

            updateSharing(binding)
        }

    /**
     * Request for the latest reaction change; reactToKind disposes it before starting a new one,
     * so an older response cannot overwrite a newer local state.
     */
    private var reactionDisposable: Disposable? = null

    /**
     * True from showReactions until the next UP or CANCEL, so the press that opened the picker
     * keeps going to it instead of closing it.
     */
    private var reactionsViewJustShown = false

    /**
     * Track if we've already dispatched the initial ACTION_DOWN to the reactions view.
     */
    private var hasDispatchedInitialDown = false

    /**
     * Inflates the binding and wires the listeners once; all listeners read feedPost, so they only
     * work after setUp.
     */
    init {
        inflate()

        binding {
            // Both the empty icon and the emoji text act as the button, because updateLikeButton
            // shows only one of them at a time.
            imageReaction.setOnClickListener { onLikeClicked() }
            textReaction.setOnClickListener { onLikeClicked() }
            // Returns false, reporting the long press as unhandled; the rest of the gesture
            // reaches the picker through handleParentDispatchTouchEvent.
            imageReaction.setOnLongClickListener {
                showReactions()
                false
            }
            textReaction.setOnLongClickListener {
                showReactions()
                false
            }
            imageShare.onClick { handleShareClick() }
            // Starts hidden and is shown only by updateSharing once a sharing URL exists.
            imageShare.gone()
            imageOverflow.onClick { showOverflow() }
            // Nothing happens when the post has no media item.
            textViewsCount.onClick {
                feedPost.mediaItem?.let {
                    navigateToViewsList(feedPost, mediaItem = it)
                }
            }
            textReactionsCount.onClick { showReactionsList() }
        }
    }

    /**
     * Pops the reaction controls in from zero to full size over 300 ms; the overshoot makes them
     * briefly grow past 1 before settling.
     */
    private fun animateLike(binding: ViewFeedPostToolbarBinding, liked: Boolean) {
        binding.imageReaction.animate().cancel()
        binding.textReaction.animate().cancel()

        // Sizes are set to zero before animating, so the pop starts from nothing even if
        // animatePreLike was cancelled partway.
        binding.imageReaction.scaleX = 0f
        binding.imageReaction.scaleY = 0f
        binding.textReaction.scaleX = 0f
        binding.textReaction.scaleY = 0f

        binding.imageReaction.animate()
            .setDuration(300L)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .start()

        binding.textReaction.animate()
            .setDuration(300L)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    /**
     * Shrinks the reaction controls to zero over 200 ms and then runs onEndAnimation; the callback
     * is attached only to the image animation, and the text animation runs alongside it with the
     * same timing.
     */
    private fun animatePreLike(binding: ViewFeedPostToolbarBinding, onEndAnimation: () -> Unit) {
        binding.imageReaction.animate().cancel()
        binding.textReaction.animate().cancel()

        binding.imageReaction.animate()
            .setDuration(200L)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(LinearInterpolator())
            .withEndAction { onEndAnimation() }
            .start()

        binding.textReaction.animate()
            .setDuration(200L)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * Formats a count in short compact style for the device locale, for example 1234 becomes
     * "1.2K" in English and 950 stays "950".
     */
    private fun countText(count: Long): String {
        return CompactDecimalFormat.getInstance(
            Locale.getDefault(),
            CompactStyle.SHORT
        ).format(count)
    }

    /**
     * Success needs no handling here; failures are displayed to the user.
     */
    private fun deleteMedia(feedPost: FeedPost) {
        feedInteractor.deletePost(feedPost)
            .subscribe(
                { /* very success */ },
                { throwable -> throwable.display() }
            )
            .addTo(disposables)
    }

    /**
     * Returns null when totalCount is 0, so textOrGone receives no text; otherwise up to three
     * emojis from sortedKinds followed by the compact count, for example totalCount 1500 with two
     * kinds gives two emojis, a space and "1.5K".
     */
    private fun formatReactionsCount(reactions: FeedPostReactions): String? {
        return if (reactions.totalCount > 0) {
            val count = countText(reactions.totalCount.toLong())
            val emojis = reactions.sortedKinds.take(3).joinToString("") { it.emoji }
            "$emojis $count"
        } else {
            null
        }
    }

    /**
     * Read on each access from the interactor, so permission checks always use the current user.
     */
    private val currentUser: User
        get() = currentUserInteractor.requireUser

    /**
     * Shares the URL with tracking properties for post type, id and whether the current user wrote
     * the post.
     */
    private fun handleShareClick() {
        val sharingUrl = sharingUrl
        if (sharingUrl != null) {
            ShareHelper.openShareSheet(
                context = context,
                share = Share(source = sourceContext.source, shareType = ShareType.SHARE, tags = null, url = sharingUrl),
                source = sourceContext.context ?: sourceContext.source,
                properties = Tracking().apply {
                    addProperties(
                        PropertyPair(Property.POST_TYPE, feedPost.type),
                        PropertyPair(Property.POST_ID, feedPost.id),
                        PropertyPair(Property.OWN_POST, isOwnUserPost)
                    )
                }.trackableProperties.toTypedArray()
            )
        } else {
            // Reached only when the share button is tapped while sharingUrl is null.
            RuntimeException("No sharing").handleAndDisplay()
        }
    }

    private fun hideReactions() {
        reactionsView?.hide()
    }

    /**
     * The first tap ever opens the picker in first-time mode instead of reacting; Once marks the
     * key done, so later taps toggle: an existing reaction of any kind is removed (null), and no
     * reaction becomes LIKE.
     */
    private fun onLikeClicked() {
        if (!Once.beenDone(KEY_REACTIONS_FIRST_TIME)) {
            Once.markDone(KEY_REACTIONS_FIRST_TIME)
            showReactions(true)
        } else {
            updateReaction(reaction = if (reactions.isReacted) null else FeedPostReactions.ReactionKind.LIKE)
        }
    }

    /**
     * Picking the kind the user already has does nothing, so no animation or request runs, for
     * example LIKE picked while userReactionKind is LIKE.
     */
    private fun onReactionSelected(reaction: FeedPostReactions.ReactionKind) {
        if (reactions.userReactionKind != reaction) {
            updateReaction(reaction)
        }
    }

    /**
     * Opens the list of users who viewed the media item, with sourceContext.source as the origin.
     */
    private fun navigateToViewsList(feedPost: FeedPost, mediaItem: MediaItem) {
        FragmentContainerActivity.start(
            context,
            TargetFragment.FollowableList(
                FollowableListParams.MediaViewsUsers(
                    mediaItemId = mediaItem.id,
                    origin = sourceContext.source,
                )
            )
        )
    }

    /**
     * The post is mutated first, so the reactions getter and later reactToKind calls see the new
     * value before the UI and callback update.
     */
    private fun setReactions(value: FeedPostReactions) {
        feedPost.reactions = value

        updateReactions(value)
        onReactionsUpdated?.invoke(value)
    }

    /**
     * Deletion runs only after the user confirms with the destructive button; cancelling just
     * closes the dialog.
     */
    private fun showDeleteConfirmDialog(feedPost: FeedPost) {
        AlertDialog.Builder(
            context,
            R.style.MaterialAlertDialogTheme_Destructive
        )
            .setTitle(R.string.utility_delete_verify_title)
            .setMessage(R.string.utility_delete_verify_description)
            .setPositiveButton(R.string.utility_delete) { dialog, _ ->
                dialog.dismiss()
                deleteMedia(feedPost)
            }
            .setNegativeButton(R.string.utility_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Builds the post's options menu on each tap, so item visibility reflects the current user's
     * permissions at that moment.
     */
    private fun showOverflow() {
        val menu = PopupMenu(context, binding.imageOverflow, Gravity.TOP)
        menu.menuInflater.inflate(R.menu.menu_gallery_pager, menu.menu)

        // Logs every tapped option before acting; items without a branch here (download) are
        // tracked but do nothing.
        menu.setOnMenuItemClickListener { item ->
            Tracker.postOptionsTapped(
                sourceContext.context,
                isOwnUserPost,
                item.itemId
            )

            when (item.itemId) {
                R.id.action_report -> {
                    reportMedia()
                }

                R.id.action_delete -> {
                    showDeleteConfirmDialog(feedPost)
                }

                R.id.action_untag -> {
                    untagFromMedia()
                }
            }
            // Returns true to mark the item click as handled.
            true
        }
        val annotations = feedPost.annotations

        // Edit exists in the shared menu resource but is always hidden here.
        menu.menu.findItem(R.id.action_edit).isVisible = false

        menu.menu.findItem(R.id.action_download).isVisible = feedPost.canDownload(currentUser)

        // The delete title gets a red foreground span over its whole length so it reads as
        // destructive.
        menu.menu.findItem(R.id.action_delete).apply {
            isVisible = feedPost.canDelete(currentUser)
            val deleteTitle = title.toString()
            val deleteSpannable = SpannableString(deleteTitle)
            deleteSpannable.setSpan(
                ForegroundColorSpan(R.color.beltetia_red.colorRes(context)),
                0,
                deleteTitle.length,
                0
            )
            title = deleteSpannable
        }

        menu.menu.findItem(R.id.action_report).isVisible = feedPost.canReport(currentUser)
        menu.menu.findItem(R.id.action_untag).isVisible =
            annotations.canUntag(currentUser)

        // show icons in the popup
        menu.setForceShowIcon(true)

        // tint the popup background with the theme's background color
        menu.popupWindow()?.background?.setTint(
            android.R.attr.colorBackground.resolveResId(context)
                .colorRes(context)
        )
        // Shown after every item's visibility and styling is set.
        menu.show()
    }

    /**
     * Opens the reactions list as a bottom sheet on the child fragment manager of the enclosing
     * fragment; findFragment throws IllegalStateException if this view is not inside a fragment.
     */
    private fun showReactionsList() {
        FeedPostReactionsFragment()(
            FeedPostReactionsParams(
                feedPostId = feedPost.id,
                source = sourceContext.source
            )
        ).showBottomSheet(findFragment<Fragment>().childFragmentManager) { }
    }

    /**
     * Does nothing when the post has no media item; on success a toast is shown on the main
     * thread, and errors are displayed.
     */
    fun untagFromMedia() {
        val mediaItem = feedPost.mediaItem
        if (mediaItem != null) {
            mediaInteractor.untagFromMediaItem(mediaItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        TToast.execute(
                            context,
                            R.string.media_objectionable_content_already_untaged
                        )
                    },
                    { it.handleAndDisplay() }
                )
                .addTo(disposables)
        }
    }

    /**
     * With a reaction, the image is hidden and the text shows that kind's emoji; without one, the
     * empty reaction icon is shown and the text hidden.
     */
    private fun updateLikeButton(
        binding: ViewFeedPostToolbarBinding,
        reactionKind: FeedPostReactions.ReactionKind?
    ) {
        val selected = reactionKind != null
        binding.imageReaction.isSelected = selected

        if (reactionKind != null) {
            binding.imageReaction.visibility = View.GONE
            binding.textReaction.visibility = View.VISIBLE
            binding.textReaction.setText(reactionKind.emoji)
        } else {
            binding.imageReaction.visibility = View.VISIBLE
            binding.textReaction.visibility = View.GONE

            binding.imageReaction.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_reaction_empty
                )
            )
        }
    }

    /**
     * The overflow button appears only if the post offers the current user at least one action.
     */
    private fun updateOverflow(binding: ViewFeedPostToolbarBinding) {
        binding.imageOverflow.visibleGone(
            feedPost.hasAction(currentUser)
        )
    }

    /**
     * Public entry for changing the reaction, with null meaning remove it; the state change waits
     * until the shrink animation ends.
     */
    fun updateReaction(reaction: FeedPostReactions.ReactionKind?) {
        animatePreLike(
            binding = binding,
            onEndAnimation = { reactToKind(reaction = reaction) }
        )
    }

    /**
     * Optimistic update: the new reactions are computed from the old ones and applied before the
     * server answers.
     */
    private fun reactToKind(reaction: FeedPostReactions.ReactionKind?) {
        val oldReactions = reactions
        val newPostReactions = oldReactions.react(reaction)

        // Applied before the pop-in animation so the grown controls already show the new emoji or
        // icon.
        setReactions(newPostReactions)

        // Animate the icon after the UI refresh
        animateLike(binding, newPostReactions.isReacted)

        Tracker.postReactionUpdated(
            newPostReactions.id,
            newPostReactions.userReactionKind,
            oldReactions.userReactionKind,
            sourceContext.context,
        )
        // Cancels any earlier reaction request, so quick changes cannot finish out of order and
        // restore a stale value.
        reactionDisposable?.dispose()
        // Persist the reaction; restore the old reactions if the request fails
        reactionDisposable =
            feedInteractor.updateReaction(
                newPostReactions.id,
                newPostReactions.userReactionKind
            )
                .onMainThread()
                .subscribe(
                    { newInstance -> setReactions(newInstance) },
                    { setReactions(oldReactions) }
                )
    }

    /**
     * Redraws the reactions summary and the button from the given value without changing the post.
     */
    fun updateReactions(reactions: FeedPostReactions) {
        binding {
            textReactionsCount.textOrGone(
                formatReactionsCount(
                    reactions
                )
            )
            updateLikeButton(this, reactions.userReactionKind)
        }
    }

    /**
     * The share button follows sharingUrl: visible with a URL, gone without one.
     */
    private fun updateSharing(binding: ViewFeedPostToolbarBinding) {
        binding.imageShare.visibleGone(sharingUrl)
    }

    /**
     * Resets per-post callbacks, picker state and touch flags so the view can be bound again;
     * setUp must run again before use.
     */
    fun clear() {
        hideReactions()
        reactionsView = null
        onReactionsUpdated = null
        onShowReactions = null
        reactionDisposable?.dispose()
        reactionDisposable = null
        reactionsViewJustShown = false
        hasDispatchedInitialDown = false
        // Cancels delete, untag and report requests still in flight.
        disposables.clear()
    }

    /**
     * Return the reactions of the post.
     */
    val reactions: FeedPostReactions
        get() = feedPost.reactions

    /**
     * Handle touch events forwarded by the parent.
     * Returns true if the event was consumed.
     */
    fun handleParentDispatchTouchEvent(event: MotionEvent): Boolean {
        // With no picker attached, every event is left to normal dispatch.
        val reactionsView = reactionsView ?: return false

        // Only handle if reactions view is visible
        if (reactionsView.visibility != View.VISIBLE) {
            // A hidden picker consumes nothing, so normal taps and scrolls reach the toolbar.
            return false
        }

        // Get the location of the reactions view on screen
        val reactionsLocation = IntArray(2)
        // Screen coordinates of the picker, used to turn raw touch positions into picker-local
        // ones.
        reactionsView.getLocationOnScreen(reactionsLocation)

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Check if the touch is on the reactions view
                if (reactionsViewJustShown) {
                    // Just shown: route all events to reactions view
                    val relX = event.rawX - reactionsLocation[0]
                    // Local coordinates are raw minus picker origin, for example rawX 540 with the
                    // picker at x 100 gives 440.
                    val relY = event.rawY - reactionsLocation[1]
                    val reactionsEvent = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        relX,
                        relY,
                        event.metaState
                    )
                    // Each event from MotionEvent.obtain is recycled right after dispatch to
                    // return it to the pool.
                    reactionsView.dispatchTouchEvent(reactionsEvent)
                    reactionsEvent.recycle()
                    // Marks the gesture as already started, so the MOVE branch does not add a
                    // second DOWN.
                    hasDispatchedInitialDown = true
                    true
                } else {
                    // Check if touch outside reactions view
                    val reactionsRect = Rect(
                        reactionsLocation[0],
                        reactionsLocation[1],
                        reactionsLocation[0] + reactionsView.width,
                        reactionsLocation[1] + reactionsView.height
                    )
                    // A fresh press outside the picker closes it and is consumed, so it does not
                    // also toggle the reaction.
                    if (!reactionsRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        hideReactions()
                        true // Consume to prevent like button from processing
                    } else {
                        // Touch is on reactions view, let parent dispatch to children naturally
                        false
                    }
                }
            }
            // Runs whenever the picker is visible, not only right after showReactions.
            MotionEvent.ACTION_MOVE -> {
                val relX = event.rawX - reactionsLocation[0]
                val relY = event.rawY - reactionsLocation[1]
                // The picker has not seen a DOWN for this gesture yet, for example after a long
                // press opened it mid-gesture, so a DOWN at the current position is synthesized
                // first.
                if (!hasDispatchedInitialDown) {
                    // Start the gesture on the reactions view with a synthetic ACTION_DOWN
                    val downEvent = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        MotionEvent.ACTION_DOWN,
                        relX,
                        relY,
                        event.metaState
                    )
                    // Recycled at once; the picker receives the DOWN before any MOVE, as views
                    // expect.
                    reactionsView.dispatchTouchEvent(downEvent)
                    downEvent.recycle()
                    hasDispatchedInitialDown = true
                }
                // Route all moves to reactions view
                val reactionsEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    relX,
                    relY,
                    event.metaState
                )
                // Forwarded moves let the picker track the finger while it drags across reactions.
                reactionsView.dispatchTouchEvent(reactionsEvent)
                reactionsEvent.recycle()
                // Request parent to not intercept touch events
                parent?.requestDisallowInterceptTouchEvent(true)
                true
            }
            // The gesture ends at the picker, and both flags reset so the next press is judged by
            // the outside-tap rule.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val relX = event.rawX - reactionsLocation[0]
                val relY = event.rawY - reactionsLocation[1]
                val reactionsEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    relX,
                    relY,
                    event.metaState
                )
                reactionsView.dispatchTouchEvent(reactionsEvent)
                reactionsEvent.recycle()
                // From now on a DOWN outside the picker closes it instead of being forwarded.
                reactionsViewJustShown = false
                hasDispatchedInitialDown = false
                // Allow parent to intercept touch events again
                parent?.requestDisallowInterceptTouchEvent(false)
                true
            }
            else -> false
        }
    }

    /**
     * Compares author and current user slugs; a post without an author gives null, which differs
     * from a non-null slug.
     */
    val isOwnUserPost: Boolean
        get() = feedPost.author?.slug == currentUser.slug

    /**
     * Tracking is logged before the request, so the report is tracked even if flagging fails;
     * without a media item nothing happens.
     */
    fun reportMedia() {
        feedPost.mediaItem?.let {
            Tracker.postOptionsPostReported(
                sourceContext.context,
                feedPost
            )
            mediaInteractor.flagMediaItem(it.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        TToast.execute(
                            context,
                            R.string.media_objectionable_content_already_reported
                        )
                    },
                    { it.handleAndDisplay() }
                )
                .addTo(disposables)
        }
    }

    /**
     * Must be called before any other use, since it sets the lateinit fields read by listeners and
     * helpers.
     */
    fun setUp(
        feedPost: FeedPost,
        source: Origin,
        context: Origin,
        mediaType: MediaItem.Type?,
        reactionsView: ReactionsView
    ) {
        // Assigned first because the following steps read this.feedPost through the reactions
        // getter and the update helpers.
        this.feedPost = feedPost
        // Combines where the post is shown with the screen context into one value used for
        // tracking and navigation.
        this.sourceContext = source.withContext(context)
        this.mediaType = mediaType

        this.reactionsView = reactionsView
        // Routes picker choices through onReactionSelected, which skips the request when the kind
        // is unchanged.
        reactionsView.onReactionSelected = { kind ->
            onReactionSelected(kind)
        }

        // Draws the initial summary and button state without animation or network.
        updateReactions(reactions = reactions)

        binding.textViewsCount.textOrGone(
            feedPost.mediaItem?.viewsCount?.toLong()?.let { countText(it) }
        )

        // Assigned on every bind, null when the media item has no sharing URL; the setter then
        // shows or hides the share button.
        sharingUrl = feedPost.mediaItem?.sharing?.url

        updateOverflow(binding)
    }

    /**
     * Shows the picker preselected with the user's current kind and gets ready to forward the
     * ongoing gesture to it.
     */
    fun showReactions(firstTime: Boolean = false) {
        onShowReactions?.invoke(reactions, firstTime)

        reactionsView?.show(reactions.userReactionKind)
        // Makes the next DOWN go to the picker, and clears the flag so a DOWN is synthesized
        // before the first forwarded MOVE.
        reactionsViewJustShown = true
        hasDispatchedInitialDown = false // Reset duplicate detection flag
        // Asks the grandparent not to intercept, so a scrolling container does not take the
        // gesture while the picker is open.
        this.parent?.parent?.requestDisallowInterceptTouchEvent(true)
    }

    companion object {
        /**
         * Key for the first-time picker reveal in onLikeClicked.
         */
        const val KEY_REACTIONS_FIRST_TIME = "reactions_first_time"
    }
}
