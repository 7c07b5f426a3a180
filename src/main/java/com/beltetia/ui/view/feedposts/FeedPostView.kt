/*
 * Renders one feed post as a full-screen detail page, with an author header, a content view
 * supplied by the subclass, an action toolbar and a details panel that can be dragged up from the
 * bottom. Binding is driven by setFeedPost and setActive: a non-null post leads to onPreFeedStory,
 * which fills the header and details, sets up impression tracking and then calls the subclass hook
 * onFeedPost. A null post leads to onPreUnbind, which lets the subclass write into a lazily
 * created Bundle and clears subscriptions. The touch overrides feed every event into one drag
 * state machine that moves the panel through its bottom margin and settles it with an animation.
 * Overlay controls fade out on a timer, and refreshControlsAndTracking keeps their visibility, the
 * CTA label and analytics events in step with the panel state.
 */
package com.beltetia.ui.view.feedposts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.ScrollView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.FollowInteractor
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedposts.FeedPostAnnotations
import com.beltetia.domain.models.feedposts.SportActivityAnnotation
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.awayClubName
import com.beltetia.domain.models.match.awayLogo
import com.beltetia.domain.models.match.homeClubName
import com.beltetia.domain.models.match.homeLogo
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.models.withContext
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.lib.extension.android.calculateBottomSpacing
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setVisibilityListener
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.letNotNull
import com.beltetia.ui.ImpressionTracker
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.LayoutFeedStoryBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.matchDataTapped
import com.beltetia.ui.postDetailViewMetadataShown
import com.beltetia.ui.postDetailViewShown
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment
import com.beltetia.ui.view.training.SportActivityUiModel
import com.beltetia.ui.view.training.TrainingActivityRow
import com.beltetia.ui.view.widget.BeltetiaCheckBox
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.ranges.coerceIn
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date

/**
 * Base view for post detail pages. Subclasses pass the layout resource that is inflated into the
 * view stub as contentView, and implement onFeedPost to fill it.
 */
abstract class FeedPostView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @LayoutRes private val layoutRes: Int,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingView<LayoutFeedStoryBinding> {

    companion object {
        /**
         * Delay before the first automatic hide of the overlay controls; every later hide waits
         * SUBSEQUENT_HIDE_DELAY_MS instead.
         */
        private const val FIRST_HIDE_DELAY_MS = 2000L
        private const val SUBSEQUENT_HIDE_DELAY_MS = 5_000L
        private const val ANIMATION_DURATION_MS = 300L
        /**
         * Fraction of the panel's travel that a slow drag must exceed to settle expanded; compared
         * against the progress value in handleDragEnd.
         */
        private const val DRAG_THRESHOLD_PERCENT = 0.3f
        /**
         * Compared with VelocityTracker output computed over 1000 ms, so the unit is pixels per
         * second.
         */
        private const val FLING_VELOCITY_THRESHOLD = 1000f
    }

    @Inject
    lateinit var impressionTracker: ImpressionTracker

    @Inject
    lateinit var impressionsInteractor: ImpressionsInteractor

    @Inject
    lateinit var followController: FollowInteractor

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    abstract fun onFeedPost(feedPost: FeedPost, ss: Bundle?)

    /**
     * Must be assigned before the first bind, because the header, the toolbar setup and all
     * tracking calls read it.
     */
    lateinit var source: Origin
    lateinit var presentationType: FeedDetailPresentationType

    /**
     * Stays -1 unless the owner assigns it; nothing in this class reads it.
     */
    var position = -1

    /**
     * Cleared on every unbind, so subscriptions added by subclasses live only for as long as one
     * post is bound.
     */
    val disposables = CompositeDisposable()
    /**
     * Remembered so that a post bound after the item became visible can still send its view-shown
     * event from onPreFeedStory.
     */
    private var lastVisibleState: VisibleItemsChecker.ItemVisibleState? = null

    /**
     * The user's choice to show or hide the overlay controls. While the panel is expanded the
     * controls are shown regardless of this flag.
     */
    var uiControlsVisible = true

    /**
     * Posted by scheduleAutoHide. When it fires, it hides the controls only if they are still
     * shown, the panel is collapsed and no drag is in progress, so a stale callback does nothing.
     */
    private val autoHideRunnable by lazy {
        Runnable {
            if (uiControlsVisible && !detailsExpanded && !isDragging) {
                isFirstHide = false
                uiControlsVisible = false
                refreshControlsAndTracking()
            }
        }
    }

    /**
     * Set only through setActive, whose change check makes each call bind or unbind at most once.
     */
    private var active: Boolean = false
    @get:JvmName("feedPostValue") @set:JvmName("feedPostValue")
    var feedPost: FeedPost? = null
    /**
     * Holds the post bound before the current one. setImpressionTracker uses it to avoid resetting
     * tracking when the same post id is bound again.
     */
    var prevFeedPost: FeedPost? = null
    /**
     * Holds a bundle only while a save or unbind is in progress; unbind and saveState hand it out
     * and unbind then clears it.
     */
    var saveState: Bundle? = null
    /**
     * Cleared the first time the auto-hide runnable actually hides the controls, which switches
     * the delay from 2 s to 5 s.
     */
    private var isFirstHide: Boolean = true

