/*
 * Click listener for a pending endorsement row that forwards the clicked view, the row's holder
 * and its endorsement to one of two static handlers on PendingEndorsementViewHolder.
 */
package com.beltetia.beltetia.views.endorsement;

import android.view.View;

import com.beltetia.domain.models.endorsement.Endorsement;

public final class PendingEndorsementClickListener implements View.OnClickListener {
    public final int kind;
    public final EndorsementsExpandableRecyclerAdapter.PendingEndorsementViewHolder holder;
    public final Endorsement endorsement;

    public PendingEndorsementClickListener(EndorsementsExpandableRecyclerAdapter.PendingEndorsementViewHolder holder, Endorsement endorsement, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.endorsement = endorsement;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 routes to the reject handler and any other value to the accept handler, so the
        // kind chosen at construction decides which action a click performs.
        if (kind != 0) {
            EndorsementsExpandableRecyclerAdapter.PendingEndorsementViewHolder.onAcceptClick(holder, endorsement, view);
        } else {
            EndorsementsExpandableRecyclerAdapter.PendingEndorsementViewHolder.onRejectClick(holder, endorsement, view);
        }
    }
}
