/*
 * Callbacks for lineup input; LineupInputHelper calls onCurrentPlayerLineup after moving the
 * current user's player and onOtherPlayerRemovedLineup for the player it displaced.
 */
package com.beltetia.ui.view.lineup;

import com.beltetia.domain.models.match.lineup.NewPlayer;

public interface OnLineupInputListener {

    void onCurrentPlayerLineup(NewPlayer player);

    void onOtherPlayerRemovedLineup(NewPlayer player);

    int getUserTeamScore();

    void onAssistClicked(NewPlayer player);

    void onGoalClicked(NewPlayer player);

    void onCurrentPlayerSidelined(NewPlayer player);

    void onCurrentPlayerSubstituted(NewPlayer player);

}
