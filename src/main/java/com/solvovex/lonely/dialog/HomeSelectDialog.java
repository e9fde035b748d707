/*
 * Wraps a plain Dialog in a full-width bottom sheet that filters results by sex and by extra
 * options, and builds the chosen filter as a string. All setup happens in the constructor: up to
 * three radio buttons come from group1 labels, and group2 fills a list adapter. Submit joins the
 * chosen aliases with commas, hands the string to the callback, logs an analytics event with type
 * 1, and closes. Close logs the event with type 0 and calls no callback. selectedSex carries the
 * radio choice from the change listener to submit and reporting.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.google.gson.Gson;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.HomeSelectBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.ui.adapter.FragmentThreeWindowAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSelectDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout sexLayout;

    private ImageView closeButton;
    private Button submitButton;
    private RadioGroup sexGroup;
    private RadioButton unlimitedButton;
    private RadioButton manButton;
    private RadioButton womanButton;
    /**
     * Stays 0 until a radio is checked. In that case no group1 alias is added, and no sex is
     * reported.
     */
    private int selectedSex; // 1:不限 2:男 3:女

    RecyclerView selectList;
    private final List<FindWindowListBean.Group1Bean> sexOptions;

    /**
     * context must be an Activity because of the display lookup, and bean must be non-null.
     */
    public HomeSelectDialog(Context context, FindWindowListBean bean, SelectCallback callback) {
        this.context = context;
        dialog = new Dialog(context, R.style.PictureDialog);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(R.layout.home_select_dialog);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lay = window.getAttributes();
        // Multiplying by 1 gives the full display width, so the sheet spans the screen.
        lay.width = display.getWidth() * 1;
        window.setAttributes(lay);

        sexLayout = dialog.findViewById(R.id.ll_sex);
        closeButton = dialog.findViewById(R.id.iv_close);
        submitButton = dialog.findViewById(R.id.btn_submit);
        selectList = dialog.findViewById(R.id.rv_select);
        sexGroup = dialog.findViewById(R.id.rg);
        unlimitedButton = dialog.findViewById(R.id.rb_unlimited);
        manButton = dialog.findViewById(R.id.rb_man);
        womanButton = dialog.findViewById(R.id.rb_nv);

        sexOptions = bean.getGroup1();
        if (bean.getGroup1() != null) {
            // The labels fill buttons in order, so radio n shows group1 item n-1. A size above 3
            // hits default, leaving the layout's own visibility and text. Case 3 falls into
            // default, which only breaks.
            switch (bean.getGroup1().size()) {
                case 0:
                    sexLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    sexLayout.setVisibility(View.VISIBLE);
                    unlimitedButton.setVisibility(View.VISIBLE);
                    manButton.setVisibility(View.GONE);
                    womanButton.setVisibility(View.GONE);
                    unlimitedButton.setText(sexOptions.get(0).getChinese_alias());
                    break;
                case 2:
                    sexLayout.setVisibility(View.VISIBLE);
                    unlimitedButton.setVisibility(View.VISIBLE);
                    manButton.setVisibility(View.VISIBLE);
                    womanButton.setVisibility(View.GONE);
                    unlimitedButton.setText(sexOptions.get(0).getChinese_alias());
                    manButton.setText(sexOptions.get(1).getChinese_alias());
                    break;
                case 3:
                    sexLayout.setVisibility(View.VISIBLE);
                    unlimitedButton.setVisibility(View.VISIBLE);
                    manButton.setVisibility(View.VISIBLE);
                    womanButton.setVisibility(View.VISIBLE);
                    unlimitedButton.setText(sexOptions.get(0).getChinese_alias());
                    manButton.setText(sexOptions.get(1).getChinese_alias());
                    womanButton.setText(sexOptions.get(2).getChinese_alias());
                default:
                    break;
            }
        }

        // Submit and reporting later read isSelect on these same group2 beans.
        if (bean.getGroup2() != null) {
            selectList.setLayoutManager(new LinearLayoutManager(context));
            FragmentThreeWindowAdapter adapter = new FragmentThreeWindowAdapter(context, bean.getGroup2());
            selectList.setAdapter(adapter);
        }


        closeButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Closing still reports the current choices, with type 0 to mark a dismissal without
            // submit.
            reportSelection(bean, 0);
            dismiss();
        });

        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Tracker.onCheckedChanged(group, checkedId);
                // Maps the radio id to 1..3, which matches the group1 index plus one that submit
                // and reporting use.
                switch (checkedId) {
                    case R.id.rb_unlimited:
                        selectedSex = 1;
                        break;
                    case R.id.rb_man:
                        selectedSex = 2;
                        break;
                    case R.id.rb_nv:
                        selectedSex = 3;
                        break;
                    default:
                        break;
                }
            }
        });

        // Example: selectedSex 2 with group1 aliases a, b, c gives "b"; if group2 items x and z
        // are selected and y is not, the result is "b,x,z". With nothing chosen, the callback gets
        // "".
        submitButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            String select = "";

            // Only the size > 0 check guards the lookup, so selectedSex 3 with fewer than three
            // group1 items would read past the list.
            if (bean.getGroup1() != null && bean.getGroup1().size() > 0) {
                if (selectedSex == 1) {
                    select = bean.getGroup1().get(0).getAlias();
                } else if (selectedSex == 2) {
                    select = bean.getGroup1().get(1).getAlias();
                } else if (selectedSex == 3) {
                    select = bean.getGroup1().get(2).getAlias();
                }
            }
            if (bean.getGroup2() != null && bean.getGroup2().size() > 0) {
                for (int i = 0; i < bean.getGroup2().size(); i++) {
                    if (bean.getGroup2().get(i).isSelect()) {
                        // The comma goes in only once something is already in the string, so there
                        // is no leading comma.
                        if (select.equals("")) {
                            select = select + bean.getGroup2().get(i).getAlias();
                        } else {
                            select = select + "," + bean.getGroup2().get(i).getAlias();
                        }
                    }
                }
            }
            callback.onSelected(select);
            reportSelection(bean, 1);
            dismiss();
        });

        // The back key can still close the dialog. With no cancel listener set, that path skips
        // both the callback and the analytics event.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    /**
     * Fills HomeSelectBean for the home_14 event. sex is 0 if the chosen group1 label is "不限", 1
     * if it is "男", and 2 otherwise. The online and city flags are 1 when that group2 alias is
     * selected and 0 when it is not, and stay unset if no such alias exists. type is 1 from submit
     * and 0 from close.
     */
    private void reportSelection(FindWindowListBean bean, int type) {
        HomeSelectBean homeSelectBean = new HomeSelectBean();
        if (bean.getGroup1() != null && bean.getGroup1().size() > 0) {
            if (selectedSex == 1) {
                int value = 2;
                if (bean.getGroup1().get(0).getChinese_alias().equals("不限")) {
                    value = 0;
                } else if (bean.getGroup1().get(0).getChinese_alias().equals("男")) {
                    value = 1;
                }
                homeSelectBean.setSex(value);
            } else if (selectedSex == 2) {
                int value = 2;
                if (bean.getGroup1().get(1).getChinese_alias().equals("不限")) {
                    value = 0;
                } else if (bean.getGroup1().get(1).getChinese_alias().equals("男")) {
                    value = 1;
                }
                homeSelectBean.setSex(value);
            } else if (selectedSex == 3) {
                int value = 2;
                if (bean.getGroup1().get(2).getChinese_alias().equals("不限")) {
                    value = 0;
                } else if (bean.getGroup1().get(2).getChinese_alias().equals("男")) {
                    value = 1;
                }
                homeSelectBean.setSex(value);
            }
        }
        if (bean.getGroup2() != null && bean.getGroup2().size() > 0) {
            for (int i = 0; i < bean.getGroup2().size(); i++) {
                if (bean.getGroup2().get(i).isSelect()) {
                    if (bean.getGroup2().get(i).getAlias().equals("online")) {
                        homeSelectBean.setOnline(1);
                    }
                    if (bean.getGroup2().get(i).getAlias().equals("city")) {
                        homeSelectBean.setCity(1);
                    }
                } else {
                    if (bean.getGroup2().get(i).getAlias().equals("online")) {
                        homeSelectBean.setOnline(0);
                    }
                    if (bean.getGroup2().get(i).getAlias().equals("city")) {
                        homeSelectBean.setCity(0);
                    }
                }
            }
        }
        homeSelectBean.setType(type);
        Gson gson = new Gson();
        try {
            // Gson produces a JSON string, and it is parsed again into the JSONObject that
            // trackEventWithParams takes. A parse failure is printed and the event is not sent.
            String param = gson.toJson(homeSelectBean);
            JSONObject jsonParams = new JSONObject(param);
            Analytics.trackEventWithParams("home_14", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface SelectCallback {
        void onSelected(String select);
    }

    /**
     * Delegates to the wrapped dialog, so callers never touch it directly.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


}
