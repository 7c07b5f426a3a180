/*
 * Routes RxJava callback values to one of three static handlers on a
 * MatchInputPrimerListViewModel, so one class can serve as the subscribe, success and error
 * consumer of a stream. The int fixed at construction picks the handler: 0 for the Disposable
 * passed on subscribe, 1 for the loaded List, and any other value for the Throwable.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.list;

public final class MatchInputPrimerListViewModelConsumer implements io.reactivex.functions.Consumer {
    public final int switching_field;
    public final com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel viewModel;

    public MatchInputPrimerListViewModelConsumer(com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel matchInputPrimerListViewModel, int i) {
        this.switching_field = i;
        this.viewModel = matchInputPrimerListViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the value to the type its handler expects, so an instance built with 0
        // that is handed a List throws ClassCastException from accept.
        switch (this.switching_field) {
            case 0:
                com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel.onDataLoading(this.viewModel, (io.reactivex.disposables.Disposable) obj);
                return;
            case 1:
                com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel.onDataLoaded(this.viewModel, (java.util.List) obj);
                return;
            default:
                com.beltetia.beltetia.views.onboarding.profile.registermatch.list.MatchInputPrimerListViewModel.onDataError(this.viewModel, (java.lang.Throwable) obj);
                return;
        }
    }
}
