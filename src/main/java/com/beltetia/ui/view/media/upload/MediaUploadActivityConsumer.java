/*
 * RxJava Consumer bound to one MediaUploadActivity that sends each emitted value to one of four
 * static activity handlers, chosen by id. Ids 0, 1 and 3 expect a Unit signal. Id 2 expects a
 * Throwable, so only that instance fits the error slot of a subscription; the others would fail
 * with ClassCastException on an error.
 */
package com.beltetia.ui.view.media.upload;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class MediaUploadActivityConsumer implements Consumer {
    public final int id;
    public final MediaUploadActivity activity;

    public MediaUploadActivityConsumer(MediaUploadActivity mediaUploadActivity, int i) {
        this.id = i;
        this.activity = mediaUploadActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                MediaUploadActivity.handleExitSignal$lambda$2(this.activity, (Unit) obj);
                return;
            case 1:
                MediaUploadActivity.cancelOnCanceled$lambda$1(this.activity, (Unit) obj);
                return;
            case 2:
                MediaUploadActivity.handleFlowError$lambda$3(this.activity, (Throwable) obj);
                return;
            // Covers id 3 and any other unlisted id.
            default:
                MediaUploadActivity.openGalleryOnComplete$lambda$0(this.activity, (Unit) obj);
                return;
        }
    }
}
