/*
 * Routes a click on the player profile header to one of two static handlers on the header view,
 * passing along the header view and the clicked view; the mode fixed at construction picks the
 * handler.
 */
package com.beltetia.ui.view.profile;

import android.view.View;

/**
 * Click listener for the player profile header; {@code mode} selects the handler.
 */
public final class PlayerProfileHeaderClickListener implements View.OnClickListener
{
    public final PlayerProfileHeaderView headerView;
    public final int mode;

    public PlayerProfileHeaderClickListener(PlayerProfileHeaderView view, int mode)
    {
        this.mode = mode;
        this.headerView = view;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                PlayerProfileHeaderView.onShareButtonClick(headerView, view);
                break;
            }
            // Any mode other than 0, such as 1 or 5, opens the shield picker.
            default:
            {
                PlayerProfileHeaderView.onShieldPickerClick(headerView, view);
                break;
            }
        }
    }
}
