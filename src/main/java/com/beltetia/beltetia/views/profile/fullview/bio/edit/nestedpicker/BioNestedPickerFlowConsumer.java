/*
 * Adapts one RxJava Consumer to two static callbacks on BioNestedPickerFlowController, letting one
 * class serve as both the success and the error handler of a fandom load; the kind set at
 * construction chooses which callback receives each value.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker;

import com.beltetia.domain.models.bio.BioFandom;

import io.reactivex.functions.Consumer;

public final class BioNestedPickerFlowConsumer implements Consumer {
    // 0 forwards a loaded fandom, anything else forwards an error
    public final int kind;
    public final BioNestedPickerFlowController controller;

    public BioNestedPickerFlowConsumer(BioNestedPickerFlowController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BioNestedPickerFlowController.onFandomLoaded(this.controller, (BioFandom) obj);
                return;
            default:
                // Any kind but 0 reaches this branch, so the emitted value must be a Throwable or
                // the cast throws a ClassCastException.
                BioNestedPickerFlowController.onFandomError(this.controller, (Throwable) obj);
                return;
        }
    }
}
