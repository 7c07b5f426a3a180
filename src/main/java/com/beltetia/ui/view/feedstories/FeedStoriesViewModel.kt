/*
 * Builds the paged story feed for the screen and spreads ad entries through it according to
 * bootstrap settings. loadDataSource hands the params to the injected paging source factory and
 * wraps it in a Pager. Each loaded page then goes through a mapping step: it stores the active
 * channels once in SavedStateHandle and publishes the raw page. It also flattens the page to
 * stories and inserts AdFeedStory items, using running offsets so ad spacing carries across pages.
 * Created or deleted media item events from a shared observable fire refreshEvent. Neighbouring
 * channel slugs are derived from the latest page and the saved channel list.
 */
package com.beltetia.ui.view.feedstories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.liveData

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.feedstories.AdFeedStory
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.relayTo
import com.beltetia.lib.extension.insertSeparators
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPage
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceFactory
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@HiltViewModel
class FeedStoriesViewModel @Inject constructor(
    private val feedStoriesPagingSourceFactory: FeedStoriesPagingSourceFactory,
    internal val bootstrap: Bootstrap,
    internal val currentUserInteractor: CurrentUserInteractor,
    internal val state: SavedStateHandle,
) : RxViewModel() {
    /**
     * handleMediaItemUpdated reads this, so an event arriving before loadDataSource throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: FeedStoriesParams
    val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * Running ad offsets for appended (after) and prepended (before) pages. Both are reset
     * whenever a page with a null beforeOrAfter, the initial page, is mapped.
     */
    var adsOffsetAfter: Int = 0
    var adsOffsetBefore: Int = 0
    private val _feedStoriesLiveData: MutableLiveData<PagingData<FeedStory>> = MutableLiveData()
    private val _feedStoriesPageLiveData: MutableLiveData<FeedStoriesPage> = MutableLiveData()
    /**
     * Backed by SavedStateHandle, so it outlives process recreation. It is written only while the
     * stored value is null.
     */
    val activeStoriesChannelsLiveData: LiveData<List<StoriesChannel>?>
        get() = state.getLiveData(KEY_CHANNELS)
    val feedStoriesLiveData: LiveData<PagingData<FeedStory>> = _feedStoriesLiveData
    val feedStoriesPageLiveData: LiveData<FeedStoriesPage> = _feedStoriesPageLiveData

    /**
     * Holds the same injected factory; the Pager lambda reads it each time a new paging source is
     * needed.
     */
    private lateinit var galleryPagingFactory: FeedStoriesPagingSourceFactory

    private val pagingConfig = PagingConfig(
        pageSize = 20,
        enablePlaceholders = false,
        initialLoadSize = 20,
        prefetchDistance = 3
    )

    val nextChannelSlug: String? get() = getChannelSlugAt(1)
    val previousChannelSlug: String? get() = getChannelSlugAt(-1)

    init {
        subscribeToMediaItemUpdates()
    }

    fun loadDataSource(params: FeedStoriesParams) {
        this.params = params
        this.feedStoriesPagingSourceFactory.params = params
        galleryPagingFactory = feedStoriesPagingSourceFactory

        val pager: Pager<String, FeedStoriesPage> = androidx.paging.Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                galleryPagingFactory.create()
            }
        )

        // Loaded pages are cached in viewModelScope after the ad mapping is applied.
        pager.liveData
            .map {
                // flatMap turns each FeedStoriesPage into its flat list of stories, ads included.
                it.flatMap { response ->

                    if (state.get<List<StoriesChannel>?>(KEY_CHANNELS) == null)
                        state.set(
                            KEY_CHANNELS,
                            response.storiesChannels?.activeStoriesChannels
                        )

                    // Whichever direction the page came from, the last mapped page becomes the
                    // reference used by getChannelSlugAt.
                    _feedStoriesPageLiveData.post(response)

                    val videosBetweenAds = bootstrap.ads?.videosBetweenAds ?: 0
                    // Missing or non-positive spacing skips ad insertion and leaves both offsets
                    // unchanged.
                    if (videosBetweenAds <= 0) return@flatMap response.feedStories

                    // Track separate ad offsets for pages loaded before and after the initial one
                    val offsetAdsCount = when (response.beforeOrAfter) {
                        // Example with spacing 5 and an initial page of 20 stories: offset 0,
                        // adsOffsetAfter = 20 % 5 = 0, adsOffsetBefore = 1.
                        null -> {
                            adsOffsetBefore = 1
                            adsOffsetAfter = response.feedStories.size % videosBetweenAds
                            0
                        }

                        else -> {
                            // A null second element sends the page to the before counter, any
                            // other to the after counter. The returned offset is the value before
                            // this page's size is added. For example, an appended page of 12 gets
                            // offset 0, then the after counter becomes 2, so the next appended
                            // page starts with offset 2.
                            if (response.beforeOrAfter.second == null) {
                                val result = adsOffsetBefore
                                adsOffsetBefore += response.feedStories.size % videosBetweenAds
                                result
                            } else {
                                val result = adsOffsetAfter
                                adsOffsetAfter += response.feedStories.size % videosBetweenAds
                                result
                            }
                        }
                    }

                    val isAdVisible = response.feedResponse.showAds == true &&
                            currentUserInteractor.requireUser.disableAds != true

                    if (isAdVisible) {
                        // An ad goes before the story at index when index > 0 and (index + offset)
                        // % spacing == 0. With spacing 5 and offset 0 that is before indices 5, 10
                        // and 15; with offset 2 it is index 3, 8 and so on. The first story never
                        // gets an ad above it.
                        response.feedStories.insertSeparators { before, _, index ->
                            if (index > 0 && (index + offsetAdsCount) % videosBetweenAds == 0)
                                AdFeedStory()
                            else null
                        }

                    } else {
                        response.feedStories
                    }
                }
            }.cachedIn(viewModelScope).relayTo(_feedStoriesLiveData)
    }

    /**
     * Loads only once per view model instance, so a second call keeps the cached paging stream
     * instead of rebuilding it.
     */
    fun init(params: FeedStoriesParams) {
        if (this::params.isInitialized.not())
            loadDataSource(params)
    }

    /**
     * Only signals observers; the pager is not touched here.
     */
    fun refresh() {
        refreshEvent.call()
    }

    /**
     * Events are delivered on the main thread, and errors go to handleLoadError.
     */
    private fun subscribeToMediaItemUpdates() {
        MediaItemUpdatedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event -> handleMediaItemUpdated(this, event) },
                { handleLoadError(it) }
            )
            .addTo(disposables)
    }

    /**
     * For channels [a, b, c] with current b, offset 1 gives c and -1 gives a. If the current slug
     * is absent the index is -1, so offset 1 yields the first channel and -1 yields null.
     */
    private fun getChannelSlugAt(offset: Int): String? {
        val slug = _feedStoriesPageLiveData.value?.storiesChannels?.storiesChannel ?: return null
        val channels = activeStoriesChannelsLiveData.value ?: return null

        val index = channels.indexOfFirst { it.slug == slug.slug }
        return channels.getOrNull(index + offset)?.slug
    }

    companion object {
        const val KEY_CHANNELS = "KEY_CHANNELS"

        fun handleMediaItemUpdated(
            model: FeedStoriesViewModel,
            event: MediaItemUpdatedEvent,
        ) {
            when (event) {
                is MediaItemUpdatedEvent.Created,
                is MediaItemUpdatedEvent.Deleted -> {
                    if (event is MediaItemUpdatedEvent.Deleted) {
                        // model.params is the same object given to the factory, so clearing
                        // mediaItemId here also changes what the factory sees. The next load after
                        // refresh no longer anchors on the deleted item.
                        when (val params = model.params.pagingSourceType) {
                            is FeedStoriesPagingSourceType.Gallery -> {
                                if (event.mediaItem.id == params.mediaItemId) {
                                    params.mediaItemId = null
                                }
                            }

                            else -> Unit
                        }
                    }

                    model.refresh()
                }

                else -> Unit
            }
        }

        fun handleLoadError(e: Throwable) {
            e.handle()
        }
    }
}
