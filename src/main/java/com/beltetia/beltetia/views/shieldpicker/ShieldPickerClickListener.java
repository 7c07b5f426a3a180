/*
 * Dispatches clicks to the shield picker activity's close or apply handler, chosen by the selector
 * fixed at construction.
 */
package com.beltetia.beltetia.views.shieldpicker;

import android.view.View;

public final class ShieldPickerClickListener implements View.OnClickListener {
    public final int selector;
    public final ShieldPickerActivity activity;

    public ShieldPickerClickListener(ShieldPickerActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 closes; any other value applies, so an unexpected selector triggers apply
        // rather than nothing.
        switch (selector) {
            case 0:
                ShieldPickerActivity.onCloseClick(activity, view);
                break;
            default:
                ShieldPickerActivity.onApplyClick(activity, view);
                break;
        }
    }
}
