package com.solvovex.lonely.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.ui.fragment.JinBiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wallet bills: the gold earned by the daily sign-in is listed on the gold page. */
@RunWith(RobolectricTestRunner.class)
public class MyZhangDanActivityTest extends BackendSession {

    @Test
    public void goldRecordIsListed() throws Exception {
        String token = signInApp("13800000091").getAccessToken();
        post("api/user/signin", "", token);

        MyZhangDanActivity activity = Robolectric.buildActivity(MyZhangDanActivity.class).setup().get();
        await(() -> gold(activity) != null);
        RecyclerView list = firstList(gold(activity).requireView());
        await(() -> shows(list, "签到") && shows(list, "10金币"));
    }

    private static Fragment gold(MyZhangDanActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof JinBiFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
