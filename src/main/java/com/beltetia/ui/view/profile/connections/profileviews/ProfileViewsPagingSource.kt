/*
 * Loads pages of profile visits for one user and one visit kind through UserInteractor. The caller
 * must set userSlug and type before the first load, which the view model does in its paging-source
 * factory. The page key is passed straight to the interactor.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.UserInteractor
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.ui.extension.loadResultPage
import io.reactivex.Single
import javax.inject.Inject
import kotlin.reflect.KClass

class ProfileViewsPagingSource @Inject constructor(
    private val userInteractor: UserInteractor,
) : RxPagingSource<String, ProfileVisit>() {

    companion object {
        const val PAGE_SIZE = 20
        const val INITIAL_LOAD_DISTANCE = 30
    }

    lateinit var userSlug: String
    lateinit var type: KClass<out ProfileVisit>

    @Suppress("UNCHECKED_CAST")
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, ProfileVisit>> {
        // Shortlist and Partner each use their own endpoint, while Profile and any other class
        // fall back to profile views.
        val observable: Single<PagedListResponse<ProfileVisit>> = when (type) {
            ProfileVisit.Shortlist::class -> {
                userInteractor.getUserShortlistViews(userSlug, params.loadSize, params.key) as Single<PagedListResponse<ProfileVisit>>
            }
            ProfileVisit.Partner::class -> {
                userInteractor.getUserPartnerViews(userSlug, params.loadSize, params.key) as Single<PagedListResponse<ProfileVisit>>
            }
            else -> {
                userInteractor.getUserProfileViews(userSlug, params.loadSize, params.key) as Single<PagedListResponse<ProfileVisit>>
            }
        }

        return observable
            .map<LoadResult<String, ProfileVisit>> { it.loadResultPage }
            .onErrorReturn { e -> LoadResult.Error(e) }
    }

    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ProfileVisit>): String? = null
}
