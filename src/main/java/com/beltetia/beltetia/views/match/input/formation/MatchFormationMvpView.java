package com.beltetia.beltetia.views.match.input.formation;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.match.lineup.NewLineup;
import com.beltetia.beltetia.views.match.input.formation.adapter.FormationItem;

import java.util.List;

/**
 * {@link MatchFormationMvpView} - The view interface for picking the formation of a match lineup
 */

public interface MatchFormationMvpView extends MvpView {
    /**
     * Shows a {@link List} of {@link FormationItem}
     * Provides an {@link Integer} to set the currently selected item if any
     */
    void showFormations(@NonNull List<FormationItem> formationList, int selectedIndex);

    void showUnsavedChangesDialog();

    /**
     * Shows a {@link NewLineup}
     */
    void showLineup(@NonNull NewLineup newLineup);

    /**
     * The presenter calls this after changing the lineup's formation in place, so the lineup
     * passed in is the same object shown before.
     */
    void showFormationChanges(@NonNull NewLineup lineup);
}
