/*
 * A count-down that can pause and resume by building a fresh android CountDownTimer from the last
 * remaining time reported by a tick. start cancels any current timer before creating one, and
 * pause discards it, so a null timer means paused. onStartPause reports each change.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.os.CountDownTimer

class PausableCountDownTimer(
    val millisInFuture: Long,
    val countDownInterval: Long,
    val onStartPause: ((isRunning: Boolean) -> Unit)? = null,
    val onTick: (millisUntilFinished: Long) -> Unit,
    val onFinish: () -> Unit
) {

    companion object {
        const val DURATION_INFINITE = Long.MAX_VALUE
    }

    var timer: CountDownTimer? = null
    /**
     * Zero means no tick yet or a reset, and newTimer then counts the full duration.
     */
    var millisUntilFinished = 0L

    /**
     * Before the first tick millisUntilFinished is 0, so this is 0. With 5000
     * total and 3000 left it is 2000.
     */
    val elapsedTime: Long
        get() = if (millisUntilFinished == 0L) 0L else millisInFuture - millisUntilFinished

    private fun newTimer(): CountDownTimer {
        return object : CountDownTimer(
            millisUntilFinished.takeIf { it != 0L } ?: millisInFuture,
            countDownInterval
        ) {

            override fun onTick(millisUntilFinished: Long) {
                this@PausableCountDownTimer.millisUntilFinished = millisUntilFinished
                this@PausableCountDownTimer.onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                this@PausableCountDownTimer.onFinish.invoke()
            }
        }
    }

    fun cancel() {
        // Differs from pause only by resetting the remaining time, so the next start counts the
        // full duration.
        millisUntilFinished = 0
        pause()
    }

    fun pause() {
        timer?.cancel()
        timer = null
        onStartPause?.invoke(false)
    }

    fun playPause() {
        // Uses the timer reference as the running flag.
        if (timer == null) {
            start()
        } else {
            pause()
        }
    }

    fun restart() {
        millisUntilFinished = 0L
        start()
    }

    fun start() {
        pause()
        timer = newTimer().apply { start() }
        // Reported after the new timer has started.
        onStartPause?.invoke(true)
    }
}
