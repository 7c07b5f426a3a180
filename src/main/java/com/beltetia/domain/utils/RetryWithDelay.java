/*
 * Retry policy for RxJava's retryWhen: each upstream error is mapped either to a timer, which
 * triggers a resubscription after a linearly growing delay, or to the error itself, which ends
 * retrying. retryCount lives on the instance and nothing resets it, so one instance counts errors
 * across every stream it serves.
 */
package com.beltetia.domain.utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;
    private int currentRetryDelayMillis;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {

        return observable
            .flatMap(new Function<Throwable, Observable<?>>() {
                @Override
                public Observable<?> apply(Throwable throwable) {
                    // Pre-increment means maxRetries is not the number of retries: with maxRetries
                    // 3 and delay 1000, the first two errors wait 1000 and 2000 ms, and the third
                    // error is passed on.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original Observable's operator will be retried (i.e. code would rerun).
                        currentRetryDelayMillis = retryDelayMillis * retryCount;
                        return Observable.timer(currentRetryDelayMillis, TimeUnit.MILLISECONDS);
                    }
                    return Observable.error(throwable);
                }
            });
    }
}
