// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): a radar chart view with its y axis; it keeps
// its data and settings and draws nothing beyond its plain background.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private boolean rotationEnabled = true;
    private boolean drawWeb = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setDrawWeb(boolean enabled) {
        this.drawWeb = enabled;
    }
}
