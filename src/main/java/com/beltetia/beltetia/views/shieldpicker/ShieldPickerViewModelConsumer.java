/*
 * RxJava consumer used by ShieldPickerViewModel to route the events of two loads, the user and the
 * shield previews, to static handlers. Each load uses three selectors: one for the Disposable on
 * subscribe, one for the loaded value, and one for the error.
 */
package com.beltetia.beltetia.views.shieldpicker;

import com.beltetia.domain.models.user.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ShieldPickerViewModelConsumer implements Consumer {
    public final int selector;
    public final ShieldPickerViewModel model;

    public ShieldPickerViewModelConsumer(ShieldPickerViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        // Selectors 0 to 2 cover the user load and 3 to 5 the previews load; any selector above 4
        // lands on the previews error handler, so the value there must be a Throwable.
        switch (selector) {
            case 0:
                ShieldPickerViewModel.onUserLoading(model, (Disposable) value);
                break;
            case 1:
                ShieldPickerViewModel.onUserLoaded(model, (User) value);
                break;
            case 2:
                ShieldPickerViewModel.onUserLoadError(model, (Throwable) value);
                break;
            case 3:
                ShieldPickerViewModel.onPreviewsLoading(model, (Disposable) value);
                break;
            case 4:
                ShieldPickerViewModel.onPreviewsLoaded(model, (List) value);
                break;
            default:
                ShieldPickerViewModel.onPreviewsError(model, (Throwable) value);
                break;
        }
    }
}
