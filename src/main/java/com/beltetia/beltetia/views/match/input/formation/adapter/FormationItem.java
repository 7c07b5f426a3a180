/*
 * Pairs a fixed Formation with a changeable selected flag, so the adapter can move the highlight
 * between rows without rebuilding the list; the view holder reads the flag when binding.
 */
package com.beltetia.beltetia.views.match.input.formation.adapter;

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
