package com.solvovex.lonely.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.databinding.MessageItemBinding;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Tab 3, messages: the chats other users open with me, listed live; a long press marks read, pins and deletes; a row that moved up after a delete opens its own chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageFragmentTest extends BackendSession {
    private String annToken;

    @Test
    public void chatsWithMeAreListedAndALongPressMarksReadPinsAndDeletes() throws Exception {
        try (SocketPeer bob = connect("13800000151"); SocketPeer cat = connect("13800000152")) {
            RegisterBean login = signInApp("13800000153");
            int ann = login.getUser().getId();
            annToken = login.getAccessToken();
            await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
            SpUtils.putBoolean("isFirstInitMain", false); // a returning user: the home screen's guide was seen
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.cl_three).performClick();
            await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
            MessageFragment messages = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MessageFragment).findFirst().get();

            // a new user's tab: no chat yet, and the empty list says so
            await(() -> messages.emptyListLayout.isShown() && contains(messages.emptyListLayout, "暂无内容"));
            saveScreen(messages.requireView(), "MessageFragment-empty");

            // Bob opens a chat with me and writes; a second later Cat does
            chat(bob, ann, "晚上好");
            await(() -> shows(messages.recycleMessagelist, "晚上好"));
            Thread.sleep(1100);
            chat(cat, ann, "在吗");
            await(() -> shows(messages.recycleMessagelist, "在吗") && row(messages, 0).nameText.getText().toString().startsWith("在吗"));
            assertEquals("1", row(messages, 1).timeText.getText().toString());
            saveScreen(messages.requireView(), "MessageFragment");
            // the notice tiles sit inside the screen's edges, their words whole
            ViewGroup tiles = messages.requireView().findViewById(R.id.message_top_layout);
            TextView word = tiles.getChildAt(0).findViewById(R.id.tv_title);
            assertTrue(tiles.getChildAt(0).getLeft() > 0 && tiles.getChildAt(tiles.getChildCount() - 1).getRight() <= tiles.getWidth() && word.getLayout().getLineWidth(0) <= word.getWidth());

            // mark read: Bob's row loses its count, here and on the server
            View operations = main.findViewById(R.id.message_operate_layout);
            row(messages, 1).getRoot().performLongClick();
            assertEquals(View.VISIBLE, operations.getVisibility());
            saveScreen(main.getWindow().getDecorView(), "MessageOperateLayout");
            assertEquals("标为已读", ((TextView) operations.findViewById(R.id.tv_top)).getText().toString());
            operations.findViewById(R.id.tv_top).performClick();
            await(() -> row(messages, 1).timeText.getVisibility() == View.GONE);
            assertEquals(0, session(bob, "n"));

            // pin: Bob's row goes first
            row(messages, 1).getRoot().performLongClick();
            assertEquals("置顶", ((TextView) operations.findViewById(R.id.tv_top)).getText().toString());
            operations.findViewById(R.id.tv_top).performClick();
            await(() -> shows(messages.recycleMessagelist, "晚上好") && row(messages, 0).nameText.getText().toString().startsWith("晚上好"));
            assertTrue(session(bob, "top_time") > 0);

            // delete Cat's row: it is gone, and stays gone when the list is asked for again
            row(messages, 1).getRoot().performLongClick();
            operations.findViewById(R.id.tv_delete).performClick();
            await(() -> session(cat, "n") < 0);
            messages.onDataRefresh();
            await(() -> messages.recycleMessagelist.getAdapter().getItemCount() == 1 && !shows(messages.recycleMessagelist, "在吗"));
        }
    }

    @Test
    public void aRowThatMovedUpAfterADeleteOpensItsOwnChat() throws Exception {
        try (SocketPeer bob = connect("13800000154"); SocketPeer cat = connect("13800000155"); SocketPeer dan = connect("13800000156")) {
            RegisterBean login = signInApp("13800000157");
            int ann = login.getUser().getId();
            await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
            SpUtils.putBoolean("isFirstInitMain", false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.cl_three).performClick();
            await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
            MessageFragment messages = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MessageFragment).findFirst().get();
            chat(bob, ann, "第一句");
            Thread.sleep(1100);
            chat(cat, ann, "第二句");
            Thread.sleep(1100);
            chat(dan, ann, "第三句"); // newest: on top, Cat's row below it
            await(() -> shows(messages.recycleMessagelist, "第一句") && row(messages, 0).nameText.getText().toString().startsWith("第三句"));

            row(messages, 0).getRoot().performLongClick();
            main.findViewById(R.id.message_operate_layout).findViewById(R.id.tv_delete).performClick(); // Dan's row goes
            waitPastTheLastChatStart();
            for (int i = 0; i < messages.recycleMessagelist.getChildCount(); i++) {
                if (contains(messages.recycleMessagelist.getChildAt(i), "第二句")) {
                    messages.recycleMessagelist.getChildAt(i).performClick(); // Cat's row, now on top
                }
            }
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(cat.id(), ((PrivateChatBean) opened.getSerializableExtra("private_chat_bean")).getUserid());
        }
    }

    /** The user opens a chat with ann (a=10) and writes a line (a=4). */
    private static void chat(SocketPeer user, int ann, String line) throws Exception {
        user.send("{\"a\":10,\"targetid\":" + ann + ",\"type\":1,\"s\":\"1\"}");
        int si = user.read(10).getAsJsonObject("data").get("id").getAsInt();
        user.send("{\"a\":4,\"si\":" + si + ",\"mt\":1,\"co\":\"" + line + "\",\"s\":\"2\"}");
        user.read(4);
    }

    private static MessageItemBinding row(MessageFragment messages, int position) {
        shows(messages.recycleMessagelist, "");
        return DataBindingUtil.getBinding(messages.recycleMessagelist.getChildAt(position));
    }

    /** A field of the app user's session with this user, as api/chat/route lists it; -1 when it is not listed. */
    private int session(SocketPeer with, String field) {
        try {
            for (JsonElement e : post("api/chat/route", "", annToken).getAsJsonObject("data").getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("tid").getAsInt() == with.id()) {
                    return e.getAsJsonObject().get(field).getAsInt();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return -1;
    }
}
