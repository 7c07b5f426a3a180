/*
 * Backs the formation RecyclerView with a list of FormationItem wrappers, each carrying its own
 * selected flag. setFormationList replaces the whole list, selectFormation moves the selection,
 * and both redraw every row. SelectedListener reports only a position, so the caller looks the
 * Formation up with getFormation or selectFormation.
 */
package com.beltetia.beltetia.views.match.input.formation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.domain.models.staticdata.Formation;
import com.beltetia.beltetia.R;

import java.util.ArrayList;
import java.util.List;

public class FormationAdapter extends RecyclerView.Adapter<FormationViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before data arrives; setFormationList keeps the caller's
     * list object, so later edits to it appear after the next notify.
     */
    private List<FormationItem> formationList;
    private final FormationAdapter.SelectedListener selectedListener;

    /**
     * Callback for when the user selects a formation
     */
    public interface SelectedListener {
        void onFormationSelected(int position);
    }

    public FormationAdapter(@Nullable FormationAdapter.SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
        this.formationList = new ArrayList<>();
    }

    public Formation getFormation(int position) {
        return this.formationList.get(position).getFormation();
    }

    /**
     * Clears every flag before setting one, so at most one item is marked; an out-of-range
     * position throws from List.get after the flags are already cleared.
     */
    public Formation selectFormation(int position) {
        for (FormationItem formationItem : this.formationList) {
            formationItem.setSelected(false);
        }

        FormationItem formationItem = this.formationList.get(position);
        formationItem.setSelected(true);
        this.notifyDataSetChanged();

        return formationItem.getFormation();
    }

    public void setFormationList(@NonNull List<FormationItem> formationList) {
        this.formationList = formationList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FormationViewHolder holder, int position) {
        FormationItem formationItem = this.formationList.get(position);
        holder.bindData(formationItem);
    }

    @Override
    public FormationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast requires the layout's root view to be a TextView.
        TextView rootView = (TextView) inflater.inflate(R.layout.list_item_match_formation, parent, false);

        return new FormationViewHolder(rootView, this.selectedListener);
    }

    @Override
    public int getItemCount() {
        return formationList.size();
    }
}