    open val brandImpressionView: View
        get() = this

    open val overlayCta: View? = null

    val presentationContext: Origin
        get() = ViewOrigin.POST_DETAILS

    /**
     * Minimum vertical travel in pixels before a touch counts as a drag, so taps and small jitter
     * still reach the children.
     */
    private val dragThreshold: Int by lazy { 8.dp(context) }

    // Bottom sheet state tracking
    private var isDragging = false
    /**
     * Becomes true as soon as a drag moves the panel off its collapsed position. After an
     * animation it takes the target state. getDetailsExpandedFully adds the check for a margin of
     * exactly zero.
     */
    var detailsExpanded = false
        private set
    /**
     * A value of 0 means no gesture is being tracked; ACTION_MOVE ignores events while it is 0.
     * dragCurrentY holds the last raw Y and is used for incremental deltas.
     */
    private var dragStartY = 0f
    private var dragCurrentY = 0f
    /**
     * Obtained on ACTION_DOWN and recycled and set to null on every path that ends or rejects a
     * gesture.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Measured height of the details container, captured once by checkDetailsLayout. While it is
     * 0, updateLayout cannot compute the collapsed offset.
     */
    private var detailsContainerMaxHeight = 0f
    /**
     * Ensures the metadata-shown event fires once per full expansion. It is reset whenever the
     * panel is not fully expanded.
     */
    private var detailsShownFlag = false

    /**
     * The view inflated from layoutRes in setupViewStub. It is assigned during construction, so it
     * exists before any bind.
     */
    lateinit var contentView: View

    /**
     * Binds a post in this order: impression tracking, header and details, subclass content, then
     * the view-shown event if visibility is already known. Height measurement is posted last
     * because the container has not been laid out yet.
     */
    @CallSuper
    open fun onPreFeedStory(feedPost: FeedPost, savedState: Bundle?) {
        setImpressionTracker(feedPost)
        update(
            binding = binding,
            feedPost = feedPost,
        )
        onFeedPost(feedPost, savedState)
        lastVisibleState?.let { trackViewShown(feedPost, it) }

        // Measure the details container height after layout
        post { checkDetailsLayout() }
    }

    /**
     * Checks if the details container has been measured and updates layout if needed.
     * Called after layout to ensure we have the correct height measurements.
     */
    private fun checkDetailsLayout() {
        // Captures the height only the first time it is non-zero; later layout changes do not
        // update detailsContainerMaxHeight. It is called after binding and on every touch, so a
        // panel measured late is still picked up before a drag.
        val newHeight = binding.containerDetails.height
        if (detailsContainerMaxHeight == 0f && newHeight > 0) {
            detailsContainerMaxHeight = newHeight.toFloat()
            updateLayout()
        }
    }

    /**
     * Unbind sequence: clear the toolbar, let the subclass save state into the supplied bundle,
     * then run the unbind hooks. Saving comes before onUnbind, so state is captured before
     * subscriptions are cleared.
     */
    @CallSuper
    open fun onPreUnbind(getSaveState: () -> Bundle) {
        binding.postToolbar.clear()
        onSaveState(getSaveState)
        onUnbind(getSaveState)
    }

    open fun onSaveState(getOrCreateState: () -> Bundle) {}

    /**
     * Cancels the pending auto-hide so the runnable cannot fire against a view that no longer
     * shows a post.
     */
    @CallSuper
    open fun onUnbind(getSaveState: () -> Bundle) {
        disposables.clear()
        cancelAutoHide()
    }

