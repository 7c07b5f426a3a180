/*
 * A single RxJava consumer shared by several screens that forwards each value to one static
 * callback, chosen by an integer action fixed at construction. Those screens are team onboarding,
 * peer validation, nested picker, rankings, match reporting, settings, shield picker and support.
 * It carries no target object, so each callback is static and receives only the emitted value.
 * Most actions expect a Throwable from an error path, but action 0 expects a kotlin Unit and
 * action 10 takes any object. The action passed in must match the stream subscribed to, since each
 * branch casts before calling.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team;

import com.beltetia.beltetia.views.peervalidation.PeerValidationPresenter;
import com.beltetia.beltetia.views.peervalidation.part1.PeerValidationPart1Presenter;
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.NestedPickerListFragment;
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedActivity;
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedPresenter;
import com.beltetia.beltetia.views.reportmatch.ReportMatchViewModel;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerViewModel;
import com.beltetia.beltetia.views.support.SupportActivity;
import com.beltetia.beltetia.views.support.SupportFlowController;
import com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel;
import com.beltetia.beltetia.views.support.initial.SupportInitialViewModel;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ErrorHandlerConsumer implements Consumer {
    public final int action;

    /**
     * The action code is the only state. It is set once and never changes, so an instance always
     * routes to the same callback.
     */
    public ErrorHandlerConsumer(int i) {
        this.action = i;
    }

    @Override
    public final void accept(Object o) {
        // Codes 0 through 28 each have their own case. Any other value, including negatives,
        // reaches the default branch and goes to SupportMatchIssuesViewModel.onSubmitFailed. A new
        // handler therefore needs its own explicit case, or its code will silently land in
        // default.
        switch (this.action) {
            case 0:
                // Success path for the cant-find-team flow. The value is cast to Unit, so
                // subscribing this to a stream of another type throws ClassCastException.
                CantFindTeamViewModel.onSuccess((Unit) o);
                return;
            case 1:
                // Error path for the same flow; the value must be a Throwable.
                CantFindTeamViewModel.handleError((Throwable) o);
                return;
            case 2:
                PeerValidationPresenter.onStep1Failed((Throwable) o);
                return;
            case 3:
                PeerValidationPart1Presenter.onLoadUserFailed((Throwable) o);
                return;
            case 4:
                NestedPickerListFragment.handleError((Throwable) o);
                return;
            case 5:
                RankingsFixedActivity.logTickerError((Throwable) o);
                return;
            case 6:
                RankingsFixedPresenter.onLoadError((Throwable) o);
                return;
            case 7:
                ReportMatchViewModel.handleFlagError((Throwable) o);
                return;
            case 8:
                SettingsPreferencesFragment.displayError((Throwable) o);
                return;
            case 9:
                ShieldPickerActivity.handleError((Throwable) o);
                return;
            case 10:
                // The only branch that does not cast, so it accepts any emitted value without risk
                // of ClassCastException.
                ShieldPickerViewModel.ignoreResult(o);
                return;
            case 11:
                ShieldPickerViewModel.handleError((Throwable) o);
                return;
            case 12:
                SupportActivity.handleError((Throwable) o);
                return;
            // Cases 13 through 25 all route to SupportFlowController, one static handler per
            // support topic.
            case 13:
                SupportFlowController.handleReportPlayerFeedbackError((Throwable) o);
                return;
            case 14:
                SupportFlowController.handleFaqFunctionsError((Throwable) o);
                return;
            case 15:
                SupportFlowController.handleFaqOtherError((Throwable) o);
                return;
            case 16:
                SupportFlowController.handleFeedbackError((Throwable) o);
                return;
            case 17:
                SupportFlowController.handleAccountError((Throwable) o);
                return;
            case 18:
                SupportFlowController.handleReportProblemError((Throwable) o);
                return;
            case 19:
                SupportFlowController.handleReportPlayerError((Throwable) o);
                return;
            case 20:
                SupportFlowController.handleFaqError((Throwable) o);
                return;
            case 21:
                SupportFlowController.handleInitialError((Throwable) o);
                return;
            case 22:
                SupportFlowController.handleDeleteUserError((Throwable) o);
                return;
            case 23:
                SupportFlowController.handleMatchIssuesError((Throwable) o);
                return;
            case 24:
                SupportFlowController.handleFaqScoutingError((Throwable) o);
                return;
            case 25:
                SupportFlowController.handleMissingClubError((Throwable) o);
                return;
            case 26:
                // Cases 26 and 27 split feedback errors into general and report-player handlers on
                // SupportFeedbackViewModel.
                SupportFeedbackViewModel.handleGeneralError((Throwable) o);
                return;
            case 27:
                SupportFeedbackViewModel.handleReportPlayerError((Throwable) o);
                return;
            case 28:
                SupportInitialViewModel.printError((Throwable) o);
                return;
            // Reached by 29 and by any code outside 0 to 28.
            default:
                SupportMatchIssuesViewModel.onSubmitFailed((Throwable) o);
                return;
        }
    }
}
