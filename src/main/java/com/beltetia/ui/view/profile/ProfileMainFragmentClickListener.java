/*
 * Forwards a click on the main profile fragment to one of four static handlers on the fragment,
 * chosen by the mode fixed at construction. Mode 0 opens the following overlay, 1 the profile
 * views, 2 the team button, and any other value the followers overlay.
 */
package com.beltetia.ui.view.profile;

import android.view.View;

public final class ProfileMainFragmentClickListener implements View.OnClickListener
{
    public final ProfileMainFragment fragment;

    // Selects which fragment handler this listener forwards to.
    public final int mode;

    public ProfileMainFragmentClickListener(ProfileMainFragment profileMainFragment, int mode)
    {
        this.mode = mode;
        this.fragment = profileMainFragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                ProfileMainFragment.onFollowingOverlayClicked(fragment, view);
                break;
            }
            case 1:
            {
                ProfileMainFragment.onProfileViewsClicked(fragment, view);
                break;
            }
            case 2:
            {
                ProfileMainFragment.onTeamButtonClicked(fragment, view);
                break;
            }
            // Every mode outside 0 to 2, negatives included, lands here, so an unknown mode opens
            // the followers overlay instead of failing.
            default:
            {
                ProfileMainFragment.onFollowersOverlayClicked(fragment, view);
                break;
            }
        }
    }
}
