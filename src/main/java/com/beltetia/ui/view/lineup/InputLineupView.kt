/*
 * Lets the current user place themselves in a match lineup while entering match input. Tapping a
 * pitch position moves the user there, and moveCurrentUserToSideline and
 * moveCurrentUserToSubstitutes take them off the pitch. Each move finds the user's NewPlayer with
 * getCurrentUserPlayer, changes the shared lineup lists and the infield view in a fixed order,
 * then calls updateViews to redraw. When lineup is null, moves do nothing, or show an error toast
 * when the user asked for a move.
 */
package com.beltetia.ui.view.lineup

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.lib.extension.remove
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.extension.toPx
import com.beltetia.utils.TToast

class InputLineupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LineupView(context, attrs, defStyle),
    LineupInfieldView.OnPlayerClickListener {

    /**
     * In substitute mode a position pick keeps the user's substitute entry.
     */
    var substituteMode = false

    private val currentUserInteractor get() = UiApp.config.currentUser

    /**
     * The pitch image margins are given in dp and converted with toPx.
     */
    init {
        source = ViewOrigin.MATCH_INPUT
        (lineupInfieldView.pitchIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            10.toPx()
        (lineupInfieldView.pitchIv.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            33.toPx()
    }

    /**
     * In the layout editor preview nothing is wired up. Otherwise this view registers itself so
     * that pitch taps reach onPlayerClicked.
     */
    override fun onSetupComplete() {
        super.onSetupComplete()
        if (isInEditMode) return
        lineupInfieldView.setOnPlayerClickListener(this)
        showPlayerNames = false
    }

    /**
     * A tap on the current user's own spot is ignored. A spot held by another user asks for
     * confirmation first. A spot with no user is replaced at once through the elvis branch.
     */
    override fun onPlayerClicked(clickedPlayer: NewPlayer) {
        if (!clickedPlayer.user.isCurrentUser()) {
            clickedPlayer.user
                ?.let { user ->
                    // Ask before overwriting another player's position
                    AlertDialog.Builder(context, R.style.AlertDialogThemeLight_Destructive_Negative)
                        .setTitle(R.string.utility_warning)
                        .setMessage(stringRes(R.string.match_input_warning_overwriting_other_player, context,
                            "user" to user.firstName
                        ))
                        .setPositiveButton(R.string.utility_ok) { dialog, _ ->
                            dialog.dismiss()
                            // Replacement happens only after OK; Cancel leaves the lineup
                            // untouched.
                            replacePlayer(clickedPlayer)
                        }
                        .setNegativeButton(R.string.utility_cancel) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                ?: replacePlayer(clickedPlayer)
        }
    }

    /**
     * Puts the current user at the clicked position number, using 0 when it is null, and gets back
     * whoever was displaced.
     */
    private fun replacePlayer(clickedPlayer: NewPlayer) {
        lineup?.let { lineup ->
            val removedPlayer =
                LineupInputHelper.replacePlayerByPositionNumber(
                    lineup,
                    clickedPlayer.positionNumber ?: 0,
                    getCurrentUserPlayer(),
                    null
                )

            // Remove current user from substitutes unless in substitute mode
            if (!substituteMode) {
                // The user now stands on the pitch, so any substitute entry for them is dropped.
                removePlayerFromSubstitutes(getCurrentUserPlayer())

                // The displaced player goes to substitutes only if they have a slug and are not
                // the current user. A player from an empty slot, or the user's own earlier entry,
                // is not added.
                removedPlayer?.userSlug?.let { userSlug ->
                    if (removedPlayer != null && !currentUserInteractor.isIt(userSlug)) {
                        // move the replaced player to the substitutes
                        lineup.substitutes.add(removedPlayer)
                    }
                }
            }

            // Remove player from sideline
            removePlayerFromSideline(getCurrentUserPlayer())
        }
        // This runs even when lineup is null, so the views redraw in every case.
        updateViews()
    }

    /**
     * Put the current user on the sideline
     */
    override fun onSidelineOverlayClicked() {
        super.onSidelineOverlayClicked()
        moveCurrentUserToSideline()
    }

    override fun onSubsOverlayClicked() {
        super.onSubsOverlayClicked()
        moveCurrentUserToSubstitutes()
    }

    /**
     * Redraws the pitch and lists from the edited lineup and hands it to lineupListener.
     */
    private fun updateViews() {
        setLineup(lineup, byUserInput = true)
    }

    fun moveCurrentUserToSideline() {
        if (lineup == null) {
            TToast.executeShort(context, R.string.error_unknown_message)
            return
        }

        // This early return keeps the user from being added to the sideline twice.
        if (lineup?.sideline?.contains(getCurrentUserPlayer()) == true) {
            // Current user is already on the sideline
            return
        }

        // The order is: empty the user's pitch slot, drop them from substitutes, mark their
        // positionId as sideline, then append them.
        lineup?.apply {
            // Clear player from field with his current position number
            LineupInputHelper.replacePlayerByPositionNumber(
                this,
                getCurrentUserPlayer().positionNumber ?: 0,
                LineupInputHelper.makeNewEmptyPlayer(getCurrentUserPlayer()),
                null
            )

            // Remove player from substitutes
            removePlayerFromSubstitutes(getCurrentUserPlayer())

            // add current user to the sideline (at the end of the list)
            val currentUserPlayer = getCurrentUserPlayer()
            currentUserPlayer.positionId = SIDELINE_POSITION_ID

            sideline.add(currentUserPlayer)
            updateViews()
        }
    }

    /**
     * Set the current user as a substitute unless already one
     */
    fun moveCurrentUserToSubstitutes() {
        if (lineup == null) {
            TToast.executeShort(context, R.string.error_unknown_message)
            return
        }

        // Only a user not already listed is moved. addCurrentUserToSubstitutes checks again by
        // slug.
        lineup?.substitutes?.let {
            if (!it.contains(getCurrentUserPlayer())) {
                addCurrentUserToSubstitutes(getCurrentUserPlayer())
            }
        }
    }

    private fun addCurrentUserToSubstitutes(currentUserPlayer: NewPlayer) {
        lineup?.apply {
            // Clear player from field with his current position number
            LineupInputHelper.replacePlayerByPositionNumber(
                this,
                currentUserPlayer.positionNumber ?: 0,
                LineupInputHelper.makeNewEmptyPlayer(currentUserPlayer),
                null
            )

            // Remove player from sideline
            removePlayerFromSideline(currentUserPlayer)

            // add current user as a substitute (at the end of the list)
            currentUserPlayer.positionId = SUBSTITUTION_POSITION_ID
            // The slug check prevents a second entry for the same user even when the list holds a
            // different NewPlayer instance for them.
            if (!substitutes.any { it.userSlug == currentUserPlayer.userSlug }) {
                substitutes.add(currentUserPlayer)
            }
            updateViews()
        }
    }

    /**
     * Searches formation players, substitutesFormation players, substitutes and sideline in that
     * order, and the first slug match wins. With no lineup or no match, it returns a new NewPlayer
     * built from the current user.
     */
    private fun getCurrentUserPlayer(): NewPlayer {
        val currentUser = currentUserInteractor.requireUser
        val slug = currentUser.slug
        return lineup?.let { lineup ->
            listOfNotNull(
                *(lineup.formation?.players?.toTypedArray() ?: emptyArray()),
                *(lineup.substitutesFormation?.players?.toTypedArray() ?: emptyArray()),
                *lineup.substitutes.toTypedArray(),
                *lineup.sideline.toTypedArray()
            ).find { it.isSlugMatching(slug) }
        } ?: NewPlayer(currentUser)
    }

    /**
     * The selector gives userSlug to the remove extension as the key for matching.
     */
    private fun removePlayerFromSideline(playerToRemove: NewPlayer) {
        lineup?.sideline?.remove(playerToRemove) { it.userSlug }
    }

    private fun removePlayerFromSubstitutes(playerToRemove: NewPlayer) {
        lineup?.substitutes?.remove(playerToRemove) { it.userSlug }
    }

    companion object {

        /**
         * positionId values given when the user is moved to the sideline or to the substitutes.
         */
        private const val SIDELINE_POSITION_ID = -1
        private const val SUBSTITUTION_POSITION_ID = 3
    }
}
