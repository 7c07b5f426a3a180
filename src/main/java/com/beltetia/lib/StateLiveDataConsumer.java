/*
 * An RxJava Consumer that feeds each accepted item, together with its StateLiveData.Mutator, to
 * one StateLiveDataKt helper. This lets one class cover subscribe, value and error callbacks. The
 * kind set at construction picks both the helper and the cast applied to the item.
 */
package com.beltetia.lib;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Forwards the consumed value to the StateLiveData handler selected by kind.
public final class StateLiveDataConsumer implements Consumer {
    public final int kind;
    public final StateLiveData.Mutator mutator;

    public StateLiveDataConsumer(final StateLiveData.Mutator mutator, final int kind) {
        this.kind = kind;
        this.mutator = mutator;
    }

    @Override
    public final void accept(final Object o) {
        // Kinds 0, 3, 6 and 8 expect a Disposable, kinds 2, 5 and 7 expect a Throwable, and kinds
        // 1, 4 and 9 pass the item uncast. Any kind outside 0 to 9 casts to Throwable for
        // postErrorOnComplete.
        switch (this.kind) {
            default: {
                // An item of the wrong type for its kind fails the cast with ClassCastException
                // before any helper is called.
                StateLiveDataKt.postErrorOnComplete(this.mutator, (Throwable)o);
                return;
            }
            case 9: {
                StateLiveDataKt.postValueOnNext(this.mutator, o);
                return;
            }
            case 8: {
                StateLiveDataKt.postLoadingStarted(this.mutator, (Disposable)o);
                return;
            }
            case 7: {
                StateLiveDataKt.postErrorFromMutator(this.mutator, (Throwable)o);
                return;
            }
            case 6: {
                StateLiveDataKt.postLoadingStartedOnCompletable(this.mutator, (Disposable)o);
                return;
            }
            case 5: {
                StateLiveDataKt.postError(this.mutator, (Throwable)o);
                return;
            }
            case 4: {
                StateLiveDataKt.postValueFromSingle(this.mutator, o);
                return;
            }
            case 3: {
                StateLiveDataKt.postLoadingStartedOnAttach(this.mutator, (Disposable)o);
                return;
            }
            case 2: {
                StateLiveDataKt.postErrorOnFailure(this.mutator, (Throwable)o);
                return;
            }
            case 1: {
                StateLiveDataKt.postValueAndStopLoading(this.mutator, o);
                return;
            }
            case 0: {
                StateLiveDataKt.postLoadingStartedOnSubscribe(this.mutator, (Disposable)o);
                return;
            }
        }
    }
}
