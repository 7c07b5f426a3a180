/*
 * Replaces a TextView's multi-line text with one child TextView per line inside a new vertical
 * LinearLayout. The new layout is added to the same parent, and the original view is hidden. Each
 * line slides in from a third of the layout width while fading in, and each line starts a stagger
 * delay after the previous one. The animations start at once if the layout already has a valid
 * size, and otherwise on its first layout change. Both caller callbacks are tied only to the last
 * line's animation.
 */
package com.beltetia.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.beltetia.lib.extension.android.copyTextViewPropertiesInto

@Suppress("MagicNumber")
object TextAnimation {

    fun animateTextLines(
        textView: TextView,
        fadeDuration: Long = ViewAnimations.getViewShortAnimationDuration(textView.context),
        translateDuration: Long = ViewAnimations.getViewShortAnimationDuration(textView.context),
        staggerDelay: Long = ViewAnimations.getViewShortAnimationDuration(textView.context),
        onLastAnimationStart: () -> Unit = ::defaultOnLastAnimationStart,
        onAnimationEnd: () -> Unit = ::defaultOnAnimationEnd,
    ) {
        val context = textView.context
        // Splits only on '\n'. Empty text gives one empty line, and a trailing newline gives an
        // extra empty line that still gets its own child and animation.
        val list = textView.text.split('\n')

        val layout = LinearLayout(context)
        // Reuses the original view's LayoutParams, so the new layout is sized by the same rules
        // inside the parent.
        layout.layoutParams = textView.layoutParams
        layout.orientation = LinearLayout.VERTICAL
        (textView.parent as ViewGroup).addView(layout)

        // INVISIBLE rather than GONE, so the original keeps its space in the parent.
        textView.visibility = View.INVISIBLE

        list.forEachIndexed { _, text ->
            val childTextView = TextView(context)
            childTextView.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            // Each line copies the original's text styling through the shared extension, so the
            // animated lines look like the hidden text.
            textView.copyTextViewPropertiesInto(childTextView)
            childTextView.text = text
            // Starts transparent, so a line stays hidden during its start delay until its fade
            // begins.
            childTextView.alpha = 0f
            layout.addView(childTextView)
        }

        // Width can only be used once layout has happened with no pass pending. Otherwise it could
        // be zero, and every line would start without any horizontal offset.
        if (layout.isLaidOut && !layout.isLayoutRequested) {
            // For example, a 900 px wide layout makes each line start 300 px to the right of its
            // resting position.
            val startingOffset = layout.width.toFloat() / 3

            for (index in 0 until layout.childCount) {
                val child = layout.getChildAt(index)

                if (child is TextView) {
                    ObjectAnimator.ofFloat(child, View.TRANSLATION_X, startingOffset, 0f).apply {
                        duration = translateDuration
                    }.also { translateXAnimator ->
                        ObjectAnimator.ofFloat(child, View.ALPHA, 0f, 1f).apply {
                            duration = fadeDuration
                        }.also { alphaAnimator ->
                            AnimatorSet().apply {
                                playTogether(translateXAnimator, alphaAnimator)
                                interpolator = DecelerateInterpolator(10f)
                                // With a staggerDelay of 200 ms, the line at index 2 waits 400 ms.
                                // Every set has the same durations, so the last line always
                                // finishes last.
                                startDelay = index * staggerDelay
                                addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        // There is one child per split line, so list.lastIndex
                                        // matches the last child's index, and only that set
                                        // reports the end.
                                        if (index == list.lastIndex) {
                                            onAnimationEnd()
                                        }
                                    }

                                    override fun onAnimationStart(animation: Animator, reverse: Boolean) {
                                        if (index == list.lastIndex) {
                                            // The callback is posted with the set's own
                                            // startDelay, so onLastAnimationStart runs offset by
                                            // the last line's delay.
                                            layout.postDelayed(onLastAnimationStart, animation.startDelay)
                                        }
                                    }
                                })
                            }.also { animatorSet ->
                                animatorSet.start()
                            }
                        }
                    }
                }
            }
        } else {
            // Start the animations once the layout has been measured
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    attachedView: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so later layout passes do not start the animations again.
                    attachedView.removeOnLayoutChangeListener(this)

                    // The layout has now been measured, so its width gives a real offset. The loop
                    // below builds the same staggered sets as the immediate branch.
                    val startingOffset = attachedView.width.toFloat() / 3

                    for (index in 0 until layout.childCount) {
                        val child = layout.getChildAt(index)

                        if (child is TextView) {
                            ObjectAnimator.ofFloat(child, View.TRANSLATION_X, startingOffset, 0f).apply {
                                duration = translateDuration
                            }.also { translateXAnimator ->
                                ObjectAnimator.ofFloat(child, View.ALPHA, 0f, 1f).apply {
                                    duration = fadeDuration
                                }.also { alphaAnimator ->
                                    AnimatorSet().apply {
                                        playTogether(translateXAnimator, alphaAnimator)
                                        interpolator = DecelerateInterpolator(10f)
                                        startDelay = index * staggerDelay
                                        addListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                if (index == list.lastIndex) {
                                                    onAnimationEnd()
                                                }
                                            }

                                            override fun onAnimationStart(animation: Animator, reverse: Boolean) {
                                                if (index == list.lastIndex) {
                                                    layout.postDelayed(onLastAnimationStart, animation.startDelay)
                                                }
                                            }
                                        })
                                    }.also { animatorSet ->
                                        animatorSet.start()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * These do-nothing functions serve as default parameter values, so callers can leave out
     * either callback.
     */
    @Suppress("UnusedPrivateMember")
    private fun defaultOnLastAnimationStart() {}

    @Suppress("UnusedPrivateMember")
    private fun defaultOnAnimationEnd() {}
}
