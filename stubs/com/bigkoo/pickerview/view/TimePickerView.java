// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.x, not served):
// wheels for the year, month, day, hour, minute and second that setType turns on, kept within the
// range date; returnData hands the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mPickers = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        int startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows startDate and endDate. The library also narrows the month,
        // day and time wheels in a boundary year; here an out-of-range choice is clamped to the
        // nearest end instead.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!pickerOptions.type[i]) {
                continue;
            }
            mPickers[i] = addWheel(ranges[i][0], ranges[i][1], pickerOptions.cyclic1);
            String label = pickerOptions.labels[i];
            if (label != null) {
                // The label follows every value, unlike the library, which with isCenterLabel
                // draws it once beside the centre row.
                mPickers[i].setFormatter(value -> value + label);
            }
            mPickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar clamped = clamp((Calendar) date.clone());
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null) {
                mPickers[i].setValue(clamped.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
        updateDays();
    }

    /** Limits the day wheel to the days of the chosen month. */
    private void updateDays() {
        if (mPickers[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mPickers[0] != null ? mPickers[0].getValue() : month.get(Calendar.YEAR),
                mPickers[1] != null ? mPickers[1].getValue() - 1 : 0, 1);
        mPickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return date;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        Calendar base = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int value = mPickers[i] != null ? mPickers[i].getValue() - (i == 1 ? 1 : 0) : base.get(FIELDS[i]);
            date.set(FIELDS[i], i >= 3 && mPickers[i] == null ? 0 : value);
        }
        mPickerOptions.timeSelectListener.onTimeSelect(clamp(date).getTime(), mClickView);
    }
}
