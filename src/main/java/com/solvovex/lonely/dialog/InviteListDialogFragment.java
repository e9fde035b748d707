/*
 * Shows a full-width bottom sheet with two tabs, 关注 and 最近聊天, each backed by a child fragment that
 * receives the party ID under the key "party_id". The ID comes in through the constructor, is
 * stored in the arguments bundle, and is read back in onCreate, so the no-argument constructor
 * path still ends with partyId set whenever arguments exist. onViewCreated looks up the tab bar,
 * pager and close button. onStart, which the fragment lifecycle runs after onViewCreated, sizes
 * the window and wires the pager, the tabs and the close action.
 */
package com.solvovex.lonely.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.adapter.FansPagerAdapter;
import com.solvovex.lonely.ui.fragment.PaiDuiMyGuanZhuFragment;
import com.solvovex.lonely.ui.fragment.PaiDuiPrivateZuiJinFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class InviteListDialogFragment extends DialogFragment {


    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView closeButton;

    String partyId; // 派对ID

    public InviteListDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public InviteListDialogFragment(String partyId) {
        this.partyId = partyId;
        Bundle args = new Bundle();
        args.putString("party_id", partyId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the empty constructor was used without setArguments; partyId
        // then keeps its current value.
        if (getArguments() != null) {
            partyId = getArguments().getString("party_id");
        }
        this.setStyle(STYLE_NORMAL, R.style.PictureDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.paidui_yaoqing_list_dialog, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so the window sizing and the pager setup below are repeated
        // each time the dialog becomes visible again.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnim);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Multiplying by 1 leaves the display width unchanged, so the sheet spans the full screen
        // width.
        p.width = d.getWidth() * 1;
        window.setAttributes(p);

        List<String> titles = new ArrayList<>();
        List<Integer> pos = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.clear();
        titles.add("关注");
        titles.add("最近聊天");
        pos.clear();
        fragments.clear();
        // The title and fragment lists are index-aligned: title 0 labels fragment 0, and title 1
        // labels fragment 1. Each fragment gets its own Bundle.
        Fragment mFragment1 = new PaiDuiMyGuanZhuFragment();
        Bundle bs1 = new Bundle();
        bs1.putString("party_id", partyId);
        mFragment1.setArguments(bs1);
        fragments.add(mFragment1);
        Fragment mFragment2 = new PaiDuiPrivateZuiJinFragment();
        Bundle bs2 = new Bundle();
        bs2.putString("party_id", partyId);
        mFragment2.setArguments(bs2);
        fragments.add(mFragment2);

        // The child fragment manager ties the tab fragments to this dialog fragment's lifecycle
        // rather than to the activity's.
        FansPagerAdapter vpManager = new FansPagerAdapter(getChildFragmentManager(), getActivity());// 获得fragment管理器
        vpManager.setData(titles, fragments);
        viewPager.setAdapter(vpManager);

        // This must come after setAdapter, because setupWithViewPager builds its tabs from the
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                getDialog().dismiss();
            }
        });

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lookups must run before onStart, which dereferences all three views.
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewPagers);
        closeButton = view.findViewById(R.id.btn_close);


    }
}
