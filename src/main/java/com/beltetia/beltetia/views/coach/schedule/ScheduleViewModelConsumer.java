/*
 * Dispatches RxJava callbacks for ScheduleViewModel to its static handlers, with one class
 * covering seven kinds. The view model is captured at construction and passed as the first
 * argument to every handler. The kind decides which handler runs and what type the value is cast
 * to: pending actions, a user, a match-changed event, a list, a Disposable, day events or a
 * Throwable.
 */
package com.beltetia.beltetia.views.coach.schedule;

import com.beltetia.domain.models.RemoteDayEvents;
import com.beltetia.domain.models.RemotePendingActions;
import com.beltetia.domain.models.user.User;
import com.beltetia.domain.observable.MatchChangedEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ScheduleViewModelConsumer implements Consumer {
    public final ScheduleViewModel viewModel;
    public final int kind;

    public ScheduleViewModelConsumer(ScheduleViewModel scheduleViewModel, int i) {
        this.kind = i;
        this.viewModel = scheduleViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kinds 4, 5 and the default all go to loadEvents handlers. Kind 4 takes a Disposable, the
        // type a subscribe hook receives, kind 5 takes RemoteDayEvents and the default takes a
        // Throwable. Any kind above 5, as well as a negative one, lands in the Throwable case.
        switch (this.kind) {
            case 0:
                ScheduleViewModel.handleLoadSuccess$lambda2(this.viewModel, (RemotePendingActions) obj);
                return;
            case 1:
                ScheduleViewModel.loadUserTeams$lambda9(this.viewModel, (User) obj);
                return;
            case 2:
                ScheduleViewModel.handleMatchChanged$lambda6(this.viewModel, (MatchChangedEvent) obj);
                return;
            case 3:
                ScheduleViewModel.handleLoadSuccess$lambda4(this.viewModel, (List) obj);
                return;
            case 4:
                ScheduleViewModel.loadEvents$lambda0(this.viewModel, (Disposable) obj);
                return;
            case 5:
                ScheduleViewModel.loadEvents$lambda4(this.viewModel, (RemoteDayEvents) obj);
                return;
            default:
                ScheduleViewModel.loadEvents$lambda5(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
