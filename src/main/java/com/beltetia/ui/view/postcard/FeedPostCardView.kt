/*
 * Renders one feed post in a list: a header with picture, title, subtitle and date, optional text,
 * a reactions toolbar, and a nested card view that shows the post's own content. onBindView fills
 * the header and toolbar from the card data, then keeps or replaces the nested content view
 * depending on whether its card changed. Reactions changed in the toolbar are written back into
 * the card data, so binding the same data again shows them. A click on the card runs its action,
 * and for a video post it first adds the player's position and duration to the action's queries.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.models.postcard.FeedMediaPostCard
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.FeedVideoPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.withContext
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setOnClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.ImpressionTracker
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardFeedBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feedposts.ContinueFeedVideoData
import com.beltetia.ui.view.feedposts.formatFeedPostDate
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Called once from init, so every bind reuses the same subtitle style.
 */
private fun PostcardFeedBinding.styleSubtitle() {
    userListItem.subtitleText.style(R.style.SmallNs_Secondary)
}

private fun removeFirstTimeView(
    view: FeedPostCardView,
    binding: PostcardFeedBinding,
) {
    // The hint exists only after showReactionsFirstTime added it, so when it is absent nothing is
    // removed.
    val textFirstTime = view.findViewById<View>(R.id.text_first_time)
    textFirstTime?.let {
        binding.root.removeView(textFirstTime)
    }
}

