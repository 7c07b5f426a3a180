/*
 * Rx Consumer with no stored LiveData that passes each emitted value to one of nine
 * MutableLiveDataKt helpers picked by the constructor's case index.
 */
package com.beltetia.ui.util;

import io.reactivex.functions.Consumer;

public final class SingleLiveDataConsumer implements Consumer {
    public SingleLiveDataConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    final public int caseIndex;

    @Override
    public final void accept(Object obj) {
        // Indexes 1, 3, 5, 6 and any value above 7 or below 0 cast the value to Throwable, so they
        // fit error callbacks; 0, 2, 4 and 7 accept any object.
        switch (caseIndex) {
            case 0:
                MutableLiveDataKt.ignoreResult(obj);
                return;
            case 1:
                MutableLiveDataKt.ignoreErrorSilently((Throwable) obj);
                return;
            case 2:
                MutableLiveDataKt.ignoreValueSilently(obj);
                return;
            case 3:
                MutableLiveDataKt.ignoreErrorQuietly((Throwable) obj);
                return;
            case 4:
                MutableLiveDataKt.ignoreValue(obj);
                return;
            case 5:
                MutableLiveDataKt.displayError((Throwable) obj);
                return;
            case 6:
                MutableLiveDataKt.ignoreErrorOnce((Throwable) obj);
                return;
            case 7:
                MutableLiveDataKt.ignoreSuccess(obj);
                return;
            default:
                MutableLiveDataKt.ignoreErrorOnceMore((Throwable) obj);
        }
    }
}
