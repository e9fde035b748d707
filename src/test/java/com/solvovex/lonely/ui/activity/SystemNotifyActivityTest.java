package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.databinding.SystemNotifyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages, system notices: a new follower's notice is listed, and "clear" empties the list on screen. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotifyActivityTest extends BackendSession {

    @Test
    public void followNoticeIsListedAndCleared() throws Exception {
        String bobToken = signIn("13800000081").get("accessToken").getAsString();
        RegisterBean ann = signInApp("13800000082");
        post("api/user/follow", "target_id=" + ann.getUser().getId() + "&act=1", bobToken);

        SystemNotifyActivity activity = Robolectric.buildActivity(SystemNotifyActivity.class).setup().get();
        SystemNotifyBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> shows(binding.recyclerView, "关注了你"));
        // A page still loading may land after the clear; the user taps clear again.
        int[] polls = {0};
        await(() -> {
            if (binding.recyclerView.getAdapter().getItemCount() > 1 && polls[0]++ % 50 == 0) {
                binding.timeText.performClick();
            }
            return binding.recyclerView.getAdapter().getItemCount() <= 1;
        });
        assertFalse(shows(binding.recyclerView, "关注了你"));
    }
}
