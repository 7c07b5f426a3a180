/*
 * Shows formation entries in a RecyclerView and tracks which one is selected. The caller supplies
 * rows through setFormationList. The adapter passes its SelectedListener into every holder it
 * creates. selectFormation marks exactly one row as selected and redraws the list. The
 * FormationItem list is the only state the adapter and holders share, because holders read each
 * item's selected flag again on every bind.
 */
package com.beltetia.ui.view.match.input.formation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.domain.models.staticdata.Formation;
import com.beltetia.ui.R;

import java.util.ArrayList;
import java.util.List;

public class FormationAdapter extends RecyclerView.Adapter<FormationViewHolder> {

    public interface SelectedListener {
        void onFormationSelected(int position);
    }

    private final SelectedListener selectedListener;
    /**
     * Held by reference rather than copied, so changes the caller makes to the list are shown only
     * after a notify call or the next bind.
     */
    private List<FormationItem> formationList;

    public FormationAdapter(@Nullable SelectedListener listener) {
        selectedListener = listener;
        formationList = new ArrayList<>();
    }

    public Formation getFormation(int position) {
        return formationList.get(position).getFormation();
    }

    @Override
    public int getItemCount() {
        return formationList.size();
    }

    /**
     * Leaves exactly one item selected. For example, with three items and position 1, items 0 and
     * 2 become false and item 1 becomes true. An out-of-range position throws
     * IndexOutOfBoundsException from List.get, but only after every flag has already been cleared.
     */
    public Formation selectFormation(int position) {
        for (FormationItem item : this.formationList) {
            item.setSelected(false);
        }

        FormationItem item = formationList.get(position);
        item.setSelected(true);

        // Refreshes every row, because both the old and new selected rows changed and the old
        // position is not kept.
        notifyDataSetChanged();

        return item.getFormation();
    }

    public void setFormationList(@NonNull List<FormationItem> formations) {
        formationList = formations;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FormationViewHolder holder, int position) {
        FormationItem item = formationList.get(position);
        holder.bindData(item);
    }

    @Override
    public FormationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View rowView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.list_item_match_formation, parent, false);

        // The cast assumes the layout's root view is a TextView; any other root throws
        // ClassCastException.
        return new FormationViewHolder((TextView) rowView, selectedListener);
    }
}
