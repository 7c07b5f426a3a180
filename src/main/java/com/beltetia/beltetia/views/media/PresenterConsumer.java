/*
 * Adapts three static ProfileImageCropPresenter callbacks to a single RxJava Consumer: selector 0
 * receives a Disposable, 1 an updated User, and any other value a Throwable, each along with the
 * captured presenter.
 */
package com.beltetia.beltetia.views.media;

import com.beltetia.domain.models.user.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PresenterConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The emitted item is cast to the type the selected callback expects, so each instance
        // must be attached to a stream of that type or it throws ClassCastException on the first
        // item.
        switch (this.selector) {
            case 0:
                ProfileImageCropPresenter.onUploadSubscribed(this.presenter, (Disposable) obj);
                return;
            case 1:
                ProfileImageCropPresenter.onProfileUpdated(this.presenter, (User) obj);
                return;
            default:
                ProfileImageCropPresenter.onUploadError(this.presenter, (Throwable) obj);
                return;
        }
    }

    public PresenterConsumer(ProfileImageCropPresenter profileImageCropPresenter, int i) {
        this.selector = i;
        this.presenter = profileImageCropPresenter;
    }

    public final int selector;
    public final ProfileImageCropPresenter presenter;
}
