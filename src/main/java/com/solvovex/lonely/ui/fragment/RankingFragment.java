/*
 * Shows a ranking fetched through PaymentRecordPresenter, with the first three entries on a podium
 * header and the rest as RecyclerView rows through RankingAdapter. initView reads the "num" and
 * "filtration" arguments, sets up swipe refresh, the adapter and the header in that order, then
 * requests the ranking; pull-to-refresh repeats the same request. onResult2 refills the shared
 * rankingList, moves its top three into the header through bindTopThree and notifies the adapter.
 * Scrolling fades the title bar in according to getScrollOffset, and tapping a podium avatar or a
 * row opens UserInfoNewActivity for that user.
 */
package com.solvovex.lonely.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseFragment;
import com.solvovex.lonely.bean.RankingBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.adapter.RankingAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;
import com.solvovex.lonely.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingFragment extends BaseFragment<PaymentRecordPresenter> implements Contract.ContractPresenter {

    /**
     * Tag passed with every getRank call so that onResult2 acts only on responses that carry it
     * back.
     */
    private static final int RANK_REQUEST_CODE = 715;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    /**
     * Podium views are looked up in the inflated header by setupHeader rather than bound by
     * ButterKnife, so they stay null until setupHeader has run.
     */
    FrameLayout goldVipLayout;
    FrameLayout silverVipLayout;
    FrameLayout bronzeVipLayout;
    TextView goldVipText;
    TextView silverVipText;
    TextView bronzeVipText;
    ImageView bgImage;
    ImageView goldLightImage;
    ImageView silverLightImage;
    ImageView bronzeLightImage;
    CircleImageView goldHeadImage;
    CircleImageView silverHeadImage;
    CircleImageView bronzeHeadImage;
    TextView bronzeNameText;
    ImageView goldSexImage;
    ImageView silverSexImage;
    ImageView bronzeSexImage;
    TextView goldNameText;
    TextView silverNameText;
    /**
     * User ids of the three podium entries; they keep the int default 0 until bindTopThree sets
     * them, and the avatar click handlers ignore taps while the id is still 0.
     */
    int goldUserId;
    int silverUserId;
    int bronzeUserId;

    /**
     * The one list instance handed to RankingAdapter; onResult2 clears and refills it in place and
     * bindTopThree removes its first three entries, so the rows under the header begin at the
     * fourth ranked entry.
     */
    List<RankingBean.DataBean> rankingList = new ArrayList<>();
    RankingAdapter adapter;

    /**
     * Picks the header theme and is passed to the adapter: "0" and "1" each select their own color
     * and drawables, and any other value selects the third set. initView replaces this default
     * only when the "num" argument is non-empty.
     */
    String rankType = "0";
    /**
     * Filter sent with every getRank call, taken from the "filtration" argument.
     */
    String filtration;

    /**
     * Header height that getScrollOffset adds once the list has scrolled past the header; it stays
     * 500 until the header is measured while it is the first visible item.
     */
    int headerHeight = 500;

    private void setupHeader() {
        // The RecyclerView's parent supplies layout params, but false keeps the header unattached;
        // addHeaderView at the end attaches it through the adapter.
        View header = getLayoutInflater().inflate(R.layout.fragment_ranking_head, (ViewGroup) mRecyclerView.getParent(), false);
        bgImage = (ImageView) header.findViewById(R.id.iv_bg);
        goldLightImage = (ImageView) header.findViewById(R.id.iv_huangguang_jin);
        silverLightImage = (ImageView) header.findViewById(R.id.iv_huangguang_yin);
        bronzeLightImage = (ImageView) header.findViewById(R.id.iv_huangguang_tong);
        goldHeadImage = (CircleImageView) header.findViewById(R.id.iv_head_jin);
        silverHeadImage = (CircleImageView) header.findViewById(R.id.iv_head_yin);
        bronzeHeadImage = (CircleImageView) header.findViewById(R.id.iv_head_tong);
        goldSexImage = (ImageView) header.findViewById(R.id.iv_sex_jin);
        silverSexImage = (ImageView) header.findViewById(R.id.iv_sex_yin);
        bronzeSexImage = (ImageView) header.findViewById(R.id.iv_sex_tong);
        goldNameText = (TextView) header.findViewById(R.id.tv_name_jin);
        silverNameText = (TextView) header.findViewById(R.id.tv_name_yin);
        bronzeNameText = (TextView) header.findViewById(R.id.tv_name_tong);
        goldVipLayout = (FrameLayout) header.findViewById(R.id.fl_vip_jin);
        silverVipLayout = (FrameLayout) header.findViewById(R.id.fl_vip_yin);
        bronzeVipLayout = (FrameLayout) header.findViewById(R.id.fl_vip_tong);
        goldVipText = (TextView) header.findViewById(R.id.tv_vip_jin);
        silverVipText = (TextView) header.findViewById(R.id.tv_vip_yin);
        bronzeVipText = (TextView) header.findViewById(R.id.tv_vip_tong);

        // The title bar color, header background and the three crown images all follow rankType,
        // so rankType must be final before this runs.
        if (rankType.equals("0")) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FFC260));
            bgImage.setImageResource(R.drawable.bg_fuhaobang_117);
            goldLightImage.setImageResource(R.drawable.image_huangguang_fuhao_jin);
            silverLightImage.setImageResource(R.drawable.image_huangguang_fuhao_yin);
            bronzeLightImage.setImageResource(R.drawable.image_huangguang_fuhao_tong);
        } else if (rankType.equals("1")) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FF8CB9));
            bgImage.setImageResource(R.drawable.bg_meilibang_117);
            goldLightImage.setImageResource(R.drawable.image_huangguan_meili_jin);
            silverLightImage.setImageResource(R.drawable.image_huangguan_meili_yin);
            bronzeLightImage.setImageResource(R.drawable.image_huangguan_meili_tong);
        } else {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_50D0FF));
            bgImage.setImageResource(R.drawable.bg_renqibang_117);
            goldLightImage.setImageResource(R.drawable.image_huangguan_renqi_jin);
            silverLightImage.setImageResource(R.drawable.image_huangguan_renqi_yin);
            bronzeLightImage.setImageResource(R.drawable.image_huangguan_renqi_tong);
        }

        // Tracker.onClick records the tap first; navigation happens only once bindTopThree has
        // stored a nonzero id for this place.
        goldHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (goldUserId != 0) {
                    Intent intent = new Intent(getHostActivity(), UserInfoNewActivity.class);
                    intent.putExtra("userid", goldUserId);
                    startActivity(intent);
                }
            }
        });
        silverHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (silverUserId != 0) {
                    Intent intent = new Intent(getHostActivity(), UserInfoNewActivity.class);
                    intent.putExtra("userid", silverUserId);
                    startActivity(intent);
                }
            }
        });
        bronzeHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (bronzeUserId != 0) {
                    Intent intent = new Intent(getHostActivity(), UserInfoNewActivity.class);
                    intent.putExtra("userid", bronzeUserId);
                    startActivity(intent);
                }
            }
        });

        // Needs the adapter created by initAdapter, which is why initView calls initAdapter before
        // setupHeader.
        adapter.addHeaderView(header);
    }

    private void initAdapter() {
        adapter = new RankingAdapter(rankingList, rankType);
        adapter.setEnableLoadMore(false);
        adapter.setClickListener(new RankingAdapter.OnRankingClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row and avatar taps both open the same profile, passing the entry's user id and
                // thumbnail to UserInfoNewActivity.
                UserInfoNewActivity.launchWithImage(context, rankingList.get(position).getUser_id(), rankingList.get(position).getPortrait_thumb());
            }

            @Override
            public void onAvatarClick(int position) {
                UserInfoNewActivity.launchWithImage(context, rankingList.get(position).getUser_id(), rankingList.get(position).getPortrait_thumb());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Requires at least three entries; onResult2 returns before calling this when there are fewer.
     * Each block reads index 0 and then removes it, so successive blocks see gold, silver and
     * bronze: for a list [A, B, C, D, E], A goes to gold, B to silver, C to bronze, and [D, E]
     * remain for the rows.
     */
    private void bindTopThree() {
        Glide.with(context).load(rankingList.get(0).getPortrait()).into(goldHeadImage);
        goldNameText.setText(rankingList.get(0).getName());
        // A sex value of "1" shows the iv_sex_nan icon and "2" the iv_sex_nv icon, while an empty
        // or other value hides the icon; the night variant is used when the "yejianmoshi"
        // preference is non-empty and not "NO", and the default "" gives the day icon.
        if (!TextUtils.isEmpty(rankingList.get(0).getSex()) && rankingList.get(0).getSex().equals("1")) {
            goldSexImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                goldSexImage.setImageResource(R.drawable.iv_sex_nan_night);
            } else {
                goldSexImage.setImageResource(R.drawable.iv_sex_nan_117);
            }
        } else if (!TextUtils.isEmpty(rankingList.get(0).getSex()) && rankingList.get(0).getSex().equals("2")) {
            goldSexImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                goldSexImage.setImageResource(R.drawable.iv_sex_nv_night);
            } else {
                goldSexImage.setImageResource(R.drawable.iv_sex_nv_117);
            }
        } else {
            goldSexImage.setVisibility(View.GONE);
        }
        // An is_vip of "1" shows the VIP badge with the getVip text and turns the name yellow; any
        // other value hides the badge and resets the name to white, so a reused header does not
        // keep an earlier state.
        if (!TextUtils.isEmpty(rankingList.get(0).getIs_vip()) && rankingList.get(0).getIs_vip().equals("1")) {
            goldVipLayout.setVisibility(View.VISIBLE);
            goldVipText.setText(rankingList.get(0).getVip());
            goldNameText.setTextColor(context.getResources().getColor(R.color.color_yellow_FFDE71));
        } else {
            goldVipLayout.setVisibility(View.GONE);
            goldNameText.setTextColor(context.getResources().getColor(R.color.white));
        }
        // The id is saved before the entry is removed so the gold avatar click can still open this
        // user after the entry leaves the list.
        goldUserId = rankingList.get(0).getUser_id();
        rankingList.remove(0);


        // After the removal above, index 0 is the second-ranked entry; the sex, night-mode and VIP
        // rules match the gold block.
        Glide.with(context).load(rankingList.get(0).getPortrait()).into(silverHeadImage);
        silverNameText.setText(rankingList.get(0).getName());
        if (!TextUtils.isEmpty(rankingList.get(0).getSex()) && rankingList.get(0).getSex().equals("1")) {
            silverSexImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                silverSexImage.setImageResource(R.drawable.iv_sex_nan_night);
            } else {
                silverSexImage.setImageResource(R.drawable.iv_sex_nan_117);
            }
        } else if (!TextUtils.isEmpty(rankingList.get(0).getSex()) && rankingList.get(0).getSex().equals("2")) {
            silverSexImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                silverSexImage.setImageResource(R.drawable.iv_sex_nv_night);
            } else {
                silverSexImage.setImageResource(R.drawable.iv_sex_nv_117);
            }
        } else {
            silverSexImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rankingList.get(0).getIs_vip()) && rankingList.get(0).getIs_vip().equals("1")) {
            silverVipLayout.setVisibility(View.VISIBLE);
            silverVipText.setText(rankingList.get(0).getVip());
            silverNameText.setTextColor(context.getResources().getColor(R.color.color_yellow_FFDE71));
        } else {
            silverVipLayout.setVisibility(View.GONE);

            silverNameText.setTextColor(context.getResources().getColor(R.color.white));
        }
        silverUserId = rankingList.get(0).getUser_id();
        rankingList.remove(0);


        // Index 0 is now the third-ranked entry; after its removal below the list holds only the
        // entries for the rows.
        Glide.with(context).load(rankingList.get(0).getPortrait()).into(bronzeHeadImage);
        bronzeNameText.setText(rankingList.get(0).getName());
        if (!TextUtils.isEmpty(rankingList.get(0).getSex()) && rankingList.get(0).getSex().equals("1")) {
            bronzeSexImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                bronzeSexImage.setImageResource(R.drawable.iv_sex_nan_night);
            } else {
                bronzeSexImage.setImageResource(R.drawable.iv_sex_nan_117);
            }
        } else if (!TextUtils.isEmpty(rankingList.get(0).getSex()) && rankingList.get(0).getSex().equals("2")) {
            bronzeSexImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SpUtils.getString("yejianmoshi", "")) && !SpUtils.getString("yejianmoshi", "").equals("NO")) {
                bronzeSexImage.setImageResource(R.drawable.iv_sex_nv_night);
            } else {
                bronzeSexImage.setImageResource(R.drawable.iv_sex_nv_117);
            }
        } else {
            bronzeSexImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rankingList.get(0).getIs_vip()) && rankingList.get(0).getIs_vip().equals("1")) {
            bronzeVipLayout.setVisibility(View.VISIBLE);
            bronzeVipText.setText(rankingList.get(0).getVip());
            bronzeNameText.setTextColor(context.getResources().getColor(R.color.color_yellow_FFDE71));
        } else {
            bronzeVipLayout.setVisibility(View.GONE);
            bronzeNameText.setTextColor(context.getResources().getColor(R.color.white));
        }
        bronzeUserId = rankingList.get(0).getUser_id();
        rankingList.remove(0);
    }

    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeResources(R.color.global_color);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the same filter and tag; onResult2 or onResult3 then stops the
                // spinner.
                presenter.getRank(filtration, RANK_REQUEST_CODE);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // rankType has to be settled before initAdapter and setupHeader, since both read it.
        if (!TextUtils.isEmpty(getArguments().getString("num"))) {
            rankType = getArguments().getString("num");
        }
        initSwipeRefresh();
        initAdapter();
        setupHeader();
        filtration = getArguments().getString("filtration");

        // The dialog opened here is dismissed in onResult2 when the tagged response arrives.
        showDialog();
        presenter.getRank(filtration, RANK_REQUEST_CODE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollOffset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollOffset0 = getScrollOffset();    //这是我们自己定义的一个函数，为了方便调用，写在外面。
                scrollOffset = scrollOffset0;
                // the title bar fades in over the first 500px of scrolling
                if (scrollOffset <= 0) {
                    rlTitle.setAlpha(0);
                } else if (scrollOffset > 0 && scrollOffset <= 500) {
                    // For example an offset of 120 gives an alpha of 120 / 500 = 0.24.
                    rlTitle.setAlpha(scrollOffset / 500f);
                } else {
                    rlTitle.setAlpha(1);
                }
            }
        });
    }

    /**
     * Estimates the vertical scroll distance from the first visible item's position, height and
     * top rather than from a running sum of dy values.
     */
    public int getScrollOffset() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());

        int firstPosition = layoutManager.findFirstVisibleItemPosition();

        View firstView = layoutManager.findViewByPosition(firstPosition);

        // The header is measured only while it is at position 0, and that value is kept in
        // headerHeight for later offsets.
        if (firstPosition == 0) {
            headerHeight = firstView.getHeight();
        }
        int itemHeight = firstView.getHeight();

        int itemTop = firstView.getTop();

        if (firstPosition == 0) {
            // While the header is first, the offset is how far its top has moved above the list: a
            // top of -120 gives 0 * height + 120 = 120.
            return firstPosition * itemHeight - firstView.getTop();
        }
        // Past the header, for example position 2 with item height 150, top -40 and headerHeight
        // 600: 2 * 150 + 40 + 600 = 940, which is over 500, so the title bar is fully opaque.
        int scrollOffset = firstPosition * itemHeight - firstView.getTop() + headerHeight;

        return scrollOffset;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ranking, container, false);

        // Fills the four @BindView fields; they are null until this call, so nothing may use them
        // earlier.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        // The presenter reports back to this fragment, whose onResult2 and onResult3 handle the
        // replies.
        return new PaymentRecordPresenter(this);
    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    public void onResult2(ResultBean bean, int requestCode) {
        if (requestCode == RANK_REQUEST_CODE) {
            // The dialog, the spinner and the ll_all visibility are handled before the size check,
            // so even a short result leaves the loading state.
            dismissDialog();
            ll_all.setVisibility(View.VISIBLE);
            rankingList.clear();
            swipeLayout.setRefreshing(false);
            // The cast assumes that a response with this tag is always a RankingBean.
            RankingBean rankingBean = (RankingBean) bean;
            rankingList.addAll(rankingBean.getData());
            // With fewer than three entries the method returns here, so rankingList holds the new
            // data but the podium is not updated and the adapter is not notified.
            if (rankingList.size() < 3) {
                return;
            }
            bindTopThree();

            // Notifies only after bindTopThree has removed the top three, so the rows show the
            // entries from the fourth onward.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult3(ResultBean bean, int requestCode) {
        // Stops the refresh spinner for any request code.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onStatusChanged(int msg, int requestCode) {

    }

    @Override
    public void hideLoading(int requestCode) {

    }

    @Override
    public void showLoading(int requestCode) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
