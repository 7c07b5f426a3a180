/*
 * Receives one stream event and forwards it, together with an IntercomCallback captured at
 * construction, to one of two static sendUserMessage handlers. Id 0 treats the value as a retrofit
 * Response, and any other id treats it as a Throwable.
 */
package com.beltetia.data.service;

import com.beltetia.domain.interactor.IntercomCallback;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class IntercomCallbackConsumer implements Consumer {

    public final IntercomCallback callback;

    // Selects which handler this instance runs.
    public final int id;

    public IntercomCallbackConsumer(IntercomCallback intercomCallback, int id) {
        this.id = id;
        this.callback = intercomCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                IntercomApiImpl.sendUserMessage$lambda31(this.callback, (Response) obj);
                return;
            default:
                IntercomApiImpl.sendUserMessage$lambda32(this.callback, (Throwable) obj);
                return;
        }
    }
}
