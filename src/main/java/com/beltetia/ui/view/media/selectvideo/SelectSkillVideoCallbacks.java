/*
 * Adapts fragment callbacks to three listener interfaces: tab setup for a TabLayoutMediator,
 * pull-to-refresh for a SwipeRefreshLayout and toolbar menu clicks. Each method switches on
 * variant, casts the stored fragment to the type its branch expects, and calls a static handler on
 * that fragment. The same variant stands for a different fragment in each interface; for example,
 * 0 means SelectSkillVideoFragment for tabs but ProfileMainFragment for menu clicks. An instance
 * therefore works only for the callbacks whose branch matches the fragment it holds.
 */
package com.beltetia.ui.view.media.selectvideo;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.beltetia.ui.view.base.BaseFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.TeamSelectAnnotatedUsersListFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment;
import com.beltetia.ui.view.search.SearchFragment;

public final class SelectSkillVideoCallbacks implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    // Selects which fragment callback this instance forwards to
    public final int variant;
    /**
     * Held as BaseFragment and narrowed on each call; if its real type does not match the chosen
     * branch, the cast throws ClassCastException.
     */
    public final BaseFragment fragment;

    public SelectSkillVideoCallbacks(BaseFragment baseFragment, int i) {
        this.variant = i;
        this.fragment = baseFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Variant 0 expects a SelectSkillVideoFragment and any other value a SearchFragment; the
        // handler receives the tab and its position.
        switch (this.variant) {
            case 0:
                SelectSkillVideoFragment.configureTab((SelectSkillVideoFragment) this.fragment, tab, i);
                return;
            default:
                SearchFragment.configureTab((SearchFragment) this.fragment, tab, i);
                return;
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned unchanged, telling the toolbar whether the click was
        // consumed.
        switch (this.variant) {
            case 0:
                return ProfileMainFragment.onToolbarMenuItemClicked((ProfileMainFragment) this.fragment, menuItem);
            default:
                return SupporterEmptyStateMainNavigationFragment.onToolbarMenuItemClicked((SupporterEmptyStateMainNavigationFragment) this.fragment, menuItem);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Variant 0 refreshes a SelectAnnotatedUsersFragment; any other value refreshes a
        // TeamSelectAnnotatedUsersListFragment.
        switch (this.variant) {
            case 0:
                SelectAnnotatedUsersFragment.onPullToRefresh((SelectAnnotatedUsersFragment) this.fragment);
                return;
            default:
                TeamSelectAnnotatedUsersListFragment.onPullToRefresh((TeamSelectAnnotatedUsersListFragment) this.fragment);
                return;
        }
    }
}
