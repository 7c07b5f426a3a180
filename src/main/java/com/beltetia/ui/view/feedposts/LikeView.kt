/*
 * A like button that renders a Like's selected state and compact count, and on tap runs a shrink
 * animation and then an optimistic toggle. The toggle grows the button back, tracks the change and
 * calls the API. The like setter is the single path to the UI, so the toggle and a failed
 * request's rollback both re-render through it. disposable holds the one pending request.
 */
package com.beltetia.ui.view.feedposts

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.models.feedposts.Like
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.LikeTracking
import com.beltetia.ui.Tracker
import com.beltetia.ui.like
import com.beltetia.ui.databinding.IncludeLikeViewBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.ViewBindingView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class LikeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseView<IncludeLikeViewBinding>(context, attrs, defStyle), ViewBindingView<IncludeLikeViewBinding> {

  /**
   * Disposed before each new request and cleared in doFinally, so at most one like update is
   * pending.
   */
  private var disposable: Disposable? = null

  @Inject
  lateinit var feedStoryInteractor: FeedInteractor

  init {
    inflate()
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    clipToPadding = false
    clipChildren = false
    if (!isInEditMode) initView(binding)
  }

  /**
   * Every assignment re-renders the binding, including the optimistic toggle and the rollback in
   * handleLikeError.
   */
  var like: Like? = null
      set(value) {
        field = value
        binding.update(value)
      }

  var tracking: LikeTracking? = null

  val textCount: TextView
    get() = binding.textLikeCount

  private fun animateEffects(binding: IncludeLikeViewBinding) {
    binding.lottieView.visibility = View.VISIBLE

    binding.lottieView.cancelAnimation()
    binding.lottieView.playAnimation()
  }

  private fun animateFab(binding: IncludeLikeViewBinding) {
    binding.fabView.animate().cancel()
    binding.fabView.scaleX = 0f
    binding.fabView.scaleY = 0f
    binding.fabView.animate()
        .setDuration(300L)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(OvershootInterpolator())
        .start()
  }

  private fun animateLike(binding: IncludeLikeViewBinding, effect: Boolean) {
    animateFab(binding)
    animateLikeImage(binding)
    if (effect) animateEffects(binding)
  }

  private fun animateLikeImage(binding: IncludeLikeViewBinding) {
    binding.imageLike.animate().cancel()
    binding.imageLike.scaleX = 0f
    binding.imageLike.scaleY = 0f
    binding.imageLike.animate()
        .setDuration(300L)
        .scaleX(1f)
        .scaleY(1f)
        .setInterpolator(OvershootInterpolator())
        .start()
  }

  private fun animatePreFab(binding: IncludeLikeViewBinding): Long {
    binding.fabView.animate().cancel()
    binding.fabView.scaleX = 1f
    binding.fabView.scaleY = 1f
    binding.fabView.animate()
        .setDuration(200L)
        .scaleX(0f)
        .scaleY(0f)
        .setInterpolator(LinearInterpolator())
        .start()
    return 200L
  }

  private fun animatePreLike(binding: IncludeLikeViewBinding, onEndPreAnimation: () -> Unit) {
    // The wait is the longest pre-animation duration, 200 ms for both here, so the callback runs
    // after both shrinks end.
    val delay = listOfNotNull(
        animatePreFab(binding),
        animatePreLikeImage(binding)
    ).maxOrNull() ?: 0L
    handler.postDelayed({ onEndPreAnimation() }, delay)
  }

  private fun animatePreLikeImage(binding: IncludeLikeViewBinding): Long {
    binding.imageLike.animate().cancel()
    binding.imageLike.scaleX = 1f
    binding.imageLike.scaleY = 1f
    binding.imageLike.animate()
        .setDuration(200L)
        .scaleX(0f)
        .scaleY(0f)
        .setInterpolator(LinearInterpolator())
        .start()
    return 200L
  }

  private fun initView(binding: IncludeLikeViewBinding) {
    binding.update(null)
    binding.lottieView.setAnimation(EFFECTS_ANIMATION_ASSET)
    binding.fabView.onClick {
      // innerLike is captured at tap time, and a null like makes the tap do nothing.
      like?.let { innerLike ->
        animatePreLike(binding) {
          val currentLike = like ?: innerLike
          binding.update(currentLike)
          // The spark effect plays only when the tap turns an unliked post into a liked one.
          animateLike(binding, !currentLike.isLiked)
          tracking?.let { Tracker.like(it, !currentLike.isLiked) }
          disposable?.dispose()
          // This is the like captured at tap time, so it is the value restored if the request
          // fails.
          val previousLike = innerLike
          val newLike = currentLike.toggle()
          like = newLike // Update UI before waiting for the API
          // Sends the target state, the opposite of the tapped state; a success result is ignored
          // because newLike is already shown.
          disposable = feedStoryInteractor.updateLike(currentLike.slug, !currentLike.isLiked)
              .doFinally { disposable = null }
              .subscribe(
                  { /* ignore like result, newLike has already been set */ },
                  { handleLikeError(previousLike, it) }
              )
        }
      }
    }
  }

  /**
   * Restores the Like from before the tap and shows the error.
   */
  private fun handleLikeError(like: Like?, e: Throwable) {
    this.like = like
    e.display()
  }

  private fun IncludeLikeViewBinding.update(like: Like?) {
    // This assignment goes through the setEnabled override, which enables or disables both the
    // button and the image.
    isEnabled = like != null

    fabView.isSelected = like?.isLiked == true

    // An enabled but unliked button is drawn at half opacity. A liked or disabled one is drawn
    // fully opaque.
    fabView.alpha = if (fabView.isEnabled && fabView.isSelected.not()) {
      0.5f
    } else {
      1f
    }
    imageLike.isSelected = fabView.isSelected
    val count = like?.count ?: 0
    // The SHORT style abbreviates large counts; in an English locale 1500 shows as "1.5K", and a
    // null like shows 0.
    textLikeCount.text = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
        .format(count)
    textLikeCount.visibility = View.VISIBLE
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding { applyEnabledState(enabled) }
  }

  private fun IncludeLikeViewBinding.applyEnabledState(isEnabled: Boolean) {
    fabView.isEnabled = isEnabled
    imageLike.isEnabled = isEnabled
    // Enabling does not show the count again; update sets its visibility afterwards.
    if (!isEnabled) textLikeCount.visibility = View.INVISIBLE
  }

  /**
   * Cancels the pending request. RxJava does not call the error handler on disposal, so the
   * optimistic state is kept.
   */
  fun dispose() {
    disposable?.dispose()
  }

  companion object {
    /**
     * Lottie asset loaded into lottieView in initView and played by animateEffects.
     */
    const val EFFECTS_ANIMATION_ASSET = "Like-sparks.json"
  }
}
