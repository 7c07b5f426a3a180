package com.beltetia.ui.view.lineup

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.extension.toPx
import com.beltetia.utils.TToast

class LineupInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LineupView(context, attrs, defStyle), LineupInfieldView.OnPlayerClickListener {

    companion object {
        /**
         * The value to give for position_id, to mark this player as sideline player
         */
        private const val SIDELINE_POSITION_ID = -1

        /**
         * The value to give for position_id, to mark this player as subsitute player
         */
        private const val SUBSTITUTION_POSITION_ID = 3
    }

    init {
        // Marks this lineup as the match input screen.
        source = ViewOrigin.MATCH_INPUT

        // Add some vertical margin around the pitch
        (lineupInfieldView.pitchIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 10.toPx()
        (lineupInfieldView.pitchIv.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 33.toPx()
    }

    /**
     * Leaves an empty slot at the user's old position number, or 0 when it has none, so the pitch
     * keeps its shape. Then takes the user off the sideline and appends them as a substitute with
     * position id 3.
     */
    private fun addCurrentUserToSubstitutes(currentUserPlayer: NewPlayer) {
        lineup?.let { lineup ->
            LineupInputHelper.replacePlayerByPositionNumber(lineup, currentUserPlayer.positionNumber ?: 0, makeNewEmptyPlayer(currentUserPlayer), null)
            removePlayerFromSideline(currentUserPlayer)
            currentUserPlayer.positionId = SUBSTITUTION_POSITION_ID
            lineup.substitutes.add(currentUserPlayer)
            setLineup(lineup, fillPositions = true)
        }
    }

    /**
     * Tries to find the matching player (by slug) and returns it, and if can't find, returns
     * a new [NewPlayer] instead.
     *
     * Uses the current user to find the needed user data.
     * */
    private val currentUserPlayer: NewPlayer
        get() {
            // Each read searches again: formation, then substitutes, then sideline, and the first
            // slug match wins. With no match, every read returns a new instance.
            val currentUser = UiApp.currentUser
            val userSlug = currentUser?.slug
            if (currentUser == null || userSlug == null) {
                // No logged-in user or no slug gives an empty player.
                return NewPlayer()
            }

            lineup?.let { lineup ->
                lineup.getFormation()?.getPlayers()?.let {
                    for (player in it) {
                        if (player.isSlugMatching(userSlug)) {
                            return player
                        }
                    }
                }

                // player maybe isn't playing, so let's check if he's sitting as sub...
                for (player in lineup.substitutes) {
                    if (player.isSlugMatching(userSlug)) {
                        return player
                    }
                }

                // maybe he is on the sideline...
                for (player in lineup.sideline) {
                    if (player.isSlugMatching(userSlug)) {
                        return player
                    }
                }
            }

            // Can't find, then create it
            return NewPlayer(currentUser)
        }

    /**
     * Make a new empty player for the sake of replacement in the fiels (or behind / sideline).
     * We need info like x, y, positionid, so that it can land in the right spot
     */
    private fun makeNewEmptyPlayer(playerToCopyFrom: NewPlayer): NewPlayer {
        // Only position data is copied, so the slot keeps its place on the pitch but has no user.
        val newPlayer = NewPlayer()
        newPlayer.positionNumber = playerToCopyFrom.positionNumber
        newPlayer.positionId = playerToCopyFrom.positionId
        newPlayer.x = playerToCopyFrom.x
        newPlayer.y = playerToCopyFrom.y
        return newPlayer
    }

    /**
     * Replaces a player (specified by [clickedPlayer]) with the currently logged in user
     */
    private fun replacePlayer(clickedPlayer: NewPlayer) {
        // Take the user off the bench and sideline first so they appear in only one place after
        // moving onto the pitch.
        removePlayerFromSubstitutes(currentUserPlayer)
        removePlayerFromSideline(currentUserPlayer)

        lineup?.let { lineup ->
            val oldPlayer = LineupInputHelper.replacePlayerByPositionNumber(lineup, clickedPlayer.positionNumber ?: 0, currentUserPlayer, null)
            // The displaced player goes to substitutes only if it has a slug that differs from the
            // current user's. An empty slot is dropped.
            if (oldPlayer != null && oldPlayer.userSlug != null && oldPlayer.userSlug != UiApp.currentUser?.slug) {
                // make the replaced player a substitute, unless it is the current user
                lineup.substitutes.add(oldPlayer)
            }
            setLineup(lineup, fillPositions = true)
        }
    }

    override fun setupListeners() {
        // Listeners are not attached in the layout editor preview.
        if (isInEditMode) return

        lineupInfieldView.setOnPlayerClickListener(this)
        // Player names are hidden while editing the lineup.
        showPlayerNames = false
    }

    override fun moveCurrentUserToSideline() {
        // Without a lineup there is nothing to move, so only an error toast is shown.
        if (lineup == null) {
            TToast.executeShort(
                    context,
                    R.string.error_unknown_message
            )

            return
        }

        // Nothing to do if the user is already on the sideline.
        if (lineup?.sideline?.contains(currentUserPlayer) == true) return // already in sideline

        // Replace the user's position with a new empty player, then move the actual player into sideline
        lineup?.let { lineup ->
            val userPlayer = currentUserPlayer
            LineupInputHelper.replacePlayerByPositionNumber(lineup, userPlayer.positionNumber ?: 0, makeNewEmptyPlayer(userPlayer), null)
            removePlayerFromSubstitutes(userPlayer)
            userPlayer.positionId = SIDELINE_POSITION_ID
            lineup.sideline.add(userPlayer)
            setLineup(lineup, fillPositions = true)
        }
    }

    override fun moveCurrentUserToSubstitutes() {
        if (lineup == null) {
            TToast.executeShort(
                    context,
                    R.string.error_unknown_message
            )

            return
        }

        // Only adds the user when they are not already a substitute.
        if (lineup?.substitutes?.contains(currentUserPlayer) == false) {
            addCurrentUserToSubstitutes(currentUserPlayer)
        }
    }

    override fun onPlayerClicked(clickedPlayer: NewPlayer) {
        // Tapping the user's own slot does nothing.
        if (clickedPlayer.user.isCurrentUser()) {
            return
        }

        val user = clickedPlayer.user

        // An occupied slot asks for confirmation, naming that player. The replacement runs only on
        // OK. An empty slot is replaced at once.
        if (user != null) {
            AlertDialog.Builder(context, R.style.AlertDialogThemeLight_Destructive_Negative)
                    .setTitle(R.string.utility_warning)
                    .setMessage(
                            UiApp.getLocalizedString(
                                    R.string.match_input_warning_overwriting_other_player,
                                    "user" to user.getFirstName()
                            )
                    )
                    .setPositiveButton(R.string.utility_ok) { di, _ ->
                        di.dismiss()
                        replacePlayer(clickedPlayer)
                    }
                    .setNegativeButton(R.string.utility_cancel) { di, _ -> di.dismiss() }
                    .show()
        } else {
            replacePlayer(clickedPlayer)
        }
    }

    private fun removePlayerFromSideline(playerToRemove: NewPlayer) {
        lineup?.sideline?.remove(playerToRemove)
    }

    private fun removePlayerFromSubstitutes(playerToRemove: NewPlayer) {
        lineup?.substitutes?.remove(playerToRemove)
    }
}
