/*
 * Runs a no-argument RxJava Action that calls one of seven parameterless static methods chosen by
 * id. The targets span the media API, the impressions controller, push handling, club-team search,
 * deep links and link views. The instance holds no state besides the id, so it behaves the same on
 * every run.
 */
package com.beltetia.data.service;

import com.beltetia.data.util.controllers.ImpressionsController;
import com.beltetia.beltetia.views.PushClickHandlerActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter;
import com.beltetia.ui.deeplink.DeeplinkControllerKt;
import com.beltetia.ui.view.card.elementviews.LinkElementView;

import io.reactivex.functions.Action;

public final class StaticInitAction implements Action {

    // Selects which action this instance runs.
    public final int id;

    public StaticInitAction(int id) {
        this.id = id;
    }

    /**
     * Each branch returns right after its call, so exactly one target runs per invocation.
     */
    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MediaGraphQLAPIImpl.unflag$lambda33();
                return;
            case 1:
                ImpressionsController.trackResponse$lambda8();
                return;
            case 2:
                ImpressionsController.clearImpressionCache$lambda7();
                return;
            case 3:
                PushClickHandlerActivity.onBroadcastReceive$lambda0();
                return;
            case 4:
                SearchClubTeamPresenter.update$lambda4();
                return;
            case 5:
                DeeplinkControllerKt.execute$lambda2();
                return;
            // Ids other than 0 to 5, negative ones included, run clickDefaultLambda$lambda14.
            default:
                LinkElementView.clickDefaultLambda$lambda14();
                return;
        }
    }
}
