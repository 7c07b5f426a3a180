package com.beltetia.ui.util.extensions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Function.
 */
public final class RxMapFunction implements Function {
    public final Function1 mapper;

    public RxMapFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The mapping is done by the stored Kotlin function.
        return mapper.invoke(obj);
    }
}
