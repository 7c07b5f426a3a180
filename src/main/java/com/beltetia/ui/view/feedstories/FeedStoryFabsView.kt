/*
 * Shows a vertical stack of action buttons for a feed story or media item: tagging, sharing, a
 * likes count and a views counter. Callers push data in through the mutable properties, and each
 * setter refreshes the matching buttons. mediaItem controls the tag button and views counter,
 * sharing and shareView control the share button, and feedStory sets like tracking. Like tracking
 * falls back to the media item only while no feed story is set, so the story's tracking wins
 * whatever the order of assignment. Click handlers read the properties at tap time, and unbind
 * clears most of them so the view can be reused.
 */
package com.beltetia.ui.view.feedstories

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.Like
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isSameAs
import com.beltetia.lib.extension.or
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.orFirst
import com.beltetia.lib.orSecond
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.mediaViewsIconTapped
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.media.upload.MatchSelectAnnotatedUsersFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.partial_feed_story_fabs.view.*
import java.util.Locale
import javax.inject.Inject

/**
 * Starts disabled, with its buttons dimmed, until a caller calls setEnabled(true).
 */
@AndroidEntryPoint
class FeedStoryFabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_FeedStoryFabsView(context, attrs, defStyle) {

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    val disposables by lazy { CompositeDisposable() }

    init {
        inflate(context, R.layout.partial_feed_story_fabs, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        gravity = Gravity.END
        orientation = VERTICAL
        clipToPadding = false
        clipChildren = false

        isClickable = false

        // Skipped in the layout editor preview, so the preview has no click handlers and keeps the
        // default enabled state.
        if (!isInEditMode) {
            initView()
        }
    }

    private fun initView() {
        // Runs the mediaItem setter with null so the tag and views-count containers start in their
        // no-item state.
        mediaItem = null

        // Goes through the setEnabled override below, which also disables the child buttons and
        // sets the fabs to half opacity.
        isEnabled = false

        // Opens the screen for picking users to tag on the current media item; with no item it
        // reports an error instead.
        container_tag.onClick {
            val item = mediaItem
            if (item != null) {
                FragmentContainerActivity.start(
                    context,
                    TargetFragment.MatchSelectAnnotatedUsers(
                        MatchSelectAnnotatedUsersFragment.Params.MediaItem(
                            item.id,
                            requirePresentationContext,
                        )
                    )
                )
            } else {
                RuntimeException("No media item").handleAndDisplay()
            }
        }

        // Prefers the sharing URL through ShareHelper's share sheet, passing the feed story or
        // else the media item; otherwise it shares the view returned by shareView. opened records
        // whether either path ran, so the error is reported only when neither did.
        fab_share.onClick {
            var opened = false
            val sharing = sharing
            val sharingUrl = sharing?.url
            if (sharing != null && sharingUrl != null) {
                val item = mediaItem
                ShareHelper.openShareSheet(
                    context,
                    null,
                    item?.localizedDescription,
                    sharingUrl,
                    feedStory ?: mediaItem,
                    requirePresentationContext
                )
                opened = true
            } else {
                val shareView = shareView
                if (shareView != null) {
                    // Falls through to the error when the context has no activity or shareView
                    // returns null.
                    context.getActivity()?.let { activity ->
                        shareView()?.let {
                            ShareUtils.shareView(activity, it, 1, null, null)
                            opened = true
                        }
                    }
                }
            }
            if (!opened) {
                RuntimeException("No sharing").handleAndDisplay()
            }
        }
        // Opens the list of users who liked, keyed by the media item's id, so it needs a feed
        // story with at least one like and a media item; a null like counts as zero likes.
        like_view.textCount.onClick {
            val feedStory = feedStory
            if (feedStory != null) {
                if ((feedStory.like?.count ?: 0) <= 0) {
                    // We don't want to open the likes screen if there's no likes
                    return@onClick
                }
                val mediaItem = mediaItem
                if (mediaItem != null) {
                    FragmentContainerActivity.start(
                        context,
                        TargetFragment.FollowableList(
                            FollowableListParams.LikesUsers(
                                mediaItem.id,
                                presentationContext ?: Origin.UNKNOWN
                            )
                        )
                    )
                }
            }
        }

        // This tap plays no click sound and only sends a tracking event, and only when a feed
        // story is set; UNKNOWN stands in for a missing presentation context or source.
        overlay_views_count.isSoundEffectsEnabled = false
        overlay_views_count.onClick {
            val s = feedStory ?: return@onClick
            Tracker.mediaViewsIconTapped(s, presentationContext ?: Origin.UNKNOWN, source ?: Origin.UNKNOWN)
        }
    }

    var presentationContext: Origin? = null
    /**
     * Supplies a view to render for sharing when there is no sharing URL; setting it, like setting
     * sharing, refreshes the share button's visibility.
     */
    var shareView: (() -> View?)? = null
        set(value) {
            field = value
            updateSharing()
        }
    var sharing: Sharing? = null
        set(value) {
            field = value
            updateSharing()
        }

    /**
     * Stored in like_view only; this view keeps no copy of its own.
     */
    var like: Like?
        get() = like_view.like
        set(value) {
            like_view.like = value
        }

    var feedStory: FeedStory? = null
        set(value) {
            field = value
            updateFeedStory(value)
        }

    /**
     * Clearing the story to null leaves the existing like tracking as it was.
     */
    private fun updateFeedStory(feedStory: FeedStory?) {
        if (feedStory != null) {
            like_view.tracking = LikeView.LikeTracking(
                feedStory.orSecond(),
                requirePresentationContext
            )
        }
    }

    private fun updateTaggedUsers(mediaItem: MediaItem?) {
        // A null canTagUser counts as not taggable, and a media item without a match hides the tag
        // button too.
        val isTaggable = mediaItem?.canTagUser == true && mediaItem?.match != null
        container_tag.visibleGone(isTaggable)

        if (mediaItem != null && feedStory == null) {
            like_view.tracking = LikeView.LikeTracking(
                mediaItem.orFirst(),
                requirePresentationContext,
            )
        }
    }

    /**
     * Each assignment refreshes tag visibility, fallback like tracking and the views count; null
     * hides the views counter.
     */
    var mediaItem: MediaItem? = null
        set(value) {
            field = value
            updateTaggedUsers(value)
            updateViewsCount(field)
        }

    var source: Origin? = null

    /**
     * For example, 1234 views show as 1.2K in an English locale on API 24 and later, and as 1234
     * on older versions.
     */
    private fun updateViewsCount(mediaItem: MediaItem?) {
        val viewsCount = mediaItem?.viewsCount
        if (viewsCount != null) {
            container_views_count.visible()

            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
                    .format(viewsCount)
            } else viewsCount.toString()
            text_views_count.text = value
        } else {
            container_views_count.gone()
        }
    }

