/*
 * Handles a dialog button press for one SupportConnection. It forwards the fragment, the
 * connection, the dialog and the pressed button to a static ManageMembershipFragment handler
 * picked by an integer tag set in the constructor.
 */
package com.beltetia.ui.view.membership;

import android.content.DialogInterface;

import com.beltetia.domain.models.supporters.SupportConnection;

public final class ManageMembershipClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ManageMembershipFragment fragment;
    public final SupportConnection connection;

    public ManageMembershipClickListener(ManageMembershipFragment manageMembershipFragment, SupportConnection supportConnection, int i) {
        this.type = i;
        this.fragment = manageMembershipFragment;
        this.connection = supportConnection;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Tag 0 routes to the cancel handler and any other tag to the remove handler; the button
        // index i is passed through unchanged.
        if (this.type != 0) {
            ManageMembershipFragment.removeConnectionFromDialog(this.fragment, this.connection, dialogInterface, i);
        } else {
            ManageMembershipFragment.cancelConnectionFromDialog(this.fragment, this.connection, dialogInterface, i);
        }
    }
}
