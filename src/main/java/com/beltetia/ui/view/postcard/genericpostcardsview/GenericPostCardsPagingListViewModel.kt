/*
 * Backs a paged post-card list: init stores the params and builds a Pager whose source loads cards
 * for the chosen endpoint, origin and theme. As cards pass through the paging stream, their CTA
 * types are gathered in cardCtaTypes. A subscription made at construction posts to refreshLiveData
 * whenever a dismissed card's CTA type is in that set. init must run before postCards or params is
 * read, as both are lateinit.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.beltetia.domain.interactor.GenericAPIInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.observable.PostCardDismissed
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class GenericPostCardsPagingListViewModel @Inject constructor(
    private val genericAPIInteractor: GenericAPIInteractor
) : RxViewModel() {

    data class Params(
        val endpoint: PostCardsEndpoint,
        val postCardSource: Origin,
        val theme: Theme? = null
    )

    lateinit var params: Params

    lateinit var postCards: Flow<PagingData<PostCard>>

    val refreshLiveData: LiveData<Unit> = MutableLiveData()

    val cardCtaTypes: MutableSet<String> = mutableSetOf()

    init {
        // Reload when a dismissed card's CTA type is shown in this list
        PostCardDismissed.observable
            .onMainThread()
            .subscribe { ctaType ->
                if (ctaType in cardCtaTypes) {
                    refreshLiveData.post(Unit)
                }
            }.addTo(disposables)
    }

    private fun initDataSource() {
        // Pages hold 20 cards, the first load fetches 30, and there are no placeholders. The next
        // page is requested when 5 items remain before the loaded end.
        val pager = Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                prefetchDistance = 5,
                initialLoadSize = 30
            )
        ) {
            // This factory runs for each new PagingSource, so every refresh gets a fresh source
            // built from the current params.
            GenericPostCardsDataSource(
                params.endpoint,
                params.postCardSource,
                genericAPIInteractor,
                theme = params.theme
            )
        }

        postCards = pager.flow
            .map { pagingData ->
                cardCtaTypes.clear()
                pagingData.map { card ->
                    card.ctaType?.let {
                        cardCtaTypes += it
                    }
                    card
                }
            }
    }

    fun init(params: Params) {
        this.params = params
        initDataSource()
    }
}
