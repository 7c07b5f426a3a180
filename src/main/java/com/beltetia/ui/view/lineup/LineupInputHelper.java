/*
 * Edits a lineup in place so the current user's player takes a chosen position:
 * getCurrentUserPlayer finds or creates that player, and replacePlayerByPositionNumber moves it,
 * leaves a placeholder from makeNewEmptyPlayer in its old slot, and reports both players to an
 * OnLineupInputListener.
 */
package com.beltetia.ui.view.lineup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltetia.domain.models.match.lineup.NewLineup;
import com.beltetia.domain.models.match.lineup.NewPlayer;
import com.beltetia.domain.models.user.User;
import com.beltetia.ui.UiApp;

public class LineupInputHelper {

    @NonNull
    public static NewPlayer getCurrentUserPlayer(NewLineup lineup) {
        User currentUser = UiApp.getCurrentUser();
        if (lineup != null) {
            for (NewPlayer player : lineup.getFormation().getPlayers()) {
                if (currentUser != null) {
                    if (player.isSlugMatching(currentUser.getSlug())) {
                        return player;
                    }
                }
            }
        }

        return new NewPlayer(currentUser);
    }

    /**
     * Copies only position number, position id and coordinates, so the slot keeps its place on the
     * pitch without the old player's other data.
     */
    public static NewPlayer makeNewEmptyPlayer(NewPlayer fromPlayer) {
        NewPlayer newPlayer = new NewPlayer();
        newPlayer.setPositionNumber(fromPlayer.getPositionNumber());
        newPlayer.setPositionId(fromPlayer.getPositionId());
        newPlayer.setX(fromPlayer.getX());
        newPlayer.setY(fromPlayer.getY());

        return newPlayer;
    }

    /**
     * Example: the user sits at index 2 with position 5 and toPosition 9 is at index 7; index 2
     * gets an empty player carrying position 5's data, and the user takes 9's coordinates and id
     * and fills index 7. A fromPlayer not in the list simply fills the slot, and every slot
     * numbered toPosition receives it.
     */
    @Nullable
    public static NewPlayer replacePlayerByPositionNumber(NewLineup lineup, int toPosition, NewPlayer fromPlayer, OnLineupInputListener onLineupInputListener) {
        NewPlayer replacedPlayer = null;
        for (int i = 0; i < lineup.getFormation().getPlayers().size(); i++) {
            NewPlayer player = lineup.getFormation().getPlayers().get(i);
            // A player numbered 0 is swapped for an empty copy in the list; the local variable
            // still holds the old player for the check below.
            if (player.getPositionNumber() == 0) {
                NewPlayer newPlayer = makeNewEmptyPlayer(player);

                lineup.getFormation().getPlayers().set(i, newPlayer);
            }

            if (player.getPositionNumber() == toPosition) {
                replacedPlayer = player;
                // Find the moving player's current slot in the lineup
                int fromIndex = lineup.getFormation().getPlayers().indexOf(fromPlayer);
                // indexOf matches through NewPlayer.equals. If fromPlayer already holds
                // toPosition, fromIndex equals i, so the slot is emptied, refilled with fromPlayer
                // just below, and fromPlayer is also reported as replaced.
                if (fromIndex != -1) {
                    // Leave an empty player at that slot
                    lineup.getFormation().getPlayers().set(fromIndex, makeNewEmptyPlayer(fromPlayer));
                }

                // The moving player takes the position of the one he replaces
                fromPlayer.setX(player.getX());
                fromPlayer.setY(player.getY());
                fromPlayer.setPositionNumber(toPosition);
                fromPlayer.setPositionId(player.getPositionId());
                lineup.getFormation().getPlayers().set(i, fromPlayer);
            }
        }

        // The listener hears about fromPlayer even when no slot matched; the removed player is
        // reported only when one was found.
        if (onLineupInputListener != null) {
            onLineupInputListener.onCurrentPlayerLineup(fromPlayer);
            if (replacedPlayer != null) {
                onLineupInputListener.onOtherPlayerRemovedLineup(replacedPlayer);
            }
        }

        // The player who stood on toPosition, or null when no slot has that number
        return replacedPlayer;
    }

}
