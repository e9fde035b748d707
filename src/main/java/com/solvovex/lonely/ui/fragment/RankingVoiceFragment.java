/*
 * Shows a ranking list whose first three entries fill a header with avatar, name, sex icon and
 * halo image, while the remaining entries fill a RecyclerView below it. The entries arrive
 * serialized in the fragment arguments under "ranking", and the "num" argument picks one of three
 * colour and image themes and is passed to the adapter. initView runs the setup in a fixed order:
 * swipe layout, adapter, header (which needs the adapter), then loads the list, after which
 * bindTopThree strips the top three entries off it. A scroll listener estimates the scroll
 * distance with computeScrollOffset and fades the title bar in from transparent. Tapping a header
 * avatar or a list row opens that user's profile.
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
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.VoiceRoomA40Bean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.PaymentRecordPresenter;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.adapter.RankingVoiceAdapter;
import com.solvovex.lonely.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankingVoiceFragment extends BaseFragment<PaymentRecordPresenter> implements Contract.ContractPresenter {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Request code matched in onResult2; that path only dismisses the dialog.
     */
    private static final int REQUEST_RANKING = 0x2cb;
    /**
     * Starts as an empty list and is replaced in initView by the argument list. bindTopThree then
     * trims it, so afterwards it holds only the entries after the top three.
     */
    List<VoiceRoomA40Bean.RankingListBean> rankingList = new ArrayList<>();
    RankingVoiceAdapter adapter;
    /**
     * Stays "0" unless the "num" argument is non-empty. It selects the header theme and is handed
     * to the adapter.
     */
    String rankType = "0";
    ImageView background, goldHalo, silverHalo, bronzeHalo;

    CircleImageView goldAvatar, silverAvatar, bronzeAvatar;
    TextView goldName, silverName, bronzeName;
    ImageView goldSex, silverSex, bronzeSex;
    FrameLayout goldVipFrame, silverVipFrame, bronzeVipFrame;
    TextView goldVipText, silverVipText, bronzeVipText;
    /**
     * A value of 0 means the slot was never filled from the list, and the avatar click handlers
     * then do nothing.
     */
    int goldUserId, silverUserId, bronzeUserId;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    String filtration;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Inflates the header against the RecyclerView's parent only to get proper layout params, with
     * attachToRoot false, so the adapter becomes its owner. It must run after initAdapter because
     * it ends with adapter.addHeaderView.
     */
    private void initHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.fragment_ranking_head, (ViewGroup) mRecyclerView.getParent(), false);
        background = view.findViewById(R.id.iv_bg);
        goldHalo = view.findViewById(R.id.iv_huangguang_jin);
        silverHalo = view.findViewById(R.id.iv_huangguang_yin);
        bronzeHalo = view.findViewById(R.id.iv_huangguang_tong);

        goldAvatar = view.findViewById(R.id.iv_head_jin);
        silverAvatar = view.findViewById(R.id.iv_head_yin);
        bronzeAvatar = view.findViewById(R.id.iv_head_tong);

        goldSex = view.findViewById(R.id.iv_sex_jin);
        silverSex = view.findViewById(R.id.iv_sex_yin);
        bronzeSex = view.findViewById(R.id.iv_sex_tong);

        goldName = view.findViewById(R.id.tv_name_jin);
        silverName = view.findViewById(R.id.tv_name_yin);
        bronzeName = view.findViewById(R.id.tv_name_tong);

        goldVipFrame = view.findViewById(R.id.fl_vip_jin);
        silverVipFrame = view.findViewById(R.id.fl_vip_yin);
        bronzeVipFrame = view.findViewById(R.id.fl_vip_tong);

        goldVipText = view.findViewById(R.id.tv_vip_jin);
        silverVipText = view.findViewById(R.id.tv_vip_yin);
        bronzeVipText = view.findViewById(R.id.tv_vip_tong);

        // "0" and "1" pick the first two themes, and any other value, including an unexpected
        // string, falls through to the third.
        if (rankType.equals("0")) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FFC260));
            background.setImageResource(R.drawable.bg_fuhaobang_117);
            goldHalo.setImageResource(R.drawable.image_huangguang_fuhao_jin);
            silverHalo.setImageResource(R.drawable.image_huangguang_fuhao_yin);
            bronzeHalo.setImageResource(R.drawable.image_huangguang_fuhao_tong);
        } else if (rankType.equals("1")) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FF8CB9));
            background.setImageResource(R.drawable.bg_meilibang_117);
            goldHalo.setImageResource(R.drawable.image_huangguan_meili_jin);
            silverHalo.setImageResource(R.drawable.image_huangguan_meili_yin);
            bronzeHalo.setImageResource(R.drawable.image_huangguan_meili_tong);
        } else {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_50D0FF));
            background.setImageResource(R.drawable.bg_renqibang_117);
            goldHalo.setImageResource(R.drawable.image_huangguan_renqi_jin);
            silverHalo.setImageResource(R.drawable.image_huangguan_renqi_yin);
            bronzeHalo.setImageResource(R.drawable.image_huangguan_renqi_tong);
        }


        // The id check matters when fewer than three entries arrive. With two entries,
        // bronzeUserId stays 0, so tapping the bronze avatar starts no activity.
        goldAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (goldUserId != 0) {
                    Intent intent = new Intent(getHostActivity(), com.solvovex.lonely.ui.activity.UserInfoNewActivity.class);
                    intent.putExtra("userid", goldUserId);
                    startActivity(intent);
                }
            }
        });

        silverAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (silverUserId != 0) {
                    Intent intent = new Intent(getHostActivity(), com.solvovex.lonely.ui.activity.UserInfoNewActivity.class);
                    intent.putExtra("userid", silverUserId);
                    startActivity(intent);
                }
            }
        });

        bronzeAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (bronzeUserId != 0) {
                    Intent intent = new Intent(getHostActivity(), com.solvovex.lonely.ui.activity.UserInfoNewActivity.class);
                    intent.putExtra("userid", bronzeUserId);
                    startActivity(intent);
                }
            }
        });

        adapter.addHeaderView(view);
    }


    /**
     * The adapter receives whatever list rankingList holds at this moment. Load-more is turned off
     * because the whole list comes from the arguments, and no page requests are made here.
     */
    private void initAdapter() {
        adapter = new RankingVoiceAdapter(rankingList, rankType);
        adapter.setEnableLoadMore(false);
        // Row and avatar taps both open the profile with the user's id and thumbnail. The
        // callbacks read the rankingList field at tap time, so they index the list as it stands
        // after trimming.
        adapter.setClickListener(new RankingVoiceAdapter.OnRankingVoiceClickListener() {
            @Override
            public void onAvatarClick(int position) {
                UserInfoNewActivity.launchWithImage(context, rankingList.get(position).getUser_id(), rankingList.get(position).getPortrait_thumb());
            }

            @Override
            public void onItemClick(int position) {
                UserInfoNewActivity.launchWithImage(context, rankingList.get(position).getUser_id(), rankingList.get(position).getPortrait_thumb());

            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
    }

    // Fills the three header slots, taking each entry off the front of the list.
    private void bindTopThree() {

        // With a null or empty list the header keeps its inflated defaults and all three ids stay
        // 0. Example: with 5 entries, the entries at indexes 0, 1 and 2 go to gold, silver and
        // bronze, and the list keeps the last 2.
        if (rankingList==null || rankingList.size()==0){
            return;
        }

        Glide.with(context).load(rankingList.get(0).getPortrait()).into(goldAvatar);
        goldName.setText(rankingList.get(0).getName());
        // A sex value of 1 or 2 shows the matching icon; any other value hides the icon with GONE,
        // so it takes no space.
        if (rankingList.get(0).getSex() == 1) {
            goldSex.setVisibility(View.VISIBLE);
            // When the "yejianmoshi" preference is empty or "NO", the _117 drawable is used; any
            // other stored value selects the _night drawable. The same rule repeats for every
            // slot.
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi",""))||(SpUtils.getString("yejianmoshi","").equals("NO"))){
                goldSex.setImageResource(R.drawable.iv_sex_nan_117);
            }else {
                goldSex.setImageResource(R.drawable.iv_sex_nan_night);
            }

        } else if (rankingList.get(0).getSex() == 2) {
            goldSex.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi",""))||(SpUtils.getString("yejianmoshi","").equals("NO"))){
                goldSex.setImageResource(R.drawable.iv_sex_nv_117);
            }else {
                goldSex.setImageResource(R.drawable.iv_sex_nv_night);
            }

        } else {
            goldSex.setVisibility(View.GONE);
        }
        goldUserId = rankingList.get(0).getUser_id();
        // Removing the head entry is what lets each following slot read index 0 again, and it
        // keeps ranked entries out of the list rows.
        rankingList.remove(0);

        // If only one entry arrived, the silver and bronze slots keep their defaults and their ids
        // remain 0.
        if (rankingList.size() == 0) {
            return;
        }
        Glide.with(context).load(rankingList.get(0).getPortrait()).into(silverAvatar);
        silverName.setText(rankingList.get(0).getName());
        if (rankingList.get(0).getSex() == 1) {
            silverSex.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi",""))||(SpUtils.getString("yejianmoshi","").equals("NO"))){
                silverSex.setImageResource(R.drawable.iv_sex_nan_117);
            }else {
                silverSex.setImageResource(R.drawable.iv_sex_nan_night);
            }

        } else if (rankingList.get(0).getSex() == 2) {
            silverSex.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi",""))||(SpUtils.getString("yejianmoshi","").equals("NO"))){
                silverSex.setImageResource(R.drawable.iv_sex_nv_117);
            }else {
                silverSex.setImageResource(R.drawable.iv_sex_nv_night);
            }

        } else {
            silverSex.setVisibility(View.GONE);
        }

        silverUserId = rankingList.get(0).getUser_id();
        rankingList.remove(0);

        if (rankingList.size() == 0) {
            return;
        }
        Glide.with(context).load(rankingList.get(0).getPortrait()).into(bronzeAvatar);
        bronzeName.setText(rankingList.get(0).getName());
        if (rankingList.get(0).getSex() == 1) {
            bronzeSex.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi",""))||(SpUtils.getString("yejianmoshi","").equals("NO"))){
                bronzeSex.setImageResource(R.drawable.iv_sex_nan_117);
            }else {
                bronzeSex.setImageResource(R.drawable.iv_sex_nan_night);
            }

        } else if (rankingList.get(0).getSex() == 2) {
            bronzeSex.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(SpUtils.getString("yejianmoshi",""))||(SpUtils.getString("yejianmoshi","").equals("NO"))){
                bronzeSex.setImageResource(R.drawable.iv_sex_nv_117);
            }else {
                bronzeSex.setImageResource(R.drawable.iv_sex_nv_night);
            }

        } else {
            bronzeSex.setVisibility(View.GONE);
        }
        bronzeUserId = rankingList.get(0).getUser_id();
        rankingList.remove(0);
    }

    /**
     * The layout is disabled and its refresh callback is empty, so a pull never starts a refresh.
     * onResult3 still clears the refreshing indicator.
     */
    private void initSwipeLayout() {
        swipeLayout.setColorSchemeResources(R.color.global_color);
        swipeLayout.setEnabled(false);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_voice;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Assumes arguments were set; getArguments() is dereferenced without a null check. An
        // empty or missing "num" keeps rankType at "0".
        if (!TextUtils.isEmpty(getArguments().getString("num"))) {
            rankType = getArguments().getString("num");
        }

        initSwipeLayout();
        initAdapter();
        initHeaderView();
        filtration = getArguments().getString("filtration");
        // The field now points at the argument list. The adapter was given the list held during
        // initAdapter, while the click callbacks and bindTopThree read this field.
        rankingList = (List<VoiceRoomA40Bean.RankingListBean>) getArguments().getSerializable("ranking");

        // Must follow the assignment above because it reads and trims this list.
        bindTopThree();

        // Redraws after the header fields and the list contents have changed.
        adapter.notifyDataSetChanged();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the latest computed offset. It is recomputed from the layout on every event
            // rather than built up from dy.
            private int scrollOffset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int newOffset = computeScrollOffset();
                scrollOffset = newOffset;
                // fade the title bar in over the first 500px of scrolling
                if (scrollOffset <= 0) {
                    rlTitle.setAlpha(0);
                } else if (scrollOffset > 0 && scrollOffset <= 500) {
                    // Example: an offset of 250 gives alpha 250 / 500 = 0.5.
                    rlTitle.setAlpha(scrollOffset / 500.0F);
                } else {
                    rlTitle.setAlpha(1);
                }


            }
        });

    }

    /**
     * Fallback header height used until position 0 has been seen on screen; after that it holds
     * the measured header height.
     */
    int headerHeight = 500;

    /**
     * Estimates the total scroll distance by assuming every row above has the height of the first
     * visible view. Example: with the header cached at 600, the first visible position 3 with
     * height 120 and top -40, the result is 3 * 120 + 40 + 600 = 1000.
     */
    public int computeScrollOffset() {
        LinearLayoutManager lm = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
        int firstVisibleItemPos = lm.findFirstVisibleItemPosition();
        View centerView = lm.findViewByPosition(firstVisibleItemPos);

        if (firstVisibleItemPos == 0) {
            // The header can only be measured while it is the first visible item, so its height is
            // cached here for use once it scrolls away.
            headerHeight = centerView.getHeight();
        }

        // For position 0 this reduces to -top, which is how far the header has slid up. For
        // example, a top of -150 gives 150.
        int scrollPosition = firstVisibleItemPos * centerView.getHeight() - centerView.getTop();
        if (firstVisibleItemPos == 0) {
            return scrollPosition;
        } else {
            return scrollPosition + headerHeight;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResult3(ResultBean resultBean, int requestCode) {
        switch (requestCode) {

            default:
                swipeLayout.setRefreshing(false);

                break;
        }
    }

    @Override
    public void onResult2(ResultBean resultBean, int requestCode) {

        switch (requestCode) {

            case REQUEST_RANKING:

                dismissDialog();


                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading(int requestCode) {
        switch (requestCode) {


            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestCode) {
        switch (requestCode) {

            default:
                break;
        }
    }

    @Override
    protected void onResumeVisible() {

    }

    @Override
    protected void onPauseVisible() {

    }

    @Override
    public void onStatusChanged(int type, int status) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View roomView = inflater.inflate(R.layout.fragment_ranking_voice, container, false);
        ButterKnife.bind(this, roomView);
        return roomView;
    }

}
