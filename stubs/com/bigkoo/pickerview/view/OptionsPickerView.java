// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView 4.x, not served):
// one wheel per level of options (the second level follows the first); returnData hands the
// chosen indexes to OnOptionsSelectListener. An option shows as its toString().
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private NumberPicker mWheel1;
    private NumberPicker mWheel2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mWheels.removeAllViews();
        mWheel1 = addWheel(0, 0, mPickerOptions.cyclic1);
        setItems(mWheel1, options1Items);
        mWheel2 = null;
        if (options2Items != null) {
            mWheel2 = addWheel(0, 0, mPickerOptions.cyclic2);
            mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> setItems(mWheel2, options2Items.get(newVal)));
            setItems(mWheel2, options2Items.isEmpty() ? null : options2Items.get(0));
        }
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || mWheel1 == null) {
            return;
        }
        // The third index is always 0 here, whereas the library reports the third wheel's
        // position.
        mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                mWheel2 != null ? mWheel2.getValue() : 0, 0, mClickView);
    }
}
