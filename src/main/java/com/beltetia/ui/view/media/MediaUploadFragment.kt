/*
 * Lets the user annotate a media file and then either upload it as a new item or save the
 * annotations on an existing one. The launch params pick the path. A UriItem is a local file that
 * gets uploaded through mediaUploadViewModel. A MediaItem is loaded and updated through
 * mediaViewModel. None opens a picker, and the picker's callback turns the chosen file into a
 * UriItem. The description, hashtags, tagged users, match and skills live in the activity-scoped
 * mediaAnnotationsViewModel, which the observers render. Every screen change goes through
 * setState, which switches the send/progress button and the blocking overlay.
 */
package com.beltetia.ui.view.media

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.flexbox.FlexboxLayoutManager
import com.beltetia.domain.interactor.UploadCancelled
import com.beltetia.domain.interactor.UploadProgress
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.lib.android.ActivityResults
import com.beltetia.lib.android.FragmentActivityResults
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.isVideo
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.ratio
import com.beltetia.lib.extension.android.setTextWithoutChanges
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.showFade
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.then
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaAnnotationAddMatchTapped
import com.beltetia.ui.mediaAnnotationHashtagTapped
import com.beltetia.ui.mediaAnnotationTagPlayerTapped
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.extension.toast
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.media.selectmatch.bind
import com.beltetia.ui.view.widget.checkbox.SkillActionTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_media_upload.*
import kotlin.math.max

/**
 * Implements ActivityResults by delegating to a FragmentActivityResults instance made with each
 * fragment.
 */
@AndroidEntryPoint
class MediaUploadFragment : BaseFragment(R.layout.fragment_media_upload), ActivityResults by FragmentActivityResults() {

    /**
     * Every value reaches the UI through setState. MediaLoaded, Error and Canceled are passing
     * states: setState chains each of them straight on to ReadyToUpload.
     */
    sealed class UploadState {
        object MediaNotLoaded : UploadState()
        object MediaLoaded : UploadState()
        object ReadyToUpload : UploadState()
        object UploadStarted : UploadState()
        class Uploading(val uploadProgress: UploadProgress) : UploadState() {
            /**
             * Percent is truncated, so 42.7% of 1000 bytes with 427 sent reads "Uploading 42% 427b
             * / 1000b".
             */
            override fun toString(): String = "${Uploading::class.java.simpleName} ${uploadProgress.percent.toInt()}% ${uploadProgress.bytesCurrent}b / ${uploadProgress.bytesTotal}b"
        }

        object UploadSuccessful: UploadState()
        object Canceled: UploadState()
        class Error(val throwable: Throwable) : UploadState() {
            /**
             * super.toString() is UploadState's version, so this gives "Error" followed by the
             * throwable's own text.
             */
            override fun toString(): String = "${super.toString()} $throwable"
        }

        override fun toString(): String = this.javaClass.simpleName
    }

    /**
     * Must be assigned before any click handler or observer reaches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    /**
     * The local file being annotated, set only by initMediaUri from the params or the picker
     * result. It stays null while editing an existing item or before a file is picked.
     */
    private var uriItem: MediaUploadParams.UriItem? = null

    /**
     * Recomputed on every read: true only for a video whose current user is a player.
     */
    private val skillsVisible get() = isMediaOfVideoType() && currentUserInteractor.requireUser.isPlayer

    private lateinit var hashTahAdapter: HashTagAdapter

    private val mediaViewModel: MediaViewModel by viewModels()
    private val mediaUploadViewModel: MediaUploadViewModel by viewModels()
    /**
     * Scoped to the host activity, so annotation state outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()

    /**
     * Passed to setTextWithoutChanges when the description observer writes back into the field, so
     * that write does not loop through afterTextChanged again.
     */
    private lateinit var textWatcher: TextWatcher

