/*
 * Base RecyclerView adapter backed by a list. The constructor copies the given list, setItems
 * adopts the caller's list as is and redraws, and the count and lookups read whichever list is
 * current.
 */
package com.beltetia.widgets.recyclerviews;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> backingList;

    public ArrayRecyclerViewAdapter(List<T> messages) {
        backingList = new ArrayList<T>(messages);
    }

    public List<T> getItems() {
        // setItems can store null; swapping in an empty list makes the count 0 instead of
        // throwing.
        if (backingList == null) {
            backingList = new ArrayList<>();
        }
        return backingList;
    }

    public void setItems(List<T> messages) {
        this.backingList = messages;
        // Every row is refreshed, since no finer change is known.
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return getItems().get(position);

    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
