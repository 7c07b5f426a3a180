// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
