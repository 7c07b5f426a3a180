/*
 * RxJava Consumer that dispatches to one of three static ProfileLoadingViewModel handlers, chosen
 * by the selector fixed at construction: 0 for the subscription's Disposable, 1 for the fetched
 * User, any other value for the failure Throwable.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading;

import com.beltetia.domain.models.user.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProfileLoadingConsumer implements Consumer {
    public final int selector;
    public final ProfileLoadingViewModel viewModel;

    public ProfileLoadingConsumer(ProfileLoadingViewModel profileLoadingViewModel, int i) {
        this.selector = i;
        this.viewModel = profileLoadingViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Any selector other than 0 and 1, such as 2 or -1, reaches the error branch and casts the
        // value to Throwable.
        switch (this.selector) {
            case 0:
                ProfileLoadingViewModel.onFetchStarted(this.viewModel, (Disposable) obj);
                return;
            case 1:
                ProfileLoadingViewModel.onUserFetched(this.viewModel, (User) obj);
                return;
            default:
                ProfileLoadingViewModel.onFetchFailed(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
