/*
 * Shows one formation as a single TextView row. The holder keeps the TextView and the listener
 * handed in by FormationAdapter. bindData is called on every bind and copies a FormationItem's
 * name and selected state onto the view.
 */
package com.beltetia.ui.view.match.input.formation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.controllers.ScreenParameters;

public class FormationViewHolder extends RecyclerView.ViewHolder {

    public final TextView formationText;
    private final FormationAdapter.SelectedListener selectedListener;

    private final View.OnClickListener onClickListener =
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedListener != null) {
                    selectedListener.onFormationSelected(getAdapterPosition());
                }
            }
        };

    public FormationViewHolder(@NonNull TextView itemView, @Nullable FormationAdapter.SelectedListener listener) {
        super(itemView);
        formationText = itemView;
        selectedListener = listener;
    }

    public void bindData(@NonNull FormationItem item) {

        final boolean isSelected = item.isSelected();

        // A selected row gets the elevation returned by ScreenParameters.toPx(4.0F), and an
        // unselected row gets 0. This resets a recycled view that last showed a selected row.
        float elevation = isSelected ? ScreenParameters.toPx(4.0F) : 0;

        // Sets the view's selected drawable state, which selector resources for its background or
        // text colour respond to.
        formationText.setSelected(isSelected);
        formationText.setElevation(elevation);
        formationText.setText(item.getFormation().getName());
    }
}
