// Stand-in for rxtracer (com.halfhp.rxtracer, not served by any registry here): passes every signal
// on to the observer it wraps; an error gets the frames of the subscribe call appended to its stack
// trace, once.
package com.halfhp.rxtracer;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TracingObserver<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T>, CompletableObserver {
    private static final int OBSERVER = 0;
    private static final int SINGLE = 1;
    private static final int MAYBE = 2;
    private static final int COMPLETABLE = 3;

    private final Object downstream;
    private final int kind;
    private final StackTraceElement[] subscribeTrace = new Throwable().getStackTrace();

    private TracingObserver(Object downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    static Observer observer(Observer downstream) {
        return new TracingObserver(downstream, OBSERVER);
    }

    static SingleObserver single(SingleObserver downstream) {
        return new TracingObserver(downstream, SINGLE);
    }

    static MaybeObserver maybe(MaybeObserver downstream) {
        return new TracingObserver(downstream, MAYBE);
    }

    static CompletableObserver completable(CompletableObserver downstream) {
        return new TracingObserver(downstream, COMPLETABLE);
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (kind) {
            case OBSERVER: ((Observer) downstream).onSubscribe(d); break;
            case SINGLE: ((SingleObserver) downstream).onSubscribe(d); break;
            case MAYBE: ((MaybeObserver) downstream).onSubscribe(d); break;
            default: ((CompletableObserver) downstream).onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        ((Observer<T>) downstream).onNext(t);
    }

    @Override
    public void onSuccess(T t) {
        if (kind == SINGLE) ((SingleObserver<T>) downstream).onSuccess(t);
        else ((MaybeObserver<T>) downstream).onSuccess(t);
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case OBSERVER: ((Observer) downstream).onComplete(); break;
            case MAYBE: ((MaybeObserver) downstream).onComplete(); break;
            default: ((CompletableObserver) downstream).onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        appendSubscribeTrace(e);
        switch (kind) {
            case OBSERVER: ((Observer) downstream).onError(e); break;
            case SINGLE: ((SingleObserver) downstream).onError(e); break;
            case MAYBE: ((MaybeObserver) downstream).onError(e); break;
            default: ((CompletableObserver) downstream).onError(e);
        }
    }

    private void appendSubscribeTrace(Throwable e) {
        StackTraceElement[] own = e.getStackTrace();
        for (StackTraceElement element : own) {
            if (element.getClassName().equals(TracingObserver.class.getName())) return;
        }
        StackTraceElement[] traced = new StackTraceElement[own.length + subscribeTrace.length];
        System.arraycopy(own, 0, traced, 0, own.length);
        System.arraycopy(subscribeTrace, 0, traced, own.length, subscribeTrace.length);
        e.setStackTrace(traced);
    }
}
