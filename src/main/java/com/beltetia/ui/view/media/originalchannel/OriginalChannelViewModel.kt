/*
 * Loads an original channel's post cards and its partner-channel header for one channel slug and
 * country, each exposed through its own StateLiveData, and keeps a feed scroll position in
 * SavedStateHandle. Callers must call init first; it stores the slug and country and starts
 * loadData. loadData can be called again later to fetch both with the stored values.
 */
package com.beltetia.ui.view.media.originalchannel

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.interactor.OriginalChannelInteractor
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.subscribeAndHandleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OriginalChannelViewModel @Inject constructor(
    val originalChannelInteractor: OriginalChannelInteractor,
    val partnerChannelsInteractor: PartnerChannelsInteractor,
    private val state: SavedStateHandle
) : RxViewModel() {

    companion object {
        const val FEED_POSITION_KEY = "FEED_POSITION_KEY"
    }

    private lateinit var channelSlug: String
    private var countryId: Int? = null

    /**
     * Read once at construction, so a position stored by saveFeedPosition comes back here after
     * the view model is rebuilt; -1 means nothing was saved.
     */
    val feedPosition: Int = state.get<Int>(FEED_POSITION_KEY) ?: -1

    //region POST CARDS
    private val postCardsMutator = StateLiveData.Mutator<List<PostCard>>()
    val postCardsStateLiveData = StateLiveData<List<PostCard>>(postCardsMutator)
    //endregion

    //region HEADER
    private val headerMutator = StateLiveData.Mutator<PartnerChannel>()
    val headerStateLiveData = StateLiveData<PartnerChannel>(headerMutator)
    //endregion

    fun init(channelSlug: String, countryId: Int?) {
        // channelSlug is lateinit, so it must be set before loadData runs or that call throws.
        this.channelSlug = channelSlug
        this.countryId = countryId

        loadData()
    }

    fun loadData() {
        // The two requests run independently; each result goes to its own mutator, and both
        // subscriptions are added to disposables.
        originalChannelInteractor.getOriginalChannelPostCards(
            channelSlug,
            countryId,
            ViewOrigin.ORIGINAL_CHANNEL,
            Theme.DARK
        )
            .subscribeAndHandleError(postCardsMutator)
            .addTo(disposables)

        partnerChannelsInteractor.getPartnerChannel(channelSlug)
            .subscribeAndHandleError(headerMutator)
            .addTo(disposables)
    }

    fun saveFeedPosition(position: Int) {
        state.set(FEED_POSITION_KEY, position)
    }
}
