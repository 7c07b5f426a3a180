/*
 * Provides a RecyclerView adapter for Identifiable items kept in a public mutable list, in which
 * null entries and out-of-range positions are shown as progress-bar rows. Stable ids come from
 * hashing each item's id string and fall back to the position for placeholders. Subclasses create
 * and bind their own view holders, while view holder creation and binding route progress rows and
 * click listeners here first. The add methods change the list without notifying RecyclerView, so
 * callers must send the matching notify call.
 */
package com.beltetia.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.R;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;
import com.beltetia.utils.TLog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerListAdapter<T extends Object & Identifiable, CVH extends ClickableViewHolder<T>>
        extends RecyclerView.Adapter<CVH>
        implements ClickableViewHolder.ClickableViewHolderInterface<T> {

    public static final int VIEW_PROG = -1;
    private final int VIEW_ITEM = 1;

    public List<T> items = new ArrayList<>();
    public OnRecyclerViewItemClickListener<T> onItemClickListener;


    public BaseRecyclerListAdapter(@Nullable OnRecyclerViewItemClickListener<T> onItemClickListener) {
        // Stable ids depend on getItemId returning the same value for the same item across data
        // changes.
        this.setHasStableIds(true);
        this.onItemClickListener = onItemClickListener;
    }

    @Nullable
    public List<Integer> setDataSet(List<T> items) {
        // Replaces the list reference without notifying RecyclerView; the return value is always
        // null.
        this.items = items;
        return null;
    }

    public void addItems(ArrayList<T> dataToAdd) {
        getDataSet().addAll(dataToAdd);
    }

    public void addItems(int position, List<T> dataToAdd) {
        getDataSet().addAll(position, dataToAdd);
    }

    public void add(int position, T item) {
        getDataSet().add(position, item);
    }

    /**
     * Scans the list in order and notifies only the first entry whose id matches, skipping null
     * placeholders. A non-null item is passed as the change payload, which reaches
     * bindCustomViewHolder with payloads.
     */
    public boolean notifyItemWithIdChanged(@Nullable String itemId, @Nullable T item) {
        if (itemId == null) {
            TLog.w("BaseRecyclerListAdapter.notifyItemWithIdChanged() failed. Id was null.");
            return false;
        }
        for (int i = 0; i < getDataSet().size(); i++) {
            Identifiable currentItem = getDataSet().get(i);

            String idAsString = currentItem != null ? currentItem.getIdAsString() : null;

            if (itemId.equals(idAsString)) {
                if (item != null) {
                    notifyItemChanged(i, item);
                } else {
                    notifyItemChanged(i);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return getDataSet().size();
    }

    @Nullable
    public String getFirstItemId() {
        if (getDataSet().size() > 0 && getDataSet().get(0) != null) {
            return getDataSet().get(0).getIdAsString();
        }
        return null;
    }

    @NonNull
    public List<T> getDataSet() {
        // Lazily replaces a null list, so every caller of getDataSet gets a usable list even after
        // setDataSet(null).
        if (items == null) items = new ArrayList<>();
        return items;
    }

    @Override
    public long getItemId(int position) {
        // The position is the fallback id for out-of-range positions, null placeholders, and any
        // exception while reading the id.
        long idToRet = position;
        try {
            if (position >= getItemCount()) {
                return position;
            }
            T item = getItem(position);
            if (item == null) {
                return position;
            }
            idToRet = item.getIdAsString().hashCode(); // hashCode() gives negative value as well as positive value
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idToRet;
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataSet().size() <= position) return VIEW_PROG;
        return getDataSet().get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Returns the last item's id; when the last entry is a null placeholder, it returns the id of
     * the entry before it, so [A, B, null] gives B's id. Two trailing nulls throw inside the try
     * and produce null.
     */
    public String getLastItemId() {
        String idToRet = null;
        try {
            if (getItemCount() > 0 && getDataSet().get(getItemCount() - 1) != null) {
                idToRet = getDataSet().get(getItemCount() - 1).getIdAsString();
            } else {
                if (getItemCount() > 1) {
                    idToRet = getDataSet().get(getItemCount() - 2).getIdAsString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return idToRet;
    }

    @Override
    public CVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_PROG) {
            // Unchecked cast: the progress holder is handed back as CVH. bindCustomViewHolder is
            // still called for these positions, where getItem returns null.
            return (CVH) new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_progressbar, parent, false));
        }
        return onCreateCustomViewHolder(parent, viewType);
    }

    /**
     * Called only for view types other than VIEW_PROG.
     */
    public abstract CVH onCreateCustomViewHolder(ViewGroup parent, int viewType);

    public abstract void bindCustomViewHolder(CVH holder, int position);

    /**
     * Optional hook for partial updates; the default ignores payloads.
     */
    public void bindCustomViewHolder(CVH holder, int position, List<Object> payloads) {
    }

    @Override
    public void onBindViewHolder(CVH holder, int position, List<Object> payloads) {
        // RecyclerView.Adapter's default three-argument bind calls the two-argument
        // onBindViewHolder, so the full bind runs before the payload hook.
        super.onBindViewHolder(holder, position, payloads);
        holder.setOnClickListener(onItemClickListener);

        bindCustomViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(CVH holder, int position) {
        holder.setOnClickListener(onItemClickListener);
        bindCustomViewHolder(holder, position);
    }

    @Override
    @Nullable
    public T getItem(int position) {
        // Positions past the end return null rather than throwing; negative positions are not
        // guarded.
        if (getDataSet().size() > position) {
            return getDataSet().get(position);
        }
        return null;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored, so no removal is notified for them.
        if (items != null && items.size() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Used for progress rows; it passes this adapter to ClickableViewHolder as its item interface.
     */
    public class ProgressViewHolder extends ClickableViewHolder {
        public ProgressViewHolder(View itemView) {
            super(BaseRecyclerListAdapter.this, itemView);
        }
    }
}
