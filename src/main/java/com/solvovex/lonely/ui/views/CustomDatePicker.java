/*
 * Wraps the platform DatePicker so its date can be read and set as a year-month-day string and its
 * spinners restyled. Each constructor collects the NumberPicker children of the picker's internal
 * layout into pickers, which setDividerColor and setPickerMargin then loop over. Styling reaches
 * NumberPicker's private fields through reflection and prints lookup failures instead of throwing
 * them.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.solvovex.lonely.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 公共自定义组件, 用String类型设置自定义分隔线颜色
 */
public class CustomDatePicker extends DatePicker {

    //获取年月日的三个选择器
    private List<NumberPicker> pickers;

    public CustomDatePicker(Context context) {
        super(context);
        initPickers();
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPickers();
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPickers();
    }

    /**
     * Walks the first child LinearLayout and then its first child, which holds the spinner
     * columns, and stores every child there in layout order.
     */
    private void initPickers() {
        pickers = new ArrayList<>();
        LinearLayout ll = (LinearLayout) this.getChildAt(0);
        LinearLayout llPickers = (LinearLayout) ll.getChildAt(0);
        for (int i = 0; i < llPickers.getChildCount(); i++) {
            NumberPicker numberPicker = (NumberPicker) llPickers.getChildAt(i);
            pickers.add(i, numberPicker);
        }
    }

    private String formatTwoDigits(int value) {
        return String.format("%02d", value);
    }

    /**
     * Looks mInputText up on the runtime class of the given picker, so a subclass that does not
     * declare that field itself lands in the outer catch. Size 16 is in sp.
     */
    public EditText setPickerTextStyle(NumberPicker numberPicker) {
        try {
            // 反射NumberPicker中的属性mInputText
            Field field = numberPicker.getClass().getDeclaredField("mInputText");
            field.setAccessible(true);
            try {
                // 获取numberPicker中的属性，设置textSize,颜色
                ((EditText) field.get(numberPicker)).setTextSize(16);
                ((EditText) field.get(numberPicker)).setTextColor(getResources().getColor(R.color.C3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDate() {
        // getMonth is zero-based, hence the +1: month index 2 and day 5 end in "-03-05", while
        // %02d leaves a four-digit year as it is.
        return formatTwoDigits(getYear()) + "-" + formatTwoDigits(getMonth() + 1) + "-" + formatTwoDigits(getDayOfMonth());
    }

    /**
     * A string that splits on "-" into exactly three parts is read as year, one-based month and
     * day. Null, empty or any other shape falls back to the current date. A non-numeric part makes
     * Integer.parseInt throw NumberFormatException, which is not caught.
     */
    public void setDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            String[] todayArr = date.split("-");
            if (todayArr.length == 3) {
                updateDate(Integer.parseInt(todayArr[0]), Integer.parseInt(todayArr[1]) - 1, Integer.parseInt(todayArr[2]));
                return;
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        updateDate(year, month, day);
    }

    /**
     * 自定义分隔线颜色
     */
    public void setDividerColor(String string) {
        for (int i = 0; i < pickers.size(); i++) {
            NumberPicker picker = pickers.get(i);
            try {
                // Each picker gets its own ColorDrawable. An unparsable color makes
                // Color.parseColor throw IllegalArgumentException, which these catches do not
                // cover.
                Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
                selectionDivider.setAccessible(true);
                selectionDivider.set(picker, new ColorDrawable(Color.parseColor(string)));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置CustomDatePicker中三个numberPicker的间隔
     *
     * @param margin 三个numberPicker的间隔
     */
    public void setPickerMargin(int margin) {
        for (NumberPicker numberPicker : pickers) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) numberPicker.getLayoutParams();
            layoutParams.setMargins(margin, 0, margin, 0);
            // From API 17 the relative start and end margins are set as well, so the spacing also
            // holds in right-to-left layouts; setLayoutParams then requests a new layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(margin);
                layoutParams.setMarginEnd(margin);
            }
            numberPicker.setLayoutParams(layoutParams);
        }
    }

}
