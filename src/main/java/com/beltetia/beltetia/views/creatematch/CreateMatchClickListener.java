/*
 * Sends Android view clicks to a static CreateMatchActivity handler, chosen by the index given at
 * construction, so each button gets its own listener instance.
 */
package com.beltetia.beltetia.views.creatematch;

import android.view.View;

public final class CreateMatchClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Passed to the chosen handler together with the clicked view.
     */
    public final CreateMatchActivity activity;
    
    public CreateMatchClickListener(final CreateMatchActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Indexes 0 to 6 map in turn to delete, result, home team, away team, switch sides, edit
        // date and type. Any other index, such as 7 or -1, takes the default branch and saves. The
        // default label is written first but is still taken only when no case matches.
        switch (this.index) {
            default: {
                CreateMatchActivity.onSaveClick(this.activity, view);
                return;
            }
            case 0: {
                CreateMatchActivity.onDeleteButtonClick(this.activity, view);
                return;
            }
            case 1: {
                CreateMatchActivity.onResultClick(this.activity, view);
                return;
            }
            case 2: {
                CreateMatchActivity.onHomeTeamClick(this.activity, view);
                return;
            }
            case 3: {
                CreateMatchActivity.onAwayTeamClick(this.activity, view);
                return;
            }
            case 4: {
                CreateMatchActivity.onSwitchSidesClick(this.activity, view);
                return;
            }
            case 5: {
                CreateMatchActivity.onEditDateClick(this.activity, view);
                return;
            }
            case 6: {
                CreateMatchActivity.onTypeClick(this.activity, view);
                return;
            }
        }
    }
}
