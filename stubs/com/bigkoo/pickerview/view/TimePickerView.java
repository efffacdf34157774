// Stand-in for Android-PickerView's TimePickerView: show() opens an AlertDialog with year, month
// and (if enabled) day NumberPickers, starting at the set date and limited to the range. "确定"
// delivers the chosen date (00:00:00 of that day) to onTimeSelect(date, null); "取消" delivers nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows a plain AlertDialog of NumberPickers, not the library's wheel panel. The year picker is
 * always shown, even when type[0] is false, and hours, minutes and seconds are never shown. The
 * library shows whichever of the six columns the type enables.
 */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final String mTitle;
    private final boolean mShowMonth;
    private final boolean mShowDay;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, boolean[] type,
                          Calendar start, Calendar end, Calendar date) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mShowMonth = type == null || type.length < 2 || type[1];
        mShowDay = type == null || type.length < 3 || type[2];
        mStart = start;
        mEnd = end;
        mDate = date;
    }

    public void show() {
        // With no range set, this stub allows 100 years either side of today, while the library's
        // default range is the years 1900 to 2100.
        final Calendar min = copyDay(mStart != null ? mStart : yearsFromNow(-100));
        final Calendar max = copyDay(mEnd != null ? mEnd : yearsFromNow(100));
        if (max.before(min)) {
            max.setTimeInMillis(min.getTimeInMillis());
        }
        Calendar initial = copyDay(mDate != null ? mDate : Calendar.getInstance());
        if (initial.before(min)) {
            initial = copyDay(min);
        } else if (initial.after(max)) {
            initial = copyDay(max);
        }

        final NumberPicker year = new NumberPicker(mContext);
        final NumberPicker month = new NumberPicker(mContext);
        final NumberPicker day = new NumberPicker(mContext);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setValue(initial.get(Calendar.YEAR));
        year.setWrapSelectorWheel(false);
        month.setWrapSelectorWheel(false);
        day.setWrapSelectorWheel(false);
        final Runnable clamp = new Runnable() {
            @Override
            public void run() {
                int y = year.getValue();
                int monthMin = y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
                int monthMax = y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
                setRange(month, monthMin, monthMax);
                int m = month.getValue();
                Calendar first = Calendar.getInstance();
                first.clear();
                first.set(y, m - 1, 1);
                int dayMin = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH) + 1
                        ? min.get(Calendar.DAY_OF_MONTH) : 1;
                int dayMax = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH) + 1
                        ? max.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
                setRange(day, dayMin, dayMax);
            }
        };
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(initial.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(initial.get(Calendar.DAY_OF_MONTH));
        clamp.run();
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                clamp.run();
            }
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);

        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        row.addView(year);
        if (mShowMonth) {
            row.addView(month);
        }
        if (mShowDay) {
            row.addView(day);
        }

        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(year.getValue(), mShowMonth ? month.getValue() - 1 : 0,
                                mShowMonth && mShowDay ? day.getValue() : 1);
                        if (mListener != null) {
                            mListener.onTimeSelect(chosen.getTime(), null);
                        }
                    }
                })
                .show();
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        int value = Math.max(min, Math.min(max, picker.getValue()));
        // Widen first so the new bounds never cross the old ones.
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        picker.setValue(value);
        picker.setMinValue(min);
        picker.setMaxValue(max);
    }

    private static Calendar copyDay(Calendar source) {
        Calendar copy = Calendar.getInstance();
        copy.clear();
        copy.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return copy;
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }
}
