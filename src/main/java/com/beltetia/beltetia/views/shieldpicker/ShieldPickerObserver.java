/*
 * LiveData observer that passes Resource updates to ShieldPickerActivity, either binding the
 * user's shield or refreshing the shield background, depending on the selector set at
 * construction.
 */
package com.beltetia.beltetia.views.shieldpicker;

import androidx.lifecycle.Observer;

import com.beltetia.lib.livedata.Resource;

public final class ShieldPickerObserver implements Observer {
    public final int selector;
    public final ShieldPickerActivity activity;

    public ShieldPickerObserver(ShieldPickerActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Both branches receive the same raw Resource; only the selector decides the handler, with
        // anything but 0 going to the background update.
        switch (selector) {
            case 0:
                ShieldPickerActivity.bindShieldFromUser(activity, (Resource) value);
                break;
            default:
                ShieldPickerActivity.updateShieldBackground(activity, (Resource) value);
                break;
        }
    }
}
