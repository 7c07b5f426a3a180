/*
 * Activity-result callback that passes the stored Kotlin Function1 and the incoming ActivityResult
 * to a MediaPickerDialog handler. Id 0 selects invokeActivityResult$lambda$1; any other id selects
 * invokeFragmentResult$lambda$0.
 */
package com.beltetia.ui.view.media.upload;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class MediaPickerResultCallback implements ActivityResultCallback {
    public final int id;
    /**
     * Not called here; it is passed unchanged to the chosen handler together with the result.
     */
    public final Function1 callback;

    public MediaPickerResultCallback(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.id) {
            case 0:
                MediaPickerDialog.invokeActivityResult$lambda$1(this.callback, (ActivityResult) obj);
                return;
            default:
                MediaPickerDialog.invokeFragmentResult$lambda$0(this.callback, (ActivityResult) obj);
                return;
        }
    }
}
