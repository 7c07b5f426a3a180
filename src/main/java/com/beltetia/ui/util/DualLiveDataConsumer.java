/*
 * Rx Consumer that hands each emitted value, together with two MutableLiveData, to one of four
 * MutableLiveDataKt helpers selected by a case index fixed in the constructor.
 */
package com.beltetia.ui.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class DualLiveDataConsumer implements Consumer {
    public DualLiveDataConsumer(MutableLiveData firstLiveData, MutableLiveData secondLiveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstLiveData = firstLiveData;
        this.secondLiveData = secondLiveData;
    }

    final public int caseIndex;
    final public MutableLiveData firstLiveData;
    final public MutableLiveData secondLiveData;

    @Override
    public final void accept(Object obj) {
        // Indexes 0 and 2 cast the value to Throwable and throw ClassCastException otherwise; any
        // index other than 0, 1 or 2 takes default, which passes the value uncast.
        switch (caseIndex) {
            case 0:
                MutableLiveDataKt.reportErrorAndReset(this.firstLiveData, this.secondLiveData, (Throwable) obj);
                return;
            case 1:
                MutableLiveDataKt.postSuccessAndClear(this.firstLiveData, this.secondLiveData, obj);
                return;
            case 2:
                MutableLiveDataKt.reportError(this.firstLiveData, this.secondLiveData, (Throwable) obj);
                return;
            default:
                MutableLiveDataKt.postAndClear(this.firstLiveData, this.secondLiveData, obj);
        }
    }
}
