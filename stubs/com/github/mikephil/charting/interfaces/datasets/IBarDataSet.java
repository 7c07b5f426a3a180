// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): a data set of a bar chart.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
