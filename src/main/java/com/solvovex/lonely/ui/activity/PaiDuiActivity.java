/*
 * Shows a paged two-column grid of party rooms loaded through PartyPresenter and lets the user
 * create a room and go into it. Results come back in onResult2 on success and onResult3 on
 * failure, told apart by the request code. The page counter is raised before a load-more request
 * and lowered again when that request fails or returns nothing. Creating a room runs right_click,
 * then getFangJianInfo (ROOM_INFO_REQUEST), then PaiDuiCreateDialog, then createPaiDuiList
 * (CREATE_REQUEST), then a permission request, then VoiceZhiBoActivity. EventBus handlers edit
 * dataList in place and keep currentRoomId in step with the "paidui_room_id_key" preference.
 */
package com.solvovex.lonely.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.PaiDuiGetRoomInfoBean;
import com.solvovex.lonely.bean.PaiDuiLeaveEvenBusBean;
import com.solvovex.lonely.bean.PaiDuiListBean;
import com.solvovex.lonely.bean.PaiDuiListCreateBean;
import com.solvovex.lonely.bean.PaiDuiListShuaXinEvenBusBean;
import com.solvovex.lonely.bean.PaiDuiMemBerListEvenBusBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.VoiceRoomA41Bean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PartyPresenter;
import com.solvovex.lonely.ui.adapter.PaiDuiAdapter;
import com.solvovex.lonely.ui.views.recycleview.CXRecyclerView;
import com.solvovex.lonely.util.ActivityTransitions;
import com.solvovex.lonely.util.LoginChecker;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.callback.Callback;
import com.solvovex.lonely.util.callback.PermissionManager;
import com.solvovex.lonely.util.callback.Task;
import com.solvovex.lonely.dialog.CommonConfirmDialog;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.PaiDuiCreateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaiDuiActivity extends BaseActivity<PartyPresenter> implements Contract.ContractPresenter {

    /**
     * The context is cast to Activity for the fade transition, so it must be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PaiDuiActivity.class);
        context.startActivity(intent);
        ActivityTransitions.fadeTransition((Activity) context);
    }

    @BindView(R.id.recycle_paidui)
    CXRecyclerView recycle_paidui;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Request codes that route presenter callbacks; each onResult branch matches one of them.
     */
    private static final int LIST_REQUEST = 7051;
    private static final int CREATE_REQUEST = 7052;
    private static final int ROOM_INFO_REQUEST = 7053;

    /**
     * Latest list response. The create flow reads it for the dialog and for getLabel, and
     * right_click does nothing until one list load has succeeded and set it.
     */
    PaiDuiListBean listBean;

    @Override
    protected PartyPresenter createPresenter() {
        return new PartyPresenter(this);
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    /**
     * Failure path. It dismisses loading and shows any server message. For a list request it also
     * stops both spinners and undoes the page++ from onLoadMore, so a retry asks for the same
     * page.
     */
    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        dismissLoading();
        if (!TextUtils.isEmpty(resultBean.desc)) {
            ToastUtils.showText(resultBean.desc);
        }
        switch (requestCode) {
            case LIST_REQUEST:
                // Unbinding sets the bound views to null, so a callback that arrives after the
                // screen is gone stops here.
                if (recycle_paidui == null) {
                    return;
                }
                recycle_paidui.refreshComplete();
                recycle_paidui.loadMoreComplete();
                // For example, a load-more from page 2 sets page to 3, and a failure brings it
                // back to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (dataList.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Success path; each request code casts the result to its own bean type.
     */
    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {
        switch (requestCode) {
            case LIST_REQUEST:
                if (recycle_paidui == null) {
                    return;
                }
                recycle_paidui.refreshComplete();
                recycle_paidui.loadMoreComplete();
                listBean = (PaiDuiListBean) resultBean;
                // A page-1 result (first load, pull refresh, refresh event or after a create)
                // replaces the whole list. Null data leaves the list empty.
                if (page == 1) {
                    dataList.clear();
                    if (listBean.getData() != null) {
                        dataList.addAll(listBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Later pages are appended. An empty page means there is no more data, so the
                    // counter is rolled back: an empty page 4 sets page to 3, and the next
                    // load-more asks for 4 again.
                    if (listBean.getData() != null && listBean.getData().size() > 0) {
                        dataList.addAll(listBean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) {
                            page--;
                        }
                    }
                }
                // The empty-state view is shown only when the combined list has no items.
                if (dataList.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                }
                break;
            case ROOM_INFO_REQUEST:
                dismissLoading();
                PaiDuiGetRoomInfoBean fbean = (PaiDuiGetRoomInfoBean) resultBean;
                // Builds the create dialog from the latest list data and the fetched room info.
                // Its onSubmit sends the entered name and label as a create request.
                roomJoiner = new PaiDuiCreateDialog(context, listBean, fbean, new PaiDuiCreateDialog.CreateCallback() {
                    @Override
                    public void onSubmit(String name_room, String label_room) {
                        presenter.createPaiDuiList(name_room, label_room, CREATE_REQUEST);
                    }
                });
                break;
            case CREATE_REQUEST:
                // Reloads page 1 so the new room appears in the grid, while the code below sends
                // the user into that room.
                page = 1;
                presenter.getPaiDuiList(1, LIST_REQUEST);
                PaiDuiListCreateBean createBean = (PaiDuiListCreateBean) resultBean;
                Log.i(pageName, "创建时给的声网房间号_自己房间号:" + createBean.getData().getParty_id());
                // Asks for audio and storage permissions before entering. On success the user must
                // still be logged in and not in the mic-link or live state held in preferences;
                // otherwise a toast or the login screen is shown instead.
                PermissionManager.getInstance().requestPermissions(PaiDuiActivity.this, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (LoginChecker.isLoggedIn(PaiDuiActivity.this)) {
                            //开始直播
                            if (SpUtils.getBoolean("is_live_lianmai_key", false)) {
                                ToastUtils.showText("现在正在连麦中，不可点击");
                                return;
                            }
                            if (SpUtils.getBoolean("is_voice_zhibo_key", false)) {
                                ToastUtils.showText("现在正在直播中，不可点击");
                                return;
                            }
                            // Records the new room as current, both in memory and in the
                            // preference that initView restores. It sets currentAuth to 3, the
                            // value right_click checks to block switching rooms while live.
                            currentRoomId = createBean.getData().getParty_id() + "";
                            SpUtils.putString("paidui_room_id_key", currentRoomId);
                            currentAuth = 3;
                            VoiceZhiBoActivity.launchWithMembers(context, createBean.getData().getRoom_voice(), createBean.getData().getParty_id() + "", createBean.getData().getName() + "", createBean.getData().getLabel() + "", "", createBean.getGuide(), createBean.getData().getUser_id(), createBean.getJoin_data(), createBean.getData().getMember_list(), listBean.getLabel());
                        } else {
                            LoginChecker.toLogin(PaiDuiActivity.this);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // If the permissions are refused, a permission tip dialog is shown instead
                        // of entering the room.
                        DialogFactory.createPermissionTipDialog2(context).setMessageByCode(125).setupWindow().show();
                    }
                }, new Task(Manifest.permission.RECORD_AUDIO), new Task(Manifest.permission.READ_EXTERNAL_STORAGE), new Task(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                break;

        }
    }

    @Override
    public void onStatusChanged(int requestCode, int status) {

    }

    PaiDuiAdapter adapter;

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified, so
     * replacing the list object would detach it from the adapter.
     */
    List<PaiDuiListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pai_dui;
    }

    /**
     * Number of the last requested list page, starting at 1.
     */
    int page = 1;

    /**
     * Party id of the room the user is in, mirrored in the "paidui_room_id_key" preference. An
     * empty string means no room.
     */
    String currentRoomId = "";

    /**
     * Role value checked by right_click. It is 3 after creating a room and 2 after a member-list
     * event, and the A41 event sets it from the server.
     */
    int currentAuth = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restores the current room id saved during an earlier visit.
        currentRoomId = SpUtils.getString("paidui_room_id_key", "");
        adapter = new PaiDuiAdapter(context, dataList, new PaiDuiAdapter.PaiDuiClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Item taps request the same three permissions. PaiDuiItemClickListener receives
                // the activity and the tapped position.
                PermissionManager.getInstance().requestPermissions(PaiDuiActivity.this, new PaiDuiItemClickListener(PaiDuiActivity.this, postion), new Task(Manifest.permission.RECORD_AUDIO), new Task(Manifest.permission.READ_EXTERNAL_STORAGE), new Task(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
        });
        recycle_paidui.setLayoutManager(new GridLayoutManager(context, 2));
        recycle_paidui.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request; onResult2 and onResult3 undo this when
                // nothing is loaded.
                page++;
                presenter.getPaiDuiList(page, LIST_REQUEST);
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.getPaiDuiList(page, LIST_REQUEST);
            }
        });
        recycle_paidui.setPullRefreshEnabled(true);
        recycle_paidui.setLoadingMoreEnabled(true);
        recycle_paidui.setAdapter(adapter);
        page = 1;
        // First load. Its success sets listBean, which enables room creation.
        presenter.getPaiDuiList(1, LIST_REQUEST);
    }

    //员工进来实时推过来的数据赋值
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(VoiceRoomA41Bean bean) {
        // Replaces the member list of the room whose party id matches, comparing them as strings,
        // and marks that room as current. currentAuth is taken from the event even when no room
        // matches.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getParty_id().equals(bean.getParty_id() + "")) {
                //更新
                currentRoomId = dataList.get(i).getParty_id();
                SpUtils.putString("paidui_room_id_key", currentRoomId);
                dataList.get(i).getMember_list().clear();
                dataList.get(i).setMember_list(bean.getMember_list());
                adapter.notifyDataSetChanged();
            }
        }
        currentAuth = bean.getCurrent_auth();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * right_click starts creating a room and bar_left_click closes the screen.
     */
    @OnClick({R.id.bar_left_click, R.id.right_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_click:
                if (listBean == null) {
                    return;
                }
                if (LoginChecker.isLoggedIn(this)) {
                    if (SpUtils.getBoolean("is_live_lianmai_key", false)) {
                        ToastUtils.showText("现在正在连麦中，不可点击");
                        return;
                    }
                    // A live owner (currentAuth 3) cannot create another room. A live non-owner
                    // must confirm first, and confirming posts PaiDuiLeaveEvenBusBean before room
                    // info is requested.
                    if (SpUtils.getBoolean("is_voice_zhibo_key", false) && currentAuth == 3) {
                        ToastUtils.showText("现在正在直播中，群主不可随意更换房间哦~");
                        return;
                    }
                    if (SpUtils.getBoolean("is_voice_zhibo_key", false)) {
                        // Reuses a dialog that is already showing, so repeated taps do not stack
                        // confirm dialogs.
                        if (dialog == null || !dialog.isShowing()) {
                            dialog = DialogFactory.createCommonConfirmDialog(context).setTexts("提示", "您的派对正在进行中，您想要创建新的派对吗！", "取消", "创建").setListener(new CommonConfirmDialog.CommonConfirmListener() {
                                @Override
                                public void onOk() {
                                    EventBus.getDefault().post(new PaiDuiLeaveEvenBusBean());
                                    showLoading();
                                    presenter.getFangJianInfo(ROOM_INFO_REQUEST);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).setupWindow();
                            dialog.show();
                        }
                    } else {
                        // When not live, room info is requested at once; its success opens the
                        // create dialog.
                        showLoading();
                        presenter.getFangJianInfo(ROOM_INFO_REQUEST);
                    }
                } else {
                    LoginChecker.toLogin(this);
                }
                break;
            case R.id.bar_left_click:
                finish();
                break;
        }
    }

    PaiDuiCreateDialog roomJoiner;


    CommonConfirmDialog dialog;

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(PaiDuiListCreateBean bean) {
        // Copies an edited name and label onto the room with the same party id and marks it as
        // current.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getParty_id().equals(bean.getData().getParty_id() + "")) {
                //更新
                currentRoomId = dataList.get(i).getParty_id();
                SpUtils.putString("paidui_room_id_key", currentRoomId);
                dataList.get(i).setName(bean.getData().getName());
                dataList.get(i).setLabel(bean.getData().getLabel());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(PaiDuiMemBerListEvenBusBean bean) {
        // The saved room id is read again on every pass. The room matching it gets the new
        // members, then the current room is cleared and currentAuth becomes 2, even when nothing
        // matched.
        for (int i = 0; i < dataList.size(); i++) {
            currentRoomId = SpUtils.getString("paidui_room_id_key", "");
            if (dataList.get(i).getParty_id().equals(currentRoomId + "")) {
                //更新
                dataList.get(i).getMember_list().clear();
                dataList.get(i).setMember_list(bean.getMember_list());
                adapter.notifyDataSetChanged();
            }
        }
        currentRoomId = "";
        SpUtils.putString("paidui_room_id_key", currentRoomId);
        currentAuth = 2;
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(PaiDuiListShuaXinEvenBusBean bean) {
        // Clears the current room and reloads from page 1, which replaces the whole list.
        currentRoomId = "";
        SpUtils.putString("paidui_room_id_key", currentRoomId);
        page = 1;
        presenter.getPaiDuiList(page, LIST_REQUEST);
    }
}
