/*
 * Item decoration that gives only the last adapter item a bottom offset of the configured size and
 * sets zero offsets on all other items.
 */
package com.beltetia.ui.util.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This will add bottom padding to the last item in a recycler view
 */
public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mBottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        mBottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int dataSize = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // With 10 items only position 9 matches. The dataSize > 0 check keeps a view with no
        // adapter position (-1) from matching when the list is empty.
        if (dataSize > 0 && position == dataSize - 1) {
            outRect.set(0, 0, 0, mBottomOffset);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
