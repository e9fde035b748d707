/*
 * Lists the roles the user can pick for a drama, asking the server for art of type 1 when the page
 * opens. The reply is turned into groups for SelectRoleAdapter, with the user's own roles first as
 * a group of their own. Tapping a role stores it in selectedRole and lights the confirm button.
 * Confirm returns selectedRole to the caller, and does nothing while no role is chosen.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ArtBean;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.DramaPublishPresenter;
import com.solvovex.lonely.ui.adapter.SelectRoleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a role for the drama being written: the user's own roles first, then the system groups.
 * The role passed in as "picBean" stays chosen until another is tapped; confirming returns the
 * choice as "role".
 */
public class SelectRoleActivity extends BaseActivity<DramaPublishPresenter> implements Contract.ContractPresenter {
    /**
     * getRequestCode exposes this so that pages opening AddRoleActivity and reading its result
     * agree on the code.
     */
    private static final int REQUEST_ADD_ROLE = 600;
    /**
     * Tags the list request, so onResult2 can tell the list reply apart from any other reply this
     * presenter delivers.
     */
    private static final int ROLE_LIST_TAG = 601;
    /**
     * Art type 1 is a role (2 scene, 3 theme).
     */
    private static final int ROLE_TYPE = 1;

    private SelectRoleAdapter adapter;
    /**
     * null until a role arrives through the "picBean" extra or a tap; while null, confirm returns
     * nothing.
     */
    private PicBean selectedRole;
    private TextView confirmButton;

    /**
     * Request code under which the role pages start AddRoleActivity.
     */
    public static int getRequestCode() {
        return REQUEST_ADD_ROLE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected DramaPublishPresenter createPresenter() {
        return new DramaPublishPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text_title)).setText("选择角色");
        findViewById(R.id.text_name).setVisibility(View.GONE); // the user's own roles are a group headed by its own name
        // If the extra is missing, this is null, and the confirm button starts unselected.
        selectedRole = (PicBean) getIntent().getSerializableExtra("picBean");
        confirmButton = findViewById(R.id.text_btn_confirm);
        // The button's selected state mirrors whether confirm will return a role.
        confirmButton.setSelected(selectedRole != null);
        confirmButton.setOnClickListener(v -> {
            if (selectedRole == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("role", selectedRole);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
        adapter = new SelectRoleAdapter();
        // Each tap replaces the earlier choice, whether it was tapped or passed in, and marks the
        // button ready.
        adapter.setClickListener(pic -> {
            selectedRole = pic;
            confirmButton.setSelected(true);
        });
        RecyclerView recyclerView = findViewById(R.id.recycle_role_recommend);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The reply comes back through onResult2 under ROLE_LIST_TAG.
        presenter.getList(ROLE_TYPE, ROLE_LIST_TAG);
    }

    @Override
    public void onResult2(ResultBean result, int requestCode) {
        // Replies under any other tag, or of any other type, leave the list as it is.
        if (requestCode != ROLE_LIST_TAG || !(result instanceof ArtBean)) {
            return;
        }
        ArtBean artBean = (ArtBean) result;
        List<ArtBean.SystemListBean> groups = new ArrayList<>();
        // The user's own roles become a group only when there are some. For example, 2 own roles
        // and 3 system groups give 4 groups with "我的角色" first; no own roles give just the 3 system
        // groups.
        if (!artBean.getOwner_list().isEmpty()) {
            ArtBean.SystemListBean own = new ArtBean.SystemListBean();
            own.setName("我的角色");
            own.setList(artBean.getOwner_list());
            own.setOwn(true);
            groups.add(own);
        }
        groups.addAll(artBean.getSystem_list());
        // Replaces the adapter's data each time, so a second reply does not add to the first.
        adapter.setNewData(groups);
    }

    @Override
    public void onStatusChanged(int type, int requestCode) {
    }
}
