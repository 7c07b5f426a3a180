/*
 * Lets one RxJava consumer class stand in for twelve different handlers. The int given at
 * construction fixes which static navigation method of SupportFlowController receives each emitted
 * item, and the stored controller is passed along with it.
 */
package com.beltetia.beltetia.views.support;

import com.beltetia.ui.model.support.SupportOption;

import io.reactivex.functions.Consumer;

/** Routes a selected support option to the navigation step chosen by {@code type}. */
public final class SupportFlowClickConsumer implements Consumer {
    /**
     * Selector read on every accept call; values 0 to 10 each pick one branch, and any other
     * value, negative or above 10, falls to the report-player-feedback branch.
     */
    public final int type;
    public final SupportFlowController controller;

    public SupportFlowClickConsumer(SupportFlowController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void accept(Object o) {
        switch (this.type) {
            case 0:
                SupportFlowController.navigateFromMissingClub(this.controller, (SupportOption) o);
                return;
            case 1:
                SupportFlowController.navigateFromMatchIssues(this.controller, (SupportOption) o);
                return;
            case 2:
                SupportFlowController.navigateFromDeleteUser(this.controller, (SupportOption) o);
                return;
            case 3:
                SupportFlowController.navigateFromInitial(this.controller, (SupportOption) o);
                return;
            case 4:
                SupportFlowController.navigateFromFaq(this.controller, (SupportOption) o);
                return;
            case 5:
                SupportFlowController.navigateFromReportProblem(this.controller, (SupportOption) o);
                return;
            case 6:
                SupportFlowController.navigateFromAccount(this.controller, (SupportOption) o);
                return;
            case 7:
                SupportFlowController.navigateFromFeedback(this.controller, (SupportOption) o);
                return;
            case 8:
                SupportFlowController.navigateFromFaqOther(this.controller, (SupportOption) o);
                return;
            case 9:
                SupportFlowController.navigateFromFaqFunctions(this.controller, (SupportOption) o);
                return;
            case 10:
                SupportFlowController.navigateFromFaqScouting(this.controller, (SupportOption) o);
                return;
            default:
                SupportFlowController.navigateFromReportPlayerFeedback(this.controller, (SupportOption) o);
                return;
        }
    }
}
