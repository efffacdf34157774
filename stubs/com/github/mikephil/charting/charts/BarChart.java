// Stand-in for MPAndroidChart's BarChart: a plain View that keeps its BarData and draws simple bars,
// a left value scale and x labels. The x formatter is read at draw time and is only ever asked about
// the x values of existing entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Only kept for setup; onDraw never draws it, whereas the library draws the right axis while
     * it is enabled, as it is by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter defaultFormatter = new ValueFormatter() { };
    private Description description = new Description();
    private BarData data;
    private boolean scaleEnabled = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setScaleEnabled(boolean enabled) {
        // Only stored: this stub has no touch handling, so pinch and drag never zoom, unlike the
        // library, where gestures scale an enabled chart.
        this.scaleEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Animation is not played; the bars are drawn at full height at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
        invalidate();
    }

    /** The x label texts the chart draws, in order, built with the current x formatter. */
    public List<String> getXLabels() {
        List<String> labels = new ArrayList<>();
        List<BarEntry> entries = allEntries();
        ValueFormatter f = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter() : defaultFormatter;
        int step = (int) Math.ceil(entries.size() / (double) xAxis.getLabelCount());
        for (int i = 0; i < entries.size(); i += Math.max(1, step)) {
            labels.add(f.getFormattedValue(entries.get(i).getX()));
        }
        return labels;
    }

    private List<BarEntry> allEntries() {
        List<BarEntry> all = new ArrayList<>();
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                all.addAll(set.getEntries());
            }
        }
        return all;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        List<BarEntry> entries = allEntries();
        if (entries.isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (BarEntry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        if (axisLeft.getAxisMinimum() != null) {
            minY = axisLeft.getAxisMinimum();
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        float half = fitBars ? data.getBarWidth() / 2f : 0.5f;
        float xFrom = minX - Math.max(half, 0.5f);
        float xTo = maxX + Math.max(half, 0.5f);

        float textPx = xAxis.getTextSize() * density;
        float left = axisLeft.isEnabled() ? textPx * 3 : 8 * density;
        float right = getWidth() - 8 * density;
        float top = data.getValueTextSize() * density * 1.5f;
        float bottom = getHeight() - textPx * 2;
        if (right <= left || bottom <= top) {
            return;
        }
        float unitX = (right - left) / (xTo - xFrom);
        float unitY = (bottom - top) / (maxY - minY);

        // Left scale and grid.
        paint.setTextSize(textPx);
        if (axisLeft.isEnabled()) {
            int n = axisLeft.getLabelCount();
            for (int i = 0; i <= n; i++) {
                float v = minY + (maxY - minY) * i / n;
                float y = bottom - (v - minY) * unitY;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE5E5E5);
                    paint.setStrokeWidth(density);
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(0xFF666666);
                paint.setTextAlign(Paint.Align.RIGHT);
                // The left axis's own formatter is never used here; the library formats y labels
                // with the axis formatter when one is set.
                canvas.drawText(defaultFormatter.getFormattedValue(Math.round(v * 10) / 10f), left - 4 * density, y + textPx / 3, paint);
            }
        }

        // Bars and their values.
        ValueFormatter xf = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter() : defaultFormatter;
        float barHalf = data.getBarWidth() / 2f * unitX;
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.getDataSets()) {
            List<BarEntry> list = set.getEntries();
            for (int i = 0; i < list.size(); i++) {
                BarEntry e = list.get(i);
                float cx = left + (e.getX() - xFrom) * unitX;
                float yTop = bottom - (Math.max(e.getY(), minY) - minY) * unitY;
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - barHalf, yTop, cx + barHalf, bottom, paint);
                paint.setColor(0xFF333333);
                paint.setTextSize(data.getValueTextSize() * density);
                canvas.drawText(defaultFormatter.getFormattedValue(e.getY()), cx, yTop - 2 * density, paint);
            }
        }

        // X axis line and labels (only at existing entries, at most labelCount of them).
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setColor(0xFF666666);
        paint.setTextSize(textPx);
        int step = Math.max(1, (int) Math.ceil(entries.size() / (double) xAxis.getLabelCount()));
        for (int i = 0; i < entries.size(); i += step) {
            BarEntry e = entries.get(i);
            float cx = left + (e.getX() - xFrom) * unitX;
            canvas.drawText(xf.getFormattedValue(e.getX()), cx, bottom + textPx * 1.4f, paint);
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - description.getXOffset() * density,
                    getHeight() - description.getYOffset() * density, paint);
        }
    }
}
