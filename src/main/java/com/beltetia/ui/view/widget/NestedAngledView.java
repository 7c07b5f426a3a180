/*
 * Sizes a FrameLayout as a square from its own width, centers it on a corner point of its parent,
 * and paints an optional centered label over its children. onMeasure fixes the size, then onLayout
 * scales the text to the parent's height and moves the view through setCoordinates, and
 * dispatchDraw draws the label after the children. A parent that is not a View causes
 * ClassCastException in onLayout.
 */
package com.beltetia.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.beltetia.lib.util.AnglesUtils;

public class NestedAngledView extends FrameLayout {
    public float ratio = 0.45f;
    public float textToCircleRatio = 0.45f;
    public String text;
    public AnglesUtils.Corner corner;

    private final Paint textPaint = new Paint();

    public NestedAngledView(Context context) {
        super(context);
        initView();
    }

    public NestedAngledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NestedAngledView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void drawView(Canvas canvas) {
        if (text != null) {
            if (text.equals("10")) {
                textPaint.setColor(Color.YELLOW);
            } else {
                textPaint.setColor(Color.BLACK);
            }
            double x = getWidth() / 2.0;
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to center the glyphs: with ascent -30 and descent 8, the baseline sits 11 px
            // below the middle.
            double y = (getHeight() / 2.0) -
                    (textPaint.descent() + textPaint.ascent()) / 2.0;
            canvas.drawText(text, (int) x, (int) y, textPaint);
        }
    }

    private void setCoordinates() {
        if (corner == null) {
            return;
        }
        // Subtracting half the width from both coordinates centers the view on the corner point.
        // Using the width for y relies on onMeasure keeping the view square.
        int x = (int) (corner.getCenterCoordinates((View) getParent())[0] - getWidth() / 2f);
        int y = (int) (corner.getCenterCoordinates((View) getParent())[1] - getWidth() / 2f);
        setX(x);
        setY(y);
    }

    public final void initView() {
        setClipChildren(false);
        setClipToPadding(false);
        setChildrenDrawingOrderEnabled(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(20);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        if (isInEditMode()) {
            return;
        }
        setWillNotDraw(false);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawView(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isShouldResizeToRatio()) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            // A 400 px width with ratio 0.45 gives (int) 180, so the view measures 180 by 180
            // whatever the height spec says, and each child is forced to exactly that size.
            int h = (int) (w * ratio);
            setMeasuredDimension(h, h);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChild(child, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean isShouldResizeToRatio() {
        return true;
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // With a 400 px tall parent and both ratios at 0.45, this gives 180 and a text size of
            // 81.
            int parentHeight = (int) (((View) getParent()).getHeight() * ratio);
            textPaint.setTextSize(parentHeight * textToCircleRatio);
            setCoordinates();
        }
    }

    public void setDrawable(Drawable drawable) {
        setBackground(drawable);
    }
}
