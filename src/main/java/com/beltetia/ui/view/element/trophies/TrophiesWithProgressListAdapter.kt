/*
 * Shows trophies in a RecyclerView using two row layouts, chosen per item by whether its progress
 * is exactly zero. Nonzero progress inflates list_item_trophy_with_progress, styled for the
 * adapter's fixed theme. Zero progress uses a plain TrophyView. Binding happens in the payload
 * overload of onBindViewHolder, and both holders forward taps to onItemClickListener through the
 * tapped row's current position.
 */
package com.beltetia.ui.view.element.trophies

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.lib.extension.android.textSizeSp
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.model.trophy.DIFF_CALLBACK
import com.beltetia.ui.view.trophy.TrophyProgressView
import com.beltetia.ui.view.widget.trophy.TrophyView

internal class TrophiesWithProgressListAdapter(
    val theme: TrophyProgressView.Theme = TrophyProgressView.Theme.THEME_LIGHT,
    val onItemClickListener: (item: Trophy) -> Unit
) : ListAdapter<Trophy, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * RecyclerView reuses a holder only for rows of the same view type, so each branch here only
     * ever receives items with the matching progress case.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == WITH_PROGRESS) {
            val trophyView = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.list_item_trophy_with_progress,
                    parent,
                    false
                )
            // This value is set once, when the holder is created, and bind never touches it.
            trophyView.findViewById<TrophyProgressView>(R.id.trophy_progress_view).dominantMeasurement = 0

            // The theme is a constructor val, so the name style is applied once per created view.
            // THEME_LIGHT gets Subhead, and every other theme gets SubheadNegative.
            val trophyNameStyle = when (theme) {
                TrophyProgressView.Theme.THEME_LIGHT -> R.style.Subhead
                else -> R.style.SubheadNegative
            }
            trophyView.findViewById<AppCompatTextView>(R.id.trophy_with_progress_name_tv).style(trophyNameStyle)

            trophyView.findViewById<TrophyProgressView>(R.id.trophy_progress_view).setTheme(theme)

            viewHolder = TrophyWithProgressViewHolder(trophyView)
        } else {
            val trophyView = TrophyView(parent.context)
            viewHolder = TrophyViewHolder(trophyView)
        }

        return viewHolder

    }

    /**
     * Left empty because all binding is done in the payload overload below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * RecyclerView calls this overload for every bind. The payloads are ignored, so even a
     * partial-change notification rebinds the whole row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder above, which is
        // empty, so this call adds no binding.
        super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position)
        if (holder is TrophyWithProgressViewHolder) {
            holder.bind(item)
        } else if (holder is TrophyViewHolder) {
            holder.bind(item)
        }
    }

    companion object {
        const val WITH_PROGRESS = 1
        const val WITHOUT_PROGRESS = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Exact float comparison: 0f gives WITHOUT_PROGRESS, while any other value, such as 0.01f
        // or a negative number, gives WITH_PROGRESS.
        return if (item.progress == 0f) {
            WITHOUT_PROGRESS
        } else {
            WITH_PROGRESS
        }
    }

    inner class TrophyWithProgressViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            ReboundAnimation.apply(itemView)
            itemView.findViewById<AppCompatTextView>(R.id.trophy_with_progress_name_tv).textSizeSp(14)
            // The checkmark's height is set to 15% of its constraint height. This is done once
            // here, not reset per bind.
            val lp = itemView.findViewById<View>(R.id.checkmark_selector_iv).layoutParams as ConstraintLayout.LayoutParams
            lp.matchConstraintPercentHeight = 0.15f
        }

        @SuppressLint("RestrictedApi")
        fun bind(trophy: Trophy) {
            // Autosizing is switched off on each bind, so the fixed 14sp size set in init is the
            // one shown.
            itemView.findViewById<AppCompatTextView>(R.id.trophy_with_progress_name_tv).setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_NONE)
            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClickListener(getItem(pos))
            }

            itemView.findViewById<TrophyProgressView>(R.id.trophy_progress_view).trophy = trophy
            itemView.findViewById<AppCompatTextView>(R.id.trophy_with_progress_name_tv).text = trophy.name
        }
    }

    inner class TrophyViewHolder(
        itemView: TrophyView
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            ReboundAnimation.apply(itemView)
            itemView.findViewById<AppCompatTextView>(R.id.trophy_name_tv).textSizeSp(14)
        }

        fun bind(trophy: Trophy) {
            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClickListener(getItem(pos))
            }
            (itemView as TrophyView).setTrophy(trophy)
            // The container drops to half opacity when progress is 0f and is set back to 1
            // otherwise, so a recycled view never keeps the dimming from an earlier item.
            itemView.findViewById<ConstraintLayout>(R.id.container_cl).alpha = if ((trophy.progress == 0f)) 0.5f else 1f
        }
    }
}
