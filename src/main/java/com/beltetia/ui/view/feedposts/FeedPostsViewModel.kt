package com.beltetia.ui.view.feedposts

import com.beltetia.domain.models.feedposts.FeedPost
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.interactor.MediaInteractor
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.toFeedPost
import com.beltetia.domain.observable.FeedPostReactionEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.domain.observable.MediaItemUpdatedEvent.Deleted
import com.beltetia.domain.observable.MediaItemUpdatedEvent.Updated
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.responses.PagedListResponse.Edge
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.StateLiveData.Mutator
import com.beltetia.lib.subscribe
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.updateValue
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.recycler.PaginationScrollListener.LoadDirection
import com.beltetia.lib.recycler.PaginationScrollListener.LoadDirection.END
import com.beltetia.lib.recycler.PaginationScrollListener.LoadDirection.START
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.feedposts.FeedPostsData.UpdateType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import javax.inject.Inject
import com.beltetia.ui.view.feedposts.FeedPostsType.Gallery as FeedGallery
import com.beltetia.ui.view.feedposts.FeedPostsType.Post as FeedPostType


/*
 * Backs a full-screen feed that shows either a single post or a gallery of media items, loaded
 * through the interactors and exposed as LiveData. init stores the feed type once, loadInitialData
 * resets paging state and fetches the first content, and loadMore fetches gallery pages before or
 * after the current items using the cursors held in pageInfoLiveData. Every load goes through
 * handlePageLoaded, which merges the page into the current list and publishes it with an update
 * type. Media update and delete events, and reaction events, patch the current list instead of
 * reloading it.
 */
