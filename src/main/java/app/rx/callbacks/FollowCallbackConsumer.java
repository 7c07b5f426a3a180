/*
 * Bridges Rx callbacks to a stored Kotlin Function1, forwarding each received value through one of
 * several static helpers for follow errors, Observable and Single events, or the startup
 * completion block. One instance handles one callback slot, picked by the integer set at
 * construction, and the function is passed on as it is.
 */
package app.rx.callbacks;

import com.beltetia.data.util.controllers.FollowController;
import com.beltetia.lib.extension.rxandroid.ObservablesKt;
import com.beltetia.lib.extension.rxandroid.SinglesKt;
import com.beltetia.beltetia.AppStartupImpl;
import com.beltetia.ui.AppStartup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FollowCallbackConsumer implements Consumer {
    // selects which handler receives the value
    public final int kind;
    public final Function1 function;

    public FollowCallbackConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        // Each branch fits a different slot: 2 and 5 take any emitted value, 4 takes the
        // Disposable given on subscription, 0, 1, 3 and 6 take a Throwable, and the default
        // expects an AppStartup.CompleteType.
        switch (kind) {
            case 0: {
                FollowController.notifyFollowError(function, (Throwable)object);
                break;
            }
            case 1: {
                FollowController.notifyUnfollowError(function, (Throwable)object);
                break;
            }
            case 2: {
                // Value and function go in the opposite order from the error branches, and the
                // emitted value is not cast because it can be of any type.
                ObservablesKt.invokeOnNext(object, function);
                break;
            }
            case 3: {
                ObservablesKt.invokeOnError(function, (Throwable)object);
                break;
            }
            case 4: {
                ObservablesKt.invokeOnSubscribe(function, (Disposable)object);
                break;
            }
            case 5: {
                SinglesKt.invokeOnSuccess(object, function);
                break;
            }
            case 6: {
                SinglesKt.invokeOnError(function, (Throwable)object);
                break;
            }
            default: {
                AppStartupImpl.invokeCompleteBlock(function, (AppStartup.CompleteType)object);
            }
        }
    }

}
