/*
 * Rx Function whose id picks the mapping applied to each value, with the captured team passed
 * along. Id 0 hands the value to keepTeam as a Team, and any other id hands it to resolveTeam as a
 * Serializable.
 */
package com.beltetia.ui.view.invite;

import com.beltetia.domain.models.team.Team;

import io.reactivex.functions.Function;

import java.io.Serializable;

public final class TeamValuePropositionFunction implements Function {
  public final int id;

  public final Team team;

  public TeamValuePropositionFunction(Team team, int id) {
    this.id = id;
    this.team = team;
  }

  @Override
  public final Object apply(Object value) {
    switch (id) {
      case 0: {
        return TeamInviteFlowController$showValuePropositionAndInvite$1.keepTeam(team, (Team) value);
      }
      default: {
        return TeamInviteFlowController.resolveTeam(team, (Serializable) value);
      }
    }
  }
}
