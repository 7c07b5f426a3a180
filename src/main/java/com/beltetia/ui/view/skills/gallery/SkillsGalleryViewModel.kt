/*
 * Supplies the paged user-skill gallery for one id and reloads it when media changes. init posts
 * the id into paramsLiveData, and pagingLiveData switchMaps each posted id to a fresh Pager whose
 * paging source is configured with that id. A subscription to media update events reposts the same
 * id, so every update rebuilds the Pager and fetches the gallery again.
 */
package com.beltetia.ui.view.skills.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.skills.userSkill.UserSkillGalleryPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
internal class SkillsGalleryViewModel @Inject constructor(
    private val pagingSourceProvider: PagingSourceProvider<UserSkillGalleryPagingSource>
) : RxViewModel() {

    /**
     * Holds the current skill id; every post, even of the same value, produces a new Pager through
     * switchMap.
     */
    private val paramsLiveData = MutableLiveData<Long>()

    private var mediaUpdatesDisposable: Disposable? = null

    val pagingLiveData: LiveData<PagingData<UserSkill>> =
        paramsLiveData.switchMap { load(it) }

    /**
     * Pages of 20 without placeholders; cachedIn(this) keeps loaded pages in this ViewModel's
     * scope, so a re-observing fragment receives them instead of starting a new load.
     */
    private fun load(id: Long): LiveData<PagingData<UserSkill>> {
        return Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = pagingSourceProvider {
                // Each paging source the provider creates is given the id this Pager was built
                // for.
                params = UserSkillGalleryPagingSource.Params(id)
            }
        )
            .liveData
            .cachedIn(this)
    }

    /**
     * Disposing the earlier subscription first means a repeated init leaves only one event
     * subscription, bound to the latest id.
     */
    fun init(userSkillId: Long) {
        paramsLiveData.post(userSkillId)

        // Reload the gallery whenever a media item changes
        mediaUpdatesDisposable?.dispose()
        // Events are received on the main thread, and errors go to handle(); addTo also registers
        // the subscription in disposables so it ends with the ViewModel.
        mediaUpdatesDisposable = MediaItemUpdatedEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { paramsLiveData.post(userSkillId) },
                { it.handle() }
            )
            .addTo(disposables)
    }
}
