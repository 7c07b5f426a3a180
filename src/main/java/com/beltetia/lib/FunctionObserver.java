/*
 * Serves as one LiveData Observer type for several callbacks. The kind fixed at construction
 * decides, on every onChanged, which static helper gets the stored function along with the emitted
 * value, and what type that value is cast to.
 */
package com.beltetia.lib;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.user.User;
import com.beltetia.ui.view.base.BaseFragment;

import kotlin.jvm.functions.Function1;

// Passes observed values to the handler selected by kind.
public final class FunctionObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(final Object o) {
        // Kinds 0 to 3 have their own branches, and any other value falls to the default. Example:
        // kind 7 casts the value to User and sends it to forwardCurrentUserSubscription, and a
        // value of another type throws ClassCastException here.
        switch (this.kind) {
            default: {
                BaseFragment.forwardCurrentUserSubscription(this.function, (User)o);
                return;
            }
            case 3: {
                BaseFragment.forwardCurrentUser(this.function, (User)o);
                return;
            }
            case 2: {
                StateLiveDataKt.invokeWithThrowable(this.function, (Throwable)o);
                return;
            }
            case 1: {
                StateLiveDataKt.invokeWithBoolean(this.function, (Boolean)o);
                return;
            }
            case 0: {
                StateLiveDataKt.invokeWithValue(o, this.function);
                return;
            }
        }
    }
}
