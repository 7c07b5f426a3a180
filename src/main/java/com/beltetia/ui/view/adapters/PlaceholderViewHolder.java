/*
 * View holder for placeholder rows: it is built with an item source that holds nothing, so no row
 * has a backing item.
 */
package com.beltetia.ui.view.adapters;

import android.view.View;

import com.beltetia.lib.recycler.ClickableViewHolder;

public class PlaceholderViewHolder extends ClickableViewHolder {
    public PlaceholderViewHolder(View v) {
        // Reports zero items and null for every position.
        super(new ClickableViewHolderInterface() {
            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        }, v);
    }

}
