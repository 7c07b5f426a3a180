/*
 * The screen's mutually exclusive states, as singletons, so a when over them is exhaustive.
 */
package com.beltetia.ui.view.you

sealed class YouScreenState {
    object NonPlayer : YouScreenState()
    object NoTeam : YouScreenState()
    object PendingTeamJoinRequest : YouScreenState()
    object Content : YouScreenState()
}
