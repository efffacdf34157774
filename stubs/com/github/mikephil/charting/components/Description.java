// Stand-in for MPAndroidChart's Description: the chart's small caption text and its offsets.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";
    private float xOffset;
    private float yOffset;

    /**
     * Kept raw; the library converts dp to pixels.
     */
    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
