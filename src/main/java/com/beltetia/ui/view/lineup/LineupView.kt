/*
 * Shows a match lineup: an inner infield view draws the pitch, and two horizontal rows of
 * overlapping avatars show substitutes and sideline players. `set` or `setLineup` passes the
 * lineup to the infield view and rebuilds both rows. Each row moves the current user's player to
 * the front, or inserts an empty slot for them, trims the list to five, reverses it and shows it
 * in a layout-suppressed RecyclerView. `source` and `showPlayerNames` are forwarded to the infield
 * view. Taps on either row's overlay reach `callOnClick` through open hooks.
 */
package com.beltetia.ui.view.lineup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.isCurrentUser
import com.beltetia.ui.view.FieldPlayerItemView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_lineup.view.*
import kotlinx.android.synthetic.main.view_field_player_item.view.*

open class LineupView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Created lazily by `getSubsAdapter` during init, then replaced by a new adapter on every
    // `setSubs`.
    private var subsAdapter: SubsAdapter? = null
    // Stays null until the first `setSideline`, so `sideline_rv` starts with no adapter.
    private var sidelineAdapter: SubsAdapter? = null
    var disposable: Disposable? = null
    // Holds the last lineup given to `setLineup`, including null; a null lineup leaves the infield
    // and both rows showing earlier data.
    var lineup: NewLineup? = null
        private set

    var showPlayerNames = true
        set(value) {
            field = value
            lineup_infield_view.showPlayerNames = value
        }

    open var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            lineup_infield_view?.source = value
        }
    // Read by `SubsAdapter` only at bind time, so a change shows up on the next bind or
    // `setLineup`.
    var deeplinkablePlayers = false

    // Invoked only for a non-null lineup passed to `setLineup` with `byUserInput` true.
    var lineupListener: ((NewLineup) -> Unit)? = null

    init {
        // Must run first, because every synthetic view reference below resolves against this
        // inflated layout.
        kinflate(R.layout.layout_lineup)

        sideline_click_overlay_fl.setOnClickListener { onSidelineOverlayClicked() }
        subs_click_overlay_fl.setOnClickListener { onSubsOverlayClicked() }

        // Lets children draw outside their parents' bounds.
        clipChildren = false
        clipToPadding = false

        background = null

        subs_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        subs_rv.adapter = getSubsAdapter()
        subs_rv.addItemDecoration(OverlapDecoration(false))

        // The sideline row uses reverse layout, so adapter position 0 sits at the end edge; its
        // decoration is built with `reverse` true to match.
        sideline_rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        sideline_rv.adapter = sidelineAdapter
        sideline_rv.addItemDecoration(OverlapDecoration(true))

        // Runs before the styled attributes are applied, so a subclass hook still sees the
        // layout's pitch image.
        onSetupComplete()
        applyStyledAttributes()
    }

    @SuppressLint("Recycle")
    private fun applyStyledAttributes() {
        // Null when the view is built in code without attributes; the pitch image from the layout
        // is then kept.
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.LineupView, defStyle, 0)
        }

        typedArray?.apply {
            // Falls back to the default pitch drawable when the attribute is not set.
            val fieldDrawableResId = getResourceId(
                R.styleable.LineupView_fieldDrawable,
                R.drawable.bg_league_highlight_mvp_team_pitch
            )
            lineup_infield_view.pitchIv.setImageResource(fieldDrawableResId)
        }

        typedArray?.recycle()
    }

    private fun getSubsAdapter(): SubsAdapter? {
        if (subsAdapter == null) {
            subsAdapter = SubsAdapter(mutableListOf())
        }
        return subsAdapter
    }

    // Example: six other players and no empty slot gives an empty slot inserted at index 0, seven
    // entries, then the first five. Three others gives an empty slot plus three. If the current
    // user is present, they move to index 0 and nothing is inserted. Because an empty slot is
    // added whenever the user is absent and no slot exists, the result is never empty.
    private fun limitSubsOrSidelineList(inputList: List<NewPlayer>): MutableList<NewPlayer> {
        val list = inputList.toMutableList()

        moveCurrentUserPlayerToStartIndex(list)

        val emptySpot = list.firstOrNull { it.userSlug == null }

        if (emptySpot == null) { // there is no empty spot in the list yet
            if (!list.containsCurrentUser()) {
                if (list.size < MAX_SUBS_AND_SIDELINES) {
                    // if we have less than the max, we add empty spot so that the current user has a spot
                    list.add(0, NewPlayer())
                } else if (list.isNotEmpty() && list.size >= MAX_SUBS_AND_SIDELINES) {
                    // if we have more than or equal to max amount, but the current user is not in the list
                    // add empty spot so that the current user has a spot; the last one is cut off by the limit
                    if (!list.getOrNull(0)?.userSlug.isCurrentUser()) {
                        list.add(0, NewPlayer())
                    }
                }
            }
        }

        return limitToMaxAllowed(list)
    }

    // `take` returns a new list; a list of five or fewer is returned as the same instance.
    private fun limitToMaxAllowed(list: MutableList<NewPlayer>): MutableList<NewPlayer> {
        return if (list.size > MAX_SUBS_AND_SIDELINES) {
            list.take(MAX_SUBS_AND_SIDELINES).toMutableList()
        } else {
            list
        }
    }

    /**
     * If the current user is in the list, move it to the start index
     * @return if the current user was found and moved
     */
    private fun moveCurrentUserPlayerToStartIndex(players: MutableList<NewPlayer>): Boolean {
        // Only the first player matching the current user is moved; the list is changed in place.
        val currentUserPlayer = getCurrentUserPlayer(players)

        if (currentUserPlayer != null) {
            players.remove(currentUserPlayer)
            players.add(0, currentUserPlayer)
            return true
        }

        return false
    }

    private fun setSideline(sideline: List<NewPlayer>) {
        val data = limitSubsOrSidelineList(sideline)

        // Example: [U, A, B] becomes [B, A, U], and the scroll below targets position 2, the
        // original first entry (the user or the empty slot). The list cannot be empty, so the
        // position is never negative.
        data.reverse()

        sidelineAdapter = SubsAdapter(data)
        sideline_rv.adapter = sidelineAdapter
        sideline_rv.scrollToPosition(data.size - 1)
        // Freezes the row after the scroll, so it no longer lays out or scrolls.
        sideline_rv.suppressLayout(true)
    }

    private fun setSubs(subs: List<NewPlayer>) {
        val data = limitSubsOrSidelineList(subs.toMutableList())

        data.reverse()

        subsAdapter = SubsAdapter(data)
        subs_rv.adapter = this.subsAdapter
        subs_rv.scrollToPosition(data.size - 1)
        subs_rv.suppressLayout(true)
    }

    fun set(
        lineup: NewLineup?,
        deeplinkablePlayers: Boolean,
        source: Origin
    ) {
        this.deeplinkablePlayers = deeplinkablePlayers
        // `deeplinkablePlayers` and `source` must be set before `setLineup`, because the infield
        // view and the adapters read them during that call.
        this.source = source
        setLineup(lineup)
    }

    fun setLineup(lineup: NewLineup?, byUserInput: Boolean = false) {
        this.lineup = lineup
        lineup?.let {
            // The safe call on the infield view is redundant here, since the layout is always
            // inflated in init.
            lineup_infield_view?.set(lineup, deeplinkablePlayers, source)
            setSubs(lineup.substitutes)
            setSideline(lineup.sideline)
            if (byUserInput) lineupListener?.invoke(lineup)
        }
    }

    private fun List<NewPlayer>.containsCurrentUser(): Boolean = getCurrentUserPlayer(this) != null

    private fun getCurrentUserPlayer(players: List<NewPlayer>?): NewPlayer? =
        players?.find { UiApp.config.currentUser.isIt(it.userSlug) }

    @CallSuper
    open fun onSetupComplete() { }

    @CallSuper
    open fun onSidelineOverlayClicked() {
        callOnClick()
    }

    @CallSuper
    open fun onSubsOverlayClicked() {
        callOnClick()
    }

    val lineupInfieldView: LineupInfieldView
        get() = lineup_infield_view

    fun setLineupTitleVisible(isVisible: Boolean) {
        lineup_text_container.isVisible = isVisible
    }

    inner class SubsAdapter(val items: List<NewPlayer> = emptyList()) : RecyclerView.Adapter<SubsAdapter.SubsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsViewHolder {
            return SubsViewHolder(FieldPlayerItemView(context).apply {
                // Both the avatar container and the item view are fixed to `PLAYER_SIZE`.
                profile_image_parent_fl.layoutParams.width = PLAYER_SIZE
                profile_image_parent_fl.layoutParams.height = PLAYER_SIZE
                layoutParams = ViewGroup.LayoutParams(PLAYER_SIZE, PLAYER_SIZE)
            })
        }

        /**
         * Empty slots have no slug, so they fall back to their position as the id.
         */
        override fun getItemId(position: Int) = getItem(position).userSlug?.hashCode()?.toLong() ?: position.toLong()

        override fun onBindViewHolder(holder: SubsViewHolder, position: Int) {
            val view = holder.playerView
            getItem(position).let { player ->
                val user = player.user

                // A player with a user gets `deeplinkable` set on the user model and a normal
                // avatar. Achievements show only when that user is the current user.
                user?.apply {
                    deeplinkable = deeplinkablePlayers

                    view.setShowAchievements(UiApp.config.currentUser.isIt(user.slug))
                    view.setAsPlayerNormal(player)

                    view.profile_image_view.setStrokeWidth(resources.getDimension(R.dimen.profile_image_stroke_width).toInt())
                }

                // Empty slots show the not-set state and never show achievements.
                if (user == null) {
                    view.setAsPlayerNotSet()
                    view.setShowAchievements(false)
                }

                // Names are hidden in both rows whatever the state of the slot.
                view.text_user_name.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = items.count()

        fun getItem(position: Int): NewPlayer = items[position]

        inner class SubsViewHolder(internal var playerView: FieldPlayerItemView) : RecyclerView.ViewHolder(playerView)
    }

    inner class OverlapDecoration(val reverse: Boolean) : RecyclerView.ItemDecoration() {
        /**
         * The negative offset pulls each item over its neighbour by 14 dp.
         */
        private val horizontalOverlap = (-14).dp

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Item 0 keeps a zero offset. Every other item gets the negative offset on its left in
            // the normal row, or on its right in the reversed sideline row.
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    // ignore first
                }
                else -> // else all others are overlapping
                    outRect.set(if (!reverse) horizontalOverlap else 0, 0, if (reverse) horizontalOverlap else 0, 0)
            }
        }
    }

    companion object {
        /**
         * A fixed 40-unit size converted to pixels once, shared by all rows.
         */
        private val PLAYER_SIZE = ScreenParameters.toPx(40f)
        /**
         * Caps each row after the current user's slot has been placed.
         */
        private const val MAX_SUBS_AND_SIDELINES = 5
    }
}
