/*
 * A single FlexibleAdapter row showing one button that runs the click listener given at
 * construction. The listener is attached when the view holder is created, and nothing is bound per
 * position. Every instance equals every other and all share one fixed id, so the adapter treats
 * any two of them as the same item.
 */
package com.beltetia.beltetia.views.listitems;

import android.view.View;
import android.widget.Button;

import com.beltetia.beltetia.R;
import com.beltetia.ui.animation.ReboundAnimation;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CantFindMyListItem extends AbstractFlexibleItem<CantFindMyListItem.ViewHolder> {

    private final View.OnClickListener onClickListener;

    /**
     * The same string for every instance; hashCode is taken from it, while equals ignores it.
     */
    public String id = "CantFindMyListItem";

    public CantFindMyListItem(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public CantFindMyListItem.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        CantFindMyListItem.ViewHolder viewHolder = new CantFindMyListItem.ViewHolder(view, adapter);
        // Attached here, not in bindViewHolder, so a recycled holder keeps the listener of the
        // item that created it.
        viewHolder.button.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CantFindMyListItem.ViewHolder holder, int position, List payloads) {

    }

    public class ViewHolder extends FlexibleViewHolder {

        public Button button;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.button = itemView.findViewById(R.id.button);
            // The rebound press animation is applied to the button alone, not to the whole row.
            ReboundAnimation.apply(
                    button,
                    new ReboundAnimation.ReboundOptions()
                            .minimumScale(1.1f));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_cant_find_my;
    }

    @Override
    public boolean equals(Object o) {
        // Any CantFindMyListItem equals any other, whatever listener it holds.
        return o instanceof CantFindMyListItem;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
