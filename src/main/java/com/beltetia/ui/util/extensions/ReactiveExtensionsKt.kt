/*
 * Compose one-argument functions left to right; rxthen chains Observable-returning steps with
 * switchMap, so each new value from the first step drops the previous inner stream.
 */
package com.beltetia.ui.util.extensions

import io.reactivex.Observable

infix fun <T1, T2, T3> Function1<T1, Observable<T2>>.rxthen(right: Function1<T2, Observable<T3>>): Function1<T1, Observable<T3>> {
    val combinedFunc: (T1) -> Observable<T3> = { t1 ->
        this(t1)
            .switchMap { t2 ->
                right(t2)
            }
    }

    return combinedFunc
}

fun <T1, T2, T3> Function1<T1, T2>.then(right: Function1<T2, T3>): Function1<T1, T3> {
    val combinedFunc: (T1) -> T3 = { it -> right(this(it)) }
    return combinedFunc
}
