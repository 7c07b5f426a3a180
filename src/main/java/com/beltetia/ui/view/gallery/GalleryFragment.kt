/*
 * Shows one gallery as a paged grid of media items and sends taps either to a callback set by the
 * caller or to a media-item deeplink. initView wires the buttons, picks the grid style from the
 * gallery type, builds the adapter and collects the view model's paging flow. While each Gallery
 * page is flattened into its media nodes, the fragment stores it in latestGallery, pushes it to
 * galleryObservable and fires a one-time "shown" event guarded by shownFlag. A load-state listener
 * drives the refresh spinner and the error and empty views. Swipe-to-refresh, the error and empty
 * buttons, and media-updated events all reload the adapter.
 */
package com.beltetia.ui.view.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.flatMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.orSecond
import com.beltetia.lib.util.itemdecorations.GridSpacingItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.addFromCameraRollTapped
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.isCurrentUser
import com.beltetia.ui.galleryShown
import com.beltetia.ui.mediaItemSelected
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon
import com.beltetia.ui.view.widget.state.ErrorView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment(R.layout.fragment_gallery_grid) {

    override val isThemeNsEnabled: Boolean = true

    /**
     * Assigned only in initView; the click, refresh and updated-event handlers all read it, so
     * none of them may run before initView.
     */
    lateinit var adapterPaged: GalleryPagedListAdapter

    val viewModel: GalleryViewModel by viewModels()

    /**
     * Recomputed from params on each read; any gallery type not listed, for example USER, maps to
     * GALLERY_LIST.
     */
    private val source: ViewOrigin get() = when (params.galleryType) {
        Gallery.Type.CREATOR -> ViewOrigin.CREATOR_GALLERY
        Gallery.Type.SELECT_VIDEO -> ViewOrigin.SELECT_VIDEO
        Gallery.Type.CORE_CHANNEL -> ViewOrigin.CORE_CHANNEL
        else -> ViewOrigin.GALLERY_LIST
    }

    val params: GalleryParams get() = params<GalleryParams>()
    /**
     * A BehaviorSubject, so a late subscriber still receives the most recent Gallery emitted from
     * the paging flatMap below.
     */
    val galleryObservable: BehaviorSubject<Gallery> by lazy { BehaviorSubject.create<Gallery>() }

    /**
     * Set in initView and read again in onActivityResult to decide whether a finished upload
     * closes this screen.
     */
    var showAddMediaButton: Boolean = false
    var onItemClicked: ((MediaItem) -> Unit)? = null
    /**
     * Last Gallery seen while paging; used as the gallery_id when params.galleryId is null.
     */
    var latestGallery: Gallery? = null

    private fun onItemClick(itemPosition: Int, item: MediaItem, view: View) {
        Tracker.mediaItemSelected(itemPosition, item)
        // When a callback is set, invoke returns Unit, which is non-null, so the default
        // navigation runs only when onItemClicked is null.
        onItemClicked?.invoke(item) ?: run { showMediaGallery(item, view) }
    }

    private fun showMediaGallery(item: MediaItem, view: View) {
        val sharedView = view.findViewById<View>(R.id.image_ariv)
        // Only pages loaded so far are included, because snapshot().items leaves out placeholders;
        // the viewer gets this partial list plus the tapped item.
        val mediaItems = adapterPaged.snapshot().items.toMutableList()

        val originView = source

        val mediaItemBundle = Bundle().apply {
            putString("galleryOwnerSlug", item.author?.slug)
            putString("gallery_id", params.galleryId ?: latestGallery?.id)
            putSerializable("mediaItem", item)
            // Wrapped in ArrayList because putSerializable needs a Serializable type, which the
            // MutableList interface is not.
            putSerializable("mediaItemList", ArrayList(mediaItems))
            putParcelable("source", originView)
            putSerializable("type", params.galleryTab)
        }
        Deeplink.Builder()
            .setType(DeeplinkType.MEDIA_ITEM)
            .setTransitionName("mediaItem_${item.idAsString}")
            .setSharedElement(sharedView)
            .setSlug(item.idAsString)
            .setExtras(mediaItemBundle)
            .execute(requireActivity(), source = originView)
    }

    override fun initView(view: View) {
        // The button shows either when params request it or on the OWNER tab when the owner is the
        // current user.
        showAddMediaButton = params.showAddMediaButton ||
                (params.galleryTab == GalleryInteractor.GalleryTab.OWNER && params.ownerSlug.isCurrentUser())
        requireView().findViewById<Button>(R.id.button_add_media).visibleGone(showAddMediaButton)

        requireView().findViewById<Button>(R.id.button_add_media).onClick {
            Tracker.addFromCameraRollTapped()

            // The request code lets onActivityResult recognise this upload's result.
            MediaUploadActivity.start(
                this@GalleryFragment.orSecond(),
                MediaUploadParams.None(
                    preAnnotations = params.preAnnotations,
                    mediaTypeFilter = params.mediaTypeFilter,
                    source = source
                ),
                MEDIA_UPLOAD_REQUEST_CODE
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { adapterPaged.refresh() }
        requireView().findViewById<ErrorView>(R.id.error_view).onButtonClicked { adapterPaged.refresh() }
        requireView().findViewById<EmptyViewWithIcon>(R.id.empty_view).onButtonClicked {
            adapterPaged.refresh()
        }

        // USER and PARTNER galleries use the SQUARE style with 4 columns; every other type uses
        // PORTRAIT with 3.
        val style = when (params.galleryType) {
            Gallery.Type.USER -> GalleryStyle.SQUARE
            Gallery.Type.PARTNER -> GalleryStyle.SQUARE
            else -> GalleryStyle.PORTRAIT
        }
        val spanCount = when (style) {
            GalleryStyle.SQUARE -> SPAN_COUNT_SQUARE
            GalleryStyle.PORTRAIT -> SPAN_COUNT_PORTRAIT
        }
        val layoutManager = GridLayoutManager(activity, spanCount)

        adapterPaged = GalleryPagedListAdapter(
            params.galleryType,
            style,
            params.ownerSlug.isCurrentUser(),
            this::onItemClick,
            false,
        )

        adapterPaged.addLoadStateListener { loadStates ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                loadStates.isLoading

            // Checks prepend, then append, then refresh, so a paging error is reported ahead of a
            // refresh error; setError receives null when no state is an error.
            val error = when {
                loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                else -> null
            }
            requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view)
                .setError(error?.error)

            // Example: 0 items, with the source refresh finished and the append end reached, means
            // the list is empty; during any load the empty view stays hidden.
            val isListEmpty =
                adapterPaged.itemCount < 1 && loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached
            // The list's empty view is the empty_view set below.
            requireView().findViewById<View>(R.id.empty_view)
                ?.visibleGone(isListEmpty)
        }

        requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).setEmptyView(requireView().findViewById(R.id.empty_view))
        requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).setErrorView(requireView().findViewById(R.id.error_view))
        requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).setAdapterWithoutEmptyCheck(adapterPaged)
        requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).layoutManager = layoutManager
        // Without an item animator, refreshed items are not animated when they change.
        requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).itemAnimator = null

        // The same value is passed as both horizontal and vertical spacing: 2dp for square cells
        // and 8dp for portrait cells.
        val spacingHorizontal = when (style) {
            GalleryStyle.SQUARE -> 2.dp
            GalleryStyle.PORTRAIT -> 8.dp
        }
        requireView().findViewById<EmptyRecyclerView>(R.id.empty_recycler_view).addItemDecoration(
            GridSpacingItemDecoration(spanCount, spacingHorizontal, spacingHorizontal, true, true)
        )

        // collectLatest drops work on older PagingData when a new one arrives; submitData is bound
        // to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.galleryPagingData.collectLatest { data ->
                adapterPaged.submitData(
                    viewLifecycleOwner.lifecycle,
                    data.flatMap { item ->
                        latestGallery = item
                        galleryObservable.onNext(item)
                        // shownFlag is an instance field that onDestroyView does not reset, so the
                        // event fires once per fragment instance, not once per page or per
                        // recreated view.
                        if (!shownFlag) {
                            when (params.galleryType) {
                                Gallery.Type.CREATOR -> {
                                    Tracker.creatorGalleryShown(params.creatorGalleryType, params.source)
                                }
                                // Picking a video sends no tracking event.
                                Gallery.Type.SELECT_VIDEO -> Unit
                                else -> Tracker.galleryShown(item.id, item.trackingName, source = params.source)
                            }
                            shownFlag = true
                        }
                        item.mediaItems?.nodes ?: emptyList()
                    }
                )
            }
        }

        // Refresh list if the media item is updated
        MediaItemUpdatedEvent.observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                // Any media item update reloads the whole list from its first page.
                adapterPaged.refresh()
            },
            {
                // Errors from the event stream are passed to handle; the subscription is added to
                // disposables.
                it.handle()
            }
        ).addTo(disposables)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a successful result for this request closes the screen, and only while the
            // add-media button is in use.
            MEDIA_UPLOAD_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                if (showAddMediaButton) {
                    pop()
                }
            }
        }
    }

    var shownFlag = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        enum class GalleryStyle { SQUARE, PORTRAIT }

        /**
         * params attached here by with are read back through the params getter.
         */
        fun newInstance(params: GalleryParams): GalleryFragment {
            return GalleryFragment().with(params)
        }

        /**
         * Must match the code passed to MediaUploadActivity.start for onActivityResult to react.
         */
        const val MEDIA_UPLOAD_REQUEST_CODE = 8

        /**
         * Column counts for the grid; the same value also goes to GridSpacingItemDecoration so
         * spacing matches the layout.
         */
        const val SPAN_COUNT_PORTRAIT = 3
        const val SPAN_COUNT_SQUARE = 4
    }
}
