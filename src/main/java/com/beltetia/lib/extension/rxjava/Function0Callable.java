package com.beltetia.lib.extension.rxjava;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

// Shared callable whose behaviour is picked by kind.
public final class Function0Callable implements Callable {
    public final int kind;
    public final Function0 function;

    public Function0Callable(Function0 function0, int kind) {
        this.kind = kind;
        this.function = function0;
    }

    @Override
    public final Object call() {
        // Kind 0 runs the function through the Completable helper, 1 through the Observable
        // helper, and any other value through the Single helper.
        switch (this.kind) {
            case 0:
                return CompletablesKt.callFunction(this.function);
            case 1:
                return ObservablesKt.callFunction(this.function);
            default:
                return SinglesKt.callFunction(this.function);
        }
    }
}
