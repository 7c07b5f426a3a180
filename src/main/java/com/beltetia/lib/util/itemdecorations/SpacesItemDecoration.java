/*
 * getItemOffsets gives each item it spaces the same bottom and right offsets, so gaps fall after
 * items rather than before them. The optional interface can be set any time; it is asked for each
 * adapter position, and a false leaves that item with no offset.
 */
package com.beltetia.lib.util.itemdecorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the given space below (vertical) and to the end (horizontal) of every item, except the
 * items for which the optional interface answers false.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public interface SpaceItemDecorationInterface {
        boolean showSpacing(int position);
    }

    private final int verticalSpace;
    private final int horizontalSpace;
    /**
     * Null means every item with a position gets the spacing.
     */
    private SpaceItemDecorationInterface spaceItemDecorationInterface;

    public SpacesItemDecoration(int verticalSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
    }

    public void setSpaceItemDecorationInterface(SpaceItemDecorationInterface spaceItemDecorationInterface) {
        this.spaceItemDecorationInterface = spaceItemDecorationInterface;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (spaceItemDecorationInterface != null && !spaceItemDecorationInterface.showSpacing(position)) {
            return;
        }
        outRect.bottom = verticalSpace;
        // The right side, not the end side, so in a right-to-left layout the space stays on the
        // right.
        outRect.right = horizontalSpace;
    }
}
