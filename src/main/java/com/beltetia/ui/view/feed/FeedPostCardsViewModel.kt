/*
 * Supplies a paged feed of post cards for one feed kind, chosen once through init, and caches the
 * pages in the view model scope. Posts that change are hidden by adding a Delete modification to a
 * list, and that list is folded over every page snapshot, so they disappear without a reload.
 * Every loaded post is also kept in a list, so a reaction event can update that post in place and
 * publish it through postCardUpdated. Each new paging source clears both lists, so a refresh
 * starts again from the server's data.
 */
package com.beltetia.ui.view.feed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.interactor.LeagueInteractor
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.interactor.TeamInteractor
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.observable.FeedPostReactionEvent
import com.beltetia.domain.observable.FeedPostUpdatedEvent
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

@HiltViewModel
class FeedPostCardsViewModel @Inject constructor(
    private val feedInteractor: FeedInteractor,
    private val userInteractor: UserInteractor,
    private val matchInteractor: MatchInteractor,
    private val teamInteractor: TeamInteractor,
    private val clubInteractor: ClubInteractor,
    private val leagueInteractor: LeagueInteractor,
) : RxViewModel() {

    /**
     * Set by the pager's factory each time it builds a source; refresh invalidates this one so the
     * pager builds a new source.
     */
    private var pagingSource: FeedPostsPagingSource? = null
    /**
     * Assigned only once, by init; reading it before init throws because it is lateinit.
     */
    lateinit var postCardsPagingData: Flow<PagingData<PostCard>>
        private set

    private lateinit var type: GenericFeedPostsType

    val postCardUpdated = PublishLiveData<PostCard>()

    /**
     * Grows with every page the current source loads and is emptied when a new source is built;
     * reaction events search it.
     */
    private val postCards = mutableListOf<PostCard>()

    private fun createPagingSource(): FeedPostsPagingSource {
        // Keeps track of every loaded post so reaction updates can be applied to them
        val onPostsLoaded: (List<PostCard>) -> Unit = { postCards.addAll(it) }
        // The local type shadows the field, so the smart cast gives each branch its slug; because
        // the when is used as a value without an else branch, it must cover every subtype.
        val source = when (val type = type) {
            is GenericFeedPostsType.Home -> FeedPostsPagingSource(
                feedPostsSource = { pageSize, cursor ->
                    feedInteractor.getTimelineFeedPosts(pageSize, cursor)
                },
                onPostsLoaded = onPostsLoaded
            )
            is GenericFeedPostsType.User -> FeedPostsPagingSource(
                feedPostsSource = { pageSize, cursor ->
                    userInteractor.getUserFeedPosts(type.slug, pageSize, cursor)
                },
                onPostsLoaded = onPostsLoaded
            )
            is GenericFeedPostsType.Match -> FeedPostsPagingSource(
                feedPostsSource = { pageSize, cursor ->
                    matchInteractor.getMatchFeedPosts(type.slug, pageSize, cursor)
                },
                onPostsLoaded = onPostsLoaded
            )
            is GenericFeedPostsType.Team -> FeedPostsPagingSource(
                feedPostsSource = { pageSize, cursor ->
                    teamInteractor.getTeamFeedPosts(type.slug, pageSize, cursor)
                },
                onPostsLoaded = onPostsLoaded
            )
            is GenericFeedPostsType.Club -> FeedPostsPagingSource(
                feedPostsSource = { pageSize, cursor ->
                    clubInteractor.getClubFeedPosts(type.slug, pageSize, cursor)
                },
                onPostsLoaded = onPostsLoaded
            )
            is GenericFeedPostsType.League -> FeedPostsPagingSource(
                feedPostsSource = { pageSize, cursor ->
                    leagueInteractor.getLeagueFeedPosts(type.slug, pageSize, cursor)
                },
                onPostsLoaded = onPostsLoaded
            )
        }
        return source
    }

    /**
     * A change laid over the paged data, so the shown result differs from the loaded pages without
     * a new request.
     */
    sealed class Modification {
        abstract fun apply(pagingData: PagingData<PostCard>): PagingData<PostCard>
        class Delete(private val postId: String) : Modification() {
            override fun apply(pagingData: PagingData<PostCard>): PagingData<PostCard> {
                // Keeps every card that is not a FeedPostCard, and every feed post whose id, as a
                // string, differs from postId.
                return pagingData.filter {
                    it !is FeedPostCard || it.data.postId.toString() != postId
                }
            }
        }
    }

    /**
     * A state flow, so adding a modification makes combine emit again with the latest page
     * snapshot.
     */
    private val modifications = MutableStateFlow(listOf<Modification>())

    private fun initPagingData() {
        // cachedIn comes before combine, so the cached pages are shared and the modifications are
        // reapplied to each snapshot. The factory clears the loaded posts and the modifications
        // before it builds a source, so hidden posts can return after a refresh.
        postCardsPagingData = Pager(
            PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
            initialKey = null,
            pagingSourceFactory = {
                postCards.clear()
                modifications.value = listOf()
                createPagingSource().also { pagingSource = it }
            }
        )
            .flow
            .cachedIn(viewModelScope)
            // Wrapping the paging data in another operation that applies all given modifications
            // in order to get the actual result that should be presented.
            .combine(modifications) { data, modifications ->
                // Reducing the paging data with all modifications
                modifications.fold(data) { finalData, modification ->
                    modification.apply(finalData)
                }
            }
    }

    init {
        observeEvents()
    }

    private fun observeEvents() {
        FeedPostUpdatedEvent.observable
            .onMainThread()
            .subscribe { e ->
                val postId = e.feedPost.id
                // Any update event hides that post from this feed; two events append two Delete
                // entries, and both are applied in order.
                modifications.value += Modification.Delete(postId)
            }
            .addTo(disposables)
        FeedPostReactionEvent.observable
            .onMainThread()
            .subscribe { e ->
                val index = postCards.indexOfFirst {
                    if (it is FeedPostCard) {
                        // Matches on the reactions id, not on the post id.
                        it.data.reactions.id == e.reactions.id
                    } else false
                }
                // indexOfFirst gives -1 when nothing matches, and getOrNull turns that into null,
                // so nothing is published.
                val postData = postCards.getOrNull(index)
                if (postData is FeedPostCard) {
                    // Changes the stored card object itself, which is the same instance the loaded
                    // page received.
                    postData.data.reactions = e.reactions
                    postCardUpdated.post(postData)
                }
            }
            .addTo(disposables)
    }

    fun init(type: GenericFeedPostsType) {
        // Later calls are ignored, so the first type given decides the feed for the lifetime of
        // the view model.
        if (this::postCardsPagingData.isInitialized) return
        this.type = type
        initPagingData()
    }

    fun refresh() {
        // Does nothing until the pager has built a source.
        pagingSource?.invalidate()
    }

    companion object {
        /**
         * Used for both the page size and the initial load size, so the first load is the same
         * size as the later pages.
         */
        const val PAGE_SIZE = 20
    }

}
