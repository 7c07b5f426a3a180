/*
 * Supplies one fixed row for a FlexibleAdapter list that shows only a button from its layout. The
 * click listener passed to the constructor is attached to that button once, when createViewHolder
 * builds the holder. bindViewHolder does nothing, so the row never changes with position or
 * payloads.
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

public class CantFindMyTeamListItem extends AbstractFlexibleItem<CantFindMyTeamListItem.ViewHolder> {

    private final View.OnClickListener onClickListener;

    /**
     * Feeds hashCode only; equals does not read it, so any two instances compare equal whatever
     * this value or their listeners are.
     */
    public String id = "CantFindMyListItem";

    public CantFindMyTeamListItem(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CantFindMyTeamListItem;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_cant_find_my_team;
    }

    @Override
    public com.beltetia.beltetia.views.listitems.CantFindMyTeamListItem.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        com.beltetia.beltetia.views.listitems.CantFindMyTeamListItem.ViewHolder viewHolder = new com.beltetia.beltetia.views.listitems.CantFindMyTeamListItem.ViewHolder(view, adapter);
        // The listener is set here rather than in bindViewHolder, so a recycled holder keeps the
        // listener of the item that created it.
        viewHolder.button.setOnClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, com.beltetia.beltetia.views.listitems.CantFindMyTeamListItem.ViewHolder holder, int position, List payloads) { }

    public class ViewHolder extends FlexibleViewHolder {

        public Button button;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            button = itemView.findViewById(R.id.button);
            // The rebound animation is set up once per holder, right after the button is looked
            // up, so each inflated row gets it.
            ReboundAnimation.apply(button, new ReboundAnimation.ReboundOptions()
                    .minimumScale(1.1f));
        }
    }
}
