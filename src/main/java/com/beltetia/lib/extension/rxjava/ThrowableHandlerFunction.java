/*
 * Maps each input by kind and returns the result. Kinds 0 and 1 cast the input to Throwable and
 * hand it, with the Consumer target, to the Completable or Observable handleError. Any other kind
 * maps the input with the Function1 target through ObservablesKt.applyMapper.
 */
package com.beltetia.lib.extension.rxjava;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Shared function whose behaviour is picked by kind.
public final class ThrowableHandlerFunction implements Function {
    public final int kind;
    public final Object target;

    public ThrowableHandlerFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        switch (this.kind) {
            case 0:
                return CompletablesKt.handleError((Consumer) this.target, (Throwable) o);
            case 1:
                return ObservablesKt.handleError((Consumer) this.target, (Throwable) o);
            default:
                return ObservablesKt.applyMapper(o, (Function1) this.target);
        }
    }
}
