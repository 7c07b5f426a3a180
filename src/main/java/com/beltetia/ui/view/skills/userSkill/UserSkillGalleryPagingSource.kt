/*
 * Pages the videos of one user skill. Each page is the user skill as the interactor returns it,
 * carrying that page of videos; the next key is the end cursor of those videos while more remain.
 */
package com.beltetia.ui.view.skills.userSkill

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.SkillsInteractor
import com.beltetia.domain.models.skill.UserSkill
import io.reactivex.Single
import javax.inject.Inject

class UserSkillGalleryPagingSource @Inject constructor(
    private val skillsInteractor: SkillsInteractor
) : RxPagingSource<String, UserSkill>() {

    /**
     * The user skill whose videos are paged; set before the first load.
     */
    lateinit var params: Params

    class Params(val userSkillId: Long)

    override fun getRefreshKey(state: PagingState<String, UserSkill>): String? = null

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, UserSkill>> {
        return skillsInteractor
            .getUserSkillGallery(this.params.userSkillId, params.key, params.loadSize)
            .map<LoadResult<String, UserSkill>> { userSkill ->
                val pageInfo = userSkill.videos?.pageInfo
                PagingSource.LoadResult.Page(
                    data = listOf(userSkill),
                    prevKey = null,
                    nextKey = if (pageInfo?.hasNextPage == true) pageInfo.endCursor else null
                )
            }
            .onErrorReturn { PagingSource.LoadResult.Error(it) }
    }
}
