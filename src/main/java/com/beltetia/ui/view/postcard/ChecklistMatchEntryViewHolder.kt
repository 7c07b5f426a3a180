/*
 * Binds one checklist entry row: its title, a "new" badge, a state icon with a tint, and an
 * optional countdown to the entry's deadline. A CountDownTimer rewrites the timer text every
 * second and, when it runs out, hides that text and switches the icon to the failed state. The
 * timer is cancelled when the view detaches. It is restarted on attach if an entry is bound. Any
 * running timer is cancelled before a new one starts, so a rebound view never has two timers
 * writing to it.
 */
package com.beltetia.ui.view.postcard

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.domain.models.postcard.MatchChecklistInputPostCard.Entry
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.DateFormats
import com.beltetia.ui.R

class ChecklistMatchEntryViewHolder(
    val view: View,
    var onClickListener: ((View, Entry) -> Unit)? = null
) {
    lateinit var timer: CountDownTimer

    companion object {
        const val TIMER_INTERVAL = 1000L

        fun newInstance(parent: ViewGroup, listener: ((View, Entry) -> Unit)? = null) = ChecklistMatchEntryViewHolder(
            parent.inflate(R.layout.item_postcard_checklist_entry),
            listener
        )
    }

    lateinit var entry: Entry

    init {
        // Clicks pass the clicked view and the currently bound entry. This requires bind to have
        // run before a click arrives.
        view.onClick {
            onClickListener?.invoke(this, entry)
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The view can attach before bind has ever run, so a timer is started only once an
                // entry exists.
                if (this@ChecklistMatchEntryViewHolder::entry.isInitialized) {
                    entry.deadline?.let { startTimer(it.time) }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (this@ChecklistMatchEntryViewHolder::timer.isInitialized) timer.cancel()
            }
        })
    }

    /**
     * Maps the state to an icon and tint pair. For example, NOT_COMPLETED with a CTA url gives the
     * right arrow in white; without one, the arrow is graphite.
     */
    internal fun updateState(entry: Entry) = when (entry.state) {
        Entry.State.COMPLETED -> R.drawable.ic_check_black_24dp to R.color.accentNegative
        Entry.State.NOT_COMPLETED -> R.drawable.ic_arrow_right_rounded to
            if (entry.ctaAction?.url != null) R.color.white else R.color.graphite
        Entry.State.FAILED -> R.drawable.ic_close_24dp to R.color.error
    }.let {
        view.findViewById<ImageView>(R.id.image_state).setImageResource(it.first)
        view.findViewById<ImageView>(R.id.image_state).setImageTint(it.second)
    }

    fun bind(entry: Entry) {
        this.entry = entry
        view.findViewById<TextView>(R.id.text_title).text = entry.title
        view.findViewById<TextView>(R.id.text_view_new).visibleGone(entry.isNew)

        updateState(entry)
        // Stops the timer from a previous entry, so it cannot keep writing to this recycled row.
        if (::timer.isInitialized) timer.cancel()
        val showTimer = entry.deadline != null
        view.findViewById<TextView>(R.id.text_timer).visibleGone(showTimer)
        showTimer then entry.deadline?.let {
            startTimer(it.time)
        }
    }

    private fun startTimer(deadline: Long) {
        if (::timer.isInitialized) timer.cancel()
        // The remaining time is counted from now. A deadline 90,000 ms away gives 90 ticks, one
        // per second. A deadline already past gives a non-positive duration, and CountDownTimer
        // then finishes right away.
        timer = initTimer(deadline - System.currentTimeMillis())
        timer.start()
    }

    private fun initTimer(remainingTime: Long) = object : CountDownTimer(remainingTime, TIMER_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            view.findViewById<TextView>(R.id.text_timer)?.text = DateFormats.countdownWithSeconds(millisUntilFinished)
        }

        override fun onFinish() {
            view.findViewById<TextView>(R.id.text_timer)?.let {
                it.gone()
                // In this branch updateState reads only the state, so the FAILED icon and error
                // tint are shown. The bound entry itself is not changed.
                updateState(Entry("", Entry.State.FAILED))
            }
        }
    }
}
