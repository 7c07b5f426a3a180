/*
 * Dialog button listener that forwards each click to a static handler on RateAppController, chosen
 * by the id given at construction.
 */
package com.beltetia.ui.util.controllers;

import android.content.DialogInterface;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    private final int id;
    private final RateAppController controller;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 goes to the positive handler; any other id, such as 1 or -1, goes to the negative
        // one. The dialog and button index are passed through unchanged.
        switch (this.id) {
            case 0:
                RateAppController.onPositiveClick(this.controller, dialogInterface, i);
                return;
            default:
                RateAppController.onNegativeClick(this.controller, dialogInterface, i);
                return;
        }
    }

    public RateAppClickListener(RateAppController rateAppController, int i) {
        this.id = i;
        this.controller = rateAppController;
    }
}
