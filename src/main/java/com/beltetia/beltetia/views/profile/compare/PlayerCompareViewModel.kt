/*
 * Loads a comparison between the player at slug and compareUserSlug, which defaults to the cached
 * current user's slug. It exposes the result as Resource LiveData along with a call-to-action
 * type. Construction injects userApi and starts the first load, which is the only one tracked;
 * onRefresh loads again without tracking. Each load disposes the previous subscription, and
 * onCleared disposes the last one.
 */
package com.beltetia.beltetia.views.profile.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.UserCache
import com.beltetia.data.service.UserAPIImpl
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.profile.ComparePlayers
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.util.ExternalApps
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.error
import com.beltetia.ui.util.loading
import com.beltetia.ui.util.success
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PlayerCompareViewModel(
    private val slug: String,
    private val compareUserSlug: String? = UserCache.getCurrentUser()?.slug,
    private val source: Origin = Origin.UNKNOWN,
) : ViewModel() {

    @Inject lateinit var userApi: UserAPIImpl

    private val ctaTypeLiveData = MutableLiveData<String>()
    private val comparisonLiveData = MutableLiveData<Resource<ComparePlayers>>()
    private var disposable: Disposable? = null

    var matchSlug: String? = null
        private set

    var teamSlug: String? = null
        private set

    private fun fetchComparedPlayers(isToTrack: Boolean) {
        // Dropping the earlier subscription means a refresh during a pending load discards the
        // older result.
        disposable?.dispose()
        disposable = userApi.comparePlayers(slug, compareUserSlug)
            .doOnSubscribe { comparisonLiveData.loading() }
            .subscribe({ comparisonData ->
                matchSlug = comparisonData.matchSlug
                teamSlug = comparisonData.teamSlug
                val ctaType = getCtaType(comparisonData.left, comparisonData.right)
                ctaTypeLiveData.postValue(ctaType)
                comparisonLiveData.success(comparisonData)
                if (isToTrack) trackComparisonShown(comparisonData, ctaType)
            }, { throwable ->
                throwable.handle()
                // On failure, matchSlug and teamSlug keep the values from the last success.
                comparisonLiveData.error(throwable)
            })
    }

    val ctaType: LiveData<String> get() = ctaTypeLiveData

    val comparison: LiveData<Resource<ComparePlayers>> get() = comparisonLiveData

    init  {
        // Injection must come first because userApi is lateinit. This block sits below the
        // LiveData fields, so they exist before the fetch touches them.
        Injector.appContextComponent.inject(this)
        fetchComparedPlayers(true)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Null ratings count as 0, and equal ratings are not lower. For example, the current user as
     * player1 at 3.5 against 4.0, with both slugs set, gives CTA_TYPE_PI. With a missing slug, or
     * with the current user not lower, the result is CTA_TYPE_NONE if Snapchat is not installed
     * and CTA_TYPE_SNAP if it is.
     */
    private fun getCtaType(player1: ComparePlayers.ComparedUser, player2: ComparePlayers.ComparedUser): String {
        val rating1 = player1.rating ?: 0f
        val rating2 = player2.rating ?: 0f
        val isPlayer1UserLowerRating = UserCache.isCurrentUser(player1.user) && rating1 < rating2
        val isPlayer2UserLowerRating = UserCache.isCurrentUser(player2.user) && rating2 < rating1
        val noPerformanceIndexId = matchSlug == null || teamSlug == null

        return when {
            (isPlayer1UserLowerRating || isPlayer2UserLowerRating) && noPerformanceIndexId.not() -> CTA_TYPE_PI
            !ExternalApps.hasAppInstalled(UiApp.app, ExternalApps.App.SNAPCHAT) -> CTA_TYPE_NONE
            else -> CTA_TYPE_SNAP
        }
    }

    private fun trackComparisonShown(comparison: ComparePlayers, ctaType: String) {
        Tracker.playerComparesShown(comparison, ctaType, source)
    }

    fun onRefresh() {
        fetchComparedPlayers(false)
    }

    companion object {
        const val CTA_TYPE_NONE = "None"
        const val CTA_TYPE_PI = "Update PI"
        const val CTA_TYPE_SNAP = "Snap"
    }
}
