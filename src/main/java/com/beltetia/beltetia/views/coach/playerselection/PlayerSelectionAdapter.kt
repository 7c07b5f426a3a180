/*
 * Shows a coach's player selection as a list whose row 0 is always a header and whose other rows
 * are checkable players. The header is built from PlayerSelectionHeader, which must be passed to
 * setHeaderData before the header row is bound or updatePublishDate is called. set replaces the
 * player list, and each checkbox toggle writes isSelected back into its PlayerSelection model.
 * getSelectedPlayers and selectedItemCount read that state back out. Listener receives selection
 * toggles, fake-player removals and requests to choose a publish time.
 */
package com.beltetia.beltetia.views.coach.playerselection

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.card.elements.coach.playerselection.CoachSelectionType
import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelection
import com.beltetia.domain.models.card.elements.coach.playerselection.PlayerSelectionHeader
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.util.StringUtils
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

// TODO: See if we can change these Ints to enum somehow.
private const val VIEW_TYPE_HEADER = -1
/**
 * Player rows use 0 and the header uses -1. getItemViewType returns one of these two values and
 * onCreateViewHolder branches on them.
 */
private const val VIEW_TYPE_PLAYER = 0

/**
 * listener is optional, and every callback is invoked with ?. so a null listener makes the rows
 * display only.
 */
