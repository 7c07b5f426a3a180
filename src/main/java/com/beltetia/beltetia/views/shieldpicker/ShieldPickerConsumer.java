/*
 * RxJava consumer that hands emitted values to one of two ShieldPickerActivity handlers by
 * selector: a chosen PlayerShield finishes the activity, and a Boolean toggles the apply button.
 */
package com.beltetia.beltetia.views.shieldpicker;

import com.beltetia.domain.models.shield.PlayerShield;

import io.reactivex.functions.Consumer;

public final class ShieldPickerConsumer implements Consumer {
    public final int selector;
    public final ShieldPickerActivity activity;

    public ShieldPickerConsumer(ShieldPickerActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // All non-zero selectors cast to Boolean, so the selector must match the element type of
        // the stream it subscribes to.
        switch (selector) {
            case 0:
                ShieldPickerActivity.finishWithShield(activity, (PlayerShield) value);
                break;
            default:
                ShieldPickerActivity.setApplyEnabled(activity, (Boolean) value);
                break;
        }
    }
}
