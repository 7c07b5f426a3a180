/*
 * Secondary-position version of the position dialog. It differs from the other two only in its
 * title and in the key secondary_position_id that saveData sends the chosen id under.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs;

import com.beltetia.beltetia.R;

public class SecondaryPositionDialogFragment extends SelectPositionDialogFragment {

    @Override
    public int getTitleRes() {
        return R.string.user_edit_position_select_secondary;
    }

    @Override
    public String getPositionParam() {
        return "secondary_position_id";
    }

    @Override
    public com.beltetia.beltetia.views.settings.profile.dialogs.SelectPositionDialogFragment.PositionsListAdapter createAdapter() {
        return new com.beltetia.beltetia.views.settings.profile.dialogs.SelectPositionDialogFragment.PositionsListAdapter(getContext());
    }
}
