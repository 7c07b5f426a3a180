// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): the data of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    public BarData() {
        super();
    }
}
