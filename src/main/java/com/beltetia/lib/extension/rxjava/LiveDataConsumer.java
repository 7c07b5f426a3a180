/*
 * Routes each value by kind. Kind 0 passes it as a next value to the ObservableLiveData target.
 * Any other kind hands it, as a Throwable, together with the Function1 target to
 * ObservableLiveData.onError.
 */
package com.beltetia.lib.extension.rxjava;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Shared consumer whose behaviour is picked by kind.
public final class LiveDataConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public LiveDataConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                ObservableLiveData.onNext((ObservableLiveData) this.target, t);
                return;
            default:
                // A value that is not a Throwable fails the cast here with ClassCastException.
                ObservableLiveData.onError((Function1) this.target, (Throwable) t);
                return;
        }
    }
}
