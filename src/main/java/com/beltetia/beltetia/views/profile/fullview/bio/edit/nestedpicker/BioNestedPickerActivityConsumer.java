/*
 * Adapts one RxJava Consumer to two static callbacks on BioNestedPickerActivity, so one class can
 * act as both the success and the error handler of a fandom load, with the kind fixed at
 * construction picking which callback gets each value.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker;

import com.beltetia.domain.models.bio.BioFandom;

import io.reactivex.functions.Consumer;

public final class BioNestedPickerActivityConsumer implements Consumer {
    // 0 forwards a loaded fandom, anything else forwards an error
    public final int kind;
    public final BioNestedPickerActivity activity;

    public BioNestedPickerActivityConsumer(BioNestedPickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BioNestedPickerActivity.onFandomLoaded(this.activity, (BioFandom) obj);
                return;
            default:
                // Every kind other than 0 lands here, so the value must be a Throwable; a
                // BioFandom paired with a nonzero kind fails this cast with a ClassCastException.
                BioNestedPickerActivity.onFandomError(this.activity, (Throwable) obj);
                return;
        }
    }
}
