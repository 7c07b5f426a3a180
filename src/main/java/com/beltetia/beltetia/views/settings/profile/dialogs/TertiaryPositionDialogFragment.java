/*
 * Tertiary-position version of the position dialog. It supplies its own title and the key
 * tertiary_position_id for saveData, and otherwise reuses the base list, ordering and save logic
 * unchanged.
 */
package com.beltetia.beltetia.views.settings.profile.dialogs;

import com.beltetia.beltetia.R;

public class TertiaryPositionDialogFragment extends SelectPositionDialogFragment {

    @Override
    public int getTitleRes() {
        return R.string.user_edit_position_select_tertiary;
    }

    @Override
    public String getPositionParam() {
        return "tertiary_position_id";
    }

    @Override
    public com.beltetia.beltetia.views.settings.profile.dialogs.SelectPositionDialogFragment.PositionsListAdapter createAdapter() {
        return new com.beltetia.beltetia.views.settings.profile.dialogs.SelectPositionDialogFragment.PositionsListAdapter(getContext());
    }
}
