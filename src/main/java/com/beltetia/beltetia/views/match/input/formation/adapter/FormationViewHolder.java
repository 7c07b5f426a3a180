/*
 * Renders one formation row as a TextView, showing the formation name and, for the selected item,
 * the view's selected state plus a 4 dp elevation converted to pixels. Its click listener passes
 * the holder's adapter position to the optional SelectedListener.
 */
package com.beltetia.beltetia.views.match.input.formation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.controllers.ScreenParameters;

public class FormationViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;
    private final FormationAdapter.SelectedListener selectedListener;

    public FormationViewHolder(@NonNull TextView textView, @Nullable FormationAdapter.SelectedListener selectedListener) {
        super(textView);
        this.textView = textView;
        this.selectedListener = selectedListener;
    }

    public void bindData(@NonNull FormationItem formationItem) {
        boolean isSelected = formationItem.isSelected();
        // Both branches set elevation and selected state, so a recycled holder does not keep the
        // previous row's highlight.
        float elevation = isSelected ? ScreenParameters.toPx(4f) : 0f;

        textView.setSelected(isSelected);
        textView.setElevation(elevation);
        textView.setText(formationItem.getFormation().getName());
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectedListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or the data is being refreshed, and that value is passed on as it is.
                selectedListener.onFormationSelected(getAdapterPosition());
            }
        }
    };
}
