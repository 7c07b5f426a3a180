/*
 * Shows a feed story built around one post card: a background image plus a card view created for
 * the card's type inside the post card container. onFeedStory binds the post card already cached
 * on the story, or fetches it through the injected PostCardInteractor. In both cases
 * setPostCardView swaps in a fresh card view. The current card view is never kept in a field but
 * looked up by its tag each time, so adding, sharing, unbinding and the brand impression view all
 * find it the same way.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.models.feedstories.PostCardFeedStory
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.toAppTheme
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.loadFitToScreenWidth
import com.beltetia.ui.view.PostCardView
import com.beltetia.ui.view.feedstories.FeedStoryFabsView
import com.beltetia.ui.view.postcard.newView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class PostCardFeedStoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : Hilt_PostCardFeedStoryView<PostCardFeedStory>(context, attrs, defStyle, R.layout.feed_story_postcard) {

    @Inject
    lateinit var postCardInteractor: PostCardInteractor

    /**
     * Built once and shared by every card view this class adds. init pins it to all four parent
     * edges with a vertical bias of 0.5, which centres a card that is shorter than the container.
     */
    private val postCardLayoutParams =
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var disposable: Disposable? = null

    /**
     * Finds the card view in the container by the tag R.id.post_cards_view, the same Int that
     * addNewPostCardView assigns as its tag. The result is null before any card has been added.
     */
    val currentPostCardView: PostCardView<PostCard>?
        get() {
            val postCard =
                findViewById<FrameLayout>(R.id.container_post_card).findViewWithTag<PostCardView<PostCard>>(
                    R.id.post_cards_view
                )
            return postCard
        }

    init {
        postCardLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        postCardLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        postCardLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        postCardLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        postCardLayoutParams.verticalBias = 0.5f

        val margin = 16.dp
        postCardLayoutParams.setMargins(margin, margin, margin, margin)

        // Only the loaded post card container is offered for sharing
        findViewById<FeedStoryFabsView>(R.id.fabs_view).shareView = {
            currentPostCardView?.isLoaded().then(findViewById<FrameLayout>(R.id.container_post_card))
        }
    }

    /**
     * Returns null and adds nothing when the post card has no type or its type yields no view.
     * setPostCardView then skips bind and setCardAction.
     */
    private fun addNewPostCardView(postCard: PostCard): PostCardView<PostCard>? {
        val postCardView: PostCardView<PostCard>? =
            postCard.type?.newView(context)?.apply {
                setTag(R.id.post_touch_target, postCard.type)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tag = R.id.post_cards_view
            }
        // addView with postCardLayoutParams replaces the MarginLayoutParams assigned above, so the
        // container receives the shared constraints and 16dp margins.
        postCardView?.let { findViewById<FrameLayout>(R.id.container_post_card).addView(it, postCardLayoutParams) }
        return postCardView
    }

    /**
     * The spinner appears on subscribe, and doOnEvent hides it after either success or error, on
     * the main thread. The fetched card is saved into actualPostCard, so a later onFeedStory for
     * the same story binds it without fetching again.
     */
    private fun refreshPostCard(feedStory: PostCardFeedStory) {
        disposable = postCardInteractor.refreshPostCard(
            feedStory.postCard?.id,
            feedStory.source,
            PostCard.DisplayContext.FEED_STORY,
            feedStory.actualPostCard?.theme?.toAppTheme(),
        ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            findViewById<LottieAnimationView>(R.id.lottie_spinner).visible()
        }.doOnEvent { _, _ ->
            findViewById<LottieAnimationView>(R.id.lottie_spinner).gone()
        }.subscribe({ postCard ->
            feedStory.actualPostCard = postCard
            setPostCardView(postCard)
        }, { error ->
            error.handleAndDisplay()
        })
    }

    private fun setPostCardView(postCard: PostCard) {
        // Removing the old view first keeps a single tagged card in the container, so
        // currentPostCardView returns the newly added one.
        if (currentPostCardView != null) {
            findViewById<FrameLayout>(R.id.container_post_card).removeView(currentPostCardView)
        }
        val postCardView = addNewPostCardView(postCard)
        postCardView?.bind(postCard)
        postCardView?.setCardAction(null)
    }

    override fun onFeedStory(feedStory: PostCardFeedStory, savedState: Bundle?) {
        findViewById<ImageView>(R.id.image_view_background).loadFitToScreenWidth(feedStory.background_url)

        feedStory.actualPostCard?.let { postCard ->
            setPostCardView(postCard)
        } ?: refreshPostCard(feedStory)
    }

    /**
     * Disposing stops a pending refresh from binding a card after the view has been unbound.
     */
    override fun onUnbind(saveState: () -> Bundle) {
        disposable?.dispose()
        currentPostCardView?.unbind()
    }

    /**
     * Falls back to the superclass view when no card view has been added.
     */
    override fun getBrandImpressionView(): View {
        return currentPostCardView?.brandImpressionView ?: super.getBrandImpressionView()
    }
}
