/*
 * Adds fixed vertical spacing below every item and above the first adapter item only.
 */
package com.beltetia.ui.util.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorationVertical extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;

    public DividerItemDecorationVertical(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only top and bottom are written; RecyclerView zeroes the rect before each call, so the
        // other sides stay 0.
        outRect.bottom = verticalSpacing;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = verticalSpacing;
        }
    }
}
