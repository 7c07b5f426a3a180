// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): a chart view that keeps its data and
// settings on it and draws nothing beyond its plain background.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.DataRenderer;

/**
 * Keeps chart settings and data without drawing them; it extends View, where the library's Chart
 * is a ViewGroup.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final DataRenderer renderer = new DataRenderer();
    private Description description = new Description();
    private T data;
    private boolean highlightPerTapEnabled = true;
    private float extraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    /**
     * Only stores the data and redraws; the library also recomputes axes, legend and offsets from
     * the new data.
     */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }
}