@AndroidEntryPoint
class FeedPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    Hilt_FeedPostCardView<FeedPostCard>(context, attrs, defStyle),
    ViewBindingPostCard<PostcardFeedBinding> {

    /**
     * Read only through currentUser, which toFeedPost uses just when the current user is tagged in
     * the media.
     */
    @Inject lateinit var currentUserInteractor: CurrentUserInteractor

    /**
     * Created by newView for the content's type and kept across binds while the content card stays
     * equal; onUnbindView unbinds it but keeps the reference so it can be reused.
     */
    private var feedContentPostCardView: PostCardView<PostCard>? = null

    @Inject override lateinit var impressionTracker: ImpressionTracker

    // Uses the context the view was created with
    private val onHeaderClickListener: (View) -> Unit = { _: View -> onClickHeader(context) }

    init {
        binding { it.styleSubtitle() }
    }

    /**
     * Brand impressions are measured on the nested content view when there is one, otherwise on
     * the whole card.
     */
    override val brandImpressionView: View get() = feedContentPostCardView ?: this

    /**
     * Builds the domain post that the toolbar and the impression tracker work on; the owner
     * becomes the author of both the post and its media.
     */
    private fun FeedPostCard.Data.toFeedPost(): FeedPost {
        val mediaOwner = MediaItem.Author(
            slug = ownerSlug,
            type = ownerType
        )
        val postContent = content
        // Media is built only for FeedMediaPostCard content with non-null data; video and image
        // types map across and any other type leaves the media type null.
        val mediaUserTags = if (postContent is FeedMediaPostCard) {
            postContent.data?.let { mediaData ->
                val type = when (postContent.type) {
                    PostCardType.FEED_VIDEO -> MediaItem.Type.VIDEO
                    PostCardType.FEED_IMAGE -> MediaItem.Type.IMAGE
                    else -> null
                }
                MediaItem(
                    id = mediaData.mediaItemId,
                    _type = type,
                    author = mediaOwner,
                    taggedUsers = if (mediaData.userTagged == true) listOf(currentUser) else emptyList(),
                    sharing = Sharing().apply { url = mediaData.shareUrl }
                )
            }
        } else {
            null
        }
        // The numeric post id becomes the slug as a string, so id 42 gives slug "42"; reactions
        // are assigned after construction.
        val post = FeedPost(
            id = postId.toString(),
            mediaItem = mediaUserTags,
            author = mediaOwner,
            text = text
        )
        post.reactions = reactions
        return post
    }

    /**
     * Any open reactions view is hidden on every visibility change, then the nested content view
     * gets the same state.
     */
    override fun onVisible(visibleState: VisibleItemsChecker.ItemVisibleState) {
        super.onVisible(visibleState)
        hideReactions()
        feedContentPostCardView?.onVisible(visibleState)
    }

    /**
     * The toolbar is cleared before the next bind sets it up again.
     */
    override fun onUnbindView() {
        super.onUnbindView()
        binding.toolbarFeedPost.clear()
        feedContentPostCardView?.unbind()
    }

    /**
     * The toolbar sees every touch first; when it reports the event handled, normal dispatch to
     * the children is skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (binding.toolbarFeedPost.handleParentDispatchTouchEvent(ev)) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(postCard: FeedPostCard) {
        // A card without its own action takes the action of its content card, if there is content.
        if (postCard.action == null) {
            postCard.data.content?.let {
                action = it.cardAction
            }
        }

        val data = postCard.data
        binding {
            bindPostCardContent(
                data = data,
                card = postCard,
                binding = it,
            )
        }
    }

    private fun bindPostCardContent(
        data: FeedPostCard.Data,
        card: FeedPostCard,
        binding: PostcardFeedBinding,
    ) {
        binding.userListItem.loadProfileImage(data.profilePictureUrl)
        binding.userListItem.setTitle(data.title)
        val textFormattedDate = context.formatFeedPostDate(data.date)
        binding.userListItem.setSubtitle(data.subtitle)
        binding.textLabel.text = textFormattedDate
        // The header is clickable only when a header deeplink exists, even though a user owner
        // opens the player card instead of that deeplink.
        binding.userListItem.setOnClick(
            if (data.headerDeeplink == null) null else onHeaderClickListener
        )
        binding.textContent.textOrGone(data.text)
        // Dismissing the reactions view also removes the first-time hint.
        binding.reactionsView.onDismiss = {
            removeFirstTimeView(
                view = this,
                binding = binding
            )
        }

        val post = data.toFeedPost()

        binding.toolbarFeedPost.onShowReactions = ::onShowReactionsView

        // Storing the new reactions in the data lets a later bind of the same data build the post
        // with them.
        binding.toolbarFeedPost.onReactionsUpdated = { reactions ->
            data.storeReactions(reactions)
        }

        post.reactions = data.reactions
        val postType = when (data.content?.type) {
            PostCardType.FEED_VIDEO -> MediaItem.Type.VIDEO
            PostCardType.FEED_IMAGE -> MediaItem.Type.IMAGE
            else -> null
        }
        binding.toolbarFeedPost.setUp(
            post,
            card.source.orUnknown,
            card.source.orUnknown,
            postType,
            binding.reactionsView
        )

        val cardContent = data.content

        // Equality decides reuse: binding the same content again keeps the existing nested view,
        // while different content unbinds it, clears the container and creates a view for the new
        // type.
        if (feedContentPostCardView?.postCard != cardContent) {
            feedContentPostCardView?.unbind()
            binding.containerContent.removeAllViews()
            feedContentPostCardView = null
            if (cardContent != null) {
                val postCardView = (cardContent.type ?: PostCardType.UNKNOWN).newView(context)
                binding.containerContent.addView(
                    postCardView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                feedContentPostCardView = postCardView
            }
        }
        // The nested card gets the outer card's list position and is bound on every call, whether
        // its view was reused or new.
        if (cardContent != null) {
            cardContent.position = card.position
            feedContentPostCardView?.bind(cardContent)
        }
    }

    override fun updateImpressionTracker(postCard: FeedPostCard) {
        val post = postCard.data.toFeedPost()
        impressionTracker.set(
            ImpressionTracker.Post(
                post,
                postCard.source.withContext(postCard.source)
            )
        )
    }

    private fun hideReactions() {
        binding.reactionsView.hide()
    }

    /**
     * The argument is not used; the click reads postCard.action at click time, so a later action
     * change still applies.
     */
    override fun setCardAction(action: CtaAction?) {
        onClick {
            onCardAction(this)
        }
    }

    override fun setCardMargins() {
        updateMargins(bottom = 4.dp(context))
    }

    /**
     * Without a bound card the deeplink is built with an unknown source.
     */
    fun execute(action: CtaAction) {
        val deeplink = action.getDeeplink(postCard?.source.orUnknown)
        deeplink?.execute(context)
    }

    private fun FeedPostCard.Data.storeReactions(reaction: FeedPostReactions) {
        this.reactions = reaction
    }

    private val currentUser: User
        get() { return currentUserInteractor.requireUser }

    private fun onShowReactionsView(
        reactions: FeedPostReactions,
        firstTime: Boolean,
    ) {
        binding {
            showReactionsFirstTime(
                firstTime = firstTime,
                view = this@FeedPostCardView,
                binding = it
            )
        }
    }

    /**
     * A user owner with a slug opens the player card screen on the main stack; any other owner
     * follows the header deeplink with the card's source, and nothing happens when it is null.
     */
    private fun onClickHeader(context: Context) {
        val card = postCard ?: return
        val ownerSlug = card.data.ownerSlug

        if (card.data.ownerType == Owner.Type.USER && ownerSlug != null) {
            TargetFragment.Compose(
                ComposeNavigation.MainStack(
                    MainNavRoute.PlayerCard(
                        ownerSlug,
                        true,
                        card.source.orUnknown,
                    )
                )
            ).start(context)
        } else {
            card
                .data
                .headerDeeplink
                ?.toDeeplink(card.source)
                ?.execute(context)
        }
    }

    /**
     * Only urls starting with "activity_stream/posts/" get special handling, and the id is the
     * segment after that prefix: "activity_stream/posts/123/comments" gives "123", while
     * "activity_stream/posts/" gives a blank id and runs the action unchanged; a missing card,
     * action or url does nothing.
     */
    private fun onCardAction(view: View) {
        val card = postCard ?: return
        val action = card.action ?: return
        val featureName = action.url ?: return
        val prefix = "activity_stream/posts/"
        if (!featureName.startsWith(prefix)) {
            execute(action)
            return
        }

        val postId = featureName.substringAfter(prefix).substringBefore("/")

        if (postId.isBlank()) {
            execute(action)
            return
        }

        val postCardContent: PostCard? = postCard?.data?.content
        val feedContentPostCard = feedContentPostCardView

        // Playback data is added only when both the content card and its view are video types;
        // with no player, position and duration are both 0.
        if (postCardContent is FeedVideoPostCard && feedContentPostCard is FeedVideoPostCardView) {
            postCardContent.data.apply {
                val player = feedContentPostCard.binding.videoView.player
                val currentTime = player?.currentPosition ?: 0L
                val totalDuration = player?.duration ?: 0L

                val continueData = ContinueFeedVideoData(
                    postId,
                    url,
                    width,
                    height,
                    totalDuration,
                    currentTime,
                )

                val bundle = Bundle()
                // The data travels in the action's queries under this key, and resetting the video
                // on this view is requested before the action runs.
                bundle.putParcelable("FeedPostsType.Post.PRE_LOAD", continueData)
                action.queries = bundle

                feedContentPostCard.resetVideo = true
            }
        }

        execute(action)
    }
}

/**
 * Adds the hint only on the first reaction display; the cast assumes the card's root is a
 * ConstraintLayout.
 */
private fun showReactionsFirstTime(
    firstTime: Boolean,
    view: FeedPostCardView,
    binding: PostcardFeedBinding,
) {
    if (firstTime) {
        val firstTimeView = binding.root.inflate(R.layout.text_reactions_first_time, false)

        binding.root.addView(firstTimeView)
        // The hint sits directly above the reactions view, spans the parent's width, is pulled to
        // the start by the zero bias and has 8dp margins on all sides.
        val layoutParams = firstTimeView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            bottomToTop = binding.reactionsView.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalBias = 0F
            val layoutMargin = 8.dp(view.context)
            setMargins(layoutMargin, layoutMargin, layoutMargin, layoutMargin)
        }

        // Assigning the params again makes the view request a layout with the new constraints.
        firstTimeView.layoutParams = layoutParams
    }
}