    /**
     * Receives visibility updates from the list. The state is stored even when no post is bound
     * yet, so onPreFeedStory can report it later.
     */
    @CallSuper
    open fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        lastVisibleState = visibleState
        trackItem(visibleState, position)
    }

    /**
     * Resets impression tracking only when the post id differs from the previous one. Binding the
     * same post again keeps the existing tracker state.
     */
    private fun setImpressionTracker(feedPost: FeedPost) {
        if (prevFeedPost?.id == feedPost.id) {
            return
        }

        impressionTracker.set(
            *listOfNotNull(
                ImpressionTracker.Post(feedPost, source.withContext(ViewOrigin.POST_DETAILS)),
                feedPost.brandImpression?.let { brandImpression ->
                    ImpressionTracker.Brand(brandImpression, source)
                },
            ).toTypedArray()
        )
    }

    /**
     * Does nothing when no post is bound. Otherwise it reports impressions against
     * brandImpressionView, which subclasses may override, and may send the view-shown event.
     */
    private fun trackItem(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        val feedPost = feedPost ?: return
        impressionTracker.track(brandImpressionView, visibleState)
        trackViewShown(feedPost, visibleState)
    }

    /**
     * Sends the view-shown event only for a visible state and only for posts that are not preload
     * items.
     */
    private fun trackViewShown(item: FeedPost, visibleState: VisibleItemsChecker.ItemVisibleState) {
        if (visibleState.asVisible == null) return
        if (item.isPreLoadItem) {
            return
        }

        Tracker.postDetailViewShown(source, item)
    }

    private fun unbindFeedStory() {
        setFeedPost(null)
    }

    /**
     * Fills the header and details first and sets up the toolbar. It ends with
     * refreshControlsAndTracking, so control visibility and the auto-hide timer match the current
     * state for the new post.
     */
    private fun update(binding: LayoutFeedStoryBinding, feedPost: FeedPost) {
        updateProfileSection(binding, feedPost)
        updateContentSection(binding, feedPost)
        binding.postToolbar.setUp(feedPost, source, presentationContext, feedPost.mediaItem?.type, binding.reactionsView)
        refreshControlsAndTracking()
    }

    /**
     * A post without an author hides the whole top container and skips the follow button and
     * texts. Both the header views and the userListItem copy receive the same picture and texts.
     */
    private fun updateProfileSection(binding: LayoutFeedStoryBinding, feedPost: FeedPost) {
        val author = feedPost.author
        if (author == null) {
            binding.containerTop.gone()
            return
        }

        // Fails fast when the presentation type has not been set
        presentationType

        val profileImageUrl = author.pictureUrl
        binding.profileImage.loadImage(profileImageUrl)

        binding.userListItem.image.loadImage(profileImageUrl)

        // The follow toggle is shown only when the current user may follow the author and is not
        // following yet; a null isFollowing counts as not following.
        binding.followView.isChecked = author.isFollowing ?: false
        binding.followView.visibleGone(
            feedPost.canFollow(currentUserInteractor.requireUser) && !(author.isFollowing ?: false),
        )

        binding.textTitle.textOrGone(author.displayName)
        binding.userListItem.titleText.textOrGone(author.displayName)
        binding.textSubtitle.textOrGone(author.detailText)
        binding.userListItem.subtitleText.textOrGone(author.detailText)
    }

    private fun updateContentSection(
        binding: LayoutFeedStoryBinding,
        feedPost: FeedPost,
    ) {
        binding.textDescription.textOrGone(feedPost.text)
        val annotations = feedPost.annotations

        // The tagged text shows a plural count only when at least one user is tagged. Otherwise
        // null is passed, and textOrGone hides the view.
        val numPeopleTagged = feedPost.annotations.taggedUsers?.size ?: 0
        binding.textTagged.textOrGone(
            if (numPeopleTagged > 0) {
                R.plurals.post_details_players_tagged_count.pluralRes(context, numPeopleTagged)
            } else {
                null
            },
        )
        binding.textDate.textOrGone(feedPost.mediaItem?.publishedAt?.let { date -> context.formatFeedPostDate(date) })

        // Only the activity type TRAINING shows the training row and hides match info; every other
        // case hides the training row and shows the match, if any.
        val sportActivity = feedPost.sportActivity
        if (sportActivity != null && sportActivity.activityType == "TRAINING") {
            setMatch(null)

            val authorSlug = feedPost.author?.slug
            // When the author is the current user, minutes come from the user's own input.
            // Otherwise they come from the first input whose user slug matches the author, giving
            // null when none matches.
            val minutes = if (feedPost.authorIsCurrentUser(currentUserInteractor.requireUser)) {
                sportActivity.myInput?.minutes
            } else {
                sportActivity.inputs?.firstOrNull { input -> input.user?.slug == authorSlug }?.minutes
            }

            setSportActivity(sportActivity, minutes)
        } else {
            setSportActivity(null, null)
            setMatch(annotations.match)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMatch(match: Match?) {
        // Hides the match block for a null match; any missing club name or score is shown as a
        // dash.
        binding.layoutMatchInfo.visibleGone(match)
        if (match == null) return

        binding.textTeamHome.text = match.homeClubName ?: "-"
        binding.textTeamAway.text = match.awayClubName ?: "-"

        binding.textScoreHome.text = match.homeTeamScore.score?.toString() ?: "-"
        binding.textScoreAway.text = match.awayTeamScore.score?.toString() ?: "-"

        binding.logoHome.set(match.homeLogo)
        binding.logoAway.set(match.awayLogo)
    }

    /**
     * A null activity hides the compose view, so this path never calls setContent.
     */
    private fun setSportActivity(sportActivity: SportActivityAnnotation?, myMinutes: Int?) {
        if (sportActivity == null) {
            binding.composeActivityAnnotation.gone()
            return
        }

        // With this strategy the composition is disposed when the view detaches from the window or
        // is released from a pooling container.
        binding.composeActivityAnnotation.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
        val composeView = binding.composeActivityAnnotation

        // The row's id falls back to the annotation hashid when there is no detailable. The row
        // receives an empty click lambda.
        composeView.setContent {
            BeltetiaTheme {
                val model = SportActivityUiModel(
                    sportActivity.detailable?.id ?: sportActivity.hashid.orEmpty(),
                    sportActivity.detailable?.trainingType,
                    myMinutes,
                    null,
                    sportActivity.myInput?.reflectionText,
                    sportActivity.startsAt,
                )

                TrainingActivityRow(model, {})
            }
        }

        composeView.visible()
    }

    /**
     * Inflates the subclass layout in place of the stub. A tap on the content toggles the overlay
     * controls, which is blocked while the panel is expanded.
     */
    private fun setupViewStub() {
        binding.viewStub.setLayoutResource(layoutRes)
        contentView = this.binding.viewStub.inflate()

        contentView.setOnClickListener {
            toggleUiControlsVisible()
        }
    }

    /**
     * Runs during the base constructor, before subclass properties are initialised. The binding
     * has to exist before the stub is inflated, and contentView before the listeners are wired.
     */
    init {
        inflate()
        clipChildren = false
        setupViewStub()
        init(binding)
    }

    /**
     * Wires the click, follow, navigation and inset handling once per view instance. The handlers
     * read the current post when they run, so they stay valid across rebinds.
     */
    private fun init(binding: LayoutFeedStoryBinding) {
        binding.followView.onClick { binding.followView.performClick() }
        binding.followView.onCheckedChangeListener =
            object : BeltetiaCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    beltetiaCheckBox: BeltetiaCheckBox,
                    checked: Boolean,
                    fromHumanClick: Boolean,
                ) {
                    // Acts only on user clicks, so setting isChecked while binding does not post a
                    // follow change.
                    if (fromHumanClick) {
                        val feedPost = requireFeedPost
                        val followableType =
                            when (feedPost.author?.type) {
                                Owner.Type.USER ->
                                    Followable.FollowableType.USER
                                Owner.Type.PARTNER ->
                                    Followable.FollowableType.PARTNER
                                else -> null
                            }
                        // An author type other than user or partner, or a missing slug, makes the
                        // non-null assertions throw; the catch block shows that error instead of
                        // crashing. Errors from the request arrive through the callback.
                        try {
                            followController.postFollowing(
                                following = checked,
                                type = followableType!!,
                                slug = feedPost.author?.slug!!,
                                followableName = feedPost.author?.displayName,
                                source = source,
                                onError = { e -> e.display() },
                            )
                        } catch (e: Exception) {
                            e.handleAndDisplay()
                        }
                    }
                }
            }

        (binding.profileImage + binding.textTitle + binding.textSubtitle + binding.userListItem)
            .onClick { fireDeeplink() }

        // Closing goes through the activity-scoped playback view model. If the view is not hosted
        // in a fragment, playbackViewModel is null and the tap does nothing.
        binding.imageBack.onClick {
            playbackViewModel?.postClose()
        }

        // Toggles the panel with the same animation used at the end of a drag.
        binding.textCtaLabel.onClick {
            animateDetailsToState(!detailsExpanded)
        }

        binding.userListItem.titleText.textAppearance(R.style.SubheadNs)
        binding.userListItem.subtitleText.textAppearance(R.style.SmallNs)
        binding.textTagged.onClick {
            val feedPost = feedPost ?: return@onClick
            val mediaItem = feedPost.mediaItem ?: return@onClick
            navigateToTaggedUsers(feedPost, mediaItem)
        }
        // Opens match details only when the match has a slug, then reports the tap.
        // requireFeedPost fails if the view is tapped while no post is bound.
        binding.layoutMatchInfo.onClick {
            val feedPost = requireFeedPost
            val annotations = requireAnnotations
            val slug = annotations.match?.slug
            if (slug != null) {
                TargetFragment.Compose(
                    navigation = ComposeNavigation.MainStack(
                        startRoute = MainNavRoute.MatchDetails(slug, source),
                    ),
                ).start(context)
            }

            (feedPost to annotations.match).letNotNull(Tracker::matchDataTapped)
        }

        // Set up toolbar visibility listener to show container details
        binding.postToolbar.setVisibilityListener { _, visibility ->
            if (visibility == VISIBLE) {
                // Showing the toolbar again also shows the details container, which
                // refreshControlsAndTracking made invisible when the controls were hidden.
                binding.containerDetails.visible()
            }
        }

        // Handle window insets to adjust padding for status bar and navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The bottom spacing is the larger of the system bar inset and the navigation spacing.
            // For example, 0 and 48 give 48, so the toolbar and reactions get 4 dp plus 48 px.
            val statusTopInset = systemBars.top
            val navigationBottomInset = insets.calculateBottomSpacing(context)
            val bottommostInset = max(systemBars.bottom, navigationBottomInset)

            // Status bar height plus spacing as top padding
            binding.containerTop.setPadding(
                binding.containerTop.paddingLeft,
                12.dp(context) + statusTopInset,
                binding.containerTop.paddingRight,
                binding.containerTop.paddingBottom,
            )

            binding.guidelineTop.updateMargins(top = statusTopInset)

            // Navigation bar height plus spacing as bottom padding for post toolbar
            binding.postToolbar.setPadding(
                binding.postToolbar.paddingLeft,
                binding.postToolbar.paddingTop,
                binding.postToolbar.paddingRight,
                4.dp(context) + bottommostInset,
            )

            // Navigation bar height plus spacing as bottom margin for reactions view
            binding.reactionsView.updateMargins(
                bottom = 4.dp(context) + bottommostInset,
            )

            // Padding and margins have just changed, so the toolbar height used by updateLayout is
            // read again on the next frame.
            post { updateLayout() }

            // Zeroing the top and bottom system bar insets in the returned value keeps children
            // from applying again the space this view has already padded; left and right pass
            // through.
            val newInsets = Insets.of(systemBars.left, 0, systemBars.right, 0)

            WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), newInsets)
                .build()
        }

        // Lay out the details container once the view is measured
        post { updateLayout() }
    }

    /**
     * Recomputes the layout that depends on the toolbar height. Runs after inset changes, after
     * the first measure and after the details height is captured. Each run collapses the panel by
     * resetting its bottom margin.
     */
    open fun updateLayout() {
        binding {
            // Bottom padding of the details container matches the toolbar height
            containerDetails.setPadding(
                containerDetails.paddingLeft,
                containerDetails.paddingTop,
                containerDetails.paddingRight,
                postToolbar.height,
            )

            // Collapse the details container
            containerDetails.updateLayoutParams<LayoutParams> {
                // Collapsed means the container is pushed down by its height minus the toolbar
                // height. For example, 500 px and 120 px give a margin of -380, which leaves only
                // the part behind the toolbar in view.
                bottomMargin =
                    if (detailsContainerMaxHeight > 0) {
                        -getDetailsContainerMaxMargin().toInt()
                    } else {
                        -9999
                    }
            }

            if (detailsExpanded) {
                detailsExpanded = false
                refreshControlsAndTracking()
            }

            // Extend content_view behind the toolbar
            contentView.updateLayoutParams<LayoutParams> {
                // A negative bottom margin equal to the toolbar height lets the content run
                // underneath the toolbar.
                setMargins(leftMargin, topMargin, rightMargin, -postToolbar.height)
            }

            // Defer overlay height calculation to next frame to ensure views are measured
            post {
                // Overlay spans from the CTA label to the bottom of content_view
                overlayCta?.updateLayoutParams {
                    // Overlay height is the distance from the CTA label's top to the content's
                    // bottom, read after layout. A label at 1400 and content bottom at 1920 give
                    // 520 px.
                    height = contentView.bottom - textCtaLabel.top
                }
            }
        }
    }

    // ===== Bottom Sheet Detail Container =====

    /**
     * Returns the maximum bottom margin offset of the details container,
     * i.e. its measured height minus the postToolbar height, never below zero.
     */
    private fun getDetailsContainerMaxMargin(): Float {
        // Container is positioned above postToolbar, so subtract its height
        return max(
            a = 0f,
            b = detailsContainerMaxHeight - binding.postToolbar.height,
        )
    }

    /**
     * Handles all drag gestures for the details panel.
     * Coordinates touch events to smoothly drag the bottom sheet up/down.
     * Uses raw screen coordinates to avoid jitter from view position changes.
     */
    private fun handleDragGesture(ev: MotionEvent) {
        // Any drag attempt cancels the autohide timers
        cancelAutoHide()

        // Check if layout has completed and update if needed
        checkDetailsLayout()

        // Raw screen coordinates are used because the panel moves under the finger, which would
        // shift view-relative Y between events.
        val rawY = ev.rawY

        when (ev.action) {
            // isTouchInDraggableArea returns true, so every ACTION_DOWN records a start point and
            // a fresh VelocityTracker.
            MotionEvent.ACTION_DOWN -> {
                if (isTouchInDraggableArea(ev)) {
                    dragStartY = rawY
                    dragCurrentY = rawY
                    velocityTracker?.recycle()
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(ev)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A zero start means no down was recorded or the gesture was rejected, so later
                // moves are ignored until the next down.
                if (dragStartY == 0f) return

                velocityTracker?.addMovement(ev)

                // A positive delta means the finger moved up. A drag starts only after the
                // absolute travel passes the 8 dp threshold.
                val totalDelta = dragStartY - rawY

                // Determine if we should start dragging
                if (!isDragging && totalDelta.absoluteValue > dragThreshold) {
                    // On rejection the start point and tracker are cleared, so the rest of the
                    // gesture goes to the children and never becomes a drag.
                    if (shouldInterceptDrag(ev, totalDelta)) {
                        isDragging = true
                        dragCurrentY = rawY

                        // The parent is blocked from intercepting only for upward drags or an
                        // expanded panel, which are the cases where this view owns the vertical
                        // gesture.
                        if (detailsExpanded || totalDelta > 0) {
                            parent?.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        // Not a valid drag - cleanup
                        dragStartY = 0f
                        velocityTracker?.recycle()
                        velocityTracker = null
                        return
                    }
                }

                // If dragging, continue moving the details panel
                if (isDragging) {
                    // Calculate incremental delta since last event
                    val delta = dragCurrentY - rawY
                    // Deltas are incremental, from the previous event rather than from the start,
                    // because updateDetailsPosition adds each delta to the current margin.
                    dragCurrentY = rawY

                    binding { updateDetailsPosition(this, delta) }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A gesture that never passed the threshold just resets tracking and restarts the
                // auto-hide timer, leaving taps to the children.
                if (!isDragging) {
                    dragStartY = 0f
                    velocityTracker?.recycle()
                    velocityTracker = null
                    scheduleAutoHide()
                    return
                }

                // Velocity is computed in pixels per second, and upward motion gives a negative
                // yVelocity.
                velocityTracker?.addMovement(ev)
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityY = velocityTracker?.yVelocity ?: 0f

                // Decide final state based on position and velocity
                handleDragEnd(velocityY)

                // Cleanup
                velocityTracker?.recycle()
                velocityTracker = null
                isDragging = false
                dragStartY = 0f
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    /**
     * Determines if the drag gesture should be intercepted based on current state and direction.
     */
    private fun shouldInterceptDrag(
        ev: MotionEvent,
        deltaY: Float,
    ): Boolean {
        // Upward and downward use the total delta from the touch start, where positive means up.
        val isUpwardSwipe = deltaY > 0
        val isDownwardSwipe = deltaY < 0

        // When collapsed: only allow upward swipes to open panel (free drag)
        if (!detailsExpanded) {
            return isUpwardSwipe
        }

        // When expanded: handle scrollable content delegation
        val scrollView: ScrollView? = binding.containerDetails.findViewById(R.id.scroll_view_details)

        // If not touching the scrollable area, allow free drag for gestures like pull-down to collapse
        if (scrollView == null || !isTouchInScrollView(scrollView, ev)) {
            return true
        }

        // Inside the scroll view, a downward drag collapses the panel only when the content is
        // scrolled to the top; all other drags there stay with the ScrollView.
        val isAtTop = scrollView.scrollY == 0

        return when {
            // Downward swipe at scroll top: collapse the panel
            isDownwardSwipe && isAtTop -> true
            // Any other case in scroll area: let ScrollView handle it naturally
            else -> false
        }
    }

    /**
     * Checks if the touch event is in a draggable area.
     */
    private fun isTouchInDraggableArea(ev: MotionEvent): Boolean = true

    /**
     * Checks if the touch event is within the bounds of the ScrollView.
     */
    private fun isTouchInScrollView(
        scrollView: ScrollView,
        ev: MotionEvent,
    ): Boolean {
        // A scroll view that is not visible on screen never counts as touched, so drags over it
        // are treated as free drags.
        if (!scrollView.isVisibleOnScreen()) {
            return false
        }

        val location = IntArray(2)
        scrollView.getLocationOnScreen(location)

        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()

        // Bounds check in screen coordinates, with the left and top edges included and the right
        // and bottom edges excluded.
        return x >= location[0] &&
            x < (location[0] + scrollView.width) &&
            y >= location[1] &&
            y < (location[1] + scrollView.height)
    }

    /**
     * Updates the position of the details container incrementally.
     * Only updates the bottom margin.
     */
    private fun updateDetailsPosition(
        binding: LayoutFeedStoryBinding,
        delta: Float,
    ) {
        val currentLayoutParams = binding.containerDetails.layoutParams as LayoutParams
        val currentMargin = currentLayoutParams.bottomMargin.toFloat()
        // The margin is clamped between the collapsed offset and 0. With a max of 380, a margin of
        // -380 and an upward delta of 50 give -330, and any margin above -380 sets
        // detailsExpanded.
        val newMargin = (currentMargin + delta).coerceIn(-getDetailsContainerMaxMargin(), 0f)

        binding.containerDetails.updateLayoutParams<LayoutParams> {
            bottomMargin = newMargin.toInt()
        }

        // Update expanded state
        detailsExpanded = newMargin > -getDetailsContainerMaxMargin()

        // Update UI control visibility based on new drawer position
        refreshControlsAndTracking()
    }

    /**
     * Handles the end of a drag gesture.
     * Decides whether to expand/collapse based on velocity and current position.
     */
    private fun handleDragEnd(velocityY: Float) {
        // Progress is 0 when collapsed and 1 when fully open. With a max of 400 and a margin of
        // -280, progress is (−280+400)/400 = 0.3, which is not above 0.3, so a slow release
        // collapses the panel.
        val currentLayoutParams = binding.containerDetails.layoutParams as LayoutParams
        val currentMargin = currentLayoutParams.bottomMargin.toFloat()

        // Calculate progress as value between 0 (collapsed) and 1 (expanded)
        val progress = (currentMargin + getDetailsContainerMaxMargin()) / getDetailsContainerMaxMargin()

        // Any release faster than 1000 px/s decides by direction alone; negative velocity is
        // upward and expands. Slower releases decide by position.
        val shouldExpand =
            when {
                // Fast swipe: expand when upward, collapse when downward
                velocityY.absoluteValue > FLING_VELOCITY_THRESHOLD -> velocityY < 0
                // Otherwise: decide based on current position (dragged >30% up)
                else -> progress > DRAG_THRESHOLD_PERCENT
            }

        animateDetailsToState(shouldExpand)
    }

    /**
     * Animates the details container to either expanded or collapsed state.
     */
    private fun animateDetailsToState(expand: Boolean) {
        // Expanded means a bottom margin of 0; collapsed means the negative max margin. The
        // animation always starts from the current margin, so it continues from wherever a drag
        // stopped.
        val targetMargin =
            if (expand) {
                0
            } else {
                -getDetailsContainerMaxMargin().toInt()
            }

        val currentLayoutParams = binding.containerDetails.layoutParams as LayoutParams
        // Int animation keeps the margin whole. Each frame sets it directly without clamping.
        val animator = ValueAnimator.ofInt(currentLayoutParams.bottomMargin, targetMargin)

        animator.duration = ANIMATION_DURATION_MS
        animator.addUpdateListener { animation ->
            binding.containerDetails.updateLayoutParams<LayoutParams> {
                bottomMargin = animation.animatedValue as Int
            }
        }

        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The state flips only when the animation ends. Controls, the CTA label and
                    // the metadata event are refreshed then, not while the panel is still moving.
                    detailsExpanded = expand
                    binding {
                        refreshControlsAndTracking()
                    }
                }
            },
        )

        // Overlapping toggles or drags start separate animators, and none cancels another; the
        // last frame written wins.
        animator.start()
    }

    /**
     * Override touch event handling for the container.
     * Intercepts touch events while the details panel is being dragged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every touch event goes through the drag handling
        // Rely on isTouchInDraggableArea() in handleDragGesture() to decide if we should actually drag
        handleDragGesture(ev)

        // Intercept only while actively dragging
        return isDragging || super.onInterceptTouchEvent(ev)
    }

    /**
     * Once intercepted, the rest of the gesture arrives here and is consumed. Otherwise normal
     * view handling applies, including the contentView tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragging) {
            handleDragGesture(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * The toolbar sees each event before interception or drag handling. Events it consumes never
     * reach the panel drag logic.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // First give the toolbar a chance to handle the event
        if (binding.postToolbar.handleParentDispatchTouchEvent(ev)) {
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Navigates to the tagged users screen for the given feed post and media item.
     */
    private fun navigateToTaggedUsers(
        feedPost: FeedPost,
        mediaItem: MediaItem,
    ) {
        FragmentContainerActivity.start(
            context,
            TargetFragment.TaggedUsers(
                params =
                    TaggedUsersFragment.Params(
                        mediaItemId = mediaItem.id,
                        source = presentationContext,
                    ),
            ),
        )
    }

    /**
     * Restarts the timer on each call, so repeated refreshes push the hide back instead of
     * stacking callbacks. Nothing is scheduled while the panel is open.
     */
    private fun scheduleAutoHide() {
        cancelAutoHide()
        // Don't auto-hide when drawer is open
        if (uiControlsVisible && !detailsExpanded) {
            // The first hide comes after 2 s and every later one after 5 s.
            val delay = if (isFirstHide) FIRST_HIDE_DELAY_MS else SUBSEQUENT_HIDE_DELAY_MS
            postDelayed(autoHideRunnable, delay)
        }
    }

    /**
     * removeCallbacks takes out every pending post of the runnable, so calling it is harmless when
     * none is pending.
     */
    private fun cancelAutoHide() {
        removeCallbacks(autoHideRunnable)
    }

    /**
     * Ignored while expanded, because the controls must stay visible then.
     */
    fun toggleUiControlsVisible() {
        if (detailsExpanded) return
        uiControlsVisible = !uiControlsVisible
        refreshControlsAndTracking()
    }

    /**
     * Central refresh called after binds, toggles, drags and animations. It applies control
     * visibility, updates the CTA label and the auto-hide timer, and fires the metadata-shown
     * event once per full expansion.
     */
    open fun refreshControlsAndTracking() {
        binding {
            // When details are expanded, always show the UI controls
            val shouldShowControls = uiControlsVisible || detailsExpanded

            // Show/hide UI controls (but not when drawer is fully expanded)
            containerTop.showHideFade(shouldShowControls && !detailsExpanded)
            postToolbar.showHideFade(shouldShowControls)
            // Hiding as a whole
            if (!shouldShowControls) {
                // Only hidden, never shown, here; the toolbar visibility listener in init makes
                // the container visible again.
                containerDetails.invisible()
            }
            dividerToolbar.showHideFade(shouldShowControls)
            textCtaLabel.showHideFade(shouldShowControls)
            overlayCta?.showHideFade(shouldShowControls)

            // Update CTA icon and text based on state
            val ctaTextResId =
                if (detailsExpanded) {
                    R.string.post_details_hide_data_label
                } else {
                    R.string.post_details_expand_data_label
                }
            textCtaLabel.text = ctaTextResId.stringRes(context)

            // Set appropriate arrow icon
            textCtaLabel.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                if (detailsExpanded) {
                    R.drawable.ic_up
                } else {
                    R.drawable.ic_down
                },
            )

            // Handle auto-hide for overlay controls
            if (uiControlsVisible && !detailsExpanded) {
                scheduleAutoHide()
            } else {
                cancelAutoHide()
            }
        }

        // This local name shadows the property and means fully open, not just off the collapsed
        // position. Any other state resets the once-per-expansion flag.
        val detailsExpanded = getDetailsExpandedFully()
        if (!detailsExpanded) {
            detailsShownFlag = false
            return
        }

        // Already reported for this expansion, so the event is not sent again.
        if (detailsShownFlag) {
            return
        }

        feedPost?.let {
            Tracker.postDetailViewMetadataShown(it.annotations.match != null, it)
            detailsShownFlag = true
        }
    }

    /**
     * Needs both the flag and a bottom margin of exactly 0. During a drag the flag can be true
     * while the margin is still negative.
     */
    private fun getDetailsExpandedFully(): Boolean =
        detailsExpanded && ((binding.containerDetails.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) == 0

    /**
     * Override onAttachedToWindow to request insets application.
     */
    override fun onAttachedToWindow() {
        // Asking for insets on attach makes the listener from init run for this view, so padding
        // is set before first display.
        requestApplyInsets()
        super.onAttachedToWindow()
    }

    /**
     * Unbinding with a null post runs onPreUnbind if the view was active. That creates a fresh
     * bundle for the subclass to fill. The bundle is returned and cleared, so the caller owns it,
     * and the result is null when nothing was saved.
     */
    fun unbind(): Bundle? {
        saveState = null
        unbindFeedStory()

        val state = saveState
        saveState = null
        return state
    }

    /**
     * Lazily creates the bundle and returns the same instance on later calls within one save.
     */
    private fun getOrCreateSaveState(): Bundle {
        if (saveState == null) {
            saveState = Bundle()
        }
        return saveState!!
    }

    /**
     * Returns null unless the subclass's onSaveState asks for the bundle. The bundle stays in
     * saveState and is passed to the next onPreFeedStory.
     */
    fun saveState(): Bundle? {
        onSaveState {
            getOrCreateSaveState()
        }
        return saveState
    }

    fun getFeedPost(): FeedPost? = feedPost

    /**
     * Binds exactly once per non-null post. An inactive view is bound through setActive, while an
     * active one keeps its flag, so onPreFeedStory is called directly. A null post unbinds through
     * setActive(false).
     */
    fun setFeedPost(feedPost: FeedPost?) {
        this.prevFeedPost = this.feedPost
        this.feedPost = feedPost
        val wasActive = this.isActive()
        val isActive = feedPost != null
        this.setActive(isActive)

        if (wasActive && feedPost != null) {
            onPreFeedStory(feedPost, saveState)
        }
    }

    /**
     * Acts only when the flag changes, so repeated calls with the same value do nothing.
     * Activating without a post goes down the unbind path.
     */
    fun setActive(active: Boolean) {
        if (this.active != active) {
            this.active = active

            if (active && feedPost != null) {
                onPreFeedStory(feedPost!!, saveState)
            } else {
                onPreUnbind {
                    getOrCreateSaveState()
                }
            }
        }
    }

    fun isActive() = active

    /**
     * Throws when no post is bound; use getFeedPost or annotations where null is possible.
     */
    val requireFeedPost: FeedPost
        get() = feedPost!!

    /**
     * Resolves the activity-scoped playback view model through the hosting fragment. Hosts without
     * a fragment yield null instead of throwing.
     */
    val playbackViewModel: FeedStoriesPlaybackViewModel?
        get() =
            try {
                this.findFragment<Fragment>().activityViewModels<FeedStoriesPlaybackViewModel>().value
            } catch (e: IllegalStateException) {
                // View is not attached to a fragment
                null
            }

    val annotations: FeedPostAnnotations?
        get() = feedPost?.annotations

    val requireAnnotations: FeedPostAnnotations
        get() = requireFeedPost.annotations

    /**
     * Opens the author's deeplink for the current source, and does nothing when the post, author
     * or link is missing.
     */
    private fun fireDeeplink() {
        val feedPost = feedPost ?: return
        val author = feedPost.author ?: return

        val link = author.getDeeplink(source)
        link?.let {
            it.execute(context)
        }
    }

    /**
     * Launches the upload-media deeplink for the current media item, passing its id under the
     * media_id key. Returns early when the post has no media item.
     */
    private fun editPost() {
        val mediaItem = requireFeedPost.mediaItem ?: return

        val deeplink =
            Deeplink.Builder()
                .setType(DeeplinkType.UPLOAD_MEDIA)
                .setExtras(
                    Bundle().apply {
                        putString("media_id", mediaItem.id)
                    },
                )

        deeplink.execute(context, source)
    }
}

/*
 * Formats a post's timestamp for display, choosing among relative minutes, relative hours, today,
 * yesterday, relative days or a full date, depending on the post's age.
 */
fun Context.formatFeedPostDate(date: Date) : String {
    val now = System.currentTimeMillis()
    val diff = now - date.time

    // min is an Int number of milliseconds, and hour * 24 gives 86,400,000, which still fits an
    // Int; each division by diff yields a Long.
    val min = 1000 * 60
    val oneMin = (diff / min)
    val hour = min * 60
    val oneHour = (diff / hour)
    val oneDay = (diff / (hour * 24))

    // A future date gives a negative diff, which also lands here. Example: a post 90 minutes old
    // has oneMin 90, so it skips this branch, while oneHour is 1 and picks the hours branch.
    if (oneMin < 60) {
        return DateUtils.getRelativeTimeSpanString(
            date.time, now, DateUtils.MINUTE_IN_MILLIS,
        ).toString()

    } else if (oneHour < 13) {
        return DateUtils.getRelativeTimeSpanString(
            date.time, now, DateUtils.HOUR_IN_MILLIS,
        ).toString()

    } else if (DateUtils.isToday(date.time)) {
        return getString(R.string.utility_today)

    } else if (DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
        return getString(R.string.util_yesterday)

    } else if (oneDay < 3) {
        return DateUtils.getRelativeTimeSpanString(
            date.time,
            now,
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_NUMERIC_DATE
        ).toString()

    } else {
        // All other: 3 Jan 2020
        return DateFormat.format("d MMM yyyy", date).toString()
    }
}
