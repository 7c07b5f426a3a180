/*
 * Wraps an Android CountDownTimer so that a countdown can be paused and resumed. Each start builds
 * a new timer from the remaining time that onTick last recorded, and pause cancels the timer but
 * keeps that remainder. A remainder of zero means the timer starts from the full duration, which
 * is why cancel and restart reset it. onStartPause receives true on every start and false on every
 * pause.
 */
package com.beltetia.ui.view.feedposts

import android.os.CountDownTimer

class PausableCountDownTimer(
        val millisInFuture: Long,
        val countDownInterval: Long,
        val onStartPause: ((startOrPause: Boolean) -> Unit)? = null,
        val onTick: (millisUntilFinished: Long) -> Unit,
        val onFinish: () -> Unit) {

    var timer: CountDownTimer? = null
    var millisUntilFinished = 0L

    val elapsedTime get() = millisInFuture - millisUntilFinished

    private fun newTimer(): CountDownTimer {
        var millisToFinish = millisUntilFinished
        // Zero means the timer never ticked or was reset, so the full duration is used. For
        // example, pausing at 3000 of 10000 ms resumes with a 3000 ms timer.
        if (millisToFinish == 0L) {
            millisToFinish = millisInFuture
        }

        return object: CountDownTimer(millisToFinish, countDownInterval) {
            override fun onFinish() {
                this@PausableCountDownTimer.millisUntilFinished = 0L
                timer = null
                this@PausableCountDownTimer.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                this@PausableCountDownTimer.millisUntilFinished = millisUntilFinished
                this@PausableCountDownTimer.onTick(millisUntilFinished)
            }
        }
    }

    fun cancel() {
        millisUntilFinished = 0L
        pause()
    }

    fun pause() {
        timer?.cancel()
        timer = null

        onStartPause?.invoke(false)
    }

    fun playPause() {
        if (timer == null) { start() }
        else { pause() }
    }

    fun restart() {
        millisUntilFinished = 0L

        start()
    }

    fun start() {
        // Cancels any running timer first so that two never run at once, which also fires
        // onStartPause(false) before the true below.
        pause()

        timer = newTimer()
        timer?.start()

        onStartPause?.invoke(true)
    }

    companion object {
        const val DURATION_INFINITE = Long.MAX_VALUE
    }
}
