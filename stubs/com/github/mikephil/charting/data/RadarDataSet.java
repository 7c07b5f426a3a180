// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): the values of one radar series and how its
// area is filled.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    private int fillColor;
    private int fillAlpha = 85;
    private boolean drawFilled;

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
        this.fillColor = getColor();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }
}
