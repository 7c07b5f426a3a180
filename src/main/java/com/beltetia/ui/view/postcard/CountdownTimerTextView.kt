/*
 * Text view that counts down to a deadline, showing the remaining time once per second and hiding
 * itself when the timer finishes or no deadline is given.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.util.DateFormats
import java.util.Date

class CountdownTimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    lateinit var timer: CountDownTimer

    private var deadline: Date? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        deadline?.let { init(it) }
    }

    override fun onDetachedFromWindow() {
        if (::timer.isInitialized) timer.cancel()
        super.onDetachedFromWindow()
    }

    private fun initTimer(remainingTime: Long): CountDownTimer {
        return object : CountDownTimer(remainingTime, 1000L) {
            override fun onFinish() {
                gone()
            }

            override fun onTick(millisUntilFinished: Long) {
                text = DateFormats.countdownWithSeconds(millisUntilFinished)
            }
        }
    }

    fun init(deadline: Date?) {
        this.deadline = deadline
        if (::timer.isInitialized) timer.cancel()
        deadline?.let {
            // Remaining time is the deadline minus now. For example, a deadline 90 s ahead gives
            // 90000 ms, with onTick firing roughly once per second until then.
            timer = initTimer(it.time - System.currentTimeMillis())
            visible()
            timer.start()
        } ?: gone()
    }
}
