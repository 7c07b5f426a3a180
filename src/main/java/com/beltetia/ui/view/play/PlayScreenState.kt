/*
 * Closed set of play screen states, none carrying data.
 */
package com.beltetia.ui.view.play

sealed class PlayScreenState {
    object Matches : PlayScreenState()
    object NoTeam : PlayScreenState()
    object NonPlayer : PlayScreenState()
    object PendingTeamJoinRequest : PlayScreenState()
}
