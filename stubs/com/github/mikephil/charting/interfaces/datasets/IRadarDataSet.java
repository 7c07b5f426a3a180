// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): a data set of a radar chart.
package com.github.mikephil.charting.interfaces.datasets;

public interface IRadarDataSet extends IDataSet {
}