@HiltViewModel
class FeedPostsViewModel @Inject constructor(
    private val galleryInteractor: GalleryInteractor,
    private val mediaInteractor: MediaInteractor,
    private val feedInteractor: FeedInteractor
) : RxViewModel() {

    companion object {
        /**
         * Number of items requested for each gallery page, in either direction.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Set once by init. loadInitialData, refresh and loadMore read params.type, so calling them
     * before init throws because the property is lateinit.
     */
    lateinit var params: FeedPostsParams

    /**
     * Holds the current list, which getCurrentItems reads. Every change is published with an
     * UpdateType that tells the view how the list changed.
     */
    @get:JvmName("feedPostsLiveDataValue")
    val feedPostsLiveData: LiveData<FeedPostsData> = MutableLiveData()

    fun getFeedPostsLiveData(): LiveData<FeedPostsData> = feedPostsLiveData

    /**
     * Fired when a deletion leaves the list empty and neither direction can page.
     */
    @get:JvmName("noItemsEventValue")
    val noItemsEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getNoItemsEvent(): SingleLiveEvent<Unit> = noItemsEvent

    /**
     * Receives the initial single-item load for a post or a specific media item. The value it gets
     * is the page info of that load.
     */
    private val initialMutator = Mutator<PageInfo>()

    @get:JvmName("initialLiveDataValue")
    val initialLiveData: StateLiveData<PageInfo> = StateLiveData(initialMutator)

    fun getInitialLiveData(): StateLiveData<PageInfo> = initialLiveData

    /**
     * There is one mutator per direction, so START and END loads keep separate loading and error
     * state. loadMore checks the matching one to avoid overlapping requests.
     */
    private val pagesMutator: Map<LoadDirection, Mutator<Boolean>> = mapOf(Pair(START, Mutator()), Pair(END, Mutator()))

    @get:JvmName("pagesLiveDataValue")
    val pagesLiveData: Map<LoadDirection, StateLiveData<Boolean>> = mapOf(Pair(START, StateLiveData(pagesMutator[START]!!)), Pair(END, StateLiveData(pagesMutator[END]!!)))

    fun getPagesLiveData(): Map<LoadDirection, StateLiveData<Boolean>> = pagesLiveData

    /**
     * Starts as an empty PageInfo, so handlePageLoaded can read its value with !!. It holds the
     * cursors and has-page flags for both ends of the list.
     */
    val pageInfoLiveData: LiveData<PageInfo> = MutableLiveData<PageInfo>(PageInfo())

    init {
        // Subscriptions are made at construction, before init, so events can arrive while the list
        // is still empty. The handlers then find no match and do nothing.
        initSubscriptions()
    }

    fun init(params: FeedPostsParams) {
        // Repeat calls keep the existing params and data instead of reloading.
        if (this::params.isInitialized) {
            return
        }
        this.params = params
        loadInitialData()
    }

    fun refresh() {
        loadInitialData()
    }

    private fun initSubscriptions() {
        // Update events are moved to the main thread before they touch the list. Reaction events
        // are handled on whatever thread emits them.
        MediaItemUpdatedEvent.observable.observeOn(AndroidSchedulers.mainThread()).subscribe(::onUpdateEvent, { it.handle() }).addTo(disposables)
        FeedPostReactionEvent.observable.subscribe(::onReactionEventUpdate).addTo(disposables)
    }

    fun onUpdateEvent(event: MediaItemUpdatedEvent) {
        when (event) {
            is Updated -> {
                val currentItems = getCurrentItems()
                // Matches by media item id, so posts without a media item never match.
                val i = currentItems.indexOfFirst { it.mediaItem?.id == event.mediaItem.id }
                if (i >= 0) {
                    val feedPost = currentItems[i]
                    // Copies the list and replaces only the matching post with a copy that holds
                    // the new media item.
                    getCurrentItems().toMutableList().let { items ->
                        items[i] = feedPost.copy(mediaItem = event.mediaItem)
                        feedPostsLiveData.post(UpdateType.ITEM_UPDATE.with(items))
                    }
                }
            }
            is Deleted -> {
                val currentItems = getCurrentItems()
                currentItems.toMutableList().let { items ->
                    val i = items.indexOfFirst { it.mediaItem?.id == event.mediaItem.id }
                    if (i >= 0) {
                        items.removeAt(i)

                        feedPostsLiveData.post(UpdateType.ITEM_DELETE.with(items.toList()))

                        // Signals no items only when nothing more could be loaded. If another page
                        // exists, the list can still be filled by paging.
                        if (items.isEmpty() && !canPage(START) && !canPage(END)) {
                            noItemsEvent.call()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    private fun onReactionEventUpdate(event: FeedPostReactionEvent) {
        val reactions = event.reactions
        val currentItems = getCurrentItems()
        currentItems.toMutableList().let { items ->
            val i = items.indexOfFirst { it.reactions.id == reactions.id }
            if (i >= 0) {
                val feedPost = items[i]

                // Assigns the new reactions on the existing post object, which both the copied
                // list and the published list refer to.
                feedPost.reactions = reactions

                feedPostsLiveData.post(UpdateType.ITEM_UPDATE.with(items.toList()))
            }
        }
    }

    fun loadInitialData() {
        // Clears both cursors and flags first, so a refresh starts paging from scratch.
        (pageInfoLiveData as MutableLiveData).updateValue { resetInitialPageInfo(it) }
        when(val feedType = params.type) {
            is FeedGallery -> loadGallery(feedType)
            is FeedPostType -> loadPost(feedType)
        }
    }

    fun loadMore(direction: LoadDirection) {
        // Skips the request while a load in the same direction is running, or when the page info
        // reports nothing more that way. Single-post feeds never page because only galleries are
        // handled.
        if (pagesLiveData[direction]?.loading?.value == true || !canPage(direction)) return

        when(val feedType = params.type) {
            is FeedGallery -> loadGalleryPage(feedType, direction)
            else -> Unit
        }
    }

    fun canPage(direction: LoadDirection): Boolean {
        val pageInfo = pageInfoLiveData.value ?: return false
        // A null flag counts as false because of the == true comparison. For example, hasNextPage
        // null gives false.
        return when(direction) {
            START -> pageInfo.hasPreviousPage
            END -> pageInfo.hasNextPage
        } == true
    }

    /**
     * START pages use the start cursor and END pages use the end cursor. Both are null right after
     * a reset.
     */
    fun cursor(direction: LoadDirection): String? = when(direction) {
        START -> pageInfoLiveData.value?.startCursor
        END -> pageInfoLiveData.value?.endCursor
    }

    private fun loadGallery(type: FeedGallery) {
        // With a media item id, the feed opens on that single item. Its page info marks both
        // directions pageable when a gallery id exists, so loadMore can then fill in around it.
        type.mediaItemId?.let { mediaId ->
            mediaInteractor.getMediaItem(mediaId)
                .map { buildGalleryPageInfo(type, it) }
                .subscribe(initialMutator).addTo(disposables)

        } ?: run {
            if (type.galleryId == null) {
                // The error is raised only when nothing is shown, so an already displayed list
                // stays as it is.
                if (getCurrentItems().isEmpty()) {
                    initialMutator.error.value = IllegalStateException("No gallery id")
                }
            } else {
                // Marks only the end as pageable so the first END page is requested. The start
                // stays unpageable until a loaded page reports otherwise.
                (pageInfoLiveData as MutableLiveData).updateValue { galleryInitialPageInfo(it) }
                loadGalleryPage(type, END)

            }
        }
    }

    private fun loadGalleryPage(type: FeedGallery, direction: LoadDirection) {
        val galleryId = type.galleryId ?: return

        // The last two arguments depend on the direction: END passes true then false, START passes
        // false then true.
        galleryInteractor.getGallery(
            GalleryInteractor.PresentationType.FULL_SCREEN,
            type.galleryType,
            galleryId,
            type.mediaType,
            PAGE_SIZE,
            cursor(direction),
            direction == END,
            direction == START
        )
            .map { loadGalleryPageResult(direction, it) }
            .subscribe(pagesMutator[direction]!!)
            .addTo(disposables)
    }

    private fun loadPost(type: FeedPostType) {
        // A preloaded video, if one is given, is published right away as a PRE_LOAD list while the
        // full post is fetched.
        type.preLoad?.let { data ->
            (feedPostsLiveData as MutableLiveData).updateValue { mergePreLoadData(data, it) }
        }

        feedInteractor.getPost(type.id)
            .map { buildPostPageInfo(it) }
            .subscribe(initialMutator)
            .addTo(disposables)
    }

    private fun loadGalleryPageResult(direction: LoadDirection, gallery: Gallery): Boolean {
        // Requires the gallery to carry mediaItems and every converted post to have a cursor,
        // since both are read with !!. Each post's cursor becomes its edge cursor.
        val mediaItems = gallery.mediaItems!!
        return handlePageLoaded(direction, PagedListResponse(
            edges = mediaItems.edges.map { edge ->
                val post = edge.node.toFeedPost()
                Edge(post.cursor!!, post)
            },
            pageInfo = mediaItems.pageInfo
        ))
    }

    private fun buildPostPageInfo(post: FeedPost): PageInfo {
        val page = PagedListResponse(
            edges = listOf(Edge(post.cursor, post)),
            pageInfo = PageInfo(hasPreviousPage = false, hasNextPage = false, startCursor = post.cursor, endCursor = post.cursor)
        )
        // Passing null makes this a replacing initial load. A single post has no neighbours, so
        // both has-page flags are false and the result is always false.
        handlePageLoaded(null, page)
        return page.pageInfo
    }

    private fun buildGalleryPageInfo(type: FeedGallery, mediaItem: MediaItem): PageInfo {
        val galleryId = type.galleryId
        val post = mediaItem.toFeedPost()
        val page = PagedListResponse(
            edges = listOf(Edge(post.cursor!!, post)),
            pageInfo = PageInfo(hasPreviousPage = galleryId != null, hasNextPage = galleryId != null, startCursor = post.cursor, endCursor = post.cursor)
        )
        // Also a replacing load. Its page info lets paging continue in both directions only if a
        // gallery id is known.
        handlePageLoaded(null, page)
        return page.pageInfo
    }

    /**
     * Ignores the old value and returns an empty PageInfo.
     */
    private fun resetInitialPageInfo(it: PageInfo?) = PageInfo()

    private fun galleryInitialPageInfo(it: PageInfo?) = PageInfo(hasNextPage = true)

    // A null direction means an initial load that replaces the current items.
    private fun handlePageLoaded(direction: LoadDirection?, page: PagedListResponse<FeedPost>): Boolean {
        // The direction decides which part of the page info comes from the page. Null takes all of
        // it, START takes only the previous-page flag and start cursor, and END takes only the
        // next-page flag and end cursor, keeping the other end intact.
        pageInfoLiveData.value!!.let { pageInfo ->
            val newPageInfo: PageInfo = when(direction) {
                null -> page.pageInfo
                START -> pageInfo.copy(
                    hasPreviousPage = page.pageInfo.hasPreviousPage,
                    startCursor = page.pageInfo.startCursor
                )
                END -> pageInfo.copy(
                    hasNextPage = page.pageInfo.hasNextPage,
                    endCursor = page.pageInfo.endCursor
                )
            }

            pageInfoLiveData.post(newPageInfo)
        }

        var items = page.edges.map { it.node }
        // An empty page still updates the page info above, but the list is not republished. The
        // return still says whether more can be loaded.
        if (items.isEmpty()) {
            return canPage(direction ?: END)
        }

        // Example: with current items [A, B], a START page [X] gives [X, A, B], an END page gives
        // [A, B, X], and a null direction gives [X].
        items = getCurrentItems().toMutableList().let { list ->
            when(direction) {
                START -> list.addAll(0, items)
                END -> list.addAll(items)
                else -> list.apply {
                    clear()
                    addAll(items)
                }
            }

            list
        }

        when(direction) {
            START -> feedPostsLiveData.post(UpdateType.PREPEND.with(items.toList()))
            END -> feedPostsLiveData.post(UpdateType.APPEND.with(items.toList()))
            null -> feedPostsLiveData.post(UpdateType.INITIAL.with(items.toList()))
        }

        // Returns the paging flag for the loaded direction, using END for initial loads. This is
        // the value the page mutators receive.
        return canPage(direction ?: END)
    }

    /**
     * Builds a one-item PRE_LOAD list from the preloaded video data, ignoring any current list.
     * The video's stored position is carried as continuePosition.
     */
    private fun mergePreLoadData(data: ContinueFeedVideoData, it: FeedPostsData?): FeedPostsData {
        val mediaItem = MediaItem(
            id = data.id,
            _type = MediaItem.Type.VIDEO,
            url = data.url,
            width = data.width,
            height = data.height,
            duration = data.duration.toLong()
        )
        val item = FeedPost(
            id = data.id,
            mediaItem = mediaItem,
            continuePosition = data.currentPosition.toLong()
        )

        return UpdateType.PRE_LOAD.with(listOf(item))
    }

    private fun getCurrentItems(): List<FeedPost> {
        // Returns an empty list before anything has been published, so the event handlers and page
        // merges work on an empty feed.
        return feedPostsLiveData.value?.feedPosts ?: ArrayList()
    }
}
