/*
 * Routes a header click to the edit-profile or compare handler on the header view, passing it the
 * user captured at construction and the clicked view. Which constructor was used fixes the
 * handler.
 */
package com.beltetia.ui.view.profile;

import android.view.View;

import com.beltetia.domain.models.user.User;

/**
 * Click listener for the player profile header that needs the shown user;
 * the constructor used picks which handler runs.
 */
public final class PlayerProfileHeaderUserClickListener implements View.OnClickListener
{
    public final User user;
    public final PlayerProfileHeaderView headerView;
    public final int mode;

    /**
     * User first sets mode 1, so clicks go to the compare handler.
     */
    public PlayerProfileHeaderUserClickListener(User user, PlayerProfileHeaderView headerView)
    {
        mode = 1;
        this.user = user;
        this.headerView = headerView;
    }

    /**
     * View first sets mode 0, so clicks go to the edit-profile handler. Both constructors take the
     * same two types, so swapping the argument order silently swaps the behaviour.
     */
    public PlayerProfileHeaderUserClickListener(PlayerProfileHeaderView headerView, User user)
    {
        mode = 0;
        this.headerView = headerView;
        this.user = user;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                PlayerProfileHeaderView.onEditProfileClick(user, headerView, view);
                break;
            }
            default:
            {
                PlayerProfileHeaderView.onCompareClick(user, headerView, view);
                break;
            }
        }
    }
}