class PlayerSelectionAdapter(val listener: Listener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one slot per row, including slot 0, which is shown as the header and never read as a
     * player. Null entries are kept as rows but left unbound.
     */
    private val dataSet = ArrayList<PlayerSelection?>()

    /**
     * lateinit, so binding the header or calling updatePublishDate before setHeaderData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerData: PlayerSelectionHeader

    fun setHeaderData(it: PlayerSelectionHeader) {
        headerData = it
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // A type matching neither LINEUP nor SQUAD leaves the title, subtitle and share texts
            // as they are in the layout or from an earlier bind.
            when (headerData.type) {
                CoachSelectionType.LINEUP.type -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title_text_view).text = App.getLocalizedString(R.string.coach_player_lineup_title)

                    // "HH" is the 24-hour clock: 14:05 on a Wednesday shows as "Wednesday 14.05"
                    // with an English default locale.
                    val format: DateFormat = SimpleDateFormat("EEEE HH.mm")
                    holder.itemView.findViewById<AppCompatTextView>(R.id.subtitle_text_view).text = App.getLocalizedString(
                            R.string.coach_player_subtitle,
                            "date" to format.format(headerData.kickoffTime),
                            "team" to headerData.teamName)

                    holder.itemView.findViewById<AppCompatTextView>(R.id.share_selection_title_text_view).text = App.getLocalizedString(R.string.coach_player_lineup_share_time_title)
                }
                CoachSelectionType.SQUAD.type -> {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title_text_view).text = App.getLocalizedString(R.string.coach_player_squad_title)

                    // This uses the same pattern as the lineup branch, so both selection types
                    // format the kickoff the same way.
                    val format: DateFormat = SimpleDateFormat("EEEE HH.mm")
                    holder.itemView.findViewById<AppCompatTextView>(R.id.subtitle_text_view).text = App.getLocalizedString(
                            R.string.coach_player_subtitle,
                            "date" to format.format(headerData.kickoffTime),
                            "team" to headerData.teamName)

                    holder.itemView.findViewById<AppCompatTextView>(R.id.share_selection_title_text_view).text = App.getLocalizedString(R.string.coach_player_squad_share_time_title)
                }
            }

            // isPublished is checked before isPublishNow, so a published selection shows the
            // published label even if publish-now is also set. Both of these states dim the button
            // to 30% and disable it.
            if (headerData.isPublished) {
                holder.itemView.findViewById<Button>(R.id.publish_time_button).text = App.getLocalizedString(R.string.utility_published)
                holder.itemView.findViewById<Button>(R.id.publish_time_button).alpha = 0.3f
                holder.itemView.findViewById<Button>(R.id.publish_time_button).isEnabled = false
            } else if (headerData.isPublishNow) {
                holder.itemView.findViewById<Button>(R.id.publish_time_button).text = App.getLocalizedString(R.string.coach_player_publish_button_publish_now)
                holder.itemView.findViewById<Button>(R.id.publish_time_button).alpha = 0.3f
                holder.itemView.findViewById<Button>(R.id.publish_time_button).isEnabled = false
            } else {
                // Only a selection that is still scheduled shows its date on the button and opens
                // the time picker. The click passes maxPublishTime as the upper bound and the
                // current date.
                holder.setPublishTimeButtonText(headerData.date)
                holder.itemView.findViewById<Button>(R.id.publish_time_button).alpha = 1f
                holder.itemView.findViewById<Button>(R.id.publish_time_button).isEnabled = true

                holder.itemView.findViewById<Button>(R.id.publish_time_button).setOnClickListener {
                    listener?.onSetPublishTimeClicked(headerData.maxPublishTime, headerData.date)
                }
            }
        } else if (holder is PlayerSelectionViewHolder) {
            val selection = dataSet[position]

            if (selection != null) {
                holder.itemView.findViewById<ImageView>(R.id.remove_image_view).setVisible(selection.isFakeUser)
                holder.itemView.findViewById<ProfilePictureImageView>(R.id.image_iv).loadImage(selection.profileUrl)
                holder.itemView.findViewById<TextView>(R.id.title_tv).text = selection.name

                // The fallback subtitle is used only for a fake user with an empty position. A
                // real user with an empty position gets whatever capitalize returns for it.
                holder.itemView.findViewById<TextView>(R.id.subtitle_tv).text = if (TextUtils.isEmpty(selection.position) && selection.isFakeUser) {
                    App.getLocalizedString(R.string.coach_player_list_fake_player_subtitle)
                } else {
                    StringUtils.capitalize(selection.position)
                }

                // Clearing the listener first means setting isChecked for this item cannot fire a
                // listener left on a recycled view by an earlier bind.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = selection.isSelected
                // checkedChanges emits the current checked state when subscribed, so
                // onItemSelected is also called on each bind with the unchanged value. Later
                // toggles update the model before notifying the listener.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkbox).checkedChanges()
                        .unsubscribeOn(AndroidSchedulers.mainThread())
                        .subscribe( {
                            selection.isSelected = it
                            listener?.onItemSelected(selection)
                        }, {
                            ErrorHandler.handleError(it, false, false)
                        } )

                // The click listener is set even when the remove icon is hidden for real users.
                holder.itemView.findViewById<ImageView>(R.id.remove_image_view).setOnClickListener {
                    listener?.onRemoveFakeItemClicked(selection)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header falls through to the player layout.
        if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_player_selection_header, parent, false)
            return HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_checkable_removable_with_image, parent, false)
            return PlayerSelectionViewHolder(view)
        }
    }

    /**
     * A null list clears every row, header slot included. The whole list is then rebound.
     */
    fun set(data: List<PlayerSelection?>?) {
        dataSet.clear()
        if (data != null) {
            dataSet.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * This changes the shared header object and rebinds row 0 only. If the header is still
     * unpublished, the button then shows the new time.
     */
    fun updatePublishDate(time: Date) {
        headerData.date = time
        notifyItemChanged(0)
    }

    override fun getItemCount() = dataSet.size

    /**
     * This is recomputed by a full scan on every read, so it always reflects the current checkbox
     * state.
     */
    val selectedItemCount get() = getSelectedPlayers().size

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_PLAYER
    }

    class PlayerSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This runs once per inflated view, not on every bind, so all-caps stays off for recycled
         * rows too.
         */
        init {
            itemView.findViewById<TextView>(R.id.title_tv).isAllCaps = false
            itemView.findViewById<TextView>(R.id.subtitle_tv).isAllCaps = false
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This uses the same weekday and 24-hour pattern as the header subtitle. A new
         * SimpleDateFormat is built on every call.
         */
        fun setPublishTimeButtonText(date: Date) {
            val format: DateFormat = SimpleDateFormat("EEEE HH.mm")
            itemView.findViewById<Button>(R.id.publish_time_button).text = format.format(date)
        }
    }

    /**
     * This returns a new list in row order, skipping null slots and unselected players. Changing
     * that list does not affect the adapter, but the items are the same objects the rows write to.
     */
    fun getSelectedPlayers(): ArrayList<PlayerSelection> {
        val selectedPlayers = ArrayList<PlayerSelection>()
        for (item in dataSet) {
            if (item != null && item.isSelected) {
                selectedPlayers.add(item)
            }
        }
        return selectedPlayers
    }

    /**
     * onSetPublishTimeClicked receives the latest allowed publish time first and the currently
     * scheduled date second.
     */
    interface Listener {
        fun onItemSelected(item: PlayerSelection)
        fun onRemoveFakeItemClicked(item: PlayerSelection)
        fun onSetPublishTimeClicked(maxmiumPublishDate: Date, date: Date)
    }
}
