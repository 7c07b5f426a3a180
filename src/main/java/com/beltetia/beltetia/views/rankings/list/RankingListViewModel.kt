/*
 * Loads the rank list for the ranking, team and league stored in the saved-state bundle,
 * optionally filtered by position group, and publishes the ranks, loading, locked and error states
 * through LiveData. Each get() disposes the previous request before subscribing again. A success
 * also looks up the current user's entry, or their supported user's entry, and posts it with its
 * index. A 403 response marks the rankings as locked instead of reporting an error.
 */
package com.beltetia.beltetia.views.rankings.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beltetia.data.RetrofitException
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.util.bundle
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.beltetia.networking.services.implementations.RankingAPIImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class RankingListViewModel @Inject constructor(
        val rankingAPIImp: RankingAPIImpl,
        val state: SavedStateHandle
) : ViewModel() {

    /**
     * Read once; the companion's extension properties read the "ranking", "team_slug" and
     * "league_slug" keys from it.
     */
    private val extras: Bundle = state.bundle()
    val currentUserIndexLiveData = MutableLiveData<Int>()
    val highlightUserRankLiveData = MutableLiveData<Rank>()
    val rankingsLiveData = MutableLiveData<List<Rank>>()
    val lockedLiveData = MutableLiveData<Boolean>()
    val isLocked: LiveData<Boolean> get() = lockedLiveData
    /**
     * Every assignment, even of the same value, starts a new request through get().
     */
    var positionGroupId: Int? = null
        set(value) {
            field = value
            get()
        }
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()
    var disposable: Disposable? = null

    private fun highlightUser(rankings: List<Rank>) {
        val userSlug = UserCache.getCurrentUser()?.supportingUserIfExists()?.userSlug
        // When no entry matches, neither highlight LiveData is posted, so observers keep any
        // earlier value.
        rankings.find { userSlug == it.user.slug }?.let { rank ->
            highlightUserRankLiveData.postValue(rank)
            currentUserIndexLiveData.postValue(rankings.indexOf(rank))
        }
    }

    fun get() {
        val localRanking = extras.ranking
        if (localRanking != null) {
            // Disposing first stops a slower earlier response from overwriting the result for a
            // newer position group.
            disposable?.dispose()
            disposable = rankingAPIImp.getRanks(
                    localRanking,
                    extras.teamSlug,
                    extras.leagueSlug,
                    positionGroupId
            ).doOnSubscribe(::showLoadingOnSubscribe)
                    .doOnEvent(::hideLoadingOnTerminate)
                    .subscribe(::applyRankingsResult, ::handleRankingsError)
        } else {
            // A missing ranking is reported through errorLiveData, and loading is never shown.
            errorLiveData.postValue(NullPointerException("Ranking was null"))
        }
    }

    private fun showLoadingOnSubscribe(disposable: Disposable) {
        loadingLiveData.postValue(true)
    }

    private fun hideLoadingOnTerminate(rankings: List<Rank>?, throwable: Throwable?) {
        loadingLiveData.postValue(false)
        lockedLiveData.postValue(false)
    }

    private fun handleRankingsError(error: Throwable) {
        // Retrofit errors other than 403 leave locked as the terminate handler set it, which is
        // false.
        if (error is RetrofitException) {
            // A 403 response marks the rankings as locked
            if (error.status == 403) {
                lockedLiveData.postValue(true)
            } else {
                errorLiveData.postValue(error)
            }
        } else {
            lockedLiveData.postValue(false)
            errorLiveData.postValue(error)
        }
    }

    private fun applyRankingsResult(rankings: List<Rank>) {
        highlightUser(rankings)
        rankingsLiveData.postValue(rankings)
    }

    public override fun onCleared() {
        // Stops an in-flight request when the ViewModel is cleared, so its callbacks post nothing
        // afterwards.
        disposable?.dispose()
    }

    companion object {
        private val rankingDelegate = BundleExtraSerializable<Ranking>("ranking")
        var Bundle.ranking by rankingDelegate

        private val teamSlugDelegate = BundleExtraString("team_slug")
        var Bundle.teamSlug by teamSlugDelegate

        private val leagueSlugDelegate = BundleExtraString("league_slug")
        var Bundle.leagueSlug by leagueSlugDelegate
    }
}
