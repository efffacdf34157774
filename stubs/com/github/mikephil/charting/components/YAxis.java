// Stand-in for MPAndroidChart's YAxis: y range and grid settings read by the stand-in BarChart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private Float axisMinimum;

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    /** The minimum set by the caller, or null when the chart should use the data's own minimum. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
