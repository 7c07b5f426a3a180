/*
 * Loads one partner channel by slug into liveData and mirrors it into followableLiveData, which
 * follow-state changes update on their own. init loads only once, so later calls with another slug
 * are ignored. Country selection posts a new copy of the channel to liveData.
 */
package com.beltetia.ui.view.partner

import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.post
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnerChannelViewModel @Inject constructor(private val partnerChannelInteractor: PartnerChannelsInteractor) :
    RxViewModel() {

    private lateinit var slug: String

    private val mutator = StateLiveData.Mutator<PartnerChannel>()
    val liveData = StateLiveData(mutator)
    private val followableMutator = StateLiveData.Mutator<Followable>()
    val followableLiveData = StateLiveData<Followable>(followableMutator)

    private fun loadHeader() {
        partnerChannelInteractor.getPartnerChannel(partnerChannelSlug = slug)
            .doOnSuccess {
                // A separate copy, so follower-count edits on the followable stream never touch
                // the channel held in liveData.
                followableMutator.post(it.copy())
            }
            .subscribe(mutator)
            .addTo(disposables)
    }

    fun init(slug: String) {
        if (this::slug.isInitialized.not()) {
            this.slug = slug
            loadHeader()
        }
    }

    /**
     * Does nothing when no channel is loaded, when the id is already selected, or when no listed
     * country has that id.
     */
    fun selectedCountry(countryId: Int) {
        val value = liveData.value ?: return
        if (countryId == value.selectedCountry?.id) return

        val selectedCountry = value.countries?.find { it.id == countryId }
        if (selectedCountry != null) {
            mutator.post(value.copy(selectedCountry = selectedCountry))
        }
    }

    /**
     * Counts are always derived from liveData, which this never changes, so repeated toggles do
     * not accumulate: with 10 followers and isFollowing false, following=true posts 11 and
     * following=false posts 10 again.
     */
    fun updateFollowerCount(following: Boolean) {
        val partnerChannel = liveData.value ?: return
        if (partnerChannel.isFollowing == following) {
            followableMutator.post(partnerChannel.copy())
        } else {
            // The states differ here, so isFollowing true means an unfollow (-1); otherwise it is
            // a follow (+1).
            val followers = if (partnerChannel.isFollowing && !following) -1 else 1
            followableMutator.post(
                partnerChannel.copy(
                    followersCount = partnerChannel.followersCount + followers,
                    isFollowing = following
                )
            )
        }
    }
}
