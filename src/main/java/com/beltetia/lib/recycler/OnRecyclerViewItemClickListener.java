/*
 * Callback for a clicked list item, given its position, item and view.
 */
package com.beltetia.lib.recycler;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnRecyclerViewItemClickListener<T> {
    void onItemClick(int position, @Nullable T item, View view);
}
