/*
 * Flexible-adapter row for a locked ranking entry that can count down to a date. Binding
 * alternates the background by position and, when a date is set, subscribes to a shared
 * PublishSubject of timestamps. Each tick is subtracted from the date's time, and when the
 * remainder reaches zero or less the listener is told and the subscription disposed. Detaching or
 * unbinding the row also disposes the subscription.
 */
package com.beltetia.beltetia.views.listitems

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltetia.beltetia.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.io.Serializable
import java.util.Date

class LockedUserRankingListItem(
    private val groupTitle: String,
    private val date: Date?,
    private val id: String,
    private val listener: CountdownFinishedListener?,
    private val tickerObservable: PublishSubject<Long>
) : AbstractFlexibleItem<LockedUserRankingListItem.FixedRankingViewHolder>(), Serializable {

    /**
     * The item, not the holder, owns the current ticker subscription, which each bind replaces.
     */
    private var tickerDisposable: Disposable? = null

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): FixedRankingViewHolder = FixedRankingViewHolder(view, adapter)

    override fun getLayoutRes(): Int = R.layout.list_item_locked_user_with_value

    interface CountdownFinishedListener {
        fun onCountdownFinished()
    }

    inner class FixedRankingViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)

    override fun onViewDetached(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: FixedRankingViewHolder?,
        position: Int
    ) {
        super.onViewDetached(adapter, holder, position)
        /**
         * A later rebind subscribes again.
         */
        tickerDisposable?.dispose()
    }

    override fun unbindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: FixedRankingViewHolder?,
        position: Int
    ) {
        super.unbindViewHolder(adapter, holder, position)
        holder?.itemView?.findViewById<TextView>(R.id.text_tv)?.text = null
        tickerDisposable?.dispose()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: FixedRankingViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {

        // Example: positions 0 and 2 get background 1, positions 1 and 3 get background 2.
        holder.itemView.setBackgroundResource(
            when (position % 2) {
                0 -> R.drawable.bg_locked_player_item_1
                else -> R.drawable.bg_locked_player_item_2
            }
        )

        date?.let { date ->
            val textTv = holder.itemView.findViewById<TextView>(R.id.text_tv)
            textTv?.visibility = View.VISIBLE
            // The previous subscription is dropped first so repeated binds don't leave several
            // listening to the same ticker.
            tickerDisposable?.dispose()
            // On subscribe the remainder is computed from the current clock, so a date already
            // past notifies the listener before any tick arrives. Example: date.time 10000 with
            // tick 9000 leaves 1000 and nothing happens; tick 10000 leaves 0 and fires the
            // listener.
            tickerDisposable = tickerObservable
                .doOnSubscribe { updateCountdownOnSubscribe(this, holder, date, it) }
                .subscribe(
                    {
                        updateCountdownFromTick(
                            this,
                            holder,
                            date,
                            it
                        )
                    },
                    { logError(it) })
        } ?: run {
            // Without a date the countdown text is cleared and hidden.
            holder.itemView.findViewById<TextView>(R.id.text_tv)?.text =
                null
            holder.itemView.findViewById<TextView>(R.id.text_tv)?.visibility =
                View.GONE
        }
    }

    private fun setTextFromMillis(holder: FixedRankingViewHolder, millisUntilFinished: Long) {
        // Only a non-positive remainder has an effect; positive values are ignored.
        if (millisUntilFinished <= 0) {
            listener?.onCountdownFinished()
            tickerDisposable?.dispose()
        }
    }

    /**
     * Equality and hash use id alone, so the adapter treats items with the same id as one row
     * whatever their title or date.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LockedUserRankingListItem) {
            id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        /**
         * Companion helpers take the item explicitly and forward to its private setTextFromMillis.
         */
        private fun updateCountdownFromTick(
            item: LockedUserRankingListItem,
            holder: FixedRankingViewHolder,
            date: Date,
            it: Long
        ) {
            item.setTextFromMillis(holder, date.time - it)
        }

        private fun updateCountdownOnSubscribe(
            item: LockedUserRankingListItem,
            holder: FixedRankingViewHolder,
            date: Date,
            it: Disposable
        ) {
            item.setTextFromMillis(holder, date.time - System.currentTimeMillis())
        }

        /**
         * An error ends the Rx subscription; here it is only printed, not rethrown.
         */
        private fun logError(it: Throwable) {
            it.printStackTrace()
        }
    }
}
