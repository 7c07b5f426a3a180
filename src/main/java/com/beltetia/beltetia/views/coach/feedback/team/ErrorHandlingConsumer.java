/*
 * Routes values from RxJava subscriptions to static handlers across many screens through one
 * Consumer class. An integer kind, fixed at construction, selects the behavior. Every accept call
 * switches on that kind, casts the incoming object to the type the chosen method expects and calls
 * exactly one static method. All kinds except 20 take a Throwable, so they fit error callbacks,
 * while kind 20 takes a User. The kind is the only state, so one instance can handle any number of
 * emissions.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import com.beltetia.domain.models.user.User;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionActivity;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionAdapter;
import com.beltetia.beltetia.views.coach.schedule.ScheduleViewModel;
import com.beltetia.beltetia.views.coach.team.TasksViewModel;
import com.beltetia.beltetia.views.creatematch.CreateMatchPresenter;
import com.beltetia.beltetia.views.creatematch.SelectOpponentPresenter;
import com.beltetia.beltetia.views.listitems.LockedUserRankingListItem;
import com.beltetia.beltetia.views.main.MainNavigationActivityViewModel;
import com.beltetia.beltetia.views.match.details.MatchDetailsViewModel;
import com.beltetia.beltetia.views.match.inputv2.MatchInputFlowViewModel;
import com.beltetia.beltetia.views.match.inputv2.motmvoting.MatchInputStepMotmVotingViewModel;
import com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalViewModel;
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity;
import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamPresenter;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController;

import io.reactivex.functions.Consumer;

public final class ErrorHandlingConsumer implements Consumer {
    /**
     * Selects the handler used by accept and cannot change after construction. Values 0 through 28
     * each have their own case. Any other value, such as 29, 100 or -1, falls to the default
     * branch and reaches the TeamJoinFlowController handler.
     */
    public final int kind;

    public ErrorHandlingConsumer(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast runs before the handler does, so an object of the wrong type for this kind
        // throws ClassCastException from accept itself, and the handler never sees it.
        switch (this.kind) {
            case 0:
                TeamFeedbackViewModel.lambda$loadFeedbackData$0((Throwable) obj);
                return;
            case 1:
                PlayerSelectionActivity.lambda$null$3$PlayerSelectionActivity((Throwable) obj);
                return;
            case 2:
                PlayerSelectionAdapter.lambda$null$1$PlayerSelectionAdapter((Throwable) obj);
                return;
            // Kinds 3, 4 and 5 all go to ScheduleViewModel: two to its handleLoadSuccess handlers
            // and one to its handleMatchChanged handler. One view model can therefore hold several
            // instances that differ only in kind.
            case 3:
                ScheduleViewModel.lambda$handleLoadSuccess$3((Throwable) obj);
                return;
            case 4:
                ScheduleViewModel.lambda$handleLoadSuccess$5((Throwable) obj);
                return;
            case 5:
                ScheduleViewModel.lambda$handleMatchChanged$6((Throwable) obj);
                return;
            // Kinds 6 and 7 both serve TasksViewModel's initializePendingTasks, each with its own
            // handler, so they must not be swapped.
            case 6:
                TasksViewModel.lambda$initializePendingTasks$1((Throwable) obj);
                return;
            case 7:
                TasksViewModel.lambda$initializePendingTasks$3((Throwable) obj);
                return;
            case 8:
                CreateMatchPresenter.lambda$null$15((Throwable) obj);
                return;
            case 9:
                CreateMatchPresenter.lambda$null$17((Throwable) obj);
                return;
            case 10:
                SelectOpponentPresenter.lambda$null$2$SelectOpponentPresenter((Throwable) obj);
                return;
            case 11:
                LockedUserRankingListItem.lambda$new$0((Throwable) obj);
                return;
            case 12:
                MainNavigationActivityViewModel.lambda$syncDataWithTimeLine$5((Throwable) obj);
                return;
            case 13:
                MatchDetailsViewModel.lambda$null$17((Throwable) obj);
                return;
            // Kinds 14 through 17 cover four different MatchInputFlowViewModel handlers:
            // save-and-continue, save result, cancel and showing saved output. Each error reaches
            // only the handler for its own step.
            case 14:
                MatchInputFlowViewModel.lambda$handleSaveAndContinueClick$2((Throwable) obj);
                return;
            case 15:
                MatchInputFlowViewModel.lambda$onSaveResult$3((Throwable) obj);
                return;
            case 16:
                MatchInputFlowViewModel.lambda$handleCancelFlow$4((Throwable) obj);
                return;
            case 17:
                MatchInputFlowViewModel.lambda$showSavedOutput$5((Throwable) obj);
                return;
            case 18:
                MatchInputStepMotmVotingViewModel.lambda$queryMotmCandidates$0$MatchInputStepMotmVotingViewModel((Throwable) obj);
                return;
            case 19:
                MatchInputStepMotmVotingViewModel.lambda$voteMotmUseCase$2$MatchInputStepMotmVotingViewModel((Throwable) obj);
                return;
            // Kind 20 is the only case that casts to User rather than Throwable. Passing it an
            // error would fail the cast, and passing a User to any other kind fails the same way.
            case 20:
                NewInSeasonModalViewModel.lambda$onPatchSucceeded$1((User) obj);
                return;
            case 21:
                NewInSeasonModalViewModel.lambda$onPatchFailed$2((Throwable) obj);
                return;
            case 22:
                OnboardingActivity.lambda$null$2((Throwable) obj);
                return;
            case 23:
                MatchInputPrimerViewModel.lambda$null$1$MatchInputPrimerViewModel((Throwable) obj);
                return;
            case 24:
                SearchClubTeamFragment.lambda$subscribeViewModel$2$SearchClubTeamFragment((Throwable) obj);
                return;
            case 25:
                SearchClubTeamPresenter.lambda$getTeams$3$SearchClubTeamPresenter((Throwable) obj);
                return;
            case 26:
                SearchClubTeamPresenter.lambda$loadSearchConverted$0$SearchClubTeamPresenter((Throwable) obj);
                return;
            case 27:
                TeamJoinFlowActivity.lambda$displayStartError$0$TeamJoinFlowActivity((Throwable) obj);
                return;
            case 28:
                TeamJoinFlowActivity.lambda$displayCreateError$2$TeamJoinFlowActivity((Throwable) obj);
                return;
            // Doubles as case 29 and as the catch-all for every unlisted kind. An out-of-range
            // number therefore never throws here; it quietly reaches this handler instead.
            default:
                TeamJoinFlowController.lambda$handleFindWithSearchSuccess$2$TeamJoinFlowController((Throwable) obj);
                return;
        }
    }
}
