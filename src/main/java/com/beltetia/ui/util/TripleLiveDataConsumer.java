/*
 * Rx Consumer that gives an emitted value and three MutableLiveData to a MutableLiveDataKt helper
 * chosen once by the constructor's case index.
 */
package com.beltetia.ui.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class TripleLiveDataConsumer implements Consumer {
    public TripleLiveDataConsumer(MutableLiveData firstLiveData, MutableLiveData secondLiveData, MutableLiveData thirdLiveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstLiveData = firstLiveData;
        this.secondLiveData = secondLiveData;
        this.thirdLiveData = thirdLiveData;
    }

    final public int caseIndex;
    final public MutableLiveData firstLiveData;
    final public MutableLiveData secondLiveData;
    final public MutableLiveData thirdLiveData;

    @Override
    public final void accept(Object obj) {
        // Only index 0 casts the value to Throwable, throwing ClassCastException on anything else;
        // every other index passes it uncast to postSuccessAndFlags.
        switch (caseIndex) {
            case 0:
                MutableLiveDataKt.handleErrorAndReset(this.firstLiveData, this.secondLiveData, this.thirdLiveData, (Throwable) obj);
                return;
            default:
                MutableLiveDataKt.postSuccessAndFlags(this.firstLiveData, this.secondLiveData, this.thirdLiveData, obj);
        }
    }
}
