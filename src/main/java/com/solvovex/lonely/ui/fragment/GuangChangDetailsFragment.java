/*
 * Shows a single post passed in the "list" argument: avatar, author name, text, city, time, like
 * count and a pager of attached images with a dot indicator. Tapping the like button sends like or
 * cancelLike through BroadcastPresenter depending on the button's selected state. onResult2 then
 * updates the button, the shown count and the theme object, and posts an IsLikeBus so other
 * screens holding the same post can sync. The selected state of btn_like stands for the current
 * like flag, so initView must set it from the post before any click.
 */
package com.solvovex.lonely.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.AttachThemeBean;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.IsLikeBus;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.ui.activity.broadcast.BroadcastPresenter;
import com.solvovex.lonely.ui.adapter.BannerPagerAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.ui.views.banner.CircleIndicator;
import com.solvovex.lonely.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuangChangDetailsFragment extends BaseFragment<BroadcastPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.llayout_chat_root)
    LinearLayout llayoutChatRoot;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_like)
    ImageView btn_like;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Filled from the attachments in initView and handed with them to BannerPagerAdapter.
     */
    List<String> imageUrls = new ArrayList<>();
    BannerPagerAdapter attachmentAdapter;
    List<AttachThemeBean> themeAttachments;
    InnerThemeListBean theme;
    List<AttachThemeBean> attachments;
    /**
     * Updated in onPageSelected and read once scrolling goes idle to decide whether to jump.
     */
    int currentPosition;
    private final int likeRequestCode = 1100;
    private final int cancelLikeRequestCode = 1109;
    /**
     * String form of the post id, used for both presenter calls and for the IsLikeBus event that
     * list screens match against id + "".
     */
    String themeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guang_chang_details;
    }

    @Override
    public void showLoading(int requestTag) {
    }

    @Override
    public void hideLoading(int requestTag) {
    }

    @Override
    protected BroadcastPresenter createPresenter() {
        return new BroadcastPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResult3(ResultBean resultBean, int requestTag) {
        if (!TextUtils.isEmpty(resultBean.desc)){
            ToastUtils.showText(resultBean.desc);

        }
        switch (requestTag) {
            case likeRequestCode:
                dismissDialog();
                break;

            case cancelLikeRequestCode:
                dismissDialog();
                break;
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestTag) {
        switch (requestTag) {

            case likeRequestCode://喜欢

                // A like of a post with 7 likes shows 8, stores 8 and flag "1" in theme, and posts
                // (themeId, 8, "1").
                dismissDialog();
                btn_like.setSelected(true);
                int like = theme.getLike();
                tv_like_num.setText((like + 1) + "");
                theme.setLike(like + 1);
                theme.setIs_like("1");
                EventBus.getDefault().post(new IsLikeBus(themeId, (like + 1), "1"));
                break;

            case cancelLikeRequestCode:
//取消喜欢
                dismissDialog();
                btn_like.setSelected(false);
                int likeCount = theme.getLike();
                tv_like_num.setText((likeCount - 1) + "");
                theme.setLike(likeCount - 1);
                EventBus.getDefault().post(new IsLikeBus(themeId, (likeCount - 1), "0"));
                break;
        }
    }

    @Override
    public void onStatusChanged(int event, int type) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The "list" argument must hold an InnerThemeListBean; if it is absent, theme.getId()
        // below throws.
        theme = (InnerThemeListBean) getArguments().getSerializable("list");

        themeId = theme.getId() + "";
        // Only the exact value "1" counts as liked; null, empty or any other value leaves the
        // button unselected.
        if (TextUtils.isEmpty(theme.getIs_like()) || !theme.getIs_like().equals("1")) {
            btn_like.setSelected(false);

        } else {
            btn_like.setSelected(true);
        }
        tv_like_num.setText(theme.getLike() + "");
        tv_time.setText(theme.getCreated_at2() + "");
        // Loads the author's thumbnail scaled to 150 px, using the default head image while
        // loading and on error.
        Glide.with(context).load(theme.getAuthor().getPortrait_thumb()).override(150).placeholder(R.mipmap.icon_head_default).error(R.mipmap.icon_head_default).into(ivHead);
        tv_title.setText(theme.getAuthor().getName());
        tv_content.setText(theme.getContent());
        // An empty or null city shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(theme.getCity())) {
            tvCity.setText("保密");
        } else {
            tvCity.setText(theme.getCity());
        }
        themeAttachments = theme.getAttch();
        // Collects image URLs in attachment order; a null or empty list leaves imageUrls as it
        // was.
        if (themeAttachments != null && themeAttachments.size() > 0) {
            imageUrls.clear();
            for (int i = 0; i < themeAttachments.size(); i++) {
                imageUrls.add(themeAttachments.get(i).getUrl());
            }
        }
        // Dots appear only for two or more images, e.g. 3 attachments give 3 dots with the first
        // highlighted.
        if (themeAttachments != null && themeAttachments.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setSize(themeAttachments.size());
            indicator.setCurrentItem(0);
        } else {
            indicator.setVisibility(View.GONE);
        }


        attachmentAdapter = new BannerPagerAdapter(context, themeAttachments, imageUrls, new BannerPagerAdapter.BannerListener(){
            @Override
            public void onBannerClick(int postion, String url) {

            }

            @Override
            public void onCountChanged(int count) {
            }
        });
        viewPager.setAdapter(attachmentAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // When attachments is null or empty, scroll progress goes to the indicator
                // unchanged.
                if (attachments == null || attachments.size() <= 0) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } else {

                    // Positions past the end map to 0 and negative ones to size; progress at
                    // position size is forwarded only when fully settled.
                    if (position >= attachments.size()) {
                        position = 0;
                    } else if (position < 0) {
                        position = attachments.size();
                    }
                    if (position != attachments.size() || positionOffset == 0) {
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (attachments != null && attachments.size() > 0) {
                    // Wrap around the extra first/last pages once scrolling has settled
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        int position = currentPosition;
                        // With 3 images the pages run 0 to 4, 0 and 4 being extras: idling on 0
                        // jumps to 3, on 4 jumps to 1, both without animation, and the indicator
                        // gets position - 1 so pages 1 to 3 map to dots 0 to 2.
                        if (currentPosition == 0) {
                            position = attachments.size();
                        } else if (currentPosition == attachments.size() + 1) {
                            position = 1;
                        }
                        if (currentPosition != position) {
                            viewPager.setCurrentItem(position, false);
                        }
                        indicator.setCurrentItem(position - 1);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the view that the base class
        // inflated.
        ButterKnife.bind(this, view);
        return view;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }
    @OnClick({R.id.btn_like, R.id.iv_head})
    public void onViewClicked(View view) {

        // Both btn_like and iv_head are routed here, but only btn_like triggers any action.
        if (view.getId() == R.id.btn_like) {

            // The button's selected state decides which request is sent; the dialog is closed in
            // onResult2 or onResult3.
            if (btn_like.isSelected()) {

//                取消喜欢
                showDialog();
                presenter.cancelLike(themeId, cancelLikeRequestCode);
            } else {
//                喜欢
                showDialog();
                presenter.like(themeId, likeRequestCode);
            }
        }
    }

}
