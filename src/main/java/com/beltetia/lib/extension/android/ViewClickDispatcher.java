/*
 * A click listener that hands its stored function and the clicked view to one of six static
 * helpers chosen by kind. The helpers span view extensions, snackbar actions and empty or error
 * state widgets.
 */
package com.beltetia.lib.extension.android;

import android.view.View;

import com.beltetia.ui.util.SnackbarsKt;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;
import com.beltetia.ui.view.widget.state.ErrorView;

import kotlin.jvm.functions.Function1;

// Routes view clicks to the handler selected by kind.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function1 function;

    public ViewClickDispatcher(final Function1 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds 0, 1 and 2 use the ViewsKt helpers, 3 the snackbar action and 4 the empty state
        // button. Any other kind, for example 5 or -1, reaches ErrorView.dispatchButtonClick.
        switch (this.kind) {
            default: {
                ErrorView.dispatchButtonClick(this.function, view);
                return;
            }
            case 4: {
                EmptyViewWithIcon.invokeButtonListener(this.function, view);
                return;
            }
            case 3: {
                SnackbarsKt.invokeSnackbarAction(this.function, view);
                return;
            }
            case 2: {
                ViewsKt.runClickHandler(this.function, view);
                return;
            }
            case 1: {
                ViewsKt.runClickAction(this.function, view);
                return;
            }
            case 0: {
                ViewsKt.invokeOptionalClick(this.function, view);
                return;
            }
        }
    }
}
