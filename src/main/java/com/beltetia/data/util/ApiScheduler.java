/*
 * Supplies reusable RxJava transformers, one per reactive type, that each attach the same two
 * operators to a stream. Callers apply them with compose so that the work starts off the main
 * thread and the results are handled on the Android main thread.
 */
package com.beltetia.data.util;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ApiScheduler {

    /** applies IO scheduler working on Observables */
    public static <T> ObservableTransformer<T, T> defaultSchedulers() {
        // subscribeOn moves the upstream subscription to the IO pool wherever it sits in the
        // chain, while observeOn must come last so that operators chained after compose run on the
        // main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** applies IO scheduler working on SingleObservables */
    public static <T> SingleTransformer<T, T> singleSchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** applies IO scheduler working on MaybeObservables */
    public static <T> MaybeTransformer<T, T> maybeSchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** applies IO scheduler working on CompletableObservables */
    public static CompletableTransformer completableSchedulers() {
        return completable -> completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
