/*
 * Dispatches a menu item click to one of seven static handlers on several screens, picked by an
 * integer tag. The stored target is cast to the type the chosen handler expects, and that
 * handler's boolean is returned as the consumed flag.
 */
package com.beltetia.ui.view.notifications;

import android.view.MenuItem;

import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;
import com.beltetia.ui.view.player.SupportPlayerFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.shortlist.ShortlistFragment;
import com.beltetia.ui.view.skills.overview.SkillsOverviewBinder;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment;

import kotlin.jvm.functions.Function0;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public final int type;
    /**
     * Held as Object so one class can carry any of the targets; the caller must pair each tag with
     * a target of the matching type, or the cast below throws ClassCastException.
     */
    public final Object target;

    public MenuItemClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 0:
                return NotificationsFragment.handleMenuItemClick((NotificationsFragment) this.target, menuItem);
            case 1:
                // Tag 1 expects a Kotlin Function0 rather than a fragment.
                return UnreadNotificationsBinder.handleMenuItemClick((Function0) this.target, menuItem);
            case 2:
                return BeltetiaUnitedFragment.onToolbarMenuItemClick((BeltetiaUnitedFragment) this.target, menuItem);
            case 3:
                return SupportPlayerFragment.onSkipMenuItemClicked((SupportPlayerFragment) this.target, menuItem);
            case 4:
                return ProfileMainFragment.onReportItemClicked((ProfileMainFragment) this.target, menuItem);
            case 5:
                return ShortlistFragment.handleSupportClick((ShortlistFragment) this.target, menuItem);
            // Every tag outside 0 to 5, negatives included, lands here and needs a
            // SkillsOverviewFragment target.
            default:
                return SkillsOverviewBinder.onEditSkillsClicked((SkillsOverviewFragment) this.target, menuItem);
        }
    }
}
