// Stand-in for MPAndroidChart's AxisBase: settings shared by the x and y axes of the stand-in BarChart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    boolean enabled = true;
    boolean drawAxisLine = true;
    boolean drawGridLines = true;
    int labelCount = 6;
    float granularity = 1f;
    float textSize = 10f;
    ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = Math.max(1, labelCount);
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The smallest step between labels; kept only, as the stand-in labels its entries alone. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    /** The formatter is read each time the chart draws, so it may be set after setData. */
    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
