/*
 * Shows a bottom-anchored picker with a three-column grid of conditions and three tabs, and
 * reports the user's choice to a listener. The intended order is create, then setCancelFlag and
 * setListener, then setItems, then show. setItems reads the cancel flag and builds the adapter,
 * and onCreate attaches that adapter when the dialog is first shown. The grid keeps a single
 * selected item, and its position goes to the listener only when the confirm text is tapped. Tab
 * taps report 0, 1 or 2 at once. The static instance is shared by every dialog of this class.
 */
package com.solvovex.lonely.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.HomeFilterMenuBean;
import com.solvovex.lonely.data.Analytics;
import com.solvovex.lonely.ui.adapter.DramaConditionAdapter;

import java.util.ArrayList;
import java.util.List;

public class DramaScreenDialog extends Dialog {

    /**
     * Set by create and onStart, and cleared by onStop. setItems and onCreate act through this
     * field rather than this, so they touch whichever dialog was created or started last.
     */
    private static DramaScreenDialog instance;
    private Boolean cancelFlag = false;
    private Context context;
    private DramaScreenListener listener;
    private ImageView closeButton;
    private TextView logoutText;
    private TextView thinkText;
    private TextView allText;
    private TextView boyText;
    private TextView girlText;
    private DramaConditionAdapter adapter;
    private List<HomeFilterMenuBean.DataBean> dataList = new ArrayList<>();
    /**
     * Grid position reported on confirm. It starts as the index passed to setItems and changes on
     * each item click.
     */
    private int selectedIndex = 0;
    private RecyclerView conditionList;

    /**
     * Private so that callers go through create, which also records the instance.
     */
    private DramaScreenDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.context = context;
    }

    public static DramaScreenDialog create(Context context) {
        instance = new DramaScreenDialog(context);
        return instance;
    }

    /**
     * Gives the chosen tab the highlight text colour and background, and dims the other two. Any
     * value outside 0..2 matches no case and leaves all three tabs unchanged.
     */
    private void updateTabColors(int selected) {
        switch (selected) {
            case 0:
                allText.setTextColor(context.getResources().getColor(R.color.C1));
                boyText.setTextColor(context.getResources().getColor(R.color.C3_60));
                girlText.setTextColor(context.getResources().getColor(R.color.C3_60));
                allText.setBackgroundResource(R.drawable.bg_c4_all_22);
                boyText.setBackgroundResource(R.drawable.bg_c3_all_21_alpha_6);
                girlText.setBackgroundResource(R.drawable.bg_c3_all_21_alpha_6);
                break;
            case 1:
                allText.setTextColor(context.getResources().getColor(R.color.C3_60));
                boyText.setTextColor(context.getResources().getColor(R.color.C1));
                girlText.setTextColor(context.getResources().getColor(R.color.C3_60));
                boyText.setBackgroundResource(R.drawable.bg_c4_all_22);
                allText.setBackgroundResource(R.drawable.bg_c3_all_21_alpha_6);
                girlText.setBackgroundResource(R.drawable.bg_c3_all_21_alpha_6);
                break;
            case 2:
                allText.setTextColor(context.getResources().getColor(R.color.C3_60));
                boyText.setTextColor(context.getResources().getColor(R.color.C3_60));
                girlText.setTextColor(context.getResources().getColor(R.color.C1));
                girlText.setBackgroundResource(R.drawable.bg_c4_all_22);
                allText.setBackgroundResource(R.drawable.bg_c3_all_21_alpha_6);
                boyText.setBackgroundResource(R.drawable.bg_c3_all_21_alpha_6);
                break;
        }
    }

    /**
     * Requires an Activity context because of the cast below. The list itself is stored, so the
     * select flags set here and by clicks land on the caller's beans. Only the item at index is
     * marked; with 3 items and index 5, all three end up unselected.
     */
    public DramaScreenDialog setItems(List<HomeFilterMenuBean.DataBean> dataList, int index) {
        this.selectedIndex = index;
        Window window = instance.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lay = window.getAttributes();
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lay.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lay);
        this.dataList = dataList;
        for (int i = 0; i < this.dataList.size(); i++) {
            if (i == index) {
                this.dataList.get(i).setSelect(true);
            } else {
                this.dataList.get(i).setSelect(false);
            }
        }
        adapter = new DramaConditionAdapter();
        adapter.setNewData(this.dataList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting one keeps the grid to a single selection.
                for (HomeFilterMenuBean.DataBean item : DramaScreenDialog.this.dataList) {
                    item.setSelect(false);
                }
                selectedIndex = position;
                DramaScreenDialog.this.dataList.get(position).setSelect(true);
                // A full refresh is used because both the old and the new selected rows change.
                DramaScreenDialog.this.adapter.notifyDataSetChanged();
            }
        });
        // The flag is read here, so setCancelFlag takes effect only if it is called before
        // setItems.
        if (cancelFlag) {
            instance.setCanceledOnTouchOutside(true);
            instance.setCancelable(true);
        } else {
            instance.setCanceledOnTouchOutside(false);
            instance.setCancelable(false);
        }
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the static reference when this dialog starts again after an onStop cleared it.
        instance = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The check avoids wiping the reference to a newer dialog created in the meantime.
        if (instance == this) {
            instance = null;
        }
    }

    public DramaScreenDialog setCancelFlag(Boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
        return this;
    }

    public DramaScreenDialog setListener(DramaScreenListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Runs on the first show. adapter is still null unless setItems ran before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_drama_screen_dialog);

        closeButton = instance.findViewById(R.id.iv_close);
        logoutText = instance.findViewById(R.id.tv_login_out);
        thinkText = instance.findViewById(R.id.tv_think);
        allText = instance.findViewById(R.id.text_all);
        boyText = instance.findViewById(R.id.text_boy);
        girlText = instance.findViewById(R.id.text_girl);

        conditionList = instance.findViewById(R.id.recycle_condition);
        conditionList.setAdapter(adapter);
        // Three columns, so position 4 sits in row 2, column 2.
        conditionList.setLayoutManager(new GridLayoutManager(context, 3));
        adapter.notifyDataSetChanged();

        // Confirm sends the grid position, not a tab index, then closes.
        thinkText.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onSelected(selectedIndex);
            }
            dismiss();
        });

        // Closes without notifying the listener.
        logoutText.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });

        closeButton.setOnClickListener(v -> {
            Tracker.onClick(v);
            Analytics.trackEvent("Free_53");
            dismiss();
        });

        // Tab taps notify the listener at once and leave the dialog open.
        allText.setOnClickListener(v -> {
            Tracker.onClick(v);
            listener.onSelected(0);
            updateTabColors(0);
        });

        boyText.setOnClickListener(v -> {
            Tracker.onClick(v);
            listener.onSelected(1);
            updateTabColors(1);
        });

        girlText.setOnClickListener(v -> {
            Tracker.onClick(v);
            listener.onSelected(2);
            updateTabColors(2);
        });
    }

    /**
     * onSelected receives either a grid position from the confirm text or a tab index 0..2 from
     * the tabs, so a receiver cannot tell the two apart by the value alone.
     */
    public interface DramaScreenListener {
        void onReset();

        void onSelected(int index);
    }
}
