/*
 * Routes values emitted by Rx streams to one of four static callbacks on PhoneNumberController.
 * The id fixed at construction picks the callback, and the same controller instance is passed to
 * it each time.
 */
package com.beltetia.ui.util.controllers;

import com.beltetia.domain.models.staticdata.Country;

import io.reactivex.functions.Consumer;

public final class PhoneNumberConsumer implements Consumer {
    private final int id;
    private final PhoneNumberController controller;

    public PhoneNumberConsumer(PhoneNumberController phoneNumberController, int i) {
        this.id = i;
        this.controller = phoneNumberController;
    }

    @Override
    public final void accept(Object obj) {
        // Id 0 expects a Country, 2 a CharSequence, and 1 or any other id a Throwable. A value of
        // the wrong type throws ClassCastException at the cast, and an unknown id such as 7 acts
        // like the input-error case.
        switch (this.id) {
            case 0:
                PhoneNumberController.onDefaultCountryLoaded(this.controller, (Country) obj);
                return;
            case 1:
                PhoneNumberController.onDefaultCountryError(this.controller, (Throwable) obj);
                return;
            case 2:
                PhoneNumberController.onInputChanged(this.controller, (CharSequence) obj);
                return;
            default:
                PhoneNumberController.onInputError(this.controller, (Throwable) obj);
                return;
        }
    }
}
