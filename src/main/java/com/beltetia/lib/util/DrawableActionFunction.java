/*
 * Kotlin function adapter chosen by kind. Kind 0 passes its argument to a Consumer target through
 * FunctionalUtils and returns Unit. Any other kind sets the argument as an ImageView target's
 * drawable.
 */
package com.beltetia.lib.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared function whose behaviour is picked by kind.
public final class DrawableActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DrawableActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object x1) {
        switch (this.kind) {
            case 0:
                return FunctionalUtils.invokeConsumer((Consumer) this.target, x1);
            default:
                ((ImageView) this.target).setImageDrawable((Drawable) x1);
                return Unit.INSTANCE;
        }
    }
}
