/*
 * Passes each text value emitted for the name fields to the fragment's first-name or last-name
 * handler, chosen by a selector fixed when the consumer is built.
 */
package com.beltetia.ui.view.login.phonelogin.steps;

import io.reactivex.functions.Consumer;

// Forwards name text changes to the handler chosen by the selector.
public final class PhoneLoginNameConsumer implements Consumer {
    public final int selector;
    public final PhoneLoginEnterNameFragment target;

    public PhoneLoginNameConsumer(PhoneLoginEnterNameFragment phoneLoginEnterNameFragment, int i) {
        selector = i;
        target = phoneLoginEnterNameFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0:
                PhoneLoginEnterNameFragment.onFirstNameChanged(target, (CharSequence) obj);
                return;
            // Any selector other than 0 is treated as the last name. Each value must be a
            // CharSequence, or the cast throws.
            default:
                PhoneLoginEnterNameFragment.onLastNameChanged(target, (CharSequence) obj);
                return;
        }
    }
}
