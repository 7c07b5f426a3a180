/*
 * Bridges a PopupMenu item click to the fragment's edit-menu handler. It binds the fragment and
 * the NewMatch that was current when the listener was created.
 */
package com.beltetia.beltetia.views.match.inputv2;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.beltetia.domain.models.match.NewMatch;

public final class MatchInputV2MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final NewMatch match;
    public final MatchInputV2Fragment fragment;

    public MatchInputV2MenuItemClickListener(MatchInputV2Fragment matchInputV2Fragment, NewMatch newMatch) {
        this.match = newMatch;
        this.fragment = matchInputV2Fragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns the handler's boolean, which PopupMenu treats as whether the click was consumed.
        return MatchInputV2Fragment.onEditMenuItemClick(this.match, this.fragment, menuItem);
    }
}
