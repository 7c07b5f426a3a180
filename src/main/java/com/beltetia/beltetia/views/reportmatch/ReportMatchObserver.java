/*
 * Forwards LiveData updates to one of four static ReportMatchFragment handlers, picked by the
 * selector given at construction; because Observer is used raw, each value is cast to the type its
 * handler expects.
 */
package com.beltetia.beltetia.views.reportmatch;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.match.NewMatch;

import java.util.List;

import kotlin.Unit;

public final class ReportMatchObserver implements Observer {
    public final int selector;
    public final ReportMatchFragment fragment;

    public ReportMatchObserver(ReportMatchFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selectors 0 to 2 map to reasons, selection and match; every other selector is treated as
        // the done event, so the observed value must then be a Unit or the cast throws
        // ClassCastException.
        switch (selector) {
            case 0:
                ReportMatchFragment.onReasonsLoaded(fragment, (List) value);
                break;
            case 1:
                ReportMatchFragment.onSelectionChanged(fragment, (Integer) value);
                break;
            case 2:
                ReportMatchFragment.onMatchChanged(fragment, (NewMatch) value);
                break;
            default:
                ReportMatchFragment.onDoneAction(fragment, (Unit) value);
                break;
        }
    }
}
