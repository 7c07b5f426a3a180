/*
 * Wraps a text, a value and a target in one RxJava Action whose run() uses the index to pick which
 * static completion callback receives them.
 */
package com.beltetia.beltetia.views.creatematch;

import com.beltetia.domain.models.staticdata.AgeGroup;
import com.beltetia.beltetia.views.support.missingclub.SupportMissingClubViewModel;

import io.reactivex.functions.Action;

import java.io.Serializable;

public final class CreateMatchAction implements Action {

    public final int index;

    public final String text;
    public final Object target;
    public final Serializable value;

    public CreateMatchAction(String str, Serializable serializable, Object obj, int i) {
        this.index = i;
        this.text = str;
        this.value = serializable;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        Object obj = this.target;
        Serializable serializable = this.value;
        String str = this.text;
        // Index 0 treats the target as a CreateMatchPresenter and the value as a String. Every
        // other index treats them as a SupportMissingClubViewModel and an AgeGroup. A target or
        // value of the other kind fails with ClassCastException when run() is called.
        switch (this.index) {
            case 0:
                CreateMatchPresenter.onRequestCompleted(str, (String) serializable, (CreateMatchPresenter) obj);
                return;
            default:
                SupportMissingClubViewModel.onSubmitSucceeded(str, (AgeGroup) serializable, (SupportMissingClubViewModel) obj);
                return;
        }
    }
}
