// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): the legend of a chart, with the custom
// entries that replace the ones made from the data.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private List<LegendEntry> customEntries = new ArrayList<>();
    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float formLineWidth = 3f;
    private float xEntrySpace = 6f;
    private float formToTextSpace = 5f;

    /**
     * Copies the entries into a list that nothing reads; the library also marks the legend as
     * custom, so these entries replace the ones made from the data.
     */
    public void setCustom(List<LegendEntry> entries) {
        this.customEntries = new ArrayList<>(entries);
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setFormLineWidth(float size) {
        this.formLineWidth = size;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        this.formToTextSpace = space;
    }
}
