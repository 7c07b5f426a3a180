/*
 * Routes a menu item click for one SupportConnection to a static ManageMembershipFragment handler
 * picked by an integer tag. The handler's boolean is returned as the click-consumed result.
 */
package com.beltetia.ui.view.membership;

import android.view.MenuItem;

import com.beltetia.domain.models.supporters.SupportConnection;

public final class ManageMembershipMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    public final ManageMembershipFragment fragment;
    public final SupportConnection connection;

    public ManageMembershipMenuItemListener(ManageMembershipFragment manageMembershipFragment, SupportConnection supportConnection, int i) {
        this.type = i;
        this.fragment = manageMembershipFragment;
        this.connection = supportConnection;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Tag 0 means the cancel handler; any other value, including negatives, means the remove
        // handler.
        if (this.type != 0) {
            return ManageMembershipFragment.onRemoveMenuItemClick(this.fragment, this.connection, menuItem);
        }
        return ManageMembershipFragment.onCancelMenuItemClick(this.fragment, this.connection, menuItem);
    }
}
