/*
 * Forwards RxJava callbacks to TeamJoinFlowController's static hooks. 0 sends the Disposable
 * received on subscribe to showLoading, 1 sends a JoinResult.Team to hideLoadingOnSuccess, 2 sends
 * a Throwable to hideLoadingOnError, and any other int sends a JoinResult to notifyDone. The int
 * is fixed at construction, so a chain needs a separate instance for each hook it wires.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

public final class TeamJoinFlowControllerConsumer implements io.reactivex.functions.Consumer {
    public final int switching_field;
    public final com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController controller;

    public TeamJoinFlowControllerConsumer(com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController teamJoinFlowController, int i) {
        this.switching_field = i;
        this.controller = teamJoinFlowController;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController.showLoading(this.controller, (io.reactivex.disposables.Disposable) obj);
                return;
            case 1:
                // Case 1 accepts only JoinResult.Team values, and any other object reaching it
                // throws ClassCastException. The default branch instead accepts any JoinResult.
                com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController.hideLoadingOnSuccess(this.controller, (com.beltetia.domain.models.team.JoinResult.Team) obj);
                return;
            case 2:
                com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController.hideLoadingOnError(this.controller, (java.lang.Throwable) obj);
                return;
            default:
                com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController.notifyDone(this.controller, (com.beltetia.domain.models.team.JoinResult) obj);
                return;
        }
    }
}
