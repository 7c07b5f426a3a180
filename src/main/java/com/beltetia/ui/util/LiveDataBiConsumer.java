/*
 * BiConsumer passing a value, a Throwable and one MutableLiveData to a MutableLiveDataKt helper;
 * index 0 picks the first helper, every other index the second.
 */
package com.beltetia.ui.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.BiConsumer;

public final class LiveDataBiConsumer implements BiConsumer {
    public LiveDataBiConsumer(MutableLiveData liveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.liveData = liveData;
    }

    final public int caseIndex;
    final public MutableLiveData liveData;

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both branches cast the second argument to Throwable.
        switch (caseIndex) {
            case 0:
                MutableLiveDataKt.clearLoadingOnFailure(this.liveData, obj, (Throwable) obj2);
                return;
            default:
                MutableLiveDataKt.clearLoadingOnError(this.liveData, obj, (Throwable) obj2);
        }
    }
}
