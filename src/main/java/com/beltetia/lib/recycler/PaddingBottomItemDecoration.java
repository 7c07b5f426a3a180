/*
 * Adds a bottom offset of size below the last adapter item only, leaving every other item's
 * offsets as the superclass sets them.
 */
package com.beltetia.lib.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class PaddingBottomItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;

    public PaddingBottomItemDecoration(int size) {
        this.size = size;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view without an adapter position gives -1, which matches only when the item count is
        // 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = size;
        }
    }
}
