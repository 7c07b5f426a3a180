/*
 * Runs a no-argument RxJava Action that passes a String captured at construction to one of two
 * static methods. Id 0 goes to a match-deletion method, and any other id goes to a device-token
 * method.
 */
package com.beltetia.data.service;

import com.beltetia.data.util.controllers.DeviceTokenController;

import io.reactivex.functions.Action;

public final class StringAction implements Action {

    /**
     * Passed unchanged to the target on every run, so a null value reaches it as null.
     */
    public final String value;

    // Selects which action this instance runs.
    public final int id;

    public StringAction(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MatchAPIImpl.deleteMatch$lambda10$lambda9$lambda8(this.value);
                return;
            default:
                DeviceTokenController.postDeviceTokenIfNeeded$lambda2(this.value);
                return;
        }
    }
}
