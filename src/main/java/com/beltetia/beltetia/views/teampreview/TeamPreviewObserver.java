/*
 * Feeds LiveData values to one of three TeamPreviewFragment methods by kind: 0 shows or hides the
 * progress dialog, 1 passes a join or access-request result, and any other value sets whether the
 * join button is enabled.
 */
package com.beltetia.beltetia.views.teampreview;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.team.JoinResult;

public final class TeamPreviewObserver implements Observer {
    public final int kind;
    public final TeamPreviewFragment fragment;

    public TeamPreviewObserver(TeamPreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind selects which fragment handler receives the value
        switch (kind) {
            case 0:
                fragment.setProgressDialog((Boolean) obj);
                return;
            case 1:
                fragment.joinedOrRequestedAccess((JoinResult.Team) obj);
                return;
            // Kind 2 or any value other than 0 and 1 lands here, so the stream must emit Boolean.
            default:
                fragment.setJoinButtonEnabled((Boolean) obj);
                return;
        }
    }
}
