/*
 * Collects impressions of feed posts in a local cache, sends them to the server in batches and
 * reports single media views directly. addImpression adds to LocalDataCache's impression cache,
 * with a SpamController key per id so the same id is not counted twice within a second. It then
 * calls flushIfNeeded, which posts a snapshot of the cache once it grows past the limit or when
 * forced, at most once every five minutes. trackPostView feeds addImpression with timestamps from
 * the shared formatter, which the init block sets to GMT and non-lenient.
 */
package com.beltetia.data.util.controllers

import android.annotation.SuppressLint
import com.beltetia.controllers.SpamController
import com.beltetia.data.EmptyBody
import com.beltetia.data.LocalDataCache
import com.beltetia.data.retrofit.service.MediaAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.util.DateFormats
import com.beltetia.utils.TLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

class ImpressionsController @Inject constructor(
    private val mediaAPI: MediaAPI
) : ImpressionsInteractor {
    /**
     * Hold the latest subscriptions; each new call replaces the previous reference.
     */
    private var flushImpressionsTrackingDisposable: Disposable? = null
    private var postVideoViewDisposable: Disposable? = null

    companion object {
        /**
         * Prefixes for SpamController keys; the add key is joined with the impression id, so each
         * id gets its own lock.
         */
        private const val ADD_IMPRESSION_TRACKING_SPAM_KEY = "Add Impression"
        private const val FLUSH_IMPRESSION_TRACKING_SPAM_KEY = "Flush Impression Tracking"
    }

    override fun flushIfNeeded(force: Boolean) {
        // Unless forced, the cache must hold strictly more than the limit: with a limit of 100,
        // 100 cached items do not flush and 101 do.
        val shouldFlush = force || LocalDataCache.data.impressionTrackingCache.size > DevSettings.IMPRESSIONS_CACHE_LIMIT
        if (!shouldFlush) {
            return
        }

        val isReady = SpamController.getInstance().isReady(
            FLUSH_IMPRESSION_TRACKING_SPAM_KEY
        )
        if (!isReady) {
            return
        }
        // The five-minute lock is set before the request is sent, so calls in that window stop at
        // the isReady check, forced or not.
        SpamController.getInstance().spamControll(
            TimeUnit.MINUTES.toMillis(5), FLUSH_IMPRESSION_TRACKING_SPAM_KEY
        )
        val cache = LocalDataCache
        if (cache.data.impressionTrackingCache.isEmpty()) {
            return
        }
        // toList copies the cache, so impressions added while the request runs are neither in the
        // batch nor removed when it succeeds.
        val sentImpressions = cache.data.impressionTrackingCache.toList()

        flushImpressionsTrackingDisposable = mediaAPI
            .postImpressions(MediaAPI.ImpressionTrackingBody(sentImpressions))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The sent impressions are removed only after the server accepts the batch. On
                // error the impressions stay for the next flush.
                cache.data.impressionTrackingCache.removeAll(sentImpressions)
                cache.saveDataAsync()
            }, {
                it?.handle()
            })
    }

    override fun addImpression(impressionTracking: ImpressionTracking?) {
        // A null tracking object and one without an id are both dropped.
        if (impressionTracking?.id == null) {
            return
        }

        // For id 42 the key is "Add Impression42".
        val key = "$ADD_IMPRESSION_TRACKING_SPAM_KEY${impressionTracking.id}"

        val isReady = SpamController
            .getInstance()
            .isReady(key)
        if (!isReady) {
            TLog.i("Track ImpressionTracking skipped because of spam: ${impressionTracking.id}, ${impressionTracking.type}, ${impressionTracking.timestamp}")
            return
        }

        val cache = LocalDataCache
        // add reports whether the cache changed, and that result decides below whether the lock is
        // set.
        val added = cache.data.impressionTrackingCache.add(impressionTracking)

        TLog.i("Track ImpressionTracking: ${impressionTracking.id}, ${impressionTracking.type}, ${impressionTracking.timestamp}. Cached impressions: ${cache.data.impressionTrackingCache.size}")

        // Runs even when nothing was added, so the size check happens on every call that passes
        // the lock.
        flushIfNeeded(false)

        // The one-second lock is set only for an impression that went into the cache, so a
        // rejected add does not block the next attempt for that id.
        if (!added) {
            return
        }
        SpamController.getInstance().spamControll(
            TimeUnit.SECONDS.toMillis(1), key
        )
    }

    @SuppressLint("CheckResult")
    override fun trackMediaView(mediaItemId: String, millisecondsPlayed: Long?) {
        // A view without a duration, as an image view, is sent without seconds played.
        if (millisecondsPlayed != null && millisecondsPlayed <= 0) {
            return
        }

        // Rounded up to whole seconds: 1500 ms becomes 2 and 1 ms becomes 1; a null duration stays
        // null.
        val durationInSeconds: Long? = millisecondsPlayed?.let { ceil(it / 1000F).toLong() }

        // Only the part of the id before the first dot is sent, so "abc.mp4" becomes "abc"; an id
        // with no dot is sent whole.
        postVideoViewDisposable = mediaAPI
            .postMediaViewed(EmptyBody(), mediaItemId.substringBefore("."), durationInSeconds)
            .compose(ApiScheduler.completableSchedulers())
            .subscribe({
            }, {
                it.handle()
            })
    }

    /**
     * Queued as an impression of the post, stamped now and tagged with where it was shown.
     */
    override fun trackPostView(feedPost: FeedPost, duration: Int, position: Int, origin: String?, feedElement: String?) {
        // The feed element wins as the source, and origin is used only when it is null.
        addImpression(
            ImpressionTracking(
                type = "feed_post",
                id = feedPost.id,
                timestamp = DateFormats.DEFAULT_FORMATTER.format(Date()),
                source = feedElement ?: origin
            )
        )
    }

    /**
     * Runs during construction, before any method, and changes the shared DEFAULT_FORMATTER for
     * every user of it, not just this class.
     */
    init {
        DateFormats.DEFAULT_FORMATTER.timeZone = TimeZone.getTimeZone("GMT")
        DateFormats.DEFAULT_FORMATTER.isLenient = false
    }
}
