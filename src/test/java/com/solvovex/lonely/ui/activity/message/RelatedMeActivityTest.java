package com.solvovex.lonely.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.dynamic.DynamicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Messages, related to me: the messages tab's entry counts a reply someone left on my post, opens the list that shows it (a row opens the post, its button offers to follow the replier back), and clears once it was seen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RelatedMeActivityTest extends BackendSession {

    @Test
    public void replyToMyPostIsCountedOnTheEntryListedAndThenRead() throws Exception {
        String bobToken = signIn("13800000071").get("accessToken").getAsString();
        RegisterBean ann = signInApp("13800000072");
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=我的动态&terminal_id=1", ann.getAccessToken()).get("thread_id").getAsInt();
        post("api/post/reply", "thread_id=" + threadId + "&content=沙发&content_type=10", bobToken);
        post("api/user/follow", "target_id=" + ann.getUser().getId() + "&act=1", bobToken); // Bob follows me: his rows offer 回关

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View entry = messagesEntry(main, "与我相关");
        await(() -> entry.findViewById(R.id.view_message).getVisibility() == View.VISIBLE);
        entry.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RelatedMeActivity.class.getName(), opened.getComponent().getClassName());
        RelatedMeActivity activity = Robolectric.buildActivity(RelatedMeActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> shows(list, "回复了你: 沙发"));
        saveScreen(activity.getWindow().getDecorView(), "RelatedMeActivity");
        assertEquals("回关", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_follow)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_time).performClick(); // the row opens the post replied to
        assertEquals(threadId, shadowOf(activity).getNextStartedActivity().getIntExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, 0));

        controller.pause().resume(); // back on the messages tab: what was listed has been read
        await(() -> entry.findViewById(R.id.view_message).getVisibility() == View.GONE);
    }
}
