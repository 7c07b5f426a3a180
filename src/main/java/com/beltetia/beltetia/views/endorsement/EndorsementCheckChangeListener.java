/*
 * Routes a check-box change on an endorsement row to one of two static handlers on the adapter's
 * view holders, chosen by the kind fixed at construction. The holder is cast to the holder type
 * that handler expects, so kind and holder must match or the cast throws ClassCastException.
 */
package com.beltetia.beltetia.views.endorsement;

import com.beltetia.domain.models.endorsement.Endorsement;
import com.beltetia.ui.view.widget.BeltetiaCheckBox;

public final class EndorsementCheckChangeListener implements BeltetiaCheckBox.OnCheckedChangeListener {
    public final int kind;
    public final EndorsementsExpandableRecyclerAdapter.BindableChildViewHolder holder;
    public final Endorsement endorsement;

    public EndorsementCheckChangeListener(EndorsementsExpandableRecyclerAdapter.BindableChildViewHolder holder, Endorsement endorsement, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.endorsement = endorsement;
    }

    @Override
    public final void onCheckedChanged(BeltetiaCheckBox checkBox, boolean isChecked, boolean fromXml) {
        // kind 0 goes to the plain endorse handler; any other value, negative ones included, goes
        // to the loop handler.
        if (kind != 0) {
            EndorsementsExpandableRecyclerAdapter.EndorsementLoopUserViewHolder.onLoopEndorseCheckChanged((EndorsementsExpandableRecyclerAdapter.EndorsementLoopUserViewHolder) holder, endorsement, checkBox, isChecked, fromXml);
        } else {
            EndorsementsExpandableRecyclerAdapter.EndorseUserViewHolder.onEndorseCheckChanged((EndorsementsExpandableRecyclerAdapter.EndorseUserViewHolder) holder, endorsement, checkBox, isChecked, fromXml);
        }
    }
}
