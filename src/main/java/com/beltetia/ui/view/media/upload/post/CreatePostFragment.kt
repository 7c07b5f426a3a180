/*
 * Drives the post-creation screen, which either uploads newly picked photos or videos, edits an
 * existing media item, or builds a text-only post, depending on which CreatePostParams subtype it
 * was given. Annotations (description, tagged players, match or training activity) live in an
 * activity-scoped PostAnnotationViewModel, so other screens reached through Navigator share them,
 * and its LiveData observers redraw the chips and match card. Media loading, upload and edit
 * results arrive through observeBindingAll callbacks, and nearly every one ends in checkState,
 * which picks a State and hands it to update. update recomputes all visibility from params and the
 * state, and enables the send button only in Ready. Inside init, the text watcher must exist
 * before bindAnnotations, because the description observer passes it to setTextWithoutChanges.
 */
package com.beltetia.ui.view.media.upload.post

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.role.isCoach
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextWithoutChanges
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentCreatePostBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handle
import com.beltetia.ui.mediaAnnotationAddMatchTapped
import com.beltetia.ui.mediaAnnotationDescribeTapped
import com.beltetia.ui.mediaAnnotationTagPlayerTapped
import com.beltetia.ui.mediaEditDone
import com.beltetia.ui.nativeMediaPickerShown
import com.beltetia.ui.removeSelectedMedia
import com.beltetia.ui.util.updateImageScaleType
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.observeBindingAll
import com.beltetia.ui.view.base.visibleGone
import com.beltetia.ui.view.media.MediaViewModel
import com.beltetia.ui.view.media.upload.MediaItemDetails
import com.beltetia.ui.view.media.upload.SmallPortraitMediaDetailAdapter
import com.beltetia.ui.view.media.upload.UriMediaDetails
import com.beltetia.ui.view.training.SportActivityUiModel
import com.beltetia.ui.view.training.TrainingActivityRow
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class CreatePostFragment  :
    Hilt_CreatePostFragment<FragmentCreatePostBinding>(),
    ParamsFragment<CreatePostParams> {

    /**
     * lateinit, so it must be assigned before any click, observer or picker callback uses it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    private val mediaViewModel: MediaViewModel by viewModels()
    private val createPostViewModel: CreatePostViewModel by viewModels()
    /**
     * Scoped to the activity, unlike the two above, so tags, match and description chosen on other
     * screens of the same activity show up here.
     */
    private val annotationsViewModel: PostAnnotationViewModel by activityViewModels()
    /**
     * Set while a thumbnail or detail list is loading and cleared in the load callbacks; update
     * reads it only for UriItems params, to show lottieMediaLoading.
     */
    private var uriLoading = AtomicBoolean(false)

    /**
     * Kept so that descriptions pushed from the view model can be written into the field through
     * setTextWithoutChanges.
     */
    private lateinit var textWatcher: TextWatcher

    override val themeNsEnabled: Boolean = true

    val currentUser: User
        get() = currentUserInteractor.requireUser

    /**
     * Caches loaded UriMediaDetails by Uri, so updateMedia can reuse them through Single.just
     * instead of building them again.
     */
    @Parcelize
    data class SavedState(
        val uriMediaDetailsCache: MutableMap<Uri, UriMediaDetails> = mutableMapOf()
    ) : Parcelable

    /**
     * update maps these to views: Init and UpdateStarted show the loading animation and hide
     * content, Ready alone enables send, and Error displays the throwable and hides content.
     */
    sealed class State {
        object Init : State()
        object NotReady : State()
        object Ready : State()
        object UpdateStarted : State()
        object UpdateSuccessful : State()
        class Error(val throwable: Throwable) : State() {
            /**
             * Appends the throwable so the error shows up in string output, e.g. "Error
             * java.io.IOException".
             */
            override fun toString(): String = "${super.toString()} $throwable"
        }

        /**
         * Prints only the subclass name, e.g. "Ready", instead of the default class-name-plus-hash
         * form.
         */
        override fun toString(): String = javaClass.simpleName
    }

    /**
     * Callbacks by which the fragment hands off leaving the screen or opening the tag-player and
     * match screens.
     */
    interface Navigator {
        fun onTagPlayers(fragment: CreatePostFragment, uri: Uri?)
        fun onMediaUploadStarted(fragment: CreatePostFragment)
        fun onMediaUpdated(fragment: CreatePostFragment)
        fun onInvalidMediaItem(throwable: Throwable)
        fun onInvalidMediaFile(fragment: CreatePostFragment)
        fun onInvalidPermissions(fragment: CreatePostFragment)
        fun addMatch(fragment: CreatePostFragment)
        fun onBack(fragment: CreatePostFragment)
    }

    /**
     * Built lazily, only when updateMedia shows several uris. Tapping an item opens tagging for
     * that item's uri, or for a null uri when the details are null.
     */
    private val multiMediaAdapter: SmallPortraitMediaDetailAdapter by lazy {
        SmallPortraitMediaDetailAdapter(
            annotationsViewModel,
            1f / 3f,
            { _, details, _ ->
                navigator.onTagPlayers(fragment = this, uri = details?.uri)
            }
        )
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A cancelled pick delivers null and changes nothing.
     */
    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // Keeps the current preAnnotations and source, so picking new media does not drop the
            // entry context.
            val items = CreatePostParams.UriItems(uri, params.preAnnotations, params.source)
            with(items)
            binding { initMediaUri(this, items) }
        }
    }

    /**
     * Routes the base class's init hook to the private init below; the view argument is not
     * needed.
     */
    override fun init(binding: FragmentCreatePostBinding, view: View) {
        init(binding)
    }

    override val savedState: SavedState
        get() = savedState { SavedState() }

    override val params: CreatePostParams
        get() = super.params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning true marks the press as handled. When annotations have changed, the user must
     * confirm in the dialog before leaving.
     */
    override fun onBackPressed(): Boolean {
        if (annotationsViewModel.isStateChanged) {
            showCancelDialog()
            return true
        }

        return super.onBackPressed()
    }

    private fun addMatch() {
        Tracker.mediaAnnotationAddMatchTapped()
        navigator.addMatch(fragment = this)
    }

    private fun bindAnnotations(binding: FragmentCreatePostBinding) {
        // Each observer redraws one part of the form from the shared annotations, so changes made
        // on other screens appear on return.
        annotationsViewModel.descriptionLiveData.observe(viewLifecycleOwner) { text ->
            this@CreatePostFragment.binding {
                // Goes through setTextWithoutChanges with the stored watcher, so text from the
                // view model is not echoed back into descriptionLiveData.
                inputTextDescription.setTextWithoutChanges(text, textWatcher)
                checkState()
            }
        }
        annotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner) { tagged ->
            updateTaggedUsers(binding, tagged)
        }
        annotationsViewModel.matchLiveData.observe(viewLifecycleOwner) { match ->
            updateMatch(binding, match = match)
        }
        annotationsViewModel.activityLiveData.observe(viewLifecycleOwner) { activity ->
            updateActivity(binding, activity = activity)
        }
    }

    private fun bindMediaItem() {
        // Only edit mode observes mediaViewModel. liveData carries the loaded item, and
        // updateLiveData carries the result of updateItem started in saveMedia.
        if (params !is CreatePostParams.MediaItem) return
        mediaViewModel.liveData.observeBindingAll(
            this,
            { mediaItem -> updateMediaItem(this, mediaItem) },
            { _ -> checkState() },
            { error -> updateMediaError(this, error) }
        )
        mediaViewModel.updateLiveData.observeBindingAll(
            this,
            { mediaItem -> showSuccess(this, mediaItem) },
            { loading -> onUploadingStateChanged(this, loading) },
            { error -> updateError(this, error) }
        )
    }

    /**
     * In edit mode the state stays Init (loading) until the item has loaded. Otherwise it is Ready
     * when media exists or a description is entered: None params without a description give
     * NotReady and a disabled send button.
     */
    private fun checkState() {
        binding {
            val mediaItemParams = params is CreatePostParams.MediaItem
            if (mediaItemParams && mediaViewModel.liveData.value == null) {
                update(this, State.Init)
                return@binding
            }

            val newState = if (isReady) State.Ready else State.NotReady
            update(this, newState)
        }
    }

    /**
     * Builds a removable name chip as a plain text view: 4dp margins, asymmetric padding, a close
     * icon on the right, and the whole view clickable.
     */
    private fun createChip(
        text: String,
        onClick: (View) -> Unit
    ): View {
        val context = requireThemedContext()
        val chipLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(
                4.dp(context),
                4.dp(context),
                4.dp(context),
                4.dp(context),
            )
        }

        return AppCompatTextView(context).apply {
            layoutParams = chipLayoutParams

            setBackgroundResource(R.drawable.shape_bg_chip_create_post)
            updatePadding(
                left = 16.dp(context),
                top = 4.dp(context),
                right = 14.dp(context),
                bottom = 4.dp(context),
            )
            this.text = text

            setTextAppearance(R.style.FootnoteNs)
            // Resolves the theme's colorAccent attribute to a colour, which is used for both the
            // text and the icon tint.
            val chipColor = R.attr.colorAccent.resolveResId(context).colorRes(context)
            setTextColor(chipColor)
            val icon = R.drawable.ic_close_24dp.drawableRes(context)?.apply {
                val iconSize = 16.dp(context)
                // setCompoundDrawables uses the drawable's own bounds, so they are set here to
                // 16dp; a null drawable just leaves the chip without an icon.
                setBounds(0, 0, iconSize, iconSize)
                setTint(chipColor)
            }
            setCompoundDrawables(
                /* left = */ null,
                /* top = */ null,
                /* right = */ icon,
                /* bottom = */ null
            )
            compoundDrawablePadding = 8.dp(context)

            this.onClick(onClick)
        }
    }

    /**
     * Only players and coaches get the match row; for anyone else updateMatch hides it entirely.
     */
    private val canAddMatch: Boolean
        get() = currentUser.isPlayer() || currentUser.isCoach()

    private val hasMedia: Boolean
        get() = params !is CreatePostParams.None

    /**
     * Readiness depends on media being present or a description being entered, not on tags.
     */
    private val isReady: Boolean
        get() = hasMedia || !annotationsViewModel.descriptionLiveData.value.isNullOrBlank()

    private val uriItems: CreatePostParams.UriItems?
        get() = params as? CreatePostParams.UriItems

    private fun handleError(binding: FragmentCreatePostBinding, throwable: Throwable) {
        update(binding, State.Error(throwable))
    }

    /**
     * Loads the preselected match only when neither a match nor an activity is set, so it does not
     * overwrite a choice already in the shared view model.
     */
    private fun handlePreAnnotations(preAnnotations: PostPreAnnotations?) {
        val userMatchSlugs = preAnnotations?.userMatchSlugs
        if (userMatchSlugs != null
            && annotationsViewModel.matchLiveData.value == null
            && annotationsViewModel.activityLiveData.value == null
        ) {
            annotationsViewModel.loadMatch(userMatchSlugs)
        }
    }

    private fun init(binding: FragmentCreatePostBinding) {
        binding.toolbarView.setUpClick {
            // The toolbar back action asks onBackPressed first, and only navigates when no cancel
            // dialog took over.
            if (!onBackPressed()) {
                navigator.onBack(fragment = this)
            }
        }

        if (params is CreatePostParams.MediaItem) {
            binding.toolbarView.title = R.string.edit_post_title.stringRes(requireContext())
        }

        // Edit mode cannot swap media, so the gallery header gets no picker click there.
        if (params !is CreatePostParams.MediaItem) {
            binding.containerGalleryHeader.onClick { launchPicker() }
        }

        // Resolves the theme's secondary text colour for the hint; if it cannot be resolved, the
        // field keeps its default hint colour.
        val hintTextColors = android.R.attr.textColorSecondary.resolveResId(requireThemedContext())
            .colorStateListRes(requireThemedContext())
        if (hintTextColors != null) {
            binding.inputTextDescription.setHintTextColor(hintTextColors)
        }
        binding.inputTextDescription.onClick { Tracker.mediaAnnotationDescribeTapped() }

        // Every edit writes the text into descriptionLiveData, whose observer then reruns
        // checkState.
        textWatcher = binding.inputTextDescription.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { editable ->
                annotationsViewModel.descriptionLiveData.value = editable?.toString()
            }
        )

        binding.imageThumbnail.onClick { launchPicker() }
        // Removing media switches params to None, keeping preAnnotations and source, and redraws
        // as the empty form.
        binding.imageRemoveMedia.plus(binding.textRemoveMedia).onClick {
            val none = CreatePostParams.None(preAnnotations = params.preAnnotations, source = params.source)
            with(none)
            this@CreatePostFragment.binding { initMediaNone(none) }
            Tracker.removeSelectedMedia()
        }

        binding.imageMatch
            .plus(binding.textAddMatch)
            .plus(binding.imageAddMatch)
            .plus(binding.textMatchPlaceholder)
            .onClick { addMatch() }

        binding.imagePlayers
            .plus(binding.textTagPlayer)
            .plus(binding.textPlayersPlaceholder)
            .plus(binding.imageAddPlayers)
            .onClick {
                Tracker.mediaAnnotationTagPlayerTapped()
                // singleUri is null unless exactly one uri was picked, or when params are not
                // UriItems, so tagging then opens without a specific item.
                navigator.onTagPlayers(fragment = this@CreatePostFragment, uri = uriItems?.singleUri)
            }

        binding.buttonSend.onClick { saveMedia() }
        binding.imageRemoveMatch.onClick { annotationsViewModel.removeMatch() }

        // Draws the match and player rows empty before any LiveData observer delivers.
        updateMatch(binding, null)
        updateTaggedUsers(binding, null)

        // initMedia runs before the observers are attached, so they pick up the annotations it
        // sets up.
        initMedia(binding)
        bindAnnotations(binding)

        // Reports the outcome of createTextPost and upload: success plays the animation, loading
        // shows the spinner, errors move to State.Error.
        createPostViewModel.createPostLiveData.observeBindingAll(
            this,
            { _ ->
                showCreatePostSuccess(this)
            },
            { loading ->
                onUploadingStateChanged(this, loading)
            },
            { throwable ->
                updateError(this, throwable)
            }
        )
    }

    /**
     * Starts in Init (spinner) and dispatches on the params subtype; the annotations view model is
     * initialised last with the same preAnnotations.
     */
    private fun initMedia(binding: FragmentCreatePostBinding) {
        update(binding, State.Init)
        val params = params<CreatePostParams>()
        Tracker.mediaAnnotationViewShown(params is CreatePostParams.MediaItem, params.source)
        when (params) {
            is CreatePostParams.UriItems -> initMediaUri(binding, params)
            is CreatePostParams.MediaItem -> initMediaItem(params)
            is CreatePostParams.None -> initMediaNone(params)
        }
        // Called after the mode-specific setup, so setUris and loadMatch above run first.
        annotationsViewModel.init(params.preAnnotations)
    }

    private fun initMediaItem(params: CreatePostParams.MediaItem) {
        // The view model gets the annotations view model so the loaded item can fill in
        // annotations; bindMediaItem then observes the results.
        mediaViewModel.init(params, annotationsViewModel)
        bindMediaItem()
    }

    private fun initMediaNone(params: CreatePostParams.None) {
        handlePreAnnotations(params.preAnnotations)
        checkState()
    }

    private fun initMediaUri(binding: FragmentCreatePostBinding, params: CreatePostParams.UriItems) {
        // Uris are registered in the shared annotations before drawing, so per-item tagging can
        // refer to them.
        annotationsViewModel.uris = params.uris
        updateMedia(binding, params)
    }

    private fun launchPicker() {
        Tracker.nativeMediaPickerShown(params.source)
        // Offers both images and videos through the system photo picker; the result arrives in
        // photoPickerLauncher.
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    /**
     * Only the start of loading changes state; completion is handled by the success and error
     * callbacks.
     */
    private fun onUploadingStateChanged(binding: FragmentCreatePostBinding, loading: Boolean) {
        if (loading) {
            update(binding, State.UpdateStarted)
        }
    }

    /**
     * Picks the action from what is present: a loaded media item is updated, picked uris are
     * uploaded, and otherwise a text post is created from the description.
     */
    fun saveMedia() {
        if (mediaViewModel.liveData.value != null) {
            mediaViewModel.updateItem(
                mediaAnnotations = annotationsViewModel.mediaAnnotations,
            )
            return
        }

        val params = uriItems
        if (params != null) {
            binding {
                // Copies the field's current text into the annotations first, so
                // getUriMediaAnnotations sees the latest description.
                annotationsViewModel.descriptionLiveData.value = inputTextDescription.text?.toString()
            }
            createPostViewModel.upload(
                requireContext(),
                params,
                annotationsViewModel.uriMediaAnnotations,
                ViewOrigin.UPLOAD_MEDIA
            )
            // Navigation is told right after the upload is started, without waiting for its
            // result.
            navigator.onMediaUploadStarted(this@CreatePostFragment)
            return
        }

        val annotations = annotationsViewModel.mediaAnnotations
        val description = annotations.description
        // A text post needs a description; without one it only refreshes the state and sends
        // nothing.
        if (description == null) {
            checkState()
            return
        }

        createPostViewModel.createTextPost(description, annotations)
    }

    /**
     * Uses the destructive dialog theme. The neutral button only dismisses, and the positive
     * button discards the input by navigating back.
     */
    private fun showCancelDialog() {
        requireThemedContext()
            .let { context ->
                MaterialAlertDialogBuilder(
                    context,
                    R.attr.materialAlertDialogThemeDestructive.resolveResId(context)
                )
            }
            .setTitle(R.string.utility_delete_input)
            .setMessage(R.string.delete_input_message)
            .setNeutralButton(R.string.utility_cancel, null)
            .setPositiveButton(R.string.utility_delete) { _, _ ->
                navigator.onBack(fragment = this@CreatePostFragment)
            }
            .show()
    }

    private fun showCreatePostSuccess(binding: FragmentCreatePostBinding) {
        update(binding, State.UpdateSuccessful)
        // The navigator is only told once the success animation is dismissed.
        showSuccessAnimation { navigator.onMediaUpdated(fragment = this@CreatePostFragment) }
    }

    private fun showSuccess(binding: FragmentCreatePostBinding, mediaItem: MediaItem) {
        Tracker.mediaEditDone(mediaItem)
        update(binding, State.UpdateSuccessful)
        showSuccessAnimation { navigator.onMediaUpdated(fragment = this@CreatePostFragment) }
    }

    /**
     * Shown in the child fragment manager with the current theme; onDismiss runs when the dialog
     * goes away.
     */
    private fun showSuccessAnimation(onDismiss: () -> Unit) {
        LottieAnimationDialogFragment.showSuccessDialog(
            childFragmentManager,
            requireTheme(),
            onDismiss
        )
    }

    /**
     * Recomputes all visibility on every call. Example: UriItems with one uri and state Ready
     * hides the gallery header, shows the thumbnail and remove controls, hides the spinner and
     * enables send.
     */
    private fun update(binding: FragmentCreatePostBinding, state: State) {
        binding.containerGalleryHeader.visibleGone(!hasMedia)
        val hasItem = uriItems?.singleUri != null || params is CreatePostParams.MediaItem
        binding.imageThumbnail.visibleGone(hasItem)
        binding.textRemoveMedia.plus(binding.imageRemoveMedia)
            .visibleGone(params is CreatePostParams.UriItems)

        val multiItems = uriItems?.singleUri == null && uriItems?.uris?.isNotEmpty() == true
        binding.recyclerMedia.visibleGone(multiItems)

        val hasUriLoading = params is CreatePostParams.UriItems && uriLoading.get()
        binding.lottieMediaLoading.visibleGone(hasUriLoading)

        // Both initial loading and an update in progress replace the content with the loading
        // animation.
        val isLoading = state == State.Init || state == State.UpdateStarted
        binding.lottieLoading.visibleGone(isLoading)
        binding.containerContent.visibleGone(!isLoading)

        // validation
        binding.buttonSend.isEnabled = state == State.Ready

        // errors
        when (state) {
            is State.Error -> {
                // Shows the error, then hides content even though the loading check above made it
                // visible.
                state.throwable.display()
                binding.containerContent.gone()
            }
            else -> Unit
        }
    }

    /**
     * An activity replaces the match row entirely. Without one, the match row is rebuilt from the
     * current match value.
     */
    private fun updateActivity(binding: FragmentCreatePostBinding, activity: SportActivityUiModel?) {
        if (activity != null) {
            binding.containerTrainingActivity.isVisible = true

            binding
                .imageMatch
                .plus(binding.textAddMatch)
                .plus(binding.imageAddMatch)
                .plus(binding.imageRemoveMatch)
                .plus(binding.textMatchPlaceholder)
                .plus(binding.cardMatch)
                .gone()

            // The activity row is drawn with Compose inside the view hierarchy, wrapped in the app
            // theme; its click handler is empty.
            binding.composeTrainingActivity.setContent {
                BeltetiaTheme {
                    TrainingActivityRow(activity, {})
                }
            }

            binding.imageRemoveActivity.setOnClickListener { annotationsViewModel.removeActivity() }
        } else {
            binding.containerTrainingActivity.isVisible = false
            updateMatch(binding, match = annotationsViewModel.matchLiveData.value)
        }
    }

    private fun updateError(binding: FragmentCreatePostBinding, error: Throwable) {
        error.handle()
        handleError(binding, error)
    }

    /**
     * The row appears only for players and coaches with no activity set. Example: no match gives
     * the activity title, add icon and placeholder; a match shows its card and remove icon.
     */
    private fun updateMatch(binding: FragmentCreatePostBinding, match: UserMatch?) {
        when {
            canAddMatch && annotationsViewModel.activityLiveData.value == null -> {
                val actualMatch: Match? = match?.match
                if (actualMatch != null) {
                    binding.textAddMatch.setText(R.string.create_post_match_title)
                } else {
                    binding.textAddMatch.setText(R.string.create_post_activity_title)
                }
                binding.imageMatch.isVisible = true
                binding.textAddMatch.isVisible = true
                binding.cardMatch.visibleGone(actualMatch)
                binding.imageAddMatch.visibleGone(actualMatch == null)
                binding.imageRemoveMatch.visibleGone(actualMatch)
                binding.textMatchPlaceholder.visibleGone(actualMatch == null)

                match?.match?.let {
                    binding.cardMatch.bind(it, null)
                }

                // Changing the match reruns checkState, although readiness does not depend on the
                // match.
                checkState()
            }
            else -> {
                binding
                    .imageMatch
                    .plus(binding.imageAddMatch)
                    .plus(binding.imageRemoveMatch)
                    .plus(binding.textMatchPlaceholder)
                    .plus(binding.textAddMatch)
                    .plus(binding.cardMatch)
                    .gone()
            }
        }
    }

    /**
     * One uri is shown as a thumbnail. Otherwise the recycler gets spacing and the multi-item
     * adapter, and the details of all uris are loaded together.
     */
    private fun updateMedia(binding: FragmentCreatePostBinding, uriItems: CreatePostParams.UriItems) {
        handlePreAnnotations(uriItems.preAnnotations)
        if (uriItems.singleUri == null) {
            binding.recyclerMedia.withLinearSpaceItemDecoration(8.dp)
            binding.recyclerMedia.adapter = multiMediaAdapter
        }

        val cache = savedState.uriMediaDetailsCache
        // Cleared in the image-load or zip callbacks; update shows lottieMediaLoading until then.
        uriLoading.set(true)
        val singleUri = uriItems.singleUri
        if (singleUri != null) {
            val single = cache[singleUri]
                ?.let { Single.just(it) }
                ?: UriMediaDetails.newInstance(requireContext(), singleUri)
            val thumbnailDisposable = single
                .onMainThread()
                .subscribe({ urlMediaDetails ->
                    savedState.uriMediaDetailsCache[urlMediaDetails.uri] = urlMediaDetails
                    urlMediaDetails.loadImage(binding.imageThumbnail) {
                        uriLoading.set(false)
                        checkState()
                    }
                }, { error ->
                    error.handle()
                    navigator.onInvalidMediaFile(this@CreatePostFragment)
                })
            // When addTo yields non-null, the single-uri path ends here; otherwise it falls
            // through to loading all uris.
            if (thumbnailDisposable.addTo(uiDisposables) != null) {
                checkState()
                return
            }
        }

        // zip keeps the order of uris, and cached details come back at once through Single.just.
        Single
            .zip(
                uriItems.uris.map { uri ->
                    cache[uri]
                        ?.let { Single.just(it) }
                        ?: UriMediaDetails.newInstance(requireContext(), uri)
                },
                { details -> details.asList() as List<UriMediaDetails> }
            )
            .onMainThread()
            .subscribe({ details ->
                for (detail in details) {
                    savedState.uriMediaDetailsCache[detail.uri] = detail
                }
                // The details are handed over as a fixed PagingData tied to the view lifecycle.
                multiMediaAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(details))
                uriLoading.set(false)
                checkState()
            }, { error ->
                error.handle()
                navigator.onInvalidMediaFile(this@CreatePostFragment)
            })
            .addTo(uiDisposables)

        checkState()
    }

    /**
     * Besides showing the error state, tells the navigator that the item to edit is invalid.
     */
    private fun updateMediaError(binding: FragmentCreatePostBinding, error: Throwable) {
        handleError(binding, error)
        navigator.onInvalidMediaItem(error)
    }

    /**
     * The scale type is adjusted only after the image has loaded, because it depends on the loaded
     * drawable.
     */
    private fun updateMediaItem(binding: FragmentCreatePostBinding, mediaItem: MediaItem) {
        uriLoading.set(true)
        val details = MediaItemDetails(mediaItem)
        details.loadImage(binding.imageThumbnail) {
            updateImageScaleType(binding.imageThumbnail.drawable, binding.imageThumbnail)
            uriLoading.set(false)
            checkState()
        }
    }

    /**
     * Rebuilds all player chips from scratch on each update. Example: two tagged users give two
     * chips referenced by the Flow, and none shows the placeholder and hides the container.
     */
    private fun updateTaggedUsers(binding: FragmentCreatePostBinding, users: List<TaggedUser>?) {
        val tagged = (users ?: emptyList())
            .map { taggedUser -> taggedUser.user }
        val hasTaggedUsers = tagged.isNotEmpty()
        val hasNoTaggedUsers = !hasTaggedUsers
        binding.textPlayersPlaceholder.visibleGone(hasNoTaggedUsers)

        // The Flow's references are cleared before the chip views are removed, so it never points
        // at detached ids.
        binding.flowSelectedPlayers.referencedIds = intArrayOf()
        // Walks backwards so removing a child does not shift the indices still to be visited; the
        // Flow helper itself is kept.
        for (i in binding.containerSelectedPlayers.childCount - 1 downTo 0) {
            val view = binding.containerSelectedPlayers.getChildAt(i)
            if (view.id != R.id.flow_selected_players) {
                binding.containerSelectedPlayers.removeView(view)
            }
        }
        val chipViewIds = mutableListOf<Int>()
        for (user in tagged) {
            // Shows the last name, falling back to the first name and then the full name.
            val text = user.lastName ?: user.firstName ?: user.fullName
            val chipView = createChip(text) { annotationsViewModel.removeUser(null, user) }
            // Each chip gets a generated id because the Flow lays out views by id.
            chipView.id = View.generateViewId()
            binding.containerSelectedPlayers.addView(chipView)
            chipViewIds += chipView.id
        }

        binding.flowSelectedPlayers.referencedIds = chipViewIds.toIntArray()
        binding.containerSelectedPlayers.visibleGone(hasTaggedUsers)
        checkState()
    }
}
