package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.SystemNoticesBean;
import com.solvovex.lonely.databinding.SystemNotifyBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Messages, system notices: the messages tab's entry opens the notices; a new follower's is listed a page at a time, and "clear" empties the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SystemNotifyActivityTest extends BackendSession {

    @Test
    public void followNoticeIsListedAndCleared() throws Exception {
        RegisterBean ann = signInApp("13800000082");
        for (int i = 0; i < 11; i++) { // eleven followers: a page and one more
            post("api/user/follow", "target_id=" + ann.getUser().getId() + "&act=1", signIn("138000091" + (i / 10) + (i % 10)).get("accessToken").getAsString());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        messagesEntry(main, "系统消息").performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemNotifyActivity.class.getName(), opened.getComponent().getClassName());
        SystemNotifyActivity activity = Robolectric.buildActivity(SystemNotifyActivity.class, opened).setup().get();
        SystemNotifyBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> shows(binding.recyclerView, "关注了你"));
        saveScreen(activity.getWindow().getDecorView(), "SystemNotifyActivity");
        // scrolled to its end, the list loads the second page: the eleventh notice, once; a third page is empty
        int[] rounds = {0};
        await(() -> {
            binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
            shows(binding.recyclerView, "");
            return ++rounds[0] > 100 && ((BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter()).getData().size() > 10; // the second page in, however late
        });
        List<?> notices = ((BaseQuickAdapter<?, ?>) binding.recyclerView.getAdapter()).getData();
        assertEquals(11, notices.size());
        assertEquals(11, notices.stream().map(n -> ((SystemNoticesBean.DataBean) n).getContent()).distinct().count());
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
