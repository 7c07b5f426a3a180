/*
 * Dispatches RxJava values to TeamJoinFlowActivity's static handlers. An instance built with 0
 * treats each value as a JoinResult for handleJoinResult, and any other int treats it as a Boolean
 * for handleLoading.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow;

public final class TeamJoinFlowActivityConsumer implements io.reactivex.functions.Consumer {
    public final int switching_field;
    public final com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity activity;

    public TeamJoinFlowActivityConsumer(com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity teamJoinFlowActivity, int i) {
        this.switching_field = i;
        this.activity = teamJoinFlowActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                // If the stream's item type does not match the branch chosen at construction, the
                // cast throws ClassCastException from accept.
                com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity.handleJoinResult(this.activity, (com.beltetia.domain.models.team.JoinResult) obj);
                return;
            default:
                com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity.handleLoading(this.activity, (java.lang.Boolean) obj);
                return;
        }
    }
}
