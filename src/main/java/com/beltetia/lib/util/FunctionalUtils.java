/*
 * Adapts an androidx Consumer to a Kotlin Function1 by wrapping it in a kind-0
 * DrawableActionFunction, which calls invokeConsumer to accept the value and return Unit.
 */
package com.beltetia.lib.util;

import androidx.core.util.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FunctionalUtils {
    private static Unit consumeAndReturnUnit(Consumer consumer, Object b) {
        consumer.accept(b);
        return Unit.INSTANCE;
    }

    public static Unit invokeConsumer(Consumer consumer, Object b) {
        return consumeAndReturnUnit(consumer, b);
    }

    public static <T> Function1<T, Unit> fromConsumer(Consumer<T> consumer) {
        return new DrawableActionFunction(consumer, 0);
    }
}
