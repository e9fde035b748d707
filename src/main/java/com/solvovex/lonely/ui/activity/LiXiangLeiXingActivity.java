/*
 * Shows a list of labels as tappable chips in a wrapping flexbox, lets the user pick one, and
 * returns the picked index to the caller. start launches the screen for a result with the current
 * alias and the label list. initView builds one TextView per LabelBean and highlights the one
 * whose alias equals selectTag. A tap resets every chip through clearSelection, highlights the
 * tapped one and stores its index, which the finish button returns. Chip background and text
 * colors depend on whether the "yejianmoshi" preference is empty or "NO".
 */
package com.solvovex.lonely.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.base.BasePresenter;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.util.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiXiangLeiXingActivity extends BaseActivity {

    @BindView(R.id.bar_left_click)
    ImageView barLeftClick;
    @BindView(R.id.bar_txt_title)
    TextView barTxtTitle;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.flexbox_layout)
    FlexboxLayout flexboxLayout;
    String selectTag = "";
    /**
     * Stays -1 until a chip is tapped, so finishing without a tap returns -1 even when a chip was
     * pre-highlighted from selectTag.
     */
    int selectPosition = -1;
    /**
     * Filled in labelList order, so the chip at index i shows label i and carries i as its tag.
     */
    List<TextView> tagViews = new ArrayList<>();
    List<LabelBean> labelList;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList, or the cast fails; requestCode comes back to the caller's
     * onActivityResult.
     */
    public static void start(Activity avtivity, String selectTag, List<LabelBean> labelList, int requestCode) {
        Intent intent = new Intent(avtivity, LiXiangLeiXingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectTag", selectTag);
        bundle.putSerializable("labelList", (Serializable) labelList);
        intent.putExtras(bundle);
        avtivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Unselects every chip and restores the preference-dependent text color, undoing the white
     * text that a selected chip is given.
     */
    public void clearSelection() {
        for (int i = 0; i < tagViews.size(); i++) {
            tagViews.get(i).setSelected(false);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                tagViews.get(i).setTextColor(getResources().getColor(R.color.black));
            }else {
                tagViews.get(i).setTextColor(getResources().getColor(R.color.color_C1BBD1));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_li_xiang_lei_xing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        barTxtTitle.setText("理想类型");
        tvFinish.setText("完成");
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setBackground(getResources().getDrawable(R.drawable.btn_white_line));
        tvFinish.setTextColor(getResources().getColor(R.color.white));
        barLeftClick.setVisibility(View.VISIBLE);

        // A null labelList here would fail in the loop below, so start must be given a list; an
        // empty list just leaves the flexbox empty.
        selectTag = getIntent().getStringExtra("selectTag");
        labelList = (List<LabelBean>) getIntent().getSerializableExtra("labelList");

        tagViews.clear();
        for (int i = 0; i < labelList.size(); i++) {
            ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixels, not dp, so chip spacing varies with screen
            // density.
            layoutParams.setMargins(50, 50, 0, 0);
            TextView tagView = new TextView(this);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                tagView.setBackground(getResources().getDrawable(R.drawable.btn_onclick_style_lxlx));
            }else {
                tagView.setBackground(getResources().getDrawable(R.drawable.btn_onclick_style_lxlx_yejian));
            }
            tagView.setText(labelList.get(i).getAlias());
            // The index is kept on the view as a boxed Integer and unboxed in the click handler to
            // set selectPosition.
            tagView.setTag(i);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(30, 15, 30, 15);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) || SpUtils.getString("yejianmoshi", "").equals("NO")) {
                tagView.setTextColor(getResources().getColor(R.color.black));
            }else {
                tagView.setTextColor(getResources().getColor(R.color.color_C1BBD1));
            }
            tagView.setLayoutParams(layoutParams);
            // Matching is by alias text: an empty selectTag highlights nothing, and duplicate
            // aliases would highlight every matching chip.
            if (!TextUtils.isEmpty(selectTag) && selectTag.equals(labelList.get(i).getAlias())) {
                tagView.setSelected(true);
                // White text overrides the color set above, because the selected state uses a
                // different background.
                tagView.setTextColor(getResources().getColor(R.color.white));
            }
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing must come first, since clearSelection also resets this chip's text
                    // color and would otherwise overwrite the white just set.
                    clearSelection();
                    tagView.setSelected(true);
                    tagView.setTextColor(getResources().getColor(R.color.white));
                    selectPosition = (int) tagView.getTag();
                }
            });
            tagViews.add(tagView);
            flexboxLayout.addView(tagView);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @OnClick({R.id.bar_left_click, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_left_click:
                finish();
                break;
            case R.id.tv_finish:
                // The class named on this intent is not started; setResult only hands the
                // "selectPosition" extra back to the caller's onActivityResult with RESULT_OK.
                Intent intent = new Intent(LiXiangLeiXingActivity.this, MyModifyActivity.class);
                intent.putExtra("selectPosition", selectPosition);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