    override fun initView(view: View) {
        // onBackPressed runs first so unsaved annotations raise the discard dialog; navigation
        // happens only when it returns false.
        toolbar_view.setUpClick {
            if (onBackPressed()) return@setUpClick
            navigator.onBack(this)
        }
        input_text_description.onClick { }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the text into the shared view model; a null Editable stores
                // null.
                mediaAnnotationsViewModel.descriptionLiveData.value = s?.toString()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        input_text_description.addTextChangedListener(watcher)
        textWatcher = watcher
        recycler_tags.withLinearLayoutManager(true)
        hashTahAdapter = HashTagAdapter { _, hashTag, _ ->
            onHashTagClick(hashTag)
        }
        recycler_tags.adapter = hashTahAdapter
        container_tag_users.onClick {
            Tracker.mediaAnnotationTagPlayerTapped()
            // Always opens the tag picker with an empty list of current players.
            navigator.onTagPlayers(this, emptyList())
        }
        // Stays hidden until the tagged-users observer receives a non-empty list.
        stacked_users.gone()
        container_add_match.onClick {
            addMatch()
        }
        container_add_skills.onClick {
            navigator.addSkills()
        }
        button_progress?.setIcon(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_cancel_padding)?.apply { setTint(Color.BLACK)},
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_fab_complete)?.apply { setTint(Color.BLACK)}
        )
        // Only reachable while uploading, because setSendButtonAsUploading enables this button
        // only then.
        button_progress.onClick {
            cancelUpload()
        }
        button_send.onClick {
            startUpload()
        }
        button_match_with_player_remove.onClick {
            mediaAnnotationsViewModel.removeMatch()
        }
        // Runs last because the observers use hashTahAdapter and textWatcher, which must already
        // be initialized.
        bindView()
    }

    override fun onBackPressed(): Boolean {
        // Consumes the back press when annotations changed; leaving then happens only through the
        // dialog's delete button.
        if (mediaAnnotationsViewModel.isStateChanged) {
            showCancelDialog()
            return true
        }
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the screen into MediaNotLoaded first, then starts loading according to the params.
        initMedia()
        val params = params
        // Only the picker mode registers a result callback. The smart-cast params supply
        // preAnnotations and source to the UriItem built from the chosen uri.
        if (params is MediaUploadParams.None) {
            MediaPickerDialog.registerCallback(
                this,
                REQUEST_CODE_PICK_MEDIA
            ) { uri ->
                initMediaUri(
                    MediaUploadParams.UriItem(
                        uri = uri,
                        preAnnotations = params.preAnnotations,
                        source = params.source
                    )
                )
            }
        }
    }

    private fun addMatch() {
        Tracker.mediaAnnotationAddMatchTapped()
        // Prefers the user slug from the pre-annotations and falls back to the current user.
        val userSlug = uriItem?.preAnnotations?.userMatchSlugs?.userSlug ?: currentUserInteractor.requireUser.slug
        navigator.addMatch(
            this,
            mediaAnnotationsViewModel.matchLiveData.value?.match?.slug,
            userSlug
        )
    }

    private fun bindMediaItem() {
        // Only edit mode observes mediaViewModel; the three lambdas handle the value, the loading
        // flag and the error.
        if (params is MediaUploadParams.MediaItem) {
            mediaViewModel.liveData.observeAll(
                viewLifecycleOwner,
                { updateMediaItem(it) },
                { updateMediaLoading(it) },
                { updateMediaError(it) }
            )
            // A successful update shows completion and then tells the navigator; a true saving
            // flag switches to the uploading state.
            mediaViewModel.updateLiveData.observeAll(
                viewLifecycleOwner,
                { mediaItem -> showSuccess { navigator.onMediaUpdated(this, mediaItem) } },
                { onUploadingStateChanged(it) },
                { updateError(it) }
            )
        }
    }

    private fun bindMediaUri() {
        // Does nothing in edit mode or before a file has been picked.
        val uriItem = uriItem ?: return
        // Loads the pre-annotated match only when none is held yet, so a match already in the
        // shared view model is not replaced when the view is recreated.
        if (uriItem.preAnnotations?.userMatchSlugs != null && mediaAnnotationsViewModel.matchLiveData.value == null) {
            mediaAnnotationsViewModel.loadMatch(uriItem.preAnnotations.userMatchSlugs)
        }
        if (skillsVisible) {
            container_add_skills.visible()
            // Preselects the skill from the pre-annotations only when no skills are set. An id
            // that getSkillById cannot resolve leaves the skills unchanged. postValue applies the
            // list asynchronously.
            uriItem.preAnnotations?.skillId?.takeIf { mediaAnnotationsViewModel.skillsLiveData.value == null }?.let { id ->
                SkillsUtils.getSkillById(id.toInt())?.also { skill ->
                    mediaAnnotationsViewModel.skillsLiveData.postValue(listOf(skill))
                }
            }
        } else {
            container_add_skills.gone()
        }
        updateMedia(uriItem)
    }

    private fun bindView() {
        // Each of these two binders is a no-op for the other mode, so calling both is safe
        // whatever the params.
        bindMediaUri()
        bindMediaItem()
        mediaUploadViewModel.liveData.observeAll(
            viewLifecycleOwner,
            { mediaItem -> showSuccess { navigator.onMediaCreated(this, mediaItem) } },
            { onUploadingStateChanged(it) },
            { updateError(it) }
        )
        // Each progress event becomes an Uploading state, which only moves the progress indicator.
        mediaUploadViewModel.progressLiveData.observe(viewLifecycleOwner) {
            setState(UploadState.Uploading(it))
        }
        mediaAnnotationsViewModel.hashTagsLiveData.observeAll(
            viewLifecycleOwner,
            { updateHashTags(it) },
            { updateHashTagsLoading(it) },
            { updateHashTagsError(it) }
        )
        mediaAnnotationsViewModel.descriptionLiveData.observe(viewLifecycleOwner) {
            input_text_description.setTextWithoutChanges(it, textWatcher)
        }
        mediaAnnotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner) {
            stacked_users.setUsers(it)
            stacked_users.visibleGone(it.isNotEmpty())
        }
        mediaAnnotationsViewModel.matchLiveData.observeAll(
            viewLifecycleOwner,
            { updateMatch(it) },
            { },
            { }
        )
        mediaAnnotationsViewModel.matchLiveData.observe(viewLifecycleOwner) {
            updateMatch(it)
        }
        mediaAnnotationsViewModel.skillsLiveData.observe(viewLifecycleOwner) {
            updateSkills(it)
        }
    }

    // Covers the content while uploading so the annotations can't be edited
    private fun blockViews(block: Boolean) {
        view_block.visibleGone(block)
        if (block) {
            // Focus moves to the overlay and the description field loses it, so typing stops
            // reaching the field while blocked.
            view_block.requestFocus()
            input_text_description.clearFocus()
        }
        container_content.isClickable = !block
        container_content.isFocusable = !block
    }

    private fun cancelUpload() {
        // The state changes only when the view model reports that an upload was actually
        // cancelled; Canceled then unlocks the controls again.
        if (mediaUploadViewModel.cancelCurrentUpload()) {
            setState(UploadState.Canceled)
        }
    }

    /**
     * A null result from isVideo, when there is no local uri, falls through to checking the loaded
     * item's type in edit mode.
     */
    private fun isMediaOfVideoType() = uriItem?.uri?.isVideo(requireContext()).let {
        it == true || mediaViewModel.liveData.value?.type == MediaItem.Type.VIDEO
    }

    private fun initMedia() {
        setState(UploadState.MediaNotLoaded)
        val params = params<MediaUploadParams>()
        Tracker.mediaAnnotationViewShown(
            editing = params is MediaUploadParams.MediaItem,
            source = params.source
        )
        when (params) {
            is MediaUploadParams.UriItem -> initMediaUri(params)
            is MediaUploadParams.MediaItem -> params.let(::initMediaItem)
            is MediaUploadParams.None -> {
                // In picker mode with a file already chosen, for example after the view was
                // recreated, the media is redrawn instead of reopening the picker.
                val uriItem = this.uriItem
                if (uriItem == null) {
                    params.let(::pickMedia)
                } else {
                    updateMedia(uriItem)
                }
            }
        }
    }

    private fun initMediaItem(params: MediaUploadParams.MediaItem) {
        mediaViewModel.init(params, mediaAnnotationsViewModel)
    }

    private fun initMediaUri(params: MediaUploadParams.UriItem) {
        // Stored before binding because bindMediaUri reads the field, not the argument.
        uriItem = params
        bindMediaUri()
    }

    private fun onHashTagClick(hashTag: String) {
        Tracker.mediaAnnotationHashtagTapped()
        val hasText = input_text_description.text.isNullOrEmpty().not()
        // A space is added only when the field already has text: "Great goal" plus tag "skills"
        // becomes "Great goal #skills", while an empty field becomes "#skills".
        input_text_description.append("${then(hasText, " ").orEmpty()}#$hashTag")
    }

    private fun onUploadingStateChanged(saving: Boolean) {
        // A false flag is ignored; the end of saving is handled by the success and error
        // callbacks.
        if (saving) {
            setState(UploadState.UploadStarted)
        }
    }

    private fun pickMedia(params: MediaUploadParams.None) {
        // Uses the explicit filter if there is one. Otherwise it restricts to video when a skill
        // is pre-annotated, since skills are only shown for videos. A permission failure or an
        // invalid file leaves the screen.
        MediaPickerDialog.pickMedia(
            this,
            REQUEST_CODE_PICK_MEDIA,
            params.mediaTypeFilter
                ?: then(params.preAnnotations?.skillId != null, MediaItem.Type.VIDEO),
            onInvalidPermission = {
                navigator.onBack(this)
            },
            onInvalidFile = {
                it.handleAndDisplay()
                navigator.onBack(this)
            }
        )
    }

    private fun setSendButtonAsUploading(uploading: Boolean) {
        // The fade is limited to the two buttons, so only their swap animates inside
        // content_layout.
        val transition = Fade().apply {
            addTarget(button_send)
            addTarget(button_progress)
        }
        TransitionManager.beginDelayedTransition(content_layout, transition)
        // While uploading, the progress button is shown and enabled so a tap cancels; otherwise it
        // is hidden and disabled.
        if (uploading) {
            button_send.gone()
            button_progress.visible()
            button_progress?.run {
                showProgress(true)
                isEnabled = true
            }
        } else {
            button_send.visible()
            button_progress.gone()
            button_progress?.run {
                showProgress(false)
                isEnabled = false
            }
        }
    }

    private fun setState(state: UploadState) {
        when (state) {
            is UploadState.MediaNotLoaded -> {
                setStateNotReady()
            }
            is UploadState.MediaLoaded -> {
                // Hides the spinner and fades the content in, then chains to ReadyToUpload.
                updateMediaLoading(false)
                setState(UploadState.ReadyToUpload)
            }
            is UploadState.ReadyToUpload -> {
                setStateReadyToUpload()
            }
            is UploadState.UploadStarted -> {
                setStateAsUploading()
            }
            is UploadState.Uploading -> {
                setUploadingProgress(state.uploadProgress.percent)
            }
            is UploadState.Error -> {
                setStateAsError(state)
                // After the error is displayed, the controls are unlocked so the user can try
                // again.
                setState(UploadState.ReadyToUpload)
            }
            is UploadState.UploadSuccessful -> Unit
            is UploadState.Canceled -> {
                setState(UploadState.ReadyToUpload)
            }
        }
    }

    private fun setStateAsError(errorState: UploadState.Error) {
        errorState.throwable.display()
    }

    private fun setStateAsUploading() {
        blockViews(true)
        setSendButtonAsUploading(true)
        // Starts at 0, which setUploadingProgress raises to the 5% minimum.
        setUploadingProgress(0f)
    }

    private fun setStateNotReady() {
        // The content stays hidden until updateMediaLoading(false) fades it in.
        container_content.gone()
        setSendButtonAsUploading(false)
        // setSendButtonAsUploading(false) shows the send button but does not enable it; it stays
        // disabled until media is loaded.
        button_send?.isEnabled = false
        blockViews(false)
    }

    private fun setStateReadyToUpload() {
        setSendButtonAsUploading(false)
        button_send?.isEnabled = true
        blockViews(false)
    }

    // Keeps a minimum visible progress on the button
    private fun setUploadingProgress(progressInPercent: Float) {
        // For example, a progress of 2 is drawn as 5, and 37.5 is drawn as 37.5.
        button_progress?.setProgress(max(progressInPercent, 5F))
    }

    private fun showCancelDialog() {
        // The neutral button only dismisses; the positive one leaves through the navigator,
        // bypassing the onBackPressed check.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeLight_Destructive).apply {
            setTitle(R.string.utility_delete_input)
            setMessage(R.string.delete_input_message)
            setNeutralButton(R.string.utility_cancel, null)
            setPositiveButton(R.string.utility_delete) { _, _ ->
                navigator.onBack(this@MediaUploadFragment)
            }
        }.show()
    }

    private fun showSuccess(block: () -> Unit) {
        setState(UploadState.UploadSuccessful)
        button_progress?.setProgress(100F)
        // The filled bar stays on screen for 2000 ms before the success navigation runs.
        button_progress.postDelayed({ block() }, 2000)
    }

    @Throws(NullPointerException::class)
    private fun startUpload() {
        // also returns its receiver, so each later branch runs only when the earlier value is
        // null. An existing item takes priority; otherwise the local file is uploaded. If neither
        // is present, an error is displayed.
        mediaViewModel.liveData.value?.also {
            mediaViewModel.updateItem(mediaAnnotations = mediaAnnotationsViewModel.mediaAnnotations)
        } ?: uriItem?.also { uriItem ->
            mediaAnnotationsViewModel.descriptionLiveData.value = input_text_description.text?.toString()
            // The description is copied from the field just before mediaAnnotations is read, so
            // the upload carries the latest text.
            mediaUploadViewModel.upload(requireContext(), uriItem.uri, mediaAnnotationsViewModel.mediaAnnotations, Origin.UPLOAD_MEDIA)
        } ?: NullPointerException("File not found").handleAndDisplay()
    }

    private fun updateError(throwable: Throwable) {
        // Every error goes to handle. Cancellation shows a toast and unlocks; anything else goes
        // through the Error state.
        throwable.handle()
        if (throwable is UploadCancelled) {
            R.string.add_media_flow_upload_canceled.toast()
            setState(UploadState.Canceled)
        } else {
            setState(UploadState.Error(throwable))
        }
    }

    private fun updateHashTags(list: List<String>) {
        hashTahAdapter.submitList(list)
    }

    private fun updateHashTagsError(error: Throwable) {
        // A failed hashtag load hides the suggestion row entirely.
        recycler_tags.gone()
    }

    private fun updateHashTagsLoading(loading: Boolean) {
        // Only the start of loading changes the adapter; the end is followed by data or an error.
        if (loading) hashTahAdapter.setLoading()
    }

    private fun updateImageScaleType(drawable: Drawable, imageThumbnail: ImageView) {
        // Wide images (ratio above 1) are cropped to fill the thumbnail; others are shown whole
        // inside it.
        imageThumbnail.scaleType = then(drawable.ratio > 1f) {
            ImageView.ScaleType.CENTER_CROP
        } ?: ImageView.ScaleType.CENTER_INSIDE
    }

    private fun updateMatch(userMatch: UserMatch?) {
        container_match_with_player.visibleGone(userMatch?.match)
        // The add-match entry is shown exactly when the match container is not visible, so only
        // one of the two appears.
        container_add_match.visibleGone(container_match_with_player.visibility != View.VISIBLE)
        if (userMatch != null) {
            // A null match leaves the previous binding in place while its container is hidden.
            user_list_item_view.bind(userMatch)
        }
    }

    private fun updateMedia(uriItem: MediaUploadParams.UriItem) {
        // Can be reached from the picker callback; it returns without doing anything when the
        // fragment has no view.
        if (view == null) return
        Glide.with(image_thumbnail)
            .asDrawable()
            .load(uriItem.uri)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still put the drawable into the target; the scale
                // type is only adjusted here.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    resource?.also { drawable ->
                        updateImageScaleType(drawable, image_thumbnail)
                    }
                    return false
                }

                // Returning false leaves failure handling to Glide's default behaviour.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(image_thumbnail)
        image_play.visibleGone(uriItem.uri.isVideo(image_play.context))
        // Marks the media as loaded, which unlocks the send button.
        setState(UploadState.MediaLoaded)
        (params as? MediaUploadParams)?.preAnnotations?.skillId?.takeIf { skillsVisible && mediaAnnotationsViewModel.skillsLiveData.value == null }?.let { id ->
            SkillsUtils.getSkillById(id.toInt())?.also { skill ->
                mediaAnnotationsViewModel.skillsLiveData.postValue(listOf(skill))
            }
        }
    }

    private fun updateMediaError(throwable: Throwable) {
        // Cancellation only unlocks the screen; any other load error is shown and also handed to
        // the navigator.
        if (throwable is UploadCancelled) {
            R.string.add_media_flow_upload_canceled.toast()
            setState(UploadState.Canceled)
        } else {
            setState(UploadState.Error(throwable))
            navigator.onInvalidMediaItem(throwable)
        }
    }

    private fun updateMediaItem(it: MediaItem) {
        if (view == null) return
        // Images show their own URL and videos their thumbnail; any other type loads with a null
        // source.
        val url = when (it.type) {
            MediaItem.Type.IMAGE -> it.url
            MediaItem.Type.VIDEO -> it.thumbnailUrl
            else -> null
        }
        image_thumbnail.loadImage(
            src = url,
            crossFade = true,
            loaded = { _, drawable ->
                updateImageScaleType(drawable, image_thumbnail)
            }
        )
        image_play.visibleGone(it.type == MediaItem.Type.VIDEO)

        // Skills are redrawn here because skillsVisible depends on the item type, which was
        // unknown when the skills observer first ran.
        updateSkills(mediaAnnotationsViewModel.skillsLiveData.value)
        setState(UploadState.MediaLoaded)
    }

    private fun updateMediaLoading(loading: Boolean) {
        progress_bar.visibleGone(loading)
        if (loading) {
            container_content.gone()
        } else {
            container_content.showFade()
        }
    }

    private fun updateSkills(skills: List<Skill>?) {
        // The chips are rebuilt from scratch on each call, and the flexbox is hidden when the list
        // is null or empty.
        if (skillsVisible) {
            container_add_skills.visible()
            flexbox_selected_skills.removeAllViews()
            skills?.forEach {
                val skillView = SkillActionTextView(requireContext())
                    .apply {
                        layoutParams = FlexboxLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(10, 4.toPx(), 4.toPx(), 4.toPx())
                        }
                        text = it.name
                        setChecked(true)
                    }
                flexbox_selected_skills.addView(skillView)
            }
            flexbox_selected_skills.visibleGone(!skills.isNullOrEmpty())
        } else {
            container_add_skills.gone()
        }
    }

    companion object {

        /**
         * The same code is used both to register the picker callback and to launch the picker, so
         * the two must match.
         */
        const val REQUEST_CODE_PICK_MEDIA = 1

        fun newInstance(params: MediaUploadParams) = MediaUploadFragment().with(params)

        /**
         * Reads the "match_slug" string extra from a Bundle.
         */
        val Bundle.matchSlug: String? by BundleExtraString("match_slug")
    }

    /**
     * Implemented by the host, which performs every navigation this fragment requests.
     */
    interface Navigator {
        fun addMatch(fragment: MediaUploadFragment, currentMatch: String?, userSlug: String)
        fun addSkills()
        fun onBack(fragment: MediaUploadFragment)
        fun onInvalidMediaFile(fragment: MediaUploadFragment)
        fun onInvalidMediaItem(throwable: Throwable)
        fun onInvalidPermissions(fragment: MediaUploadFragment)
        fun onMediaCreated(fragment: MediaUploadFragment, mediaItem: MediaItem)
        fun onMediaUpdated(fragment: MediaUploadFragment, mediaItem: MediaItem)
        fun onTagPlayers(fragment: MediaUploadFragment, currentPlayers: List<String>)
    }
}
