// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): a data set of any chart.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
