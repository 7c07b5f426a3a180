/*
 * Loads a paged list of shortlist users for one gender and exposes it through StateLiveData
 * objects whose mutators stay private. load first settles the filter name, asking the interactor
 * for the shortlist filters when none is set, then builds a Pager and feeds its paged data into
 * that gender's users mutator. As each paged item is mapped, postShortlist also pushes its
 * shortlist and the result into the shared mutators.
 */
package com.beltetia.ui.view.shortlist

import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map
import com.beltetia.domain.interactor.ShortlistInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.shortlist.Shortlist
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.toObservable
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class ShortlistViewModel @Inject constructor(
    private val interactor: ShortlistInteractor,
    private val pagingSourceFactory: PagingSourceProvider<ShortlistUsersPagingSource>
) : RxViewModel() {
    private val shortlistMutator = StateLiveData.Mutator<Shortlist>()
    val shortlistLiveData = StateLiveData(shortlistMutator)

    /**
     * Keyed only by MALE and FEMALE; the !! lookups below throw for any other gender.
     */
    private val shortlistUsersMutator = mapOf(
        Gender.MALE to StateLiveData.Mutator<PagingData<ShortlistResult>>(),
        Gender.FEMALE to StateLiveData.Mutator<PagingData<ShortlistResult>>()
    )

    val shortlistUsersLiveData = mapOf(
        Gender.MALE to StateLiveData(shortlistUsersMutator.getValue(Gender.MALE)),
        Gender.FEMALE to StateLiveData(shortlistUsersMutator.getValue(Gender.FEMALE))
    )

    private val shortlistResultsMutator = mapOf(
        Gender.MALE to StateLiveData.Mutator<ShortlistResult>(),
        Gender.FEMALE to StateLiveData.Mutator<ShortlistResult>()
    )

    val shortlistResultsLiveData = mapOf(
        Gender.MALE to StateLiveData(shortlistResultsMutator.getValue(Gender.MALE)),
        Gender.FEMALE to StateLiveData(shortlistResultsMutator.getValue(Gender.FEMALE))
    )

    private fun initDataSource(params: ShortlistParams): Observable<PagingData<ShortlistResult>> {
        // Pages hold 20 items, the first load asks for 30, prefetch starts 5 items from an edge,
        // and placeholders are off; the block given to the provider assigns these params to it.
        return Pager(
            config = PagingConfig(20, 5, false, 30),
            pagingSourceFactory = pagingSourceFactory { it.params = params }
        ).liveData.map {
            // This runs for each item as pages are mapped, so shortlistLiveData and the gender's
            // results data follow the most recently mapped item.
            it.map {
                ShortlistResult(it, params).also {
                    postShortlist(it)
                }
            }
        }.toObservable()
    }

    private fun postShortlist(shortlistResult: ShortlistResult) {
        shortlistMutator.post(shortlistResult.shortlist)
        shortlistResult.params.filter.gender?.let {
            shortlistResultsMutator[it]!!.post(shortlistResult)
        }
    }

    fun load(params: ShortlistParams) {
        // Without a gender there is no mutator to feed, so the call does nothing.
        val gender = params.filter.gender ?: return

        val shortlist = if (params.filter.filterName == null) {
            interactor.getShortlistFilters(id = params.id, gender = gender).map {
                shortlistMutator.post(it)
                // Takes the first returned filter name, so an empty or null list leaves filterName
                // null.
                params.copy(filter = params.filter.copy(filterName = it.filters?.getOrNull(0)))
            }
        } else {
            Single.just(params)
        }

        // The subscription goes into disposables, so its lifetime is tied to this view model.
        shortlist.onMainThread()
            .flatMapObservable { initDataSource(it) }
            .subscribe(shortlistUsersMutator[gender]!!).addTo(disposables)
    }
}
