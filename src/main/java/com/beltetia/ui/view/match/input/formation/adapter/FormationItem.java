/*
 * Pairs a fixed Formation with a mutable selected flag. FormationAdapter.selectFormation flips the
 * flag, and FormationViewHolder.bindData reads it to style the row.
 */
package com.beltetia.ui.view.match.input.formation.adapter;

import androidx.annotation.NonNull;

import com.beltetia.domain.models.staticdata.Formation;

public class FormationItem {

    private final Formation formation;
    private boolean isSelected;

    public FormationItem(@NonNull Formation formation, boolean isSelected) {
        this.formation = formation;
        this.isSelected = isSelected;
    }

    public Formation getFormation() {
        return formation;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
