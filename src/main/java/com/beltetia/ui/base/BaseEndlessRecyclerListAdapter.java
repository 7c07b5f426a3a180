/*
 * Extends the base list adapter for paged lists in which a trailing null entry stands for a
 * loading row. The last-item lookup skips that placeholder, so the next page can be requested
 * after the last real item.
 */
package com.beltetia.ui.base;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;

public abstract class BaseEndlessRecyclerListAdapter<T extends Identifiable, CVH extends ClickableViewHolder<T>>
        extends BaseRecyclerListAdapter<T, CVH> {

    private static final int VIEW_ITEM = 1;
    public static final int VIEW_PROG = -1;

    public BaseEndlessRecyclerListAdapter(@Nullable OnRecyclerViewItemClickListener<T> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    @CallSuper
    public void bindCustomViewHolder(CVH holder, int position) {
        // @CallSuper requires subclass overrides to call this; the view type is read here, but
        // nothing is done with the result.
        holder.getItemViewType();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list, like null entries, render as progress rows.
        if (getDataSet().size() <= position) return VIEW_PROG;
        return getDataSet().get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Nullable
    @Override
    public String getLastItemId() {
        // With an empty list there is no item id to return.
        if (getItemCount() == 0) {
            return null;
        }
        try {
            if (getDataSet().get(getItemCount() - 1) != null) {
                return getDataSet().get(getItemCount() - 1).getIdAsString();
            } else {
                // The last entry is the null loading placeholder, so the id comes from the entry
                // before it; [A, null] gives A's id. A single null entry makes the index -1, which
                // is caught and yields null.
                return getDataSet().get(getItemCount() - 2).getIdAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
