/*
 * Wraps a subclass's basic items with an optional header at position 0 and an optional footer at
 * the last position. getItemCount sizes the list, getItemViewType tags each position, and
 * onCreateViewHolder routes by that tag to the matching abstract factory. onBindViewHolder routes
 * binding the same way, turning the adapter position into a basic-item index. Header and footer
 * take the two lowest int values as view types and item ids.
 */
package com.beltetia.beltetia.utils.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;
import com.beltetia.ui.base.BaseRecyclerListAdapter;

/**
 * A convenience adapter which delegates view holder types;
 * creating header, basic and footer view holder are delegated to subclasses;
 *
 * In addition you may specify counts and possible view types for basic items;
 * note that their view types are offset by TYPE_ADAPTEE_OFFSET internally;
 */
public abstract class HeaderRecyclerViewAdapterV2<T extends Identifiable, CVH extends ClickableViewHolder<T>> extends BaseRecyclerListAdapter<T, CVH> {

    /**
     * Added in getItemViewType and subtracted in onCreateViewHolder, so subclasses only see their
     * own types; e.g. basic type 0 is type 2 internally.
     */
    private static final int TYPE_ADAPTEE_OFFSET = 2;

    public HeaderRecyclerViewAdapterV2(@Nullable OnRecyclerViewItemClickListener<T> listener) {
        super(listener);
    }

    @Override
    public long getItemId(int pos) {
        // Header and footer get fixed ids Integer.MIN_VALUE and Integer.MIN_VALUE + 1; basic items
        // use the base class id for the raw adapter position, which still counts the header.
        if (pos == 0 && useHeader()) {
            return Integer.MIN_VALUE;
        } else if (pos == getItemCount() - 1 && useFooter()) {
            return -2147483647;
        } else {
            if (getBasicItemType(pos) >= 2147483645) {
                new IllegalStateException("HeaderRecyclerViewAdapter offsets your BasicItemType by 2.");
            }
            return super.getItemId(pos);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test depends on getItemCount: with no basic items and both parts enabled, the
        // count is 2, so position 0 is the header and 1 the footer; with only a footer, position 0
        // is the footer. getBasicItemType gets the unadjusted adapter position.
        if (position == 0 && useHeader()) {
            return Integer.MIN_VALUE;
        } else if (position == getItemCount() - 1 && useFooter()) {
            return -2147483647;
        } else {
            // A basic type of 2147483646 plus 2 would overflow to Integer.MIN_VALUE and collide
            // with the header type.
            if (getBasicItemType(position) >= 2147483645) {
                new IllegalStateException("HeaderRecyclerViewAdapter offsets your BasicItemType by 2.");
            }
            return getBasicItemType(position) + TYPE_ADAPTEE_OFFSET;
        }
    }

    @Override
    public CVH onCreateCustomViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @NonNull
    @Override
    public CVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            return this.onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == -2147483647) {
            return this.onCreateFooterViewHolder(parent, viewType);
        } else {
            // Restores the subclass's own type, e.g. 2 becomes 0.
            return this.onCreateBasicItemViewHolder(parent, viewType - TYPE_ADAPTEE_OFFSET);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CVH holder, int position) {
        if (position == 0 && holder.getItemViewType() == Integer.MIN_VALUE) {
            this.onBindHeaderView(holder, position);
        } else if (holder.getItemViewType() == -2147483647) {
            this.onBindFooterView(holder, position);
        } else {
            // Basic binding gets an index into the basic items, one less than the position when a
            // header is shown, e.g. position 3 becomes 2; the base class bind then runs with the
            // raw position.
            this.onBindBasicItemView(holder, position - (this.useHeader() ? 1 : 0));
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Basic items plus one for each enabled part; e.g. 5 items with header and footer give 7,
        // with the footer at position 6.
        int itemCount = getBasicItemCount();
        if (useHeader()) {
            itemCount++;
        }

        if (useFooter()) {
            itemCount++;
        }
        return itemCount;
    }

    public abstract CVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderView(CVH holder, int position);

    public abstract int getBasicItemType(int position);

    public abstract CVH onCreateBasicItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicItemView(CVH holder, int position);

    public abstract int getBasicItemCount();

    public abstract CVH onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindFooterView(CVH holder, int position);

    public abstract boolean useHeader();

    public abstract boolean useFooter();
}
