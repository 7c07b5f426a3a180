/*
 * Sends clicks to one of two static handlers on SupportMissingClubFragment, with the int type
 * choosing which. The listener passes both the fragment and the clicked View, so one class can
 * serve the age picker and the submit button.
 */
package com.beltetia.beltetia.views.support.missingclub;

import android.view.View;

public final class SupportMissingClubClickListener implements View.OnClickListener {
    public final int type;
    /**
     * A strong reference, so the listener keeps the fragment reachable for as long as the view
     * holding it lives.
     */
    public final SupportMissingClubFragment fragment;

    public SupportMissingClubClickListener(SupportMissingClubFragment supportMissingClubFragment, int i) {
        this.type = i;
        this.fragment = supportMissingClubFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SupportMissingClubFragment.onAgePickerClick(this.fragment, view);
                return;
            // Any type other than 0 is treated as a submit click, so an unlisted value never
            // fails.
            default:
                SupportMissingClubFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
