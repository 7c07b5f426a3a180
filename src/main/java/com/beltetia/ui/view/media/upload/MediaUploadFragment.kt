/*
 * Lets the user annotate media (description, tagged users, match, skills) and then either upload
 * new content from URIs or update an existing media item. The mode comes from the fragment's
 * MediaUploadParams. UriItems loads UriMediaDetails for one thumbnail or a list, caching them in
 * saved state, and sends through MediaUploadViewModel. MediaItem loads through MediaViewModel and
 * saves with updateItem. All annotations live in the activity-scoped MediaAnnotationViewModel; the
 * fragment observes its LiveData and redraws each section. A small UploadState machine decides
 * when the send button is enabled or hidden and when the content is blocked.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.beltetia.domain.interactor.UploadCancelled
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.isVideo
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextWithoutChanges
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.showFade
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.extension.toast
import com.beltetia.ui.mediaAnnotationAddMatchTapped
import com.beltetia.ui.mediaAnnotationHashtagTapped
import com.beltetia.ui.mediaAnnotationTagPlayerTapped
import com.beltetia.ui.mediaEditDone
import com.beltetia.ui.util.updateImageScaleType
import com.beltetia.ui.view.media.MediaViewModel
import com.beltetia.ui.view.postcard.MatchPostCardView
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import com.beltetia.ui.view.widget.StackedUsersIndicatorView
import com.beltetia.ui.view.widget.checkbox.SkillActionTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class MediaUploadFragment() : Hilt_MediaUploadFragment(R.layout.fragment_media_upload) {
    /**
     * Host callbacks for leaving this screen or opening sub-screens. onMediaUpdated returns a
     * lambda that showSuccess runs only when the success animation is dismissed.
     */
    interface Navigator {
        fun addMatch(fragment: MediaUploadFragment)
        fun selectHashtags(fragment: MediaUploadFragment)
        fun onTagPlayers(fragment: MediaUploadFragment, singleUri: Uri?)
        fun onInvalidMediaFile(fragment: MediaUploadFragment)
        fun onInvalidPermissions(fragment: MediaUploadFragment)
        fun onBack(fragment: MediaUploadFragment)
        fun onMediaUploadStarted(fragment: MediaUploadFragment)
        fun onMediaUpdated(fragment: MediaUploadFragment, mediaItem: MediaItem): () -> Unit
        fun addSkills()
        fun onInvalidMediaItem(error: Throwable)
    }

    /**
     * Hands the content params to `with`; the rest of the fragment reads its mode through
     * params<MediaUploadParams>().
     */
    constructor(param: MediaUploadParams.WithContent) : this() {
        this.with(param)
    }

    /**
     * Map from URI to the details already resolved for it, so updateMedia can wrap a cached entry
     * in Single.just instead of calling UriMediaDetails.newInstance again. It is mutable because
     * updateMedia writes results into it in place through savedState { SavedState() }.
     */
    @Parcelize
    data class SavedState(
        val uriMediaDetailsCache: MutableMap<Uri, UriMediaDetails> = mutableMapOf(),
    ) : Parcelable

    /**
     * mediaViewModel and mediaUploadViewModel are scoped to this fragment, while
     * mediaAnnotationsViewModel is activity-scoped, so every fragment of the same activity sees
     * the same annotation instance.
     */
    private val mediaViewModel: MediaViewModel by viewModels()
    private val mediaUploadViewModel: MediaUploadViewModel by viewModels()
    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created in initView and passed to setTextWithoutChanges in bindView when an observed
     * description is written back into the field.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * Set only by initMediaUri, so it stays null in MediaItem mode; its singleUri is null when
     * several URIs are being uploaded.
     */
    private var uriItems: MediaUploadParams.UriItems? = null

    override val themeNsEnabled = true

    /**
     * Adapter for the multi-media list; tapping an item opens player tagging for that item's own
     * URI rather than for uriItems.singleUri.
     */
    private val multiMediaAdapter by lazy {
        SmallPortraitMediaDetailAdapter(
            mediaAnnotationsViewModel,
            0.33333334f,
            { _, details, _ -> navigator.onTagPlayers(this, details.uri) }
        )
    }

    override val savedState: Parcelable
        get() = savedState { SavedState() }

    /**
     * Needed by skillsVisible (the player check) and by the success tracking event.
     */
    val currentUser: User
        get() = currentUserInteractor.requireUser

    /**
     * Wires every click target, then draws the match, tagged-user and skill sections in their
     * empty state with null. bindView runs last, so observed LiveData values overwrite those
     * defaults.
     */
    override fun initView(view: View) {
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).setUpClick {
            // onBackPressed returns true when it has shown the discard dialog; only when it
            // returns false does the toolbar leave through the navigator.
            if (!onBackPressed()) {
                navigator.onBack(this)
            }
        }
        val hintColor = android.R.attr.textColorSecondary.resolveResId(requireThemedContext())
            .colorStateListRes(requireThemedContext())
        // The secondary text colour is resolved from the themed context; when it resolves to null,
        // the hint keeps its existing colour.
        if (hintColor != null)
            view.findViewById<TextInputEditText>(R.id.input_text_description).setHintTextColor(hintColor)
        view.findViewById<TextInputEditText>(R.id.input_text_description).onClick {
        }
        // Every edit is pushed into descriptionLiveData, so the shared view model always holds the
        // current text.
        textWatcher = view.findViewById<TextView>(R.id.input_text_description).doAfterTextChanged {
            mediaAnnotationsViewModel.descriptionLiveData.value = it?.toString()
        }
        view.findViewById<SmallPortraitMediaDetailView>(R.id.image_thumbnail).onClick {
            navigator.onTagPlayers(this@MediaUploadFragment, uriItems?.singleUri)
        }
        view.findViewById<LinearLayout>(R.id.container_tag_users).onClick {
            Tracker.mediaAnnotationTagPlayerTapped()
            navigator.onTagPlayers(this@MediaUploadFragment, uriItems?.singleUri)
        }
        view.findViewById<StackedUsersIndicatorView>(R.id.stacked_users).gone()
        view.findViewById<LinearLayout>(R.id.container_add_match).onClick {
            addMatch()
        }
        view.findViewById<ConstraintLayout>(R.id.container_add_skills).onClick {
            navigator.addSkills()
        }
        view.findViewById<Button>(R.id.button_send).onClick {
            // Several URIs (no singleUri, not MediaItem mode) are saved at once. A single URI or
            // an existing media item goes to hashtag selection first. For example, a MediaItem has
            // null uriItems but fails the second test, so it goes to selectHashtags.
            if (uriItems?.singleUri == null && params<MediaUploadParams>() !is MediaUploadParams.MediaItem) {
                saveMedia()
            } else {
                navigator.selectHashtags(this@MediaUploadFragment)
            }
        }

        view.findViewById<AppCompatImageView>(R.id.image_remove_match).onClick {
            mediaAnnotationsViewModel.removeMatch()
        }

        // Whenever the overlay is laid out, pad the bottom of the scroll content by the overlay's height
        view.findViewById<View>(R.id.view_overlay).addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            view.findViewById<ConstraintLayout>(R.id.container_scroll).apply {
                val startPadding = paddingLeft
                val topPadding = paddingTop
                val endPadding = paddingRight
                val bottomPadding = v.measuredHeight
                setPadding(startPadding, topPadding, endPadding, bottomPadding)
            }
        }

        // Hides the match card, the tagged-user stack and the skill chips until data arrives.
        updateMatch(null)
        updateTaggedUsers(null)
        updateSkills(null)
        bindView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A None param is reported and the navigator is asked to go back; initMedia later treats
        // None as a no-op, so no media is loaded.
        if (params<MediaUploadParams>() is MediaUploadParams.None) {
            RuntimeException("This fragment ($this) does not accept MediaUploadParams of type None").handleAndDisplay()
            navigator.onBack(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMedia()
    }

    override fun onBackPressed(): Boolean {
        // Any change to the annotations consumes the back press and asks for confirmation instead
        // of leaving.
        return if (mediaAnnotationsViewModel.isStateChanged) {
            showCancelDialog()
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun showCancelDialog() {
        val context = requireThemedContext()
        // Uses the destructive dialog theme. The neutral button has no listener and only
        // dismisses, while the positive one discards input by leaving through navigator.onBack.
        MaterialAlertDialogBuilder(
            context,
            R.attr.materialAlertDialogThemeDestructive.resolveResId(context)
        )
            .setTitle(R.string.utility_delete_input)
            .setMessage(R.string.delete_input_message)
            .setNeutralButton(R.string.utility_cancel, null)
            .setPositiveButton(R.string.utility_delete) { _, _ -> navigator.onBack(this) }
            .show()
    }

    private fun initMedia() {
        // Starts in MediaNotLoaded so the content is hidden and send is disabled until a media
        // source finishes loading.
        setState(UploadState.MediaNotLoaded)
        val params = params<MediaUploadParams>()
        Tracker.mediaAnnotationViewShown(params is MediaUploadParams.MediaItem, params.source)
        when (params) {
            is MediaUploadParams.UriItems -> initMediaUri(params)
            is MediaUploadParams.MediaItem -> initMediaItem(params)
            is MediaUploadParams.None -> Unit
        }
        mediaAnnotationsViewModel.init(true)
    }

    private fun initMediaUri(params: MediaUploadParams.UriItems) {
        this.uriItems = params
        // Copies the URIs into the annotation view model, whose uriMediaAnnotations saveMedia
        // later passes to the upload.
        mediaAnnotationsViewModel.uris = params.uris
        bindMediaUri()
    }

    private fun bindMediaUri() {
        // Returns at once in MediaItem mode. It runs from both initMediaUri and bindView, so the
        // pre-annotations are applied only while the matching LiveData is still null; a match or
        // skill the user already chose is never replaced.
        val params = uriItems ?: return

        params.preAnnotations?.userMatchSlugs
            ?.takeIf { mediaAnnotationsViewModel.matchLiveData.value == null }
            ?.let { mediaAnnotationsViewModel.loadMatch(it) }

        // singleUri decides the layout. With one URI, the single-media group is shown and the list
        // is hidden; with several, it is the reverse.
        val isSingle = params.singleUri != null

        requireView().findViewById<RecyclerView>(R.id.recycler_media).apply {
            isVisible = !isSingle
            if (!isSingle) {
                withLinearSpaceItemDecoration(8.dp)
                adapter = multiMediaAdapter
            }
        }

        requireView().findViewById<LinearLayout>(R.id.container_add_match).updateLayoutParams<ConstraintLayout.LayoutParams> {
            // No top margin when a single media is shown
            setMargins(leftMargin, if (isSingle) 0 else 16.dp, rightMargin, bottomMargin)
        }

        requireView().findViewById<Group>(R.id.group_single_media).apply {
            isVisible = isSingle
        }

        // The skill row and its separator exist only for a single video uploaded by a player (see
        // skillsVisible).
        arrayOf(
            requireView().findViewById<ConstraintLayout>(R.id.container_add_skills),
            requireView().findViewById<View>(R.id.separator_5)
        ).visibleGone(skillsVisible)

        if (skillsVisible) {
            // The pre-annotated skill id is converted to Int and looked up. If SkillsUtils finds
            // nothing, nothing is posted, and postValue delivers the list asynchronously.
            params.preAnnotations?.skillId?.takeIf { mediaAnnotationsViewModel.skillsLiveData.value == null }?.let { SkillsUtils.getSkillById(it.toInt()) }?.let {
                mediaAnnotationsViewModel.skillsLiveData.postValue(listOf(it))
            }
        }

        updateMedia(params)
    }

    private fun initMediaItem(params: MediaUploadParams.MediaItem) {
        mediaViewModel.init(
            mediaUploadItem = params,
            annotationViewModel = mediaAnnotationsViewModel
        )
    }

    private fun bindMediaItem() {
        // Only MediaItem mode observes mediaViewModel. liveData feeds the loaded item, its loading
        // flag and load errors; updateLiveData feeds save progress, the saved item and save
        // errors.
        if (params<MediaUploadParams>() !is MediaUploadParams.MediaItem) return
        mediaViewModel.liveData.observeAll(viewLifecycleOwner,
            observer = {
                updateMediaItem(it)
            },
            loadingObserver = {
                updateMediaLoading(it)
            },
            errorObserver = {
                updateMediaError(it)
            }
        )
        mediaViewModel.updateLiveData.observeAll(viewLifecycleOwner,
            loadingObserver = {
                onUploadingStateChanged(it)
            }, observer = {
                showSuccess(it)
            }, errorObserver = {
                updateError(it)
            }
        )
    }

    private fun bindView() {
        bindMediaUri()
        bindMediaItem()
        // Written back with setTextWithoutChanges, which receives the text watcher, so setting the
        // field from LiveData does not go through the watcher's listener.
        mediaAnnotationsViewModel.descriptionLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextInputEditText>(R.id.input_text_description).setTextWithoutChanges(it, textWatcher)
        }
        mediaAnnotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner) {
            updateTaggedUsers(it)
        }
        mediaAnnotationsViewModel.matchLiveData.observe(viewLifecycleOwner) {
            updateMatch(it)
        }
        mediaAnnotationsViewModel.skillsLiveData.observe(viewLifecycleOwner) {
            updateSkills(it)
        }
    }

    private fun addMatch() {
        Tracker.mediaAnnotationAddMatchTapped()
        navigator.addMatch(this)
    }

    /**
     * Appends the tag to the description, with a leading space when the field already has text.
     * For example, "nice" and "goal" give "nice #goal". The append fires the text watcher, which
     * updates descriptionLiveData.
     */
    private fun onHashTagClick(hashTag: String) {
        Tracker.mediaAnnotationHashtagTapped()

        val editText = requireView().findViewById<TextInputEditText>(R.id.input_text_description)
        editText.append(
            StringBuilder()
                .apply {
                    if (!editText.text.isNullOrEmpty()) {
                        append(" ")
                    }

                    append("#").append(hashTag)
                }
                .toString()
        )
    }

    /**
     * Some states chain into others. MediaLoaded hides the loading spinner, then becomes
     * MediaReady. Error displays the throwable, then falls back to MediaReady, so send is usable
     * again. UpdateSuccessful and Canceled leave the views unchanged.
     */
    private fun setState(newState: UploadState): Unit = when (newState) {
        UploadState.MediaNotLoaded -> setStateNotReady()
        UploadState.MediaLoaded -> {
            updateMediaLoading(false)
            setState(UploadState.MediaReady)
        }
        UploadState.MediaReady -> setStateReadyToUpload()

        UploadState.UpdateStarted -> setStateAsUploading()
        UploadState.UpdateSuccessful,
        UploadState.Canceled -> Unit

        is UploadState.Error -> {
            setStateAsError(newState)
            setState(UploadState.MediaReady)
        }
    }

    /**
     * Blocks input and hides send while the save runs; only a later MediaReady makes send visible
     * again.
     */
    private fun setStateAsUploading() {
        blockViews(true)
        requireView().findViewById<Button>(R.id.button_send).gone()
    }

    private fun setStateAsError(errorState: UploadState.Error) {
        errorState.throwable.display()
    }

    /**
     * Hides the content and disables send without blocking, since nothing is in progress yet.
     */
    private fun setStateNotReady() {
        requireView().findViewById<ScrollView>(R.id.container_content).gone()
        requireView().findViewById<Button>(R.id.button_send)?.isEnabled = false
        blockViews(false)
    }

    private fun setStateReadyToUpload() {
        requireView().findViewById<Button>(R.id.button_send)?.isEnabled = true
        requireView().findViewById<Button>(R.id.button_send)?.visible()

        blockViews(false)
    }

    /**
     * When blocking, the overlay takes focus away from the description field, and the content
     * scroll view stops taking clicks and focus. Unblocking only hides the overlay and restores
     * clickability.
     */
    private fun blockViews(shouldBlock: Boolean) {
        requireView().findViewById<View>(R.id.view_block).visibleGone(shouldBlock)
        if (shouldBlock) {
            requireView().findViewById<View>(R.id.view_block).requestFocus()
            requireView().findViewById<TextInputEditText>(R.id.input_text_description).clearFocus()
        }
        requireView().findViewById<ScrollView>(R.id.container_content).apply {
            isClickable = !shouldBlock
            isFocusable = !shouldBlock
        }
    }

    internal fun updateMediaItem(mediaItem: MediaItem) {
        // Returns without work when the fragment has no view at that moment, because every step
        // below needs requireView().
        if (view == null) return
        val mediaDetails = MediaItemDetails(mediaItem = mediaItem)
        // The callback passed to bind hides the single-media spinner and adjusts the image scale
        // type to the drawable that was loaded.
        requireView().findViewById<SmallPortraitMediaDetailView>(R.id.image_thumbnail).bind(mediaAnnotationsViewModel, mediaDetails) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar_single).gone()
            requireView().findViewById<SmallPortraitMediaDetailView>(R.id.image_thumbnail).imageView.apply {
                updateImageScaleType(drawable, this)
            }
        }
        // Re-runs the skill section because skillsVisible also depends on the loaded item's type,
        // which is only known now.
        updateSkills(mediaAnnotationsViewModel.skillsLiveData.value)

        setState(UploadState.MediaLoaded)
    }

    private fun updateSkills(skills: List<Skill>?) {
        // When skills are not allowed, the row is hidden and any chips stay as they were.
        if (!skillsVisible) {
            requireView().findViewById<ConstraintLayout>(R.id.container_add_skills).gone()
            return
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.container_add_skills).visible()
        }
        requireView().findViewById<FlexboxLayout>(R.id.flexbox_selected_skills).apply {
            // Chips are rebuilt from scratch on every call, each one checked and showing the skill
            // name. The start margin is a raw 10 px, while the other margins are converted with
            // toPx().
            removeAllViews()
            skills?.forEach { skill ->
                val view = SkillActionTextView(requireThemedContext()).apply {
                    layoutParams = FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(10, 4.toPx(), 4.toPx(), 4.toPx())
                    }
                    setText(skill.name)
                    isChecked = true
                }

                requireView().findViewById<FlexboxLayout>(R.id.flexbox_selected_skills).addView(view)
            }
        }

        // Null and empty lists both hide the chip container, so it is shown only when at least one
        // skill is selected.
        requireView().findViewById<FlexboxLayout>(R.id.flexbox_selected_skills).visibleGone(!(skills?.isEmpty() ?: true))
    }

    internal fun onUploadingStateChanged(isUploading: Boolean) {
        // Only the start of an upload changes the state; false is ignored, because success or
        // error then sets the next state.
        if (isUploading) setState(UploadState.UpdateStarted)
    }

    fun saveMedia() {
        // Existing media, known from a loaded mediaViewModel value, is updated with the current
        // annotations. Otherwise the URI upload runs, with the description first copied from the
        // field into the view model.
        mediaViewModel.liveData.value.let { mediaItem ->
            if (mediaItem != null) {
                mediaViewModel.updateItem(mediaAnnotations = mediaAnnotationsViewModel.mediaAnnotations)
            } else {
                uriItems?.apply {
                    mediaAnnotationsViewModel.descriptionLiveData.value = requireView().findViewById<TextInputEditText>(R.id.input_text_description).text?.toString()

                    mediaUploadViewModel.upload(requireContext(), this, mediaAnnotationsViewModel.uriMediaAnnotations,
                        ViewOrigin.UPLOAD_MEDIA)
                    navigator.onMediaUploadStarted(this@MediaUploadFragment)
                } ?: NullPointerException("File not found").handleAndDisplay()
            }
        }
    }

    private fun updateMedia(uriItems: MediaUploadParams.UriItems) {
        if (view == null) return
        val cache = savedState { SavedState() }.uriMediaDetailsCache
        val singleUri = uriItems.singleUri
        // For a single URI, the run block shows the single spinner and subscribes to that URI's
        // details. The multi-URI branch runs when singleUri is null or when that block's result is
        // null.
        if (singleUri == null || // `singleUri` is null when there are multiple images to be loaded
            run {
                requireView().findViewById<ProgressBar>(R.id.progress_bar_single).visible()
                // A cached entry is reused through Single.just; otherwise the details are built
                // from the content URI.
                val detailsSingle = cache[singleUri]?.let { Single.just(it) }
                    ?: UriMediaDetails.newInstance(requireContext(), singleUri)
                detailsSingle
                    .onMainThread()
                    .subscribe({ details ->
                        savedState { SavedState() }.uriMediaDetailsCache[details.uri] = details
                        requireView().findViewById<SmallPortraitMediaDetailView>(R.id.image_thumbnail).bind(mediaAnnotationsViewModel, details) {
                            requireView().findViewById<ProgressBar>(R.id.progress_bar_single).gone()
                        }
                    }, { error ->
                        error.handle()
                        // Any failure to resolve the file is logged through handle and reported to
                        // the navigator as an invalid media file.
                        navigator.onInvalidMediaFile(this@MediaUploadFragment)
                    })
                    .addTo(uiDisposables)
            } == null
        ) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar_multiple).visible()
            // zip emits only after every URI has resolved and fails as a whole if any one fails.
            // Its array result is cast to a list that keeps the order of uris.
            Single.zip(
                uriItems.uris.map { uri ->
                    cache[uri]?.let { Single.just(it) }
                        ?: UriMediaDetails.newInstance(requireContext(), uri)
                }
            ) { array ->
                @Suppress("UNCHECKED_CAST")
                array.asList() as List<UriMediaDetails>
            }.onMainThread()
                .subscribe({ details ->
                    details.forEach { savedState { SavedState() }.uriMediaDetailsCache[it.uri] = it }
                    requireView().findViewById<ProgressBar>(R.id.progress_bar_multiple).gone()
                    // The resolved list is handed to the adapter as a single static PagingData
                    // page.
                    multiMediaAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(details))
                }, { error ->
                    error.handle()
                    navigator.onInvalidMediaFile(this@MediaUploadFragment)
                })
                .addTo(uiDisposables)
        }

        // The state moves to loaded without waiting for the asynchronous loads; the single and
        // multiple spinners show those loads as still pending.
        setState(UploadState.MediaLoaded)

        // Applies the same pre-annotated skill as bindMediaUri, guarded the same way by a null
        // skillsLiveData.
        params<MediaUploadParams>().preAnnotations?.skillId?.takeIf { mediaAnnotationsViewModel.skillsLiveData.value == null }?.let { SkillsUtils.getSkillById(it.toInt()) }?.let {
            mediaAnnotationsViewModel.skillsLiveData.postValue(listOf(it))
        }
    }
    /**
     * Recomputed on every read. For example, three URIs give a null singleUri, and in URI mode
     * mediaViewModel has no item, so this is false.
     */
    private val skillsVisible get() = isSingleMediaOfVideoType() && currentUser.isPlayer()

    /**
     * A video is detected either from the single URI or from the loaded item's type, so this works
     * in both modes.
     */
    private fun isSingleMediaOfVideoType(): Boolean {
        val singleUri = uriItems?.singleUri
        val isVideoUri = singleUri?.isVideo(requireContext()) == true
        val hasVideoType = (mediaViewModel.liveData.value)?.type == MediaItem.Type.VIDEO

        return isVideoUri || hasVideoType
    }

    internal fun showSuccess(mediaItem: MediaItem) {
        Tracker.mediaEditDone(currentUser, mediaItem)
        setState(UploadState.UpdateSuccessful)
        // navigator.onMediaUpdated is called right away; the lambda it returns runs when the
        // success animation dialog is dismissed.
        showSuccessAnimation(navigator.onMediaUpdated(this, mediaItem))
    }

    private fun showSuccessAnimation(onDismiss: () -> Unit) {
        LottieAnimationDialogFragment.showSuccessDialog(childFragmentManager, requireTheme(), onDismiss)
    }

    /**
     * Save errors. A cancelled upload shows a toast and goes to Canceled; any other error is
     * displayed and the state returns to MediaReady.
     */
    internal fun updateError(error: Throwable) {
        error.handle()
        when (error) {
            is UploadCancelled -> {
                R.string.add_media_flow_upload_canceled.toast()
                setState(UploadState.Canceled)
            }
            else -> setState(UploadState.Error(error))
        }
    }

    /**
     * Load errors for an existing item. These also tell the navigator the item is invalid, and
     * unlike updateError they do not call handle first.
     */
    internal fun updateMediaError(error: Throwable) {
        when (error) {
            is UploadCancelled -> {
                R.string.add_media_flow_upload_canceled.toast()
                setState(UploadState.Canceled)
            }
            else -> {
                setState(UploadState.Error(error))
                navigator.onInvalidMediaItem(error)
            }
        }
    }

    internal fun updateMediaLoading(isLoading: Boolean) {
        // Only while loading is the spinner visible and the content hidden; once loading ends, the
        // content fades in.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibleGone(isLoading)
        requireView().findViewById<ScrollView>(R.id.container_content).apply {
            if (isLoading) {
                gone()
            } else {
                showFade()
            }
        }
    }

    private fun updateMatch(userMatch: UserMatch?) {
        // The match card and its separator follow userMatch?.match. The add-match row is then
        // shown exactly when the card did not end up VISIBLE, so only one of the two rows is
        // shown.
        arrayOf(
            requireView().findViewById<ConstraintLayout>(R.id.container_match_with_player),
            requireView().findViewById<View>(R.id.separator_3)
        ).visibleGone(userMatch?.match)

        arrayOf(
            requireView().findViewById<LinearLayout>(R.id.container_add_match),
            requireView().findViewById<View>(R.id.separator_2)
        ).visibleGone(requireView().findViewById<ConstraintLayout>(R.id.container_match_with_player).visibility != View.VISIBLE)

        // The remove button is hidden when the pre-annotations carry a match slug, so a match
        // given with the params cannot be removed here.
        requireView().findViewById<AppCompatImageView>(R.id.image_remove_match).visibleGone(params<MediaUploadParams>().preAnnotations?.userMatchSlugs?.matchSlug == null)

        userMatch?.match?.also { match ->
            requireView().findViewById<MatchPostCardView>(R.id.card_match).bind(match)
        }
    }

    private fun updateTaggedUsers(taggedUsers: List<TaggedUser>?) {
        // Null is treated as no tagged users, and the avatar stack is hidden when the resulting
        // list is empty.
        taggedUsers.orEmpty().map { it.user }.let {
            requireView().findViewById<StackedUsersIndicatorView>(R.id.stacked_users).apply {
                setUsers(it)
            }
            requireView().findViewById<StackedUsersIndicatorView>(R.id.stacked_users).visibleGone(it.isNotEmpty())
        }
    }

    /**
     * Drives send-button and blocking behaviour through setState. Error carries the throwable to
     * display.
     */
    sealed class UploadState {
        object MediaNotLoaded : UploadState()
        object MediaLoaded : UploadState()
        object MediaReady : UploadState()

        object UpdateStarted : UploadState()
        object UpdateSuccessful : UploadState()

        object Canceled : UploadState()

        class Error(val throwable: Throwable) : UploadState() {
            override fun toString(): String {
                // super.toString() resolves to UploadState's version, so the result reads "Error"
                // followed by the throwable.
                return super.toString() + " " + throwable
            }
        }

        /**
         * Prints only the simple class name, for example "MediaReady".
         */
        override fun toString(): String {
            return this::class.java.simpleName
        }
    }
}
