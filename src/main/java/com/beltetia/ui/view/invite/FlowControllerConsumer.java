/*
 * One Rx Consumer class that passes each value it receives to one of several static handlers,
 * chosen by the integer id fixed at construction. Ids 0 to 4 treat the captured object as a
 * TeamInviteFlowController and cast the value to the type that handler expects. Any other id
 * treats the captured object as a ValueProposition.Type and the value as a Notification.
 */
package com.beltetia.ui.view.invite;

import com.beltetia.domain.models.ValueProposition;
import com.beltetia.domain.models.team.Team;

import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FlowControllerConsumer implements Consumer {
  /**
   * This id never changes after construction, so a given instance always routes to the same
   * handler.
   */
  public final int id;

  public final Object controller;

  public FlowControllerConsumer(Object controller, int id) {
    this.id = id;
    this.controller = controller;
  }

  @Override
  public final void accept(Object value) {
    // If the id and the value type don't match, a ClassCastException is raised at the cast before
    // any handler runs.
    switch (id) {
      case 0: {
        TeamInviteFlowController$getValueProposition$1.showLoadingOnSubscribe((TeamInviteFlowController) controller, (Disposable) value);
        break;
      }
      case 1: {
        TeamInviteFlowController$getValueProposition$1.hideLoadingOnSuccess((TeamInviteFlowController) controller, (ValueProposition) value);
        break;
      }
      case 2: {
        TeamInviteFlowController$getValueProposition$1.notifyInviteError((TeamInviteFlowController) controller, (Throwable) value);
        break;
      }
      case 3: {
        TeamInviteFlowController.startFlowForTeam((TeamInviteFlowController) controller, (Team) value);
        break;
      }
      case 4: {
        TeamInviteFlowController.executeDoneAction((TeamInviteFlowController) controller, (Team) value);
        break;
      }
      default: {
        // Here the captured object is the value proposition type, not the controller
        TeamInviteFlowController$getValueProposition$1.applyValuePropositionType((ValueProposition.Type) controller, (Notification) value);
        break;
      }
    }
  }
}
