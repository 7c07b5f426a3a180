// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): the data of a radar chart, with the labels
// of its axes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    private List<String> labels = new ArrayList<>();

    public RadarData(List<? extends IRadarDataSet> dataSets) {
        super(dataSets);
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
