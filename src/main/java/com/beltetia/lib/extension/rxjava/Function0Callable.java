package com.beltetia.lib.extension.rxjava;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

// Shared callable of the Completable, Observable and Single defer helpers; kind names the helper.
public final class Function0Callable implements Callable {
    public final int kind;
    public final Function0 function;

    public Function0Callable(Function0 function0, int kind) {
        this.kind = kind;
        this.function = function0;
    }

    @Override
    public final Object call() {
        // Every kind runs the function, as the Completable (0), Observable (1) and Single (any
        // other) helpers' defer blocks do.
        switch (this.kind) {
            case 0:
                return this.function.invoke();
            case 1:
                return this.function.invoke();
            default:
                return this.function.invoke();
        }
    }
}
