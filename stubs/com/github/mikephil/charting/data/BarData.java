// Stand-in for MPAndroidChart's BarData: the data sets drawn by the stand-in BarChart, plus bar width and value text size.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets = new ArrayList<>();
    private float barWidth = 0.85f;
    private float valueTextSize = 10f;

    public BarData(BarDataSet... dataSets) {
        if (dataSets != null) {
            this.dataSets.addAll(Arrays.asList(dataSets));
        }
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
