package com.solvovex.lonely.ui.activity.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.dialog.dynamic.CommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Post detail: a reply typed in the bottom bar is held by the server under the post and listed; a like in a reply's comment dialog is the reply's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DynamicDetailsActivityTest extends BackendSession {

    @Test
    public void replySentFromTheBottomBarIsStoredAndListed() throws Exception {
        String bobToken = signIn("13800000021").get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=求评论&terminal_id=1", bobToken).get("thread_id").getAsInt();
        signInApp("13800000022");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(shows(list, "求评论"));
        ((EditText) activity.findViewById(R.id.ed_input)).setText("写得真好");
        activity.findViewById(R.id.iv_send).performClick();

        JsonArray stored = new JsonArray();
        await(() -> {
            try {
                stored.addAll(post("api/post/gets", "thread_id=" + threadId, bobToken).getAsJsonArray("data"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return stored.size() > 0;
        });
        assertEquals("写得真好", stored.get(0).getAsJsonObject().get("content").getAsString());
        await(() -> shows(list, "写得真好"));
        saveScreen(activity.getWindow().getDecorView(), "DynamicDetailsActivity");
    }

    @Test
    public void aLikeInTheCommentDialogLandsOnTheReply() throws Exception {
        String bobToken = signIn("13800000023").get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=说说看&terminal_id=1", bobToken).get("thread_id").getAsInt();
        post("api/post/reply", "thread_id=" + threadId + "&content=沙发&content_type=10", bobToken);
        signInApp("13800000024");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> shows(list, "沙发"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), "沙发")) {
                list.getChildAt(i).performClick(); // the reply opens in the comment dialog
            }
        }
        View[] like = new View[1];
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentDialog
                && ((CommentDialog) f).getDialog() != null && (like[0] = ((CommentDialog) f).getDialog().findViewById(R.id.level_text)) != null));
        saveScreen(like[0].getRootView(), "CommentDialog");
        like[0].performClick();

        await(() -> {
            try {
                return post("api/post/gets", "thread_id=" + threadId, bobToken).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString().equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("0", post("api/thread/lists", "thread_id=" + threadId, bobToken).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString());
    }
}
