/*
 * Drives the post detail screen under Robolectric, using BackendSession's post calls to reach the
 * backend. Each test first seeds accounts, a post and replies through the API, with numbers no
 * other test here uses. It then signs the app in, opens DynamicDetailsActivity with the post's id
 * as extra, taps views as a person would, and uses await until the list, a dialog or the server
 * shows the outcome. openAnswers and deleteMyReply are shared steps: each finds a laid-out row by
 * its text, taps it, and reaches the dialog or popup that tap raises. Where a result must be
 * stored, it is read back through the same API with the post author's token.
 */
package com.solvovex.lonely.ui.activity.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ThemeDetailReplyBean;
import com.solvovex.lonely.ui.dialog.dynamic.CommentAdapter;
import com.solvovex.lonely.ui.dialog.dynamic.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Post detail: the page shows the post it was opened on; a reply typed in the bottom bar is held by the server under the post and listed; a reply's comment dialog lists its answers a page at a time, and a like in it is the reply's and shows; a reply deleted after the one above it is the one removed, and in a reply's comment dialog an answer liked after the one above it was deleted shows the like; the post is shared to WeChat from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DynamicDetailsActivityTest extends BackendSession {

    /**
     * Two posts are created and the older one is opened, so a screen that showed the feed's first
     * post instead of the one asked for fails the check below.
     */
    @Test
    public void replySentFromTheBottomBarIsStoredAndListed() throws Exception {
        String bobToken = signIn("13800000021").get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=求评论&terminal_id=1", bobToken).get("thread_id").getAsInt();
        post("api/thread/create", "topic_id=2&content_type=11&content=更新的一条&terminal_id=1", bobToken); // newer: first in the feed
        // The app is signed in as a second account, so the reply comes from someone other than the
        // post's author and is read back with the author's token.
        signInApp("13800000022");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        // setup() takes the activity through create, start and resume, so the screen has begun
        // loading the post before the list is read.
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills after the screen is up, so more than one item must be present before any
        // text is checked.
        await(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(shows(list, "求评论") && !shows(list, "更新的一条")); // the post asked for, not the feed's first
        ((EditText) activity.findViewById(R.id.ed_input)).setText("写得真好");
        // The reply is made only by tapping send with text in the input; nothing posts it through
        // the API directly.
        activity.findViewById(R.id.iv_send).performClick();

        // If the condition below runs more than once, each run appends the server's whole reply
        // list again, so only index 0 is read and the wait ends once anything came back.
        JsonArray stored = new JsonArray();
        await(() -> {
            try {
                // post throws checked exceptions, which the condition rethrows as AssertionError
                // so a failure keeps its cause.
                stored.addAll(post("api/post/gets", "thread_id=" + threadId, bobToken).getAsJsonArray("data"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return stored.size() > 0;
        });
        assertEquals("写得真好", stored.get(0).getAsJsonObject().get("content").getAsString());
        // The reply must both be stored on the server and appear in the list.
        await(() -> shows(list, "写得真好"));
        saveScreen(activity.getWindow().getDecorView(), "DynamicDetailsActivity");
    }

    @Test
    public void aReplysCommentDialogPagesItsAnswersAndALikeShowsOnIt() throws Exception {
        JsonObject bob = signIn("13800000023");
        String bobToken = bob.get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=说说看&terminal_id=1", bobToken).get("thread_id").getAsInt();
        // replyId is the reply 沙发; the answers below pass it as pid, which is what sets them apart
        // from the plain reply 板凳.
        int replyId = post("api/post/reply", "thread_id=" + threadId + "&content=沙发&content_type=10", bobToken).get("post_id").getAsInt();
        post("api/post/reply", "thread_id=" + threadId + "&content=板凳&content_type=10", bobToken);
        // Twelve answers make two pages at a page size of 10: the dialog first holds 10 and, after
        // scrolling to the end, 12.
        for (int i = 1; i <= 12; i++) { // answers to 沙发, as its comment dialog sends them
            post("api/post/reply", "thread_id=" + threadId + "&pid=" + replyId + "&content=答" + i + "&content_type=10", bobToken);
        }
        signInApp("13800000024");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 12回复 is the answer count shown on 沙发's row, so the list carries the server's count
        // before the dialog opens.
        await(() -> shows(list, "沙发") && shows(list, "12回复"));
        CommentDialog dialog = openAnswers(activity, list, "沙发");
        RecyclerView answers = dialog.getDialog().findViewById(R.id.rv_edit);
        await(() -> ((CommentAdapter) answers.getAdapter()).getDataCount() == 10 && shows(answers, "答1")
                && shows(answers, bob.getAsJsonObject("user").get("name").getAsString())); // each answer with its author
        // 板凳 is a sibling reply on the post, not an answer to 沙发, so it must stay out of the
        // dialog.
        assertFalse(shows(answers, "板凳"));
        TextView like = dialog.getDialog().findViewById(R.id.level_text); // on the reply, above its answers
        saveScreen(dialog.getDialog().getWindow().getDecorView(), "CommentDialog");
        // The list gets a fixed size before scrolling: 720 by 600 pixels, which is 360dp wide at
        // xhdpi's factor of 2, so scrollBy has laid-out rows to move past.
        answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 720, 600);
        answers.scrollBy(0, 100000); // the end of the list loads the next page
        // 12 means the second page added exactly the remaining 2 answers.
        await(() -> ((CommentAdapter) answers.getAdapter()).getDataCount() == 12);
        // 48 pixels at xhdpi is 24dp; a drawable whose bounds were never set reports a height of
        // 0.
        assertTrue(like.getCompoundDrawablesRelative()[0].getBounds().height() >= 48); // its worded 赞 picture is seen beside the count
        like.performClick();
        await(() -> "1".equals(like.getText().toString()));
        // The first reply the server lists carries the like, while the post's own count below
        // stays 0, so the like landed on the reply and not on the post.
        assertEquals("1", post("api/post/gets", "thread_id=" + threadId, bobToken).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString());
        assertEquals("0", post("api/thread/lists", "thread_id=" + threadId, bobToken).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString());
    }

    @Test
    public void aReplyDeletedAfterTheOneAboveItIsTheOneRemoved() throws Exception {
        String bobToken = signIn("13800000027").get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=楼层&terminal_id=1", bobToken).get("thread_id").getAsInt();
        // Ann's token comes from the app's sign-in, so the three replies belong to the app user,
        // which deleteMyReply relies on.
        String annToken = signInApp("13800000028").getAccessToken();
        for (String reply : new String[]{"一楼", "二楼", "三楼"}) {
            post("api/post/reply", "thread_id=" + threadId + "&content=" + reply + "&content_type=10", annToken);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> shows(list, "一楼") && shows(list, "二楼") && shows(list, "三楼"));
        // The adapter's data is copied so later removals do not change which contents top, next
        // and last name; their order is read from the screen, not assumed from the order of
        // creation.
        List<ThemeDetailReplyBean.DataBean> shown = new ArrayList<>(((DynamicDetailsAdapter) list.getAdapter()).getData());
        String top = shown.get(0).getContent(), next = shown.get(1).getContent(), last = shown.get(2).getContent();

        deleteMyReply(list, top);
        // Waiting for top to vanish lets the list rebind before next is looked up by its text.
        await(() -> !shows(list, top));
        deleteMyReply(list, next); // the row that moved up into its place
        await(() -> !shows(list, next) && shows(list, last));
        // Read with the post author's token: after two deletions exactly one reply, last, must
        // remain, so a delete that reached the wrong reply would leave a different content.
        JsonArray left = post("api/post/gets", "thread_id=" + threadId, bobToken).getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(last, left.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void anAnswerLikedAfterTheOneAboveItWasDeletedShowsTheLike() throws Exception {
        String bobToken = signIn("13800000158").get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=问一句&terminal_id=1", bobToken).get("thread_id").getAsInt();
        int replyId = post("api/post/reply", "thread_id=" + threadId + "&content=沙发&content_type=10", bobToken).get("post_id").getAsInt();
        String annToken = signInApp("13800000159").getAccessToken();
        for (String answer : new String[]{"甲说", "乙说", "丙说"}) {
            post("api/post/reply", "thread_id=" + threadId + "&pid=" + replyId + "&content=" + answer + "&content_type=10", annToken);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> shows(list, "沙发"));
        CommentDialog dialog = openAnswers(activity, list, "沙发");
        RecyclerView answers = dialog.getDialog().findViewById(R.id.rv_edit);
        await(() -> shows(answers, "甲说") && shows(answers, "乙说") && shows(answers, "丙说"));
        // Taken from the dialog's adapter, so top and next follow the order the dialog shows.
        List<ThemeDetailReplyBean.DataBean> shown = new ArrayList<>(((CommentAdapter) answers.getAdapter()).getData());
        String top = shown.get(0).getContent(), next = shown.get(1).getContent();

        deleteMyReply(answers, top);
        await(() -> !shows(answers, top));
        // Rows are matched by text, not by position, because deleting top moves every row below it
        // up by one.
        for (int i = 0; i < answers.getChildCount(); i++) {
            if (contains(answers.getChildAt(i), next)) {
                answers.getChildAt(i).findViewById(R.id.tv_like_num).performClick(); // the answer that moved up into its place
            }
        }
        // The row holding next is looked up anew on each check, since after rebinding it can be a
        // different child view.
        await(() -> {
            shows(answers, "");
            for (int i = 0; i < answers.getChildCount(); i++) {
                if (contains(answers.getChildAt(i), next)) {
                    return "1".equals(((TextView) answers.getChildAt(i).findViewById(R.id.tv_like_num)).getText().toString());
                }
            }
            // false keeps the wait going while no laid-out row holds next.
            return false;
        });
    }

    /** Taps a reply on the details screen, as a person does, and waits for its comment dialog. */
    private static CommentDialog openAnswers(DynamicDetailsActivity activity, RecyclerView list, String reply) {
        // Every laid-out child whose text contains reply is clicked, so reply must already be on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), reply)) {
                list.getChildAt(i).performClick(); // the reply opens in the comment dialog
            }
        }
        // A one-element array lets the lambda below hand out the dialog it finds, since a lambda
        // cannot assign a local variable.
        CommentDialog[] dialog = new CommentDialog[1];
        // anyMatch stops at the first CommentDialog whose Dialog exists; the assignment inside
        // stores that fragment, and its != null test always passes because f already passed
        // instanceof.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentDialog
                && ((CommentDialog) f).getDialog() != null && (dialog[0] = (CommentDialog) f) != null));
        return dialog[0];
    }

    /** Deletes one of my replies as a person does: its more mark, 删除 in the menu, then 删除 in the prompt. */
    private static void deleteMyReply(RecyclerView list, String reply) {
        // iv_delete is the row's more mark; tapping it opens a popup menu rather than deleting at
        // once.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), reply)) {
                list.getChildAt(i).findViewById(R.id.iv_delete).performClick();
            }
        }
        // The menu is the latest popup window the shadow application recorded, and its own
        // RecyclerView holds the items.
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        assertTrue(shows(menu, "删除"));
        // The first item is tapped as 删除; the check above only proves 删除 is somewhere in the menu.
        menu.getChildAt(0).performClick();
        // The latest dialog is the confirm prompt, and its tv_delete completes the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    }

    @Test
    public void aPostIsSharedToWeChatFromItsBottomBar() throws Exception {
        String bobToken = signIn("13800000025").get("accessToken").getAsString();
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=分享给朋友&terminal_id=1", bobToken).get("thread_id").getAsInt();
        signInApp("13800000026");
        // The share target's package is installed in the shadow package manager, so the share path
        // finds that app present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class)
                .putExtra(DynamicDetailsActivity.EXTRA_DYNAMIC_INFO_ID, threadId);
        DynamicDetailsActivity activity = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        await(() -> shows(activity.findViewById(R.id.recycler_view), "分享给朋友"));
        activity.findViewById(R.id.iv_share).performClick();
        // The share dialog is the latest dialog shown after tapping iv_share.
        Dialog share = ShadowDialog.getLatestDialog();
        saveScreen(share.getWindow().getDecorView(), "ShareDialog-post");
        share.findViewById(R.id.tv_wechat).performClick();

        // The started activity is peeked until it appears, then consumed with
        // getNextStartedActivity.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text must carry a link with the post's id followed by a channel parameter.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("dynamic.html?id=" + threadId + "&channel="));
        assertFalse(share.isShowing());
    }
}
