package com.solvovex.lonely.ui.activity.message;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RegisterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Messages, related to me: a reply someone left on my post is listed. */
@RunWith(RobolectricTestRunner.class)
public class RelatedMeActivityTest extends BackendSession {

    @Test
    public void replyToMyPostIsListed() throws Exception {
        String bobToken = signIn("13800000071").get("accessToken").getAsString();
        RegisterBean ann = signInApp("13800000072");
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=我的动态&terminal_id=1", ann.getAccessToken()).get("thread_id").getAsInt();
        post("api/post/reply", "thread_id=" + threadId + "&content=沙发&content_type=10", bobToken);

        RelatedMeActivity activity = Robolectric.buildActivity(RelatedMeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> shows(list, "回复了你: 沙发"));
    }
}
