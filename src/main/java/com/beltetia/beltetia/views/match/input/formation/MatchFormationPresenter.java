/*
 * Drives the formation picker for one lineup, keeping the NewLineup passed in and changing that
 * object's Formation in place when the user picks another. init shows the lineup, then the static
 * formation list with the current one marked, then tracks the show event; the first two steps do
 * nothing unless a view is attached. The formation name captured at construction feeds the
 * tracking calls, while the isChanged flag answers hasChanges.
 */
package com.beltetia.beltetia.views.match.input.formation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.match.lineup.NewLineup;
import com.beltetia.domain.models.staticdata.Formation;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.beltetia.views.match.input.formation.adapter.FormationItem;
import com.beltetia.ui.Tracker;
import com.beltetia.utils.TToast;

import java.util.ArrayList;
import java.util.List;

public class MatchFormationPresenter extends MvpBasePresenter<MatchFormationMvpView> {

    private final NewLineup newLineup;
    /**
     * Set by any call to formationSelected, even one that keeps the same formation or runs with no
     * view attached, and never cleared.
     */
    private boolean isChanged = false;
    /**
     * Formation name at construction; stays empty when the lineup or its formation is null.
     */
    private String defaultFormationName = "";

    public MatchFormationPresenter(NewLineup newLineup) {
        this.newLineup = newLineup;
        Formation formation = newLineup != null ? newLineup.getFormation() : null;
        if (formation != null) {
            defaultFormationName = formation.getName();
        }
    }

    private void setFormations() {
        if (isViewAttached()) {
            List<Formation> formationList = StaticData.getINSTANCE().getFormations();

            // A missing list turns into an empty picker plus a toast and a tracked exception
            // rather than a crash.
            if (formationList == null) {
                formationList = new ArrayList<>();
                TToast.executeShort(App.getContext(), R.string.error_unknown_message);
                ErrorHandler.trackException(new NullPointerException("Available formations in StaticData was null"));
            }

            // Stays 0 when no name matches, so the view gets index 0 even though no item is marked
            // selected.
            int selectedIndex = 0;
            String currentFormationName = null;
            Formation currentFormation = newLineup.getFormation();
            if (currentFormation != null) {
                currentFormationName = currentFormation.getName();
            }

            ArrayList<FormationItem> formationItems = new ArrayList<>();
            for (Formation formation : formationList) {
                boolean isSelected = TextUtils.equals(currentFormationName, formation.getName());
                formationItems.add(new FormationItem(formation, isSelected));
                // If several formations share the current name, every one is marked selected and
                // selectedIndex keeps the last assignment.
                if (isSelected) {
                    selectedIndex = formationList.indexOf(formation);
                }
            }
            getView().showFormations(formationItems, selectedIndex);
        }
    }

    private void setLineup() {
        if (isViewAttached()) {
            getView().showLineup(newLineup);
        }
    }

    public boolean canChangeFormation(@NonNull Formation newFormation) {
        Formation currentFormation = newLineup.getFormation();
        // A lineup without a formation allows no change. Formations are compared by name here, but
        // by id in formationSelected.
        return currentFormation != null && !TextUtils.equals(newFormation.getName(), currentFormation.getName());
    }

    public void formationSelected(@NonNull Formation formationItem) {
        isChanged = true;
        if (isViewAttached()) {
            Formation currentFormation = newLineup.getFormation();
            // Only a different id is written back, and name and id are copied into the existing
            // Formation object, so every holder of that object sees the change.
            if (currentFormation != null && formationItem.getId() != currentFormation.getId()) {
                currentFormation.setName(formationItem.getName());
                currentFormation.setId(formationItem.getId());
                getView().showFormationChanges(newLineup);
            }
        }
    }

    public void init() {
        setLineup();
        setFormations();
        trackShowEvent();
    }

    public void trackDoneEvent() {
        Formation formation = newLineup.getFormation();
        String selectedFormationName = "";
        if (formation != null) {
            selectedFormationName = formation.getName();
        }

        // Example: a lineup that opened on formation A and now holds B gives true; picking a
        // formation with the same name gives false even though hasChanges returns true.
        boolean wasChanged = !TextUtils.equals(defaultFormationName, selectedFormationName);

        Tracker.INSTANCE.formationPickerDone(selectedFormationName, wasChanged);
    }
    
    public boolean hasChanges() {
        boolean hasChanges = newLineup != null && isChanged;
        return hasChanges;
    }

    public void trackCancelledEvent() {
        Tracker.INSTANCE.formationPickerCancelled();
    }

    public void trackShowEvent() {
        Tracker.INSTANCE.formationPickerShown(ViewOrigin.MATCH_INPUT, defaultFormationName);
    }
}
