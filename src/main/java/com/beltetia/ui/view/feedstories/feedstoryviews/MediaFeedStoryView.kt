/*
 * A story page in a feed of media stories shows one media item together with its author header,
 * follow toggle, description, tags, match score, publisher line and call-to-action label, and
 * forwards taps to deeplinks, tracking and media requests. The init block inflates the content
 * layout into the stub and wires every listener once, and onFeedStory later fills the views for
 * each bound story and stores the item, source and author deeplink that those listeners read.
 * Visibility callbacks run the delayed call-to-action reveal, and the overflow menu runs the edit,
 * download, report, untag and delete actions. Rx requests go into one CompositeDisposable that
 * onUnbind clears, and a shared playback view model, reached through the hosting fragment, handles
 * previous, next and close.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.FollowInteractor
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.awayClubName
import com.beltetia.domain.models.match.awayLogo
import com.beltetia.domain.models.match.homeClubName
import com.beltetia.domain.models.match.homeLogo
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.canDelete
import com.beltetia.domain.models.media.canDownload
import com.beltetia.domain.models.media.canEdit
import com.beltetia.domain.models.media.canFollow
import com.beltetia.domain.models.media.canReport
import com.beltetia.domain.models.media.canUntag
import com.beltetia.domain.models.media.hasAction
import com.beltetia.domain.models.media.ownerType
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.disable
import com.beltetia.lib.extension.android.enable
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.toast
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.getTimeAgo
import com.beltetia.lib.extension.letNotNull
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.addToHighlightTapped
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.descriptionExpandedCollapsed
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.enableHashtags
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.matchDataTapped
import com.beltetia.ui.mediaDetailTagTapped
import com.beltetia.ui.mediaItemOptionTapped
import com.beltetia.ui.mediaItemOptionsShown
import com.beltetia.ui.storyItemCtaTapped
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel
import com.beltetia.ui.view.feedstories.FeedStoryFabsView
import com.beltetia.ui.view.feedstories.canTagCurrentUser
import com.beltetia.ui.view.media.selectskills.SelectMediaSkillsFragment
import com.beltetia.ui.view.media.upload.MediaTaggedUserView
import com.beltetia.ui.view.media.upload.MediaTaggedUsersView
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.widget.BeltetiaCheckBox
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.ui.view.widget.imageview.WebImageView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Injection through AndroidEntryPoint fills the lateinit interactors, and subclasses pass the
 * layout that is inflated into the view stub of feed_story_media. The base is typed on
 * MediaFeedStory, so onFeedStory receives that type.
 */