    /**
     * Resets bound data for reuse; shareView and source are not reset and carry over to the next
     * binding unless reassigned.
     */
    fun unbind() {
        like = null
        feedStory = null
        mediaItem = null
        sharing = null
        presentationContext = null
        like_view.dispose()
    }

    /**
     * clear() cancels the held subscriptions but leaves the container usable if the view is
     * attached again.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * fab_tag only changes opacity; its clickable parent container_tag is what gets enabled or
     * disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        like_view.isEnabled = enabled
        container_tag.isEnabled = enabled
        fab_share.isEnabled = enabled
        image_share.isEnabled = enabled
        image_views_count.isEnabled = enabled
        fab_views_count.isEnabled = enabled
        fab_tag.alpha = if (enabled) 1f else 0.5f
        fab_share.alpha = if (enabled) 1f else 0.5f
        fab_views_count.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Never null: UNKNOWN stands in when presentationContext is unset.
     */
    private val requirePresentationContext: Origin
        get() = presentationContext ?: Origin.UNKNOWN

    private fun updateSharing() {
        container_share.visibleGone(sharing?.url.or(shareView))
    }

    val tagsView: ConstraintLayout get() = container_tag
}

/**
 * True when tagging is allowed and the user is not already tagged; a null taggedUsers list counts
 * as not tagged.
 */
fun MediaItem.canTagCurrentUser(currentUser: User): Boolean =
    canTagUser == true && taggedUsers?.any { currentUser.isSameAs(it) } != true
