/*
 * Renders filter options as rows with a title and a toggle, keeping each Group2Bean's isSelect
 * flag in step with the toggle's selected state. Tapping a selected toggle clears it, and tapping
 * an unselected one sets it, except for the option with alias "city". That option selects at once
 * only if SpUtils holds "check_position" = "YES". Otherwise a confirm dialog asks to turn on
 * location; on OK it requests location and fetches settings through LocationUploader, selecting
 * the item only if the returned city setting is "1". Because selection is stored on the beans,
 * callers read it back from the data list.
 */
package com.solvovex.lonely.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.location.LocationManager;
import com.solvovex.lonely.location.LocationUploader;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.SpUtils;

import java.util.List;

public class FragmentThreeWindowAdapter extends BaseQuickAdapter<FindWindowListBean.Group2Bean, BaseViewHolder> {
    private OnSelectListener onSelectListener;
    /**
     * Used to build the dialog, and for the location request when it is an Activity.
     */
    private Context context;
    /**
     * Holds the last dialog, so a new one is built only when none is showing.
     */
    private CommonConfirmDialog confirmDialog;
    /**
     * One LocationUploader is made per adapter and used for the settings fetch after the dialog's
     * OK.
     */
    private final LocationUploader settingsRepository;

    public FragmentThreeWindowAdapter(Context context, List<FindWindowListBean.Group2Bean> data) {
        super(R.layout.item_fragment_three_window_two, data);
        this.context = context;
        this.settingsRepository = new LocationUploader();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, FindWindowListBean.Group2Bean item) {
        // A null item returns early, so its row gets no title or click handler.
        if (item==null){
            return;
        }
        holder.setText(R.id.tv_title, item.getChinese_alias());
        // Restores the toggle from the bean, because recycled holders keep the previous row's
        // selected state.
        if (item.isSelect()) {
            holder.getView(R.id.iv_select).setSelected(true);
        } else {
            holder.getView(R.id.iv_select).setSelected(false);
        }
        // The toggle decides from the view's selected state, not the bean's, and then writes the
        // bean to match.
        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            Tracker.onClick(v);
                if (holder.getView(R.id.iv_select).isSelected()) {
                    holder.getView(R.id.iv_select).setSelected(false);
                    item.setSelect(false);
                } else {
                    if ("city".equals(item.getAlias())) {
                        // A stored "YES" means location was already allowed, so the city option is
                        // selected with no dialog.
                        if (!TextUtils.isEmpty(SpUtils.getString("check_position", ""))
                                && SpUtils.getString("check_position", "").equals("YES")) {
                            holder.getView(R.id.iv_select).setSelected(true);
                            item.setSelect(true);
                        } else {
                            // 显示确认窗口
                            if (confirmDialog == null || !confirmDialog.isShowing()) {
                                // Building only when no dialog is showing keeps repeated taps from
                                // stacking dialogs.
                                confirmDialog = DialogFactory.createCommonConfirmDialog(context)
                                        .setTexts(
                                                "提示",
                                                "此功能需要打开您的位置",
                                                "取消",
                                                "打开"
                                        ).setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                            @Override
                                            public void onOk() {
                                                // The location request needs an Activity and is
                                                // skipped otherwise, while the settings fetch below
                                                // runs either way.
                                                if(context instanceof Activity){
                                                    LocationManager.getInstance().requestLocation((Activity) context, null);
                                                }
                                                settingsRepository.fetchCityInfo(true, new ApiResponseHandler.Callback<SetShowPositionBean>() {
                                                    @Override
                                                    public void onSuccess(SetShowPositionBean data) {
                                                        // Only a city setting of "1" records "YES" and
                                                        // selects the row; any other reply, including a null
                                                        // settings object, records "NO" and leaves it
                                                        // unselected.
                                                        SetShowPositionBean.SettingsBean settingsBean = data.getSettings();
                                                        if (settingsBean != null && !TextUtils.isEmpty(settingsBean.getCity()) && TextUtils.equals(settingsBean.getCity(), "1")) {
                                                            SpUtils.putString("check_position", "YES");
                                                            holder.getView(R.id.iv_select).setSelected(true);
                                                            item.setSelect(true);
                                                        } else {
                                                            SpUtils.putString("check_position", "NO");
                                                        }
                                                    }
                                                    @Override
                                                    public void onError(ApiError error) {
                                                        // On failure the message is toasted, check_position
                                                        // is left unchanged, and the toggle stays
                                                        // unselected.
                                                        ToastUtils.showText(error.getMessage());
                                                    }
                                                });
                                            }

                                            // Cancelling changes nothing, so the toggle stays
                                            // unselected.
                                            @Override
                                            public void onCancel() {

                                            }
                                        }).setupWindow();
                                confirmDialog.show();
                            }
                        }
                    } else {
                        // Options other than "city" are selected directly with no checks.
                        holder.getView(R.id.iv_select).setSelected(true);
                        item.setSelect(true);
                    }
                }
        });
    }
    public interface OnSelectListener{
        void onSelected(int position);
    }
    /**
     * Stores the listener for selection callbacks.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
