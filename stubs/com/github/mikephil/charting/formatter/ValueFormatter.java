// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or entry value into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** Default label: whole numbers without decimals, others as given. */
    public String getFormattedValue(float value) {
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }
}
