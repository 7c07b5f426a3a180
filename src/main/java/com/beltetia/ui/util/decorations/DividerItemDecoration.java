/*
 * Draws a drawable divider below the visible list items, optionally also above the top visible
 * child, and reserves matching space through item offsets. The drawable comes from the theme's
 * listDivider attribute or from a given resource. getItemOffsets sizes the gaps from its intrinsic
 * height, and onDraw calls drawDivider to place it just outside each child's margins. The flags
 * and tint color are read during drawing, so setter changes show on the next draw.
 */
package com.beltetia.ui.util.decorations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read by the one-argument constructor; index 0 of the styled attributes
     * refers to it.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;

    private boolean drawTopDivider = true;
    private boolean drawBottomDivider = true;
    /**
     * -1 means drawDivider applies no color filter.
     */
    private int dividerColor = -1;

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context) {
        // The attribute array is recycled right after reading. If the theme defines no divider,
        // the drawable is null and getItemOffsets then reserves no space.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Custom divider will be used
     */
    public DividerItemDecoration(Context context, @DrawableRes int resId) {
        setDrawable(context, resId);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
                               @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // With a 2px drawable, position 0 gets top 2 and bottom 2, and position 5 gets top 0 and
        // bottom 2. Bottom space is reserved even when drawBottomDivider is off.
        int dividerSize = mDivider.getIntrinsicHeight();

        //top offset only for the first item, bottom offset for every item
        int position = parent.getChildAdapterPosition(view);

        outRect.set(0, (position == 0 ? dividerSize : 0), 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, @NotNull RecyclerView.State state) {
        // The save and restore pair brackets all drawing so the canvas matrix and clip are left as
        // they were found.
        c.save();
        // Dividers span the parent's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Despite its name, this is the loop bound. With 5 children and drawBottomDivider off,
        // bottoms are drawn for children 0 to 3 only when child 4 is the last data item.
        final int startIndex = !drawBottomDivider && childCount != 0
                && parent.getChildAdapterPosition(parent.getChildAt(childCount - 1)) == state.getItemCount() - 1
                ? childCount - 1 : childCount;

        // draw top divider
        if (childCount > 0 && drawTopDivider) {
            // Child 0 is the first visible view, not necessarily adapter position 0, so after
            // scrolling the top divider follows whichever item is on top.
            int i = 0;
            drawDivider(c, parent, left, right, i, true);
        }

        // draw all other dividers (including bottom divider)
        for (int i = 0; i < startIndex; i++) {
            // Each child in range gets a divider below it, drawn independently of the top divider
            // pass.
            drawDivider(c, parent, left, right, i, false);
        }
        c.restore();
    }

    private void drawDivider(Canvas c, RecyclerView parent, int left, int right, int i, boolean isTopDivider) {
        final View child = parent.getChildAt(i);

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                child.getLayoutParams();

        final int dividerTop;
        final int dividerBottom;
        if (isTopDivider) {
            // Margins are kept out, so the divider lies in the space reserved in getItemOffsets.
            dividerBottom = child.getTop() - params.topMargin;
            // The divider extends upward by the drawable height; child top 50, margin 4 and height
            // 2 give bounds 44 to 46.
            dividerTop = dividerBottom - mDivider.getIntrinsicHeight();
        } else {
            // Child bottom 100, margin 4 and height 2 give bounds 104 to 106.
            dividerTop = child.getBottom() + params.bottomMargin;
            dividerBottom = dividerTop + mDivider.getIntrinsicHeight();
        }
        mDivider.setBounds(left, dividerTop, right, dividerBottom);
        if (dividerColor != -1) {
            // The filter is set on the shared drawable and is not cleared here, so it stays on for
            // later draws.
            mDivider.setColorFilter(dividerColor, PorterDuff.Mode.SRC_ATOP);
        }
        mDivider.draw(c);
    }

    public void setDrawable(Context context, @DrawableRes int resId) {
        // Also used by the resource constructor. The new drawable's intrinsic height sets the
        // reserved gap from the next layout pass.
        mDivider = ContextCompat.getDrawable(context, resId);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDrawBottomDivider(boolean drawBottomDivider) {
        this.drawBottomDivider = drawBottomDivider;
    }

    public void setDrawTopDivider(boolean drawTopDivider) {
        this.drawTopDivider = drawTopDivider;
    }
}