@AndroidEntryPoint
abstract class MediaFeedStoryView constructor(
    context: Context,
    @LayoutRes contentLayoutRes: Int,
) : Hilt_MediaFeedStoryView<MediaFeedStory>(context, R.layout.feed_story_media) {

    @Inject
    lateinit var mediaInteractor: MediaInteractor

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    @Inject
    lateinit var followController: FollowInteractor

    /**
     * Whether the description overlay is expanded; onFeedStory resets it to false, and the
     * dropdown button flips it.
     */
    var descriptionVisible: Boolean = false
    /**
     * The item of the story bound last; it stays null until onFeedStory runs, and every click
     * handler and menu action reads it at the moment it fires.
     */
    var mediaItem: MediaItem? = null

    @Inject
    lateinit var impressionsInteractor: ImpressionsInteractor

    /**
     * Listeners are attached once here and read the mutable fields only when they fire, so one
     * instance can be rebound to many stories without attaching them again.
     */
    init {
        findViewById<ViewStub>(R.id.view_stub).apply {
            layoutResource = contentLayoutRes
        }.inflate()

        findViewById<BeltetiaCheckBox>(R.id.follow_view).onClick {
            findViewById<BeltetiaCheckBox>(R.id.follow_view).performClick()
        }
        // Acts only when fromHumanClick is true, so a checked state reported as not coming from a
        // human click, such as the one onFeedStory applies, sends no follow request.
        findViewById<BeltetiaCheckBox>(R.id.follow_view).onCheckedChangeListener = object : BeltetiaCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(beltetiaCheckBox: BeltetiaCheckBox, checked: Boolean, fromHumanClick: Boolean) {
                if (fromHumanClick) {
                    // Only USER and PARTNER owners map to a followable type. For any other owner,
                    // or when the author slug is missing, the !! throws inside the try, and the
                    // catch passes the exception to handleAndDisplay instead of posting.
                    val followableType = when (mediaItem?.ownerType) {
                        Owner.Type.USER -> Followable.FollowableType.USER
                        Owner.Type.PARTNER -> Followable.FollowableType.PARTNER
                        else -> null
                    }

                    try {
                        followController.postFollowing(
                            checked,
                            followableType!!,
                            mediaItem?.author?.slug!!,
                            mediaItem?.author?.displayName,
                            source
                        ) {
                            // The callback result is shown through display().
                            it.display()
                        }
                    } catch (e: Exception) {
                        e.handleAndDisplay()
                    }
                }
            }
        }

        // metadata click listeners
        findViewById<ProfilePictureImageView>(R.id.picture_profile_image_view)
            .onClick { fireDeeplink() }
        // The avatar, the title and the subtitle all open the author deeplink that onFeedStory
        // stored; fireDeeplink does nothing when it is null.
        findViewById<TextView>(R.id.text_title).onClick { fireDeeplink() }
        findViewById<TextView>(R.id.text_subtitle).onClick { fireDeeplink() }

        // overflow menu
        findViewById<ImageButton>(R.id.button_overflow).onClick {
            showOverflowMenu()
        }

        // close button
        findViewById<ImageButton>(R.id.button_close).onClick {
            // The view model is null when the view is not inside a fragment, and then the close
            // tap is ignored.
            playbackViewModel?.postClose()
        }

        // description dropdown
        findViewById<ImageButton>(R.id.button_description_dropdown).onClick {
            // Toggling comes first, so the tracker gets the new state: true means the description
            // has just been expanded.
            toggleDescriptionVisibility()
            (feedStory as? MediaFeedStory)?.apply {
                Tracker.descriptionExpandedCollapsed(this, descriptionVisible)
            }
        }

        // self tagging
        findViewById<MediaTaggedUserView>(R.id.add_tag_user).apply {
            // The self-tag chip is restyled once here, and onFeedStory only changes whether it is
            // visible.
            textView.setTextRes(R.string.edit_match_tag_yourself)
            setTint(R.color.accentNegative)
            textView.setBackgroundResource(R.drawable.shape_rect_midnight_dark_corners)

            this.onClick {
                // Copies the field into a local, so the request is made for the item bound at tap
                // time and a null item ends the tap.
                val mediaItem = this@MediaFeedStoryView.mediaItem ?: return@onClick
                // With no presentation context, the tap is tracked as coming from MEDIA_DETAIL.
                Tracker.addToHighlightTapped(mediaItem, presentationContext ?: ViewOrigin.MEDIA_DETAIL)
                // The request is added to disposables, so a later onUnbind cancels it. Its result
                // is handled in the companion helpers, which toast on success and display the
                // error on failure.
                mediaInteractor.tagUser(mediaItem, currentUserInteractor.requireUser)
                    .onMainThread()
                    .subscribe(
                        { dispatchTagSuccess(context, it) },
                        { error -> handleTagError(error) }
                    )
                    .addTo(disposables)
            }
        }
        // A missing author slug is tracked as an empty string, and the tapped user's deeplink
        // opens even when no media item is bound.
        findViewById<MediaTaggedUsersView>(R.id.tagged_users)
            .onItemClick = { _, taggedUser, view ->
                this@MediaFeedStoryView.mediaItem?.let { mediaItem ->
                    Tracker.mediaDetailTagTapped(
                        mediaItem.author?.slug ?: "",
                        requirePresentationContext
                    )
                }
                taggedUser.getDeeplink(source)?.execute(view.context)
            }

        // match info
        findViewById<ConstraintLayout>(R.id.layout_match_info).onClick {
            // The tap can do two independent things: it opens matchActionUrl if one is set, and it
            // tracks only when both the story and its match are present.
            mediaItem?.matchActionUrl?.let { url ->
                Deeplink.Builder()
                    .setUri(url)
                    .execute(context, source)
            }

            (feedStory to (mediaItem?.match)).letNotNull { story, match ->
                Tracker.matchDataTapped(story, match)
            }
        }

        // The publisher line is only a link for USER owners, which matches onFeedStory showing it
        // only for them.
        findViewById<TextView>(R.id.text_published_by).onClick {
            val owner = mediaItem?.owner ?: return@onClick
            if (owner.type == Owner.Type.USER) {
                Deeplink.Builder()
                    .setType(DeeplinkType.USER)
                    .setSlug(owner.slug)
                    .execute(context, presentationContext ?: ViewOrigin.MEDIA_DETAIL)
            }
        }

        // CTA button
        findViewById<AppCompatTextView>(R.id.text_cta).onClick {
            // Passes false because this is a tap, not a swipe; the flag only reaches the tracker.
            executeCtaDeeplink(false)
        }

        // The side overlays are invisible tap zones for previous and next, so the click sound is
        // turned off.
        findViewById<View>(R.id.overlay_left).isSoundEffectsEnabled = false
        findViewById<View>(R.id.overlay_right).isSoundEffectsEnabled = false

        // Left and right halves step backward and forward through the shared playback view model;
        // onFeedStory shows these zones only in STORIES mode.
        findViewById<View>(R.id.overlay_left).onClick {
            playbackViewModel?.postMoveToPrevious()
        }
        findViewById<View>(R.id.overlay_right).onClick {
            playbackViewModel?.postMoveToNext()
        }
    }

    /**
     * Set in onFeedStory. Listeners that read it assume a story has been bound first, because
     * reading a lateinit property before assignment throws.
     */
    private lateinit var source: Origin

    /**
     * clear(), unlike dispose(), keeps the CompositeDisposable usable, so requests started after
     * the next bind can still be added. The deletion progress dialog is closed with the old story.
     */
    override fun onUnbind(saveState: () -> Bundle)  {
        disposables.clear()
        progress?.dismiss()
    }

    /**
     * Runs on every bind and repaints the shared views top to bottom. Later steps override earlier
     * ones: the CTA block hides the match, tags and publisher, and the STORIES branch hides the
     * self-tag chip that was set visible just above.
     */
    override fun onFeedStory(feedStory: MediaFeedStory, savedState: Bundle?) {
        source = feedStory.source
        mediaItem = feedStory.media

        findViewById<FeedStoryFabsView>(R.id.fabs_view).mediaItem = mediaItem

        // Every newly bound story starts with its description collapsed, whatever state the
        // previous story left behind.
        toggleDescriptionVisibility(forceVisible = false)

        // Without an author the header text is hidden and the deeplink is cleared, so avatar and
        // title taps do nothing; nothing after this return is updated for this story.
        if (mediaItem?.author == null) {
            deeplink = null
            hideTitleAndSubtitle()
            return
        }

        deeplink = mediaItem?.author?.getDeeplink(source)

        findViewById<WebImageView>(R.id.picture_profile_image_view)
            .loadImage(mediaItem?.author?.pictureUrl)

        val isFollowing = mediaItem?.author?.isFollowing ?: false
        findViewById<BeltetiaCheckBox>(R.id.follow_view).isChecked = isFollowing
        // The follow control appears only for an author the current user may follow but does not
        // follow yet, so once the user follows, it disappears on the next bind.
        findViewById<BeltetiaCheckBox>(R.id.follow_view).visibleGone(
            mediaItem?.canFollow(currentUserInteractor.requireUser) == true && !isFollowing
        )

        findViewById<TextView>(R.id.text_title).textOrGone(
            mediaItem?.author?.displayName
        )
        // Stories show how long ago the item was published, while other presentations show the
        // author's detail text.
        findViewById<TextView>(R.id.text_subtitle).textOrGone(
            when (presentationType) {
                FeedStoriesPresentationType.STORIES -> mediaItem?.publishedAt?.getTimeAgo()
                else -> mediaItem?.author?.detailText
            }
        )
        findViewById<AppCompatTextView>(R.id.text_pinned).visibleGone(
            mediaItem?.pinned
        )
        // Stories never show the overflow menu; elsewhere it appears only when the current user
        // has at least one action on the item.
        findViewById<ImageButton>(R.id.button_overflow).visibleGone(
            if (presentationType != FeedStoriesPresentationType.STORIES) {
                mediaItem?.hasAction(currentUserInteractor.requireUser) == true;
            } else {
                false
            }
        )
        findViewById<TextView>(R.id.text_view_description).apply {
            val description = mediaItem?.localizedDescription
            textOrGone(description)
            enableHashtags(source)

            // The dropdown appears only outside STORIES and only for non-blank text, so a
            // description of only spaces still fills the text view but gets no toggle.
            val hasDescription =
                presentationType != FeedStoriesPresentationType.STORIES
                        && description != null
                        && !description.isBlank()

            this@MediaFeedStoryView.findViewById<ImageButton>(R.id.button_description_dropdown).visibleGone(hasDescription)
        }
        val requireUser = currentUserInteractor.requireUser
        findViewById<MediaTaggedUserView>(R.id.add_tag_user).apply {
            // Shown when the current user can tag themself on this item; the CTA and STORIES
            // blocks below may hide it again.
            visibleGone(
                mediaItem?.canTagCurrentUser(requireUser)
            )
        }

        val taggedUsers = mediaItem?.taggedUsers
        findViewById<MediaTaggedUsersView>(R.id.tagged_users)
            .taggedUsersAdapter
            .submitList(taggedUsers)

        // Fills the match row here; a CTA story clears it again further down.
        setMatch(mediaItem?.match)

        // Only USER owners get a publisher line. The name is bolded at its first occurrence in the
        // formatted label: if the label reads "by X" and the name is "X", indexOf gives 3 and the
        // bold span covers 3 to 4.
        val publishedBy = mediaItem?.owner
            ?.takeIf { it.type == Owner.Type.USER }
            ?.name?.let { publishedByName ->
                val publishedString = stringRes(
                    R.string.story_published_by_label,
                    context,
                    "name" to publishedByName
                )
                val index =
                    publishedString.indexOf(publishedByName)
                SpannableString(publishedString).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        /* start = */
                        index,
                        /* end = */
                        index + publishedByName.length,
                        /* flags = */
                        0
                    )
                }
            }
        findViewById<TextView>(R.id.text_published_by).apply {
            text = publishedBy
            visibleGone(publishedBy)
        }

        // In STORIES the content is pushed down by 32 dp from the top guideline; DEFAULT puts it
        // flush at 0, and other types leave it untouched.
        when (presentationType) {
            FeedStoriesPresentationType.STORIES -> {
                findViewById<Guideline>(R.id.guideline_top).setGuidelineBegin(32.dp)
            }
            FeedStoriesPresentationType.DEFAULT -> {
                findViewById<Guideline>(R.id.guideline_top).setGuidelineBegin(0)
            }
            else -> Unit
        }

        // CTA button
        findViewById<AppCompatTextView>(R.id.text_cta).apply {
            // The CTA button and its label are shown only when the item has a ctaAction.
            visibleGone(mediaItem?.ctaAction)

        }
        findViewById<AppCompatTextView>(R.id.text_cta_label)
            .visibleGone(mediaItem?.ctaAction)

        // A CTA story gets a clean layout: the button stays disabled until onItemVisible's delayed
        // reveal enables it, the label starts at its resting position, and the fabs, match,
        // publisher and tag views are hidden.
        if (mediaItem?.ctaAction != null) {
            findViewById<AppCompatTextView>(R.id.text_cta).disable()
            findViewById<AppCompatTextView>(R.id.text_cta_label).translationY = 0f
            findViewById<FeedStoryFabsView>(R.id.fabs_view).gone()
            setMatch(null)
            findViewById<TextView>(R.id.text_published_by).gone()
            findViewById<MediaTaggedUsersView>(R.id.tagged_users).gone()
            findViewById<MediaTaggedUserView>(R.id.add_tag_user).gone()
        }

        // Only STORIES gets the tap zones and the close button. It also hides the fab tag view and
        // the self-tag chip, overriding the visibility set above.
        when (presentationType) {
            FeedStoriesPresentationType.STORIES -> {
                findViewById<View>(R.id.overlay_left).visible()
                findViewById<View>(R.id.overlay_right).visible()
                findViewById<ImageButton>(R.id.button_close).visible()
                findViewById<FeedStoryFabsView>(R.id.fabs_view).tagsView.gone()
                findViewById<MediaTaggedUserView>(R.id.add_tag_user).gone()
            }
            FeedStoriesPresentationType.DEFAULT -> {
                findViewById<View>(R.id.overlay_left).gone()
                findViewById<View>(R.id.overlay_right).gone()
                findViewById<ImageButton>(R.id.button_close).gone()
            }
            else -> {
            }
        }
    }

    /**
     * Hides the whole match row when match is null. Otherwise every missing club name or score
     * shows as "-", so a match without scores reads "-" against "-".
     */
    private fun setMatch(match: Match?) {
        findViewById<ConstraintLayout>(R.id.layout_match_info)
            .visibleGone(match)

        if (match == null) return

        findViewById<TextView>(R.id.text_view_home_name)
            .text = match.homeClubName ?: "-"

        findViewById<TextView>(R.id.text_view_away_name)
            .text = match.awayClubName ?: "-"


        findViewById<TextView>(R.id.text_view_home_score)
            .text = match.homeTeamScore.score?.toString() ?: "-"

        findViewById<TextView>(R.id.text_view_away_score)
            .text = match.awayTeamScore.score?.toString() ?: "-"

        findViewById<LogoView>(R.id.logo_view_home).set(match.homeLogo)
        findViewById<LogoView>(R.id.logo_view_away).set(match.awayLogo)
    }

    /**
     * The author deeplink from the last bind; null when the story has no author.
     */
    private var deeplink: Deeplink? = null
    private fun fireDeeplink() {
        val deeplink = deeplink ?: return
        deeplink.execute(context)
    }

    /**
     * Created on first use and bound to the main looper, so the delayed CTA reveal runs on the UI
     * thread.
     */
    private val animationHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * The pending reveal, kept so it can be removed if the item scrolls away before the 1500 ms
     * run out.
     */
    private var ctaLabelAnimation: Runnable? = null

    /**
     * Both branches are checked separately. On becoming visible the CTA is disabled, and 1500 ms
     * later it is enabled while its label slides up 16 dp over 500 ms. On leaving, the animation
     * is cancelled, the label is reset at once and again after two posted hops, and any pending
     * reveal is removed.
     */
    override fun onItemVisible(visibleState: VisibleItemsChecker.ItemVisibleState, position: Int) {
        if (visibleState.asVisible != null) {
            findViewById<AppCompatTextView>(R.id.text_cta).disable()
            ctaLabelAnimation = Runnable {
                findViewById<AppCompatTextView>(R.id.text_cta).enable()
                findViewById<AppCompatTextView>(R.id.text_cta_label)
                    .animate()
                    .setInterpolator(DecelerateInterpolator())
                    .translationY(-16.dp(context).toFloat())
                    .setDuration(500)
                    .start()
            }.also { runnable ->
                animationHandler.postDelayed(runnable, 1500)
            }
        }
        if (visibleState.asNotVisible != null) {
            findViewById<AppCompatTextView>(R.id.text_cta).disable()
            findViewById<AppCompatTextView>(R.id.text_cta_label).animate().cancel()
            findViewById<AppCompatTextView>(R.id.text_cta_label).translationY = 0f
            // The reset is posted again after the direct assignment, so it also runs once the
            // queued frames have passed.
            findViewById<AppCompatTextView>(R.id.text_cta_label).post {
                dispatchResetCtaLabelTranslation(this)
            }

            ctaLabelAnimation?.let {
                animationHandler.removeCallbacks(it)
                ctaLabelAnimation = null
            }
        }
        super.onItemVisible(visibleState, position)
    }

    fun hideTitleAndSubtitle() {
        findViewById<TextView>(R.id.text_title).gone()
        findViewById<TextView>(R.id.text_subtitle).gone()
    }

    /**
     * The menu is built on every tap. Each entry's visibility comes from a permission check
     * against the current user and defaults to hidden with no item, so only allowed actions
     * appear. Every chosen entry is tracked, and returning true consumes the click.
     */
    private fun showOverflowMenu() {
        val popupMenu = PopupMenu(context, findViewById(R.id.button_overflow))
        popupMenu.menuInflater.inflate(R.menu.menu_gallery_pager, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_edit -> editMedia()
                R.id.action_edit_skills -> editMediaSkills()
                R.id.action_download -> downloadMedia()
                R.id.action_delete -> deleteMedia()
                R.id.action_report -> reportMedia()
                R.id.action_untag -> untagFromMedia()
            }
            Tracker.mediaItemOptionTapped(item.itemId)
            true
        }

        popupMenu.menu.findItem(R.id.action_edit)
            .isVisible = mediaItem?.canEdit(currentUserInteractor.requireUser) ?: false
        popupMenu.menu.findItem(R.id.action_edit_skills)
            .isVisible = mediaItem?.canAddToUserSkills ?: false
        popupMenu.menu.findItem(R.id.action_download)
            .isVisible = mediaItem?.canDownload(currentUserInteractor.requireUser) ?: false
        popupMenu.menu.findItem(R.id.action_delete)
            .isVisible = mediaItem?.canDelete(currentUserInteractor.requireUser) ?: false
        popupMenu.menu.findItem(R.id.action_report)
            .isVisible = mediaItem?.canReport(currentUserInteractor.requireUser) ?: false
        popupMenu.menu.findItem(R.id.action_untag)
            .isVisible = mediaItem?.canUntag(currentUserInteractor.requireUser) ?: false
        popupMenu.show()

        Tracker.mediaItemOptionsShown()
    }

    /**
     * Sends the whole item as a serializable extra under "mediaItem" to the upload screen, which
     * then opens in edit mode.
     */
    private fun editMedia() {
        Deeplink.Builder()
            .setType(DeeplinkType.UPLOAD_MEDIA)
            .setExtras(Bundle().apply {
                putSerializable("mediaItem", mediaItem)
            })
            .execute(context, source)
    }

    /**
     * With no item or id, the error is shown through handleAndDisplay instead of thrown, and the
     * skills screen does not open.
     */
    private fun editMediaSkills() {
        mediaItem?.id?.let { mediaId ->
            SelectMediaSkillsFragment.start(
                context,
                MediaUploadParams.MediaItem(
                    mediaId,
                    source = source
                )
            )
        } ?: NullPointerException("MediaItem or MediaItem.id was null").handleAndDisplay()
    }

    /**
     * Downloading is left to the hosting fragment; a fragment that does not implement Host makes
     * the tap do nothing.
     */
    private fun downloadMedia() {
        getMediaOrShowError()?.let { mediaItem ->
            (findFragment<Fragment>() as? Host)?.downloadMediaItem(mediaItem)
        }
    }

    /**
     * The success toast and the error handler run on the main thread, and the request is cancelled
     * if the view is unbound first.
     */
    private fun reportMedia() {
        getMediaOrShowError()?.let { mediaItem ->
            mediaInteractor
                .flagMediaItem(mediaItem.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dispatchToastAlreadyReported(this) },
                    { error -> handleReportError(error) }
                )
                .addTo(disposables)
        }
    }

    private fun untagFromMedia() {
        getMediaOrShowError()?.let { mediaItem ->
            mediaInteractor
                .untagFromMediaItem(mediaItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dispatchToastAlreadyUntagged(this) },
                    { error -> handleUntagError(error) }
                )
                .addTo(disposables)
        }
    }

    /**
     * The tap is tracked before confirmation, so a cancelled delete is still counted.
     */
    private fun deleteMedia() {
        Tracker.mediaDeleteTapped(mediaItem)
        showDeleteConfirmDialog()
    }

    /**
     * Shows an error for a missing item and still returns null, so callers end with ?.let.
     */
    private fun getMediaOrShowError(): MediaItem? {
        val mediaItem = this.mediaItem
        if (mediaItem == null) {
            NullPointerException("mediaItem was null").handleAndDisplay()
        }
        return mediaItem
    }

    /**
     * Only the positive button goes on to postDeleteMedia; cancel just closes the dialog.
     */
    private fun showDeleteConfirmDialog() {
        AlertDialog.Builder(context, R.style.AlertDialogThemeLight_Destructive)
            .setTitle(R.string.utility_delete_verify_title)
            .setMessage(R.string.utility_delete_verify_description)
            .setPositiveButton(R.string.utility_delete) { dialog, _ ->
                dialog.dismiss()
                postDeleteMedia()
            }
            .setNegativeButton(R.string.utility_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Declared after the init block, so it is initialized after init runs. That works because init
     * only uses it inside click lambdas, which fire after construction.
     */
    private val disposables = CompositeDisposable()

    /**
     * The progress dialog opens before the request and is dismissed on success in
     * dispatchDismissProgressAndDeleted and on failure here before the error shows.
     */
    private fun postDeleteMedia() {
        getMediaOrShowError()?.let { mediaItem ->
            showDeletionProgress()
            mediaInteractor
                .deleteMediaItem(mediaItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dispatchDismissProgressAndDeleted(this) },
                    { error ->
                        progress?.dismiss()
                        handleDeleteError(error)
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Non-null while a delete is in progress or after one has ended; it is also dismissed in
     * onUnbind and onDetachedFromWindow.
     */
    private var progress: ProgressDialog? = null

    /**
     * Shows an indeterminate, cancelable dialog with no title and the localized deleting message,
     * themed dark through the wrapper.
     */
    private fun showDeletionProgress() {
        progress = ProgressDialog.show(
            ContextThemeWrapper(context, R.style.AlertDialogThemeDark),
            null,
            UiApp.getLocalizedString(R.string.utility_deleting),
            true,
            true
        )
    }

    /**
     * Final, so subclasses cannot skip the dismissal; it keeps the progress dialog from staying on
     * screen after the view leaves its window.
     */
    final override fun onDetachedFromWindow() {
        progress?.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * A null argument flips the current state, while a value forces it. The overlay's visibility
     * changes at once while the alpha of the overlay, divider and description moves to 1 or 0 over
     * 200 ms. The arrow turns to 180 degrees when open. Unstarted ViewPropertyAnimators begin on
     * their own on the next frame.
     */
    private fun toggleDescriptionVisibility(forceVisible: Boolean? = null) {
        descriptionVisible = forceVisible ?: !descriptionVisible

        findViewById<View>(R.id.overlay_view).visibleGone(descriptionVisible)
        findViewById<View>(R.id.overlay_view)
            .animate()
            .alpha(descriptionVisible.then(1f) ?: 0f)
            .setDuration(200)
        findViewById<View>(R.id.divider_description)
            .animate()
            .alpha(descriptionVisible.then(1f) ?: 0f)
            .setDuration(200)
        // An empty description keeps its alpha, so only real text fades.
        if (!findViewById<TextView>(R.id.text_view_description).text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.text_view_description)
                .animate()
                .alpha(descriptionVisible.then(1f) ?: 0f)
                .setDuration(200)
        }

        findViewById<ImageButton>(R.id.button_description_dropdown)
            .animate()
            .rotation(
                descriptionVisible.then(180f) ?: 0f
            )
            .setDuration(200)
    }

    /**
     * Returns true only when a bound item has a ctaAction, which is then tracked with the swipe
     * flag and executed; otherwise nothing happens and false is returned.
     */
    fun executeCtaDeeplink(swipe: Boolean): Boolean {
        mediaItem?.let {
            it.ctaAction?.let { ctaAction ->
                Tracker.storyItemCtaTapped(
                    it.id,
                    swipe,
                    source
                )
                ctaAction.execute(context, source)
                return true
            }
        }

        return false
    }

    /**
     * Resolved again on every read. findFragment throws IllegalStateException when no fragment
     * holds this view, and that becomes null. The view model is scoped to the fragment's activity,
     * so every story view in that activity shares one instance.
     */
    val playbackViewModel:
            FeedStoriesPlaybackViewModel?
        get() = try {
            findFragment<Fragment>().activityViewModels<FeedStoriesPlaybackViewModel>().value
        } catch (e: IllegalStateException) {
            null
        }

    /**
     * Rx and post callbacks use these helpers, which take the view or context as an argument.
     */
    companion object {
        private fun dispatchToastAlreadyReported(view: MediaFeedStoryView) {
            view.apply {
                TToast.execute(context, R.string.media_objectionable_content_already_reported)
            }
        }

        private fun handleReportError(throwable: Throwable) {
            throwable.handleAndDisplay()
        }

        private fun dispatchDismissProgressAndDeleted(view: MediaFeedStoryView) {
            view.progress?.dismiss()
            TToast.execute(view.context, R.string.media_objectionable_content_already_deleted)
        }

        private fun handleDeleteError(throwable: Throwable) {
            throwable.handleAndDisplay()
        }

        private fun dispatchToastAlreadyUntagged(view: MediaFeedStoryView) {
            view.apply {
                TToast.execute(context, R.string.media_objectionable_content_already_untaged)
            }
        }

        private fun handleUntagError(error: Throwable) {
            error.handleAndDisplay()
        }

        /**
         * Posts the reset again to the label's queue, making the second of the two hops that
         * onItemVisible starts.
         */
        private fun dispatchResetCtaLabelTranslation(view: MediaFeedStoryView) {
            view.findViewById<AppCompatTextView>(R.id.text_cta_label)?.post { resetCtaLabelTranslation(view) }
        }

        private fun resetCtaLabelTranslation(view: MediaFeedStoryView) {
            view.findViewById<AppCompatTextView>(R.id.text_cta_label)?.translationY = 0f
        }

        private fun handleTagError(error: Throwable) {
            error.display()
        }

        /**
         * Shows a short success toast; the tagged item is not read.
         */
        private fun dispatchTagSuccess(context: Context, mediaItem: MediaItem) {
            R.string.media_tagged_user_success_message.toast(context, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Implemented by the hosting fragment, which does the actual download for downloadMedia.
     */
    interface Host {
        fun downloadMediaItem(item: MediaItem)
    }
}
