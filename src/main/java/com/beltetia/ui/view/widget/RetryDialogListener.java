/*
 * Routes a dialog button click to RetryDialog: selector 0 calls onRetryClick, and any other value
 * calls onCancelClick, each with the stored callback and the click's arguments. One class serves
 * both buttons, chosen by the selector given at construction.
 */
package com.beltetia.ui.view.widget;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class RetryDialogListener implements DialogInterface.OnClickListener {

    public final int selector;
    public final Function1 callback;

    public RetryDialogListener(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (selector) {
            case 0:
                RetryDialog.onRetryClick(callback, dialogInterface, i);
                return;
            default:
                RetryDialog.onCancelClick(callback, dialogInterface, i);
                return;
        }
    }
}
