package com.beltetia.ui.util.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the given left margin to each item.
 * The first element only gets it when applyToFirst is set.
 */
public class LefMarginItemDecorator extends RecyclerView.ItemDecoration {
    private final int margin;
    private final boolean applyToFirst;

    public LefMarginItemDecorator(int margin) {
        this(margin, false);
    }

    public LefMarginItemDecorator(int margin, boolean applyToFirst) {
        this.margin = margin;
        this.applyToFirst = applyToFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Views without a position return -1 and are not 0, so they get the margin as well.
        int adapterPos = parent.getChildAdapterPosition(view);
        // For example, with margin 16 and applyToFirst false, item 0 gets 0 and every other item
        // gets 16.
        if (adapterPos != 0 || applyToFirst) {
            outRect.left = margin;
        }
    }
}
