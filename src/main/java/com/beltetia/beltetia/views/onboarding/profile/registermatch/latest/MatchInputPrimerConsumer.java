/*
 * RxJava Consumer tied to a MatchInputPrimerViewModel. Selector 0 tells the view model that a
 * fetch started and discards the value, and any other selector passes the value on as a
 * UserMatchDetailsModel result.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest;

import com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.model.UserMatchDetailsModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MatchInputPrimerConsumer implements Consumer {
    public final int selector;
    public final MatchInputPrimerViewModel viewModel;

    public MatchInputPrimerConsumer(MatchInputPrimerViewModel matchInputPrimerViewModel, int i) {
        this.selector = i;
        this.viewModel = matchInputPrimerViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                // The accepted value is neither used nor cast in this branch, so a value of any
                // type is accepted here.
                this.viewModel.onFetchStarted();
                return;
            default:
                this.viewModel.onFetchSucceeded((UserMatchDetailsModel) obj);
                return;
        }
    }
}
