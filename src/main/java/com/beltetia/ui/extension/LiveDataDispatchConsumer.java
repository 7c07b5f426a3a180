/*
 * Adapts an RxJava Consumer to one of several static helpers acting on a single MutableLiveData,
 * chosen by a case index fixed at construction. Each accept passes the LiveData and the emitted
 * value, cast to the type that helper takes.
 */
package com.beltetia.ui.extension;

import androidx.lifecycle.MutableLiveData;

import com.beltetia.ui.util.MutableLiveDataKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LiveDataDispatchConsumer implements Consumer {
    public LiveDataDispatchConsumer(MutableLiveData liveData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.liveData = liveData;
    }

    final public int caseIndex;
    final public MutableLiveData liveData;

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 2 go to RxLiveDataKt and 3 to 8 to MutableLiveDataKt; any other value,
        // negatives included, falls to default. A cast throws ClassCastException if the value is
        // not a Disposable or Throwable, so the index must match the event the consumer is
        // subscribed to.
        switch (caseIndex) {
            case 0:
                RxLiveDataKt.postLoading(this.liveData, (Disposable) obj);
                return;
            case 1:
                RxLiveDataKt.postSuccess(this.liveData, obj);
                return;
            case 2:
                RxLiveDataKt.postError(this.liveData, (Throwable) obj);
                return;
            case 3:
                MutableLiveDataKt.startLoading(this.liveData, (Disposable) obj);
                return;
            case 4:
                MutableLiveDataKt.setLoadingTrue(this.liveData, (Disposable) obj);
                return;
            case 5:
                MutableLiveDataKt.startLoadingIndicator(this.liveData, (Disposable) obj);
                return;
            case 6:
                MutableLiveDataKt.setLoadingOnSubscribe(this.liveData, (Disposable) obj);
                return;
            case 7:
                MutableLiveDataKt.markLoading(this.liveData, (Disposable) obj);
                return;
            case 8:
                MutableLiveDataKt.forwardSuccess(this.liveData, obj);
                return;
            default:
                MutableLiveDataKt.forwardError(this.liveData, (Throwable) obj);
        }
    }
}
