/*
 * A java.util.function Predicate, of the kind Collection.removeIf takes, that tests each element
 * by passing the stored function, the stored value and the element to idsEqual and returning its
 * answer.
 */
package com.beltetia.lib.extension;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class RemoveAllPredicate implements Predicate {
    public final Function1 function;
    public final Object value;

    public RemoveAllPredicate(final Object value, final Function1 function) {
        this.function = function;
        this.value = value;
    }

    @Override
    public final boolean test(final Object o) {
        return ListsKt$removeAllToMutableList$1.idsEqual(this.function, this.value, o);
    }
}
