// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): turns values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.RadarEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getRadarLabel(RadarEntry radarEntry) {
        return getFormattedValue(radarEntry.getValue());
    }
}
