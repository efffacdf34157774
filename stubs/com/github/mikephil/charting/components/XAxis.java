// Stand-in for MPAndroidChart's XAxis: x label settings read by the stand-in BarChart when drawing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    /**
     * Position and rotation are only stored: labels are always drawn unrotated below the bars,
     * unlike the library.
     */
    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;
    private int axisLineColor = 0xFF808080;
    private float axisLineWidth = 1f;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        this.labelRotationAngle = angle;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }
}
