/*
 * Binds a man-of-the-match post card: the title, the subtitle and a voting text whose "{date}"
 * placeholder is replaced every second with the time left until the card's deadline. onBindView
 * cancels any earlier timer, then either starts a new CountDownTimer or, when there is no
 * deadline, shows the voting text unchanged and marks the countdown finished. Every tick and the
 * finish go through updateCountdownState, which keeps the last state in countdownFinished and
 * restyles the background image and the countdown text only when that state flips.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.beltetia.domain.models.postcard.ManOfTheMatchPostCard
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.util.DateFormats
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView

class ManOfTheMatchPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<ManOfTheMatchPostCard>(context, attrs, defStyle, false) {

    /**
     * Null until the first update, so the first call always applies a filter and a text colour,
     * whatever the state.
     */
    private var countdownFinished: Boolean? = null
    /**
     * Kept so that a rebind can cancel the previous card's countdown; it stays uninitialised until
     * a card with a deadline is bound.
     */
    lateinit var timer: CountDownTimer

    private fun updateCountdownState(timeRemaining: Long) {
        val isFinished = timeRemaining <= 0
        if (isFinished != countdownFinished) {
            // Sets image from color to grayscale and vice-versa
            val imageView = findViewById<ImageView>(R.id.iv_background)
            val cm = ColorMatrix()
            // A finished countdown gets full saturation and a running one gets saturation 0, so
            // the background stays grey while the countdown runs.
            if (isFinished) {
                cm.setSaturation(1f) // 0 means grayscale
            } else {
                cm.setSaturation(0f) // 0 means grayscale
            }
            val filter = ColorMatrixColorFilter(cm)
            imageView.colorFilter = filter

            // Style countdown text
            val textCountdown = findViewById<TextView>(R.id.text_view_countdown)
            // The text is white once finished and accentNegative while counting down.
            val textColorRes = if (isFinished) R.color.white else R.color.accentNegative
            textCountdown.setTextColorRes(textColorRes)
        }

        countdownFinished = isFinished
    }

    override fun onBindView(card: ManOfTheMatchPostCard) {
        super.onBindView(card)
        // Cancelled before the null-data return, so an old timer cannot keep writing into a view
        // that now shows another card.
        if (::timer.isInitialized) timer.cancel()
        val data = card.data ?: return
        // A finished countdown of an earlier card hid the text; each bind shows it again.
        findViewById<TextView>(R.id.text_view_countdown).visible()

        findViewById<TextView>(R.id.text_view_title).text = data.title

        // Subtitle text block
        findViewById<TextView>(R.id.text_view_subtitle).text = data.subtitle

        data.deadline?.let {
            // The deadline is an instant, so the remaining time is the same in every time zone.
            val timeRemaining = (it.time - System.currentTimeMillis())
            timer = initTimer(timeRemaining, data.votingText)
            // Starts the countdown
            timer.start()
        } ?: findViewById<TextView>(R.id.text_view_countdown).run {
            // Stays on top description by default
            text = data.votingText
            // Zero counts as finished, so the image keeps full colour and the text turns white.
            updateCountdownState(0)
        }
    }

    private fun initTimer(remainingTime: Long, textWithPlaceholder: String?): CountDownTimer {
        // Ticks come about every 1000 ms, so for example 90_500 ms gives roughly ninety text
        // updates before onFinish.
        return object : CountDownTimer(remainingTime, 1000) {
            override fun onFinish() {
                // Countdown is over
                findViewById<TextView>(R.id.text_view_countdown)?.run {
                    gone()
                    updateCountdownState(0)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val countdownString = DateFormats.countdownWithSeconds(millisUntilFinished)
                findViewById<TextView>(R.id.text_view_countdown).run {
                    // A null template leaves the text null; only the literal "{date}" is replaced,
                    // and any other text is kept as is.
                    text = textWithPlaceholder?.replace("{date}", countdownString)
                }
                updateCountdownState(millisUntilFinished)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_man_of_the_match
    }
}
