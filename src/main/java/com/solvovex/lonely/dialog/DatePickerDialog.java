/*
 * Shows a bottom-sheet date picker and passes the chosen year, month and day to a
 * DateSelectListener when the confirm button is tapped. The latest day the picker allows is one
 * month before now. The constructors inflate the layout and set up the picker, but the view is
 * attached to the window only in showDialog, so callers show the dialog through that method. The
 * dialog registers itself as the picker's change listener, and it saves and restores the picked
 * date through the dialog's instance-state bundle.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.views.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerDialog extends Dialog implements DatePicker.OnDateChangedListener {

    /**
     * Bundle keys for save and restore; the month is stored as the picker's zero-based month.
     */
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    private final Calendar calendar;

    private boolean autoDismiss = true;

    private final CustomDatePicker datePicker;

    private View contentView;

    private final DateSelectListener listener;

    public interface DateSelectListener {
        void onDateSelected(CustomDatePicker datePicker, int year, int month, int day);
    }

    /**
     * Applies the TimeDialog theme, then pins the window to the bottom edge at full width with the
     * bottom animation. The context is cast to Activity to read the display, so a non-Activity
     * context throws ClassCastException here.
     */
    public DatePickerDialog(Context context, DateSelectListener listener, int year, int monthOfYear, int dayOfMonth) {
        this(context, R.style.TimeDialog, listener, year, monthOfYear, dayOfMonth);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1 keeps the width equal to the full display width in pixels.
        lp.width = display.getWidth() * 1;
        window.setAttributes(lp);
    }

    public DatePickerDialog(Context context, int theme, DateSelectListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme);
        this.listener = listener;

        calendar = Calendar.getInstance();

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.date_picker_dialog, null);

        TextView ok = (TextView) contentView.findViewById(R.id.date_picker_ok);

        TextView cancel = (TextView) contentView.findViewById(R.id.date_picker_cancle);

        datePicker = (CustomDatePicker) contentView.findViewById(R.id.datePicker);

        datePicker.setDividerColor("#FFFFFF");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // The upper limit is now minus one month minus one second. For example, if the dialog is
        // opened at 10:00 on 15 March, the last allowed moment is 09:59:59 on 15 February, so 15
        // February can still be picked.
        Calendar c = Calendar.getInstance();

        c.add(Calendar.YEAR, 0);

        c.add(Calendar.MONTH, -1);

        datePicker.setMaxDate(c.getTime().getTime() - 1000L);

        // The caller's starting date uses a zero-based month, as DatePicker expects, and this
        // dialog receives the change callbacks.
        datePicker.init(year, monthOfYear, dayOfMonth, this);

        bindButtons();
    }

    private void bindButtons() {
        contentView.findViewById(R.id.date_picker_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // With no listener, a confirm tap does nothing and the dialog stays open.
                if (listener != null) {
                    // Clearing focus commits any value still being typed into a spinner field
                    // before the date is read.
                    datePicker.clearFocus();
                    listener.onDateSelected(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    dismiss();
                }
            }
        });

        contentView.findViewById(R.id.date_picker_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // cancel() goes through the dialog's cancel path, which runs any cancel listener
                // and then dismisses.
                cancel();
            }
        });
    }

    public CustomDatePicker getDatePicker() {
        return datePicker;
    }

    /**
     * show() runs first and the content is attached after it; calling show() alone would display a
     * window without this view.
     */
    public void showDialog() {
        show();
        setContentView(contentView);
    }

    /**
     * Moves the picker to a new date; the change is reported back through onDateChanged.
     */
    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        datePicker.updateDate(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        datePicker.init(year, monthOfYear, dayOfMonth, this);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt(KEY_YEAR, datePicker.getYear());
        state.putInt(KEY_MONTH, datePicker.getMonth());
        state.putInt(KEY_DAY, datePicker.getDayOfMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key reads as 0 because getInt falls back to 0.
        super.onRestoreInstanceState(savedInstanceState);
        int year = savedInstanceState.getInt(KEY_YEAR);
        int month = savedInstanceState.getInt(KEY_MONTH);
        int day = savedInstanceState.getInt(KEY_DAY);
        datePicker.init(year, month, day, this);
    }

}
