/*
 * Passes dialog button clicks to one of three CreateMatchActivity handlers, chosen by index, along
 * with the dialog and the pressed button or item position.
 */
package com.beltetia.beltetia.views.creatematch;

import android.content.DialogInterface;

public final class CreateMatchDialogListener implements DialogInterface.OnClickListener {

    public final CreateMatchActivity activity;
    public final int index;

    public CreateMatchDialogListener(CreateMatchActivity createMatchActivity, int i) {
        this.index = i;
        this.activity = createMatchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 confirms, 1 selects, and every other value cancels.
        switch (this.index) {
            case 0:
                CreateMatchActivity.onDialogConfirm(this.activity, dialogInterface, i);
                break;
            case 1:
                CreateMatchActivity.onDialogSelect(this.activity, dialogInterface, i);
                break;
            default:
                CreateMatchActivity.onDialogCancel(this.activity, dialogInterface, i);
                break;
        }
    }
}
