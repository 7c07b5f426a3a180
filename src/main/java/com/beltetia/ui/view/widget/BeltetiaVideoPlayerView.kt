/*
 * Plays an HLS stream in a video view, optionally clipped to a range given in seconds, with
 * thumbnail artwork, looping with an optional limit, mute, progress polling and media-view
 * tracking. prepareVideo builds the ExoPlayer on first use through initializePlayer and
 * buildExoPlayer, then creates the media source. It also removes the listeners an earlier call
 * registered, which are kept in preparedListeners and preparedAnalyticsListener, and adds new ones
 * only for the callbacks that are set at that moment, so callbacks must be assigned before
 * prepareVideo. The playWhenReady and audioEnabled setters apply their values to the player at
 * once, and releaseVideo or unbind drops the player so the next prepareVideo builds a new one.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.android.getVersionCode
import com.beltetia.lib.extension.android.getVersionName
import com.beltetia.ui.Tracker
import com.beltetia.ui.videoPlayPause
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BeltetiaVideoPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Hilt_BeltetiaVideoPlayerView(context, attrs, defStyleAttr) {

  /**
   * Only ever set to true here, after the first rendered frame, so onFirstRender reports first =
   * true once unless a caller sets this back to false.
   */
  var hasRenderedFirstFrame = false
  /**
   * The last source built by prepareVideo, wrapped in clipping when a range applies; releaseVideo
   * clears it.
   */
  private var mediaSource: MediaSource? = null
  /**
   * Player listeners added by prepareVideo, kept so the next call can remove them from the reused
   * player.
   */
  private val preparedListeners = mutableListOf<Player.Listener>()
  private var preparedAnalyticsListener: AnalyticsListener? = null

  /**
   * Records the listener and returns the same object, so it can be wrapped inline inside
   * addListener.
   */
  private fun prepared(listener: Player.Listener): Player.Listener {
    preparedListeners.add(listener)
    return listener
  }

  /**
   * Wall-clock milliseconds, set only when onFirstRender is non-null at prepareVideo;
   * onRenderedFirstFrame subtracts it to get the delay.
   */
  var prepareTime: Long? = null

  /**
   * The equality check stops the write-back from buildExoPlayer's onPlayWhenReadyChanged from
   * calling the player again with the value it already has.
   */
  var playWhenReady = false
    set(value) {
      if (field == value) return
      field = value
      player?.setPlayWhenReady(value)
    }

  /**
   * Set only after a media source exists in prepareVideo, and cleared by releaseVideo.
   */
  var currentUrl: String? = null

  /**
   * first is true when hasRenderedFirstFrame was false; delay is the milliseconds since
   * prepareVideo, or -1 without a prepareTime.
   */
  var onFirstRender: ((first: Boolean, delay: Long) -> Unit)? = null

  /**
   * Called with position and duration in milliseconds every POLL_INTERVAL_MS while playing, if set
   * before prepareVideo.
   */
  var onProgressUpdatedListener: ((progress: Long, duration: Long) -> Unit)? = null

  var onCompletedListener: (() -> Unit)? = null

  var onStartPlaying: (() -> Unit)? = null

  var onDurationUpdatedListener: ((durationMillis: Long) -> Unit)? = null

  /** Told when the player fails, with the error in the media3 form the callers use. */
  var onPlayerError: ((androidx.media3.common.PlaybackException) -> Unit)? = null
  /**
   * When set before prepareVideo, a view is reported at each automatic transition and whenever
   * onVideoVisible(false) is called.
   */
  var trackVideoViewedMediaId: String? = null
  /**
   * Milliseconds; prepareVideo seeks here after preparing until clearSavedPosition sets it to
   * null.
   */
  var savedPosition: Long? = null
  /**
   * The setter applies the value at once; prepareVideo applies it again.
   */
  var controllerEnabled = false
    set(value) {
      field = value
      updateController()
    }

  /**
   * Read only in buildExoPlayer, so a change takes effect only on a player built after
   * releaseVideo.
   */
  var loopEnabled = true

  /**
   * After this many completed loops playback pauses and onLoopLimitReached is called; null loops
   * without end. resetLoopCount starts the count again.
   */
  var maxLoopCount: Int? = null
  var onLoopLimitReached: (() -> Unit)? = null
  /**
   * Counts automatic transitions on the player; prepareVideo and releaseVideo leave it, and only
   * resetLoopCount sets it back to zero.
   */
  private var loopCount = 0

  fun resetLoopCount() {
    loopCount = 0
  }

  /**
   * The setter adds a listener only when a player already exists; that listener is not in
   * preparedListeners, so prepareVideo does not remove it.
   */
  var trackPlayPause: TrackPlayPause? = null
    set(value) {
      field = value

      value?.let { given ->
        player?.addListener(object : Player.Listener {
          override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Tracker.videoPlayPause(given, playWhenReady)
            super.onPlayWhenReadyChanged(playWhenReady, reason)
          }
        })
      }
    }

  @Inject
  lateinit var impressionsInteractor: ImpressionsInteractor

  /**
   * Each assignment starts a thumbnail load, or clears the artwork for null.
   */
  var thumbnailUrl: String? = null
    set(value) {
      field = value
      onSetThumbnailUrl(value)
    }

  /**
   * The setter maps true to volume 1 and false to 0 on the current player; prepareVideo applies it
   * again.
   */
  var audioEnabled = false

    set(value) {
      field = value
      player?.updateVolume()
    }

  /**
   * Shared by every player this view builds: it buffers up to 50 s, starts after 100 ms is
   * buffered, and needs 1 s after a rebuffer.
   */
  private val loadControl by lazy {
    DefaultLoadControl.Builder()
      .setBufferDurationsMs(
        /* minBufferMs = */ 50_000,
        /* maxBufferMs = */ 50_000,
        BUFFER_FOR_PLAYBACK_MS,
        BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
      )
      .build()
  }

  /**
   * The same selector instance is reused by each player that buildExoPlayer creates.
   */
  private val trackSelector by lazy {
    DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
  }

  private val trackSelectorParameters by lazy {
    DefaultTrackSelector.Parameters.Builder(context).build()
  }

  private val dataSourceFactory by lazy {
    buildDataSourceFactory()
  }

  /**
   * submit() loads without a view target, so the drawable reaches the view only through this
   * listener; a failure clears the artwork, and returning false leaves Glide's normal handling in
   * place.
   */
  private fun onSetThumbnailUrl(thumbnailUrl: String?) {
    if (thumbnailUrl != null) {
      Glide.with(this)
        .load(thumbnailUrl)
        .addListener(object : RequestListener<Drawable> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
          ): Boolean {
            if (e != null) e.printStackTrace()
            setThumbnailDrawable(null)
            return false
          }

          override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
          ): Boolean {
            setThumbnailDrawable(resource)
            return false
          }
        })
        .submit()
    } else {
      setThumbnailDrawable(null)
    }
  }

  /**
   * After this, player is null, so the next prepareVideo builds a new player with the current
   * loopEnabled.
   */
  private fun releaseVideo() {
    player?.release()
    player = null
    mediaSource = null
    currentUrl = null
  }

  /**
   * Leaves useArtwork true even for null, so passing null only removes the thumbnail image.
   */
  internal fun setThumbnailDrawable(drawable: Drawable?) {
    setDefaultArtwork(drawable)
    useArtwork = true
  }

  /**
   * Volume is set only on an ExoPlayer; other Player types are left unchanged.
   */
  private fun Player.updateVolume() {
    if (this is ExoPlayer) {
      volume = if (audioEnabled) 1f else 0f
    }
  }

  /**
   * Reports the current position when the view stops being visible.
   */
  fun onVideoVisible(visible: Boolean) {
    if (!visible && trackVideoViewedMediaId != null) {
      trackVideoViewed(trackVideoViewedMediaId!!)
    }
  }

  /**
   * startAtSec and endAtSec are seconds; the -1 defaults mean the whole stream plays.
   */
  fun prepareVideo(hlsUrl: String, startAtSec: Int = -1, endAtSec: Int = -1) {
    if (player == null) {
      initializePlayer()
    }

    val player = player as ExoPlayer

    val hlsExtractorFactory: HlsExtractorFactory = DefaultHlsExtractorFactory()
    // The video is only clipped for a valid, non-negative range
    val needsClipping = startAtSec >= 0 && startAtSec < endAtSec
    // Chunkless preparation is switched off only when the source will be clipped.
    val mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
      .setAllowChunklessPreparation(!needsClipping)
      .setExtractorFactory(hlsExtractorFactory)
    val hlsMediaSource = mediaSourceFactory
      .createMediaSource(MediaItem.fromUri(Uri.parse(hlsUrl)))

    this.mediaSource = hlsMediaSource

    if (needsClipping) {
      this.mediaSource = hlsMediaSource?.let {
        // ClippingMediaSource takes microseconds, so 5 s becomes 5_000_000.
        ClippingMediaSource(it, startAtSec * 1_000_000L, endAtSec * 1_000_000L)
      }
    }

    preparedListeners.forEach { player.removeListener(it) }
    preparedListeners.clear()
    preparedAnalyticsListener?.let { player.removeAnalyticsListener(it) }
    preparedAnalyticsListener = null

    // The player is reused until releaseVideo, so listeners added by an earlier call are removed
    // above before these are added.
    player.addListener(prepared(object : Player.Listener {
      // Per listener object, so the duration is reported once per prepareVideo, at the first
      // STATE_READY.
      var durationSet = false

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
          onStartPlaying?.invoke()
          // The thumbnail is cleared on playback start only when the view has a foreground
          // drawable.
          if (foreground != null) {
            setThumbnailDrawable(null)
          }
        }
      }

      override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        if (state == Player.STATE_READY && !durationSet) {
          val durationMs: Long = player.duration
          durationSet = true
          onDurationUpdated(durationMs)
        }
      }

      override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {
        super.onPlayerError(error)
        // Rewraps the error with the same message, cause and error code for the media3 callback.
        this@BeltetiaVideoPlayerView.onPlayerError?.invoke(androidx.media3.common.PlaybackException(error.message, error.cause, error.errorCode))
      }
    }))

    // A first-frame timer is attached only if onFirstRender is set during this call.
    onFirstRender?.let { onFirstRender ->
      prepareTime = System.currentTimeMillis()

      preparedAnalyticsListener = object : AnalyticsListener {
        override fun onRenderedFirstFrame(
          eventTime: AnalyticsListener.EventTime,
          output: Any,
          renderTimeMs: Long
        ) {
          val firstFrame = !hasRenderedFirstFrame
          val delay = prepareTime?.let { System.currentTimeMillis() - it } ?: -1
          onFirstRender(firstFrame, delay)
          hasRenderedFirstFrame = true
        }
      }.also { player.addAnalyticsListener(it) }
    }

    trackVideoViewedMediaId?.let { mediaId ->
      player.addListener(prepared(object : Player.Listener {
        override fun onPositionDiscontinuity(
          oldPosition: Player.PositionInfo,
          newPosition: Player.PositionInfo,
          reason: Int
        ) {
          // An automatic transition is a loop or the move to a next item, and the full duration is
          // reported as the position.
          if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            trackVideoViewed(mediaItemId = mediaId, videoPosition = player.duration)
          }
        }
      }))
    }

    if (onProgressUpdatedListener != null) {
      player.addListener(prepared(object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
          if (isPlaying) {
            // Each start of playback begins a polling chain; getCurrentPlayerPosition reposts
            // itself while playback continues.
            postDelayed({ getCurrentPlayerPosition() },
              POLL_INTERVAL_MS)
          }
        }
      }))
    }

    onCompletedListener?.let { onCompletedListener ->
      player.addListener(prepared(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
          if (playbackState == Player.STATE_ENDED) {
            onCompletedListener()
          }
        }
      }))
    }

    player.updateVolume()
    // buildExoPlayer sets the player to play before its sync listener exists, so the view field
    // stays false by default and this call leaves playback paused until play().
    player.setPlayWhenReady(playWhenReady)
    val mediaSource = this.mediaSource
    if (mediaSource != null) {
      currentUrl = hlsUrl
      // true resets the position, which is why the seek to savedPosition comes after prepare.
      player.setMediaSource(mediaSource, true)
      player.prepare()
    }

    savedPosition?.let { savedPosition ->
      player.seekTo(savedPosition)
    }

    updateController()
  }

  private fun initializePlayer() {
    // Applies default parameters to the selector before it is passed to the new player.
    trackSelector.setParameters(trackSelectorParameters)
    player = buildExoPlayer(context)
  }

  private fun buildExoPlayer(context: Context): ExoPlayer {
    return ExoPlayer.Builder(context, buildRenderersFactory())
      .setTrackSelector(trackSelector)
      .setLoadControl(loadControl)
      .build()
      .apply {
        // Set before the listener below is added, so the view's playWhenReady field is not updated
        // by it.
        setPlayWhenReady(true)
        setRepeatMode(if (loopEnabled) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF)
        val player = this
        addListener(object : Player.Listener {
          override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // Keeps the view field in step with changes made on the player, such as those from the
            // controller.
            this@BeltetiaVideoPlayerView.playWhenReady = playWhenReady
          }

          override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
          ) {
            // Each automatic loop is an AUTO_TRANSITION; reaching the limit pauses at the loop
            // start.
            if (reason != Player.DISCONTINUITY_REASON_AUTO_TRANSITION) return
            // Example: with maxLoopCount 3, the third automatic transition pauses playback and
            // calls onLoopLimitReached.
            loopCount++
            val limit = maxLoopCount ?: return
            if (loopCount >= limit) {
              player.pause()
              onLoopLimitReached?.invoke()
            }
          }
        })
      }
  }

  private fun buildRenderersFactory(): RenderersFactory {
    // Extension renderers are switched off, so only the default renderers are used.
    return DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
  }

  private fun updateController() {
    setUseController(controllerEnabled)
  }

  /**
   * Remembers the current position; the next [prepareVideo] seeks back to it.
   */
  fun savePosition() {
    // Null when there is no player, which makes the next prepareVideo skip the seek.
    savedPosition = player?.currentPosition
  }

  /** Use with [savePosition] */
  fun clearSavedPosition() {
    savedPosition = null
  }

  fun showPlayButtonOnly() {
    setShowRewindButton(false)
    setShowPreviousButton(false)
    setShowFastForwardButton(false)
    setShowNextButton(false)
    setShowShuffleButton(false)
  }

  /**
   * Returns null when there is no player; otherwise it flips the player's own playWhenReady.
   */
  fun toggle() = player?.let { playPause(!it.playWhenReady) }

  /** Flips the sound on or off and returns whether it is now on. */
  fun toggleMute(): Boolean {
    audioEnabled = !audioEnabled
    return audioEnabled
  }

  fun seekTo(positionMs: Long) {
    player?.seekTo(positionMs)
  }

  fun setOnPlayerError(block: () -> Unit) {
    // The error is dropped; block is only told that a failure happened.
    onPlayerError = { block() }
  }

  /**
   * @see [play], [pause]
   */
  fun playPause(shouldPlay: Boolean) {
    if (shouldPlay) {
      play()
    } else {
      pause()
    }
  }

  open fun play() {
    player?.setPlayWhenReady(true)
  }

  open fun pause() {
    player?.setPlayWhenReady(false)
  }

  /**
   * Uses the player's current position unless one is given, and reports nothing when there is no
   * player.
   */
  fun trackVideoViewed(mediaItemId: String, videoPosition: Long? = null) {
    player?.let {
      impressionsInteractor.trackMediaView(
          mediaItemId,
          videoPosition ?: it.currentPosition)
    }
  }

  /**
   * Clears the tracking id, so later onVideoVisible calls report nothing, then frees the player.
   */
  fun unbind() {
    trackVideoViewedMediaId = null
    releaseVideo()
  }

  private fun buildDataSourceFactory(): DataSource.Factory {
    return DefaultDataSource.Factory(context, buildHttpDataSourceFactory())
  }

  private fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
    return DefaultHttpDataSource.Factory()
      .setUserAgent(getUserAgent(context))
  }

  internal fun onDurationUpdated(realDurationMillis: Long) {
    onDurationUpdatedListener?.invoke(realDurationMillis)
  }

  class TrackPlayPause(
    val target: OrPair<com.beltetia.domain.models.media.MediaItem, FeedStory>,
    val source: Origin
  )

  /**
   * The chain stops once playback pauses, the player is released or the listener is cleared; at 10
   * ms that is up to 100 callbacks per second.
   */
  internal fun getCurrentPlayerPosition() {
    val listener = onProgressUpdatedListener
    val player = player
    if (player != null &&
      player.isPlaying &&
      listener != null
    ) {
      listener(player.currentPosition, player.duration)
      postDelayed({ getCurrentPlayerPosition() }, POLL_INTERVAL_MS)
    }
  }

  companion object {
    const val POLL_INTERVAL_MS: Long = 10L

    /** <= 1s */
    const val BUFFER_FOR_PLAYBACK_MS = 100

    /** >= BUFFER_FOR_PLAYBACK_MS */
    const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 1000

    private const val USER_AGENT_FORMAT = "player_view %s / Android %s / %s"

    /**
     * A null context gives "null (null)" as the version part of the user agent.
     */
    private fun getUserAgent(context: Context?): String {
      val version = "${context?.getVersionName()} (${context?.getVersionCode()})"
      return String.format(USER_AGENT_FORMAT, version, Build.VERSION.RELEASE, Build.MODEL)
    }
  }
}
