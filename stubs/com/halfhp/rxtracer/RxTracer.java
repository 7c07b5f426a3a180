// Stand-in for rxtracer (com.halfhp.rxtracer, not served by any registry here): once enabled, every
// Observable, Single, Maybe and Completable subscription is wrapped in a TracingObserver, so errors
// carry the stack of the place where the chain was subscribed.
package com.halfhp.rxtracer;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxTracer {
    private RxTracer() {
    }

    public static void enable() {
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> TracingObserver.observer(observer));
        RxJavaPlugins.setOnSingleSubscribe((single, observer) -> TracingObserver.single(observer));
        RxJavaPlugins.setOnMaybeSubscribe((maybe, observer) -> TracingObserver.maybe(observer));
        RxJavaPlugins.setOnCompletableSubscribe((completable, observer) -> TracingObserver.completable(observer));
    }
}
