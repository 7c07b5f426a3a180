/*
 * Dispatches a menu item click to the rankings activity's popup handler or to the matches
 * fragment's menu handler, depending on kind, and returns that handler's boolean as the click
 * result.
 */
package com.beltetia.beltetia.views.rankings;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.beltetia.ui.view.matches.MatchesFragment;

public final class RankingsMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    // 0: rankings popup menu, anything else: matches fragment menu
    public final int kind;
    /**
     * Target and argument are untyped; kind 0 needs a RankingsActivity and a PopupMenu, any other
     * kind a MatchesFragment and a String, or the casts below fail.
     */
    public final Object target;
    public final Object argument;

    public RankingsMenuItemClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0:
                return RankingsActivity.onPopupMenuItemClick((RankingsActivity) this.target, (PopupMenu) this.argument, menuItem);
            default:
                return MatchesFragment.onMenuItemSelected((MatchesFragment) this.target, (String) this.argument, menuItem);
        }
    }
}
