// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not served by any
// registry), written from this app's callers (PickerDataSelectDialog): shows the date wheels of a
// TimePickerBuilder's layout, keeps them inside its date range and returns the picked date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[WHEEL_IDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private boolean keyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        contentView = LayoutInflater.from(builder.context)
                .inflate(builder.layoutRes, builder.decorView, false);
        contentView.setBackgroundColor(builder.bgColor);
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
        start = builder.startDate != null ? builder.startDate : calendar(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : calendar(2100, 11, 31);
        date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());

        for (int i = 0; i < WHEEL_IDS.length; i++) {
            int id = builder.context.getResources()
                    .getIdentifier(WHEEL_IDS[i], "id", builder.context.getPackageName());
            wheels[i] = id == 0 ? null : (WheelView) contentView.findViewById(id);
            if (wheels[i] != null) {
                wheels[i].setTextSize(builder.contentTextSize);
                wheels[i].setCyclic(false);
            }
        }
        // A new year or month changes which months and days exist.
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> refreshDateWheels());
            }
        }
        refreshDateWheels();
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, 0, 0, 0);
        return c;
    }

    /**
     * The value the wheel of field i shows (month 1-12), or the preset date's when it has no wheel.
     */
    private int value(int i) {
        WheelView wheel = wheels[i];
        if (wheel == null || wheel.getAdapter() == null || wheel.getAdapter().getItemsCount() == 0) {
            return date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /**
     * Gives wheel i the values min..max and shows keep (moved into that range) as the current one.
     */
    private int fill(int i, int min, int max, int keep) {
        int value = Math.max(min, Math.min(keep, max));
        WheelView wheel = wheels[i];
        if (wheel != null) {
            List<Integer> values = new ArrayList<>();
            for (int v = min; v <= max; v++) values.add(v);
            wheel.setAdapter(new ArrayWheelAdapter<>(values));
            wheel.setCurrentItem(value - min);
        }
        return value;
    }

    private void refreshDateWheels() {
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1, sd = start.get(Calendar.DAY_OF_MONTH);
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1, ed = end.get(Calendar.DAY_OF_MONTH);
        int year = fill(0, sy, ey, value(0));
        int month = fill(1, year == sy ? sm : 1, year == ey ? em : 12, value(1));
        int lastDay = calendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, year == sy && month == sm ? sd : 1, year == ey && month == em ? ed : lastDay, value(2));
    }

    /**
     * The date the wheels show.
     */
    public Date getSelectedDate() {
        Calendar c = (Calendar) date.clone();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        return c.getTime();
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    /**
     * Inside the builder's decor view, or in a dialog of its own when the builder says isDialog.
     * withAnim is accepted for the callers' sake; the stand-in shows without animation.
     */
    public void show(boolean withAnim) {
        if (builder.isDialog) {
            Dialog dialog = new Dialog(builder.context);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
            dialog.setCancelable(keyBackCancelable);
            dialog.show();
        } else if (contentView.getParent() == null && builder.decorView != null) {
            builder.decorView.addView(contentView);
        }
    }

    /**
     * Hands the picked date to the builder's OnTimeSelectListener.
     */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(getSelectedDate(), contentView);
        }
    }
}
