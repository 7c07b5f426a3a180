/*
 * Builds the column of feed post action buttons (tag, share, views count) and opens the matching
 * screen when one is tapped. Setting `feedPost` refreshes the tag and views-count buttons, and
 * setting `sharing` toggles the share button, so callers assign them as a post is bound and clear
 * them through `unbind`. Click handlers read the current `feedPost`, `sharing`, `source` and
 * `presentationContext` at tap time, and a missing context becomes `Origin.UNKNOWN`. Buttons start
 * disabled; the owner enables them through `setEnabled`.
 */
package com.beltetia.ui.view.feedposts

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostAnnotations
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.share.FeedPostShare
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.ViewFeedPostFabsBinding
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.mediaViewsIconTapped
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment
import com.beltetia.ui.view.media.upload.post.CreatePostActivity
import com.beltetia.ui.view.media.upload.post.CreatePostParams
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FeedPostFabsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    Hilt_FeedPostFabsView(context, attrs, defStyle),
    ViewBindingView<ViewFeedPostFabsBinding> {

    // Assigning null hides the whole view; a non-null post refreshes tag and views-count state.
    var feedPost: FeedPost? = null
        set(value) {
            field = value
            updateFeedPost(value)
        }

    var source: Origin? = null

    var presentationContext: Origin? = null

    // Each assignment re-evaluates the share button's visibility, so null hides it.
    var sharing: Sharing? = null
        set(value) {
            field = value
            updateSharing(this.binding)
        }

    // Read from the injected interactor on every access, so it can only be used after Hilt has
    // injected `currentUserInteractor`.
    val currentUser: User get() = currentUserInteractor.requireUser

    // Fallback used for navigation and sharing so they always receive a non-null origin.
    private val requirePresentationContext get() = presentationContext ?: Origin.UNKNOWN

    // Shared subscription holder, created on first access and cleared on detach.
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    val annotations: FeedPostAnnotations?
        get() = feedPost?.annotations

    // Exposes the tag container so owners can position or reference it directly.
    val tagsView: ConstraintLayout get() = binding.containerTag

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    init {
        initializeView()
    }

    override fun onDetachedFromWindow() {
        // `clear` disposes current subscriptions but leaves the composite reusable, so the view
        // can re-attach and add new ones.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    // Keeps every child button's enabled state and alpha in step with the parent view's.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateEnabledState(binding, enabled)
    }

    fun unbind() {
        // Going through the setters hides the view and the share button rather than only dropping
        // references.
        feedPost = null
        sharing = null
        presentationContext = null
    }

    private fun initializeView() {
        // The binding must be inflated before listeners or `setEnabled` touch it.
        inflate()
        setupLayoutParams()
        // Listeners and the injected interactor are skipped in the layout editor preview.
        if (!isInEditMode) {
            setupEventListeners(binding)
        }
    }

    private fun setupLayoutParams() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.END
        orientation = VERTICAL
        clipToPadding = false
        clipChildren = false
        isClickable = false
    }

    private fun setupEventListeners(binding: ViewFeedPostFabsBinding) = with(binding) {
        // Buttons start disabled until the owner calls `setEnabled(true)`.
        setEnabled(false)

        setupTagEventListener(this)
        setupShareEventListener(this)
        setupViewsCountEventListener(this)
    }

    private fun setupTagEventListener(binding: ViewFeedPostFabsBinding) = with(binding) {
        containerTag.onClick { handleTagClick() }
    }

    private fun setupShareEventListener(binding: ViewFeedPostFabsBinding) = with(binding) {
        fabShare.onClick { handleShareClick() }
    }

    private fun setupViewsCountEventListener(binding: ViewFeedPostFabsBinding) = with(binding) {
        (fabViewsCount + textViewsCount).onClick { handleViewsCountClick() }
    }

    private fun updateEnabledState(binding: ViewFeedPostFabsBinding, enabled: Boolean) = with(binding) {
        containerTag.isEnabled = enabled
        fabShare.isEnabled = enabled
        imageShare.isEnabled = enabled
        imageViewsCount.isEnabled = enabled
        fabViewsCount.isEnabled = enabled
        updateFabAlpha(binding)
    }

    private fun updateFabAlpha(binding: ViewFeedPostFabsBinding) = with(binding) {
        val tagDisabledOrEnabledAlpha = if (containerTag.isEnabled) 1.0f else 0.5f
        fabTag.alpha = tagDisabledOrEnabledAlpha

        val shareDisabledOrEnabledAlpha = if (fabShare.isEnabled) 1.0f else 0.5f
        fabShare.alpha = shareDisabledOrEnabledAlpha

        val viewsCountDisabledOrEnabledAlpha = if (fabViewsCount.isEnabled) 1.0f else 0.5f
        fabViewsCount.alpha = viewsCountDisabledOrEnabledAlpha
    }

    // The view is hidden here on null; the non-null branch shows it and updates child components.
    private fun updateFeedPost(feedPost: FeedPost?) {
        if (feedPost == null) {
            gone()
            return
        } else {
            visible()
            updateAllComponents(binding, feedPost)
        }
    }

    private fun updateAllComponents(binding: ViewFeedPostFabsBinding, feedPost: FeedPost) {
        updateTaggedUsers(binding, feedPost)
        updateViewsCount(binding, feedPost)
    }

    // A null count hides the whole views container instead of showing zero.
    private fun updateViewsCount(binding: ViewFeedPostFabsBinding, feedPost: FeedPost) = with(binding) {
        val viewsCount = feedPost.annotations.viewsCount

        if (viewsCount == null) {
            containerViewsCount.gone()
        } else {
            containerViewsCount.visible()
            textViewsCount.text = formatViewsCount(viewsCount)
        }
    }

    // Uses the default locale's short compact form, so 1500 becomes "1.5K" in English and 12345
    // becomes "12K".
    private fun formatViewsCount(viewsCount: Long): String {
        // `android.icu.text.CompactDecimalFormat` requires API level 24 or higher.
        val formatter = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
        return formatter.format(viewsCount)
    }

    private fun updateTaggedUsers(binding: ViewFeedPostFabsBinding, feedPost: FeedPost) = with(binding) {
        val annotations = feedPost.annotations
        val showTagContainer = feedPost.shouldShowTagContainer()

        containerTag.visibleGone(showTagContainer)
        // The count label is hidden when the tag list is null or empty; three tagged users show
        // "3".
        textTagCount.textOrGone(annotations.taggedUsers?.size?.takeIf { it > 0 }?.toString())
    }

    // Shown to the author, or when someone is already tagged or tagging is allowed.
    private fun FeedPost.shouldShowTagContainer(): Boolean {
        val alreadyTaggedUsers = annotations.taggedUsers
        val isCurrentUser = authorIsCurrentUser(currentUser)

        return isCurrentUser || !alreadyTaggedUsers.isNullOrEmpty() || annotations.canTagUser == true
    }

    // Share button visibility depends only on whether `sharing` carries a URL.
    private fun updateSharing(binding: ViewFeedPostFabsBinding) = with(binding) {
        containerShare.visibleGone(sharing?.url)
    }

    private fun handleTagClick() {
        val feedPost = this.feedPost
        if (feedPost == null) {
            // A tap with no bound post is reported to the user instead of being ignored.
            RuntimeException("No feed post").handleAndDisplay()
            return
        }
        // Posts without a media item have nothing to tag or list, so the tap is silently ignored.
        val mediaItem = feedPost.mediaItem ?: return
        // Example: the author tapping a post with no tags goes to the post editor to add tags;
        // anyone else, or the author once tags exist, goes to the tagged users list.
        val showTaggedUsers = !feedPost.annotations.taggedUsers.isNullOrEmpty() ||
            !feedPost.authorIsCurrentUser(currentUser)

        if (showTaggedUsers) {
            navigateToTaggedUsers(feedPost, mediaItem)
        } else {
            navigateToMediaUpload(feedPost, mediaItem)
        }
    }

    private fun handleShareClick() {
        val sharingUrl = sharing?.url

        if (sharingUrl == null) {
            // Without a URL there is nothing to share, so the user sees an error.
            RuntimeException("No sharing").handleAndDisplay()
            return
        }

        // Returns null when no post is bound, which is reported like a missing URL.
        val share = createFeedPostShare(sharingUrl)

        if (share == null) {
            RuntimeException("No sharing").handleAndDisplay()
        } else {
            ShareHelper.openShareSheet(context, share, share.source)
        }
    }

    private fun handleViewsCountClick() {
        // The tap is tracked before navigation and is tracked even when the post has no media
        // item.
        feedPost?.also {
            trackViewsIconTapped(it)
            it.mediaItem?.also { mediaItem -> navigateToViewsList(it, mediaItem) }
        }
    }

    private fun createFeedPostShare(sharingUrl: String): FeedPostShare? {
        val feedPost = this.feedPost ?: return null

        // The presentation context is passed as the share origin, falling back to UNKNOWN.
        return FeedPostShare(
            feedPost = feedPost,
            url = sharingUrl,
            message = feedPost.text,
            source = requirePresentationContext,
        )
    }

    private fun navigateToMediaUpload(feedPost: FeedPost, mediaItem: MediaItem) {
        // Opens post creation for the existing media item, marked with the tagged users screen's
        // source.
        val params = CreatePostParams.MediaItem(
            mediaId = mediaItem.id,
            source = ViewOrigin.MEDIA_TAGGED_USERS
        )
        CreatePostActivity.intent(context, params).startActivity(context)
    }

    private fun navigateToTaggedUsers(feedPost: FeedPost, mediaItem: MediaItem) {
        // Only the media item id and origin are passed; the screen loads its own tagged users.
        val params = TaggedUsersFragment.Params(mediaItem.id, source = requirePresentationContext)
        FragmentContainerActivity.start(context, TargetFragment.TaggedUsers(params))
    }

    // `Unit.also` makes the function evaluate to `Unit` while running the navigation block.
    private fun navigateToViewsList(feedPost: FeedPost, mediaItem: MediaItem) = Unit.also {
        val followableListParams = FollowableListParams.MediaViewsUsers(
            mediaItemId = mediaItem.id,
            origin = presentationContext ?: Origin.UNKNOWN
        )
        FragmentContainerActivity.start(context, TargetFragment.FollowableList(followableListParams))
    }

    private fun trackViewsIconTapped(feedPost: FeedPost) {
        // Missing origins are reported as UNKNOWN so every tap is still tracked.
        Tracker.mediaViewsIconTapped(
            feedPost = feedPost,
            source = source ?: Origin.UNKNOWN,
            presentationContext = presentationContext ?: Origin.UNKNOWN
        )
    }
}
