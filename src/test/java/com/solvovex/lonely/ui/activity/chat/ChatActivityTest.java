package com.solvovex.lonely.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.data.emoji.EmojiManager;
import com.solvovex.lonely.data.gift.GiftManager;
import com.solvovex.lonely.ui.activity.UserInfoNewActivity;
import com.solvovex.lonely.ui.activity.customdrama.MyDramaListActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.image.LargeImageChatActivity;
import com.solvovex.lonely.ui.adapter.chat.PrivateChatHolder;
import com.solvovex.lonely.ui.adapter.chat.PrivateChatViewHolder;
import com.solvovex.lonely.ui.views.privatechat.emoji.EmojiFragment;
import com.solvovex.lonely.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** ChatActivity sends and receives text, emoji, pictures, voice and gifts over App's socket; Bob is a second client. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatActivityTest extends BackendSession {
    private Socket bobSocket;
    private OutputStream bobOut;
    private final BlockingQueue<JsonObject> bobFrames = new LinkedBlockingQueue<>();
    /** New-message notices (a=5) that came while Bob waited for another frame: a page asked for before it may lack its message. */
    private final java.util.Queue<JsonObject> bobNotices = new java.util.ArrayDeque<>();
    private int si;
    private String annToken;
    private String bobToken;

    @After
    public void closeBob() throws Exception {
        if (bobSocket != null) {
            bobSocket.close();
        }
    }

    @Test
    public void aMessageTypedInANewChatReachesTheDramasAuthorAndTheirReplyShowsLive() throws Exception {
        ChatActivity chat = openChatOnBobsTheme();
        saveScreen(chat.getWindow().getDecorView(), "Chat-1-new-drama-chat");
        type(chat, "你好呀"); // the first message opens the session
        assertEquals("你好呀", bobReceives(m -> true).get("c1").getAsString());

        bobSends(1, "我在呢", "");
        await(() -> shows(chat, m -> "我在呢".equals(m.getC1())));
    }

    @Test
    public void blockingThePartnerFromTheTitleBarAsksFirstThenBlocksThem() throws Exception {
        ChatActivity chat = openChatOnBobsTheme();
        TextView follow = chat.titleLayout.findViewById(R.id.tv_follow);
        await(() -> follow.getText().length() > 0); // the partner's details are in: the title's more button opens the menu
        chat.titleLayout.findViewById(R.id.right).performClick();
        RecyclerView menu = chat.getMoreOperationLayout().findViewById(R.id.action_list);
        saveScreen(chat.getWindow().getDecorView(), "Chat-7-more-menu");
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        menu.getChildAt(1).performClick(); // 举报, 拉黑
        View tips = chat.findViewById(R.id.common_drama_tips_layout);
        saveScreen(tips, "Chat-8-block");
        assertEquals("确定将TA加入黑名单吗？", ((TextView) tips.findViewById(R.id.title_text)).getText().toString());
        tips.findViewById(R.id.subtitle_text).performClick(); // 加入黑名单
        await(() -> {
            try {
                return post("api/user/blocklist", "page=1", annToken).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void textAndEmojiGoBothWays() throws Exception {
        EmojiManager.getInstance().fetchFromServer(); // this server's stickers: the manager keeps the list it loaded first
        ChatActivity chat = openChatWithBob();
        chat.ivEmoji.performClick(); // the emoji panel
        View panel = chat.findViewById(R.id.chat_emoji_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView stickers = emojiPage(chat, EmojiFragment.TYPE_PIC); // the first tab: picture stickers, one goes as a picture
        awaitDrawn(chat.getWindow().getDecorView(), () -> stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic).getWidth() > 40);
        saveScreen(chat.getWindow().getDecorView(), "Chat-3-emoji-panel");
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(bobReceives(m -> m.get("mt").getAsInt() == 2).get("c1").getAsString().startsWith("http"));
        panel.findViewById(R.id.fl_emoji_change).performClick(); // the emoji tab
        EditText input = chat.chatInputLayout.getShowEditText();
        input.setText("你好");
        input.setSelection(2);
        emojiPage(chat, EmojiFragment.TYPE_EMOJI).findViewHolderForAdapterPosition(0).itemView.performClick();
        String typed = input.getText().toString();
        assertTrue(typed.length() > 2);
        send(chat);
        assertEquals(typed, bobReceives(m -> true).get("c1").getAsString());

        bobSends(1, typed.substring(2) + "晚安", "");
        await(() -> shows(chat, m -> (typed.substring(2) + "晚安").equals(m.getC1())));
        // both lines read on the screen: mine and Bob's
        await(() -> lineShows(chat.getWindow().getDecorView(), typed) && lineShows(chat.getWindow().getDecorView(), typed.substring(2) + "晚安"));
        saveScreen(chat.getWindow().getDecorView(), "Chat-9-text-lines");
    }

    @Test
    public void aPartnersQuickLinesShowOnceEach() throws Exception {
        ChatActivity chat = openChatWithBob();
        bobSends(1, "在吗", "");
        bobSends(1, "说话呀", "");
        await(() -> shows(chat, m -> "说话呀".equals(m.getC1())));
        for (int i = 0; i < 50; i++) { // the answers to both notices are in
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        saveScreen(chat.getWindow().getDecorView(), "Chat-9-quick-lines");
        assertEquals(1, chat.getMessageAdapter().getData().stream().filter(m -> "在吗".equals(m.getC1())).count());
        assertEquals(1, chat.getMessageAdapter().getData().stream().filter(m -> "说话呀".equals(m.getC1())).count());
    }

    @Test
    public void theMessageListScrollsUnderAFinger() throws Exception {
        ChatActivity chat = openChatWithBob();
        for (int i = 1; i <= 15; i++) {
            bobSends(1, "第" + i + "句", "");
        }
        await(() -> shows(chat, m -> "第15句".equals(m.getC1())));
        RecyclerView list = chat.recycleChatting;
        await(() -> list.computeVerticalScrollRange() > list.getHeight()); // more lines than the screen holds
        int before = list.computeVerticalScrollOffset();
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 500, 0));
        for (int y = 480; y >= 200; y -= 20) { // a finger drawn up the list
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 500 - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 320, MotionEvent.ACTION_UP, x, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.computeVerticalScrollOffset() > before);
    }

    @Test
    public void picturesGoBothWays() throws Exception {
        ChatActivity chat = openChatWithBob();
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap dot = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            dot.eraseColor(0xFF40A0E0); // blue, to be seen
            dot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(picture.getPath());
        chat.findViewById(R.id.btn_pchat_pic).performClick();
        // as the photo picker answers
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        String url = bobReceives(m -> m.get("mt").getAsInt() == 2).get("c1").getAsString();
        assertTrue(url.startsWith(server.baseUrl() + "files/"));

        bobSends(2, url, ",\"ct\":\"" + url + "\"");
        await(() -> shows(chat, m -> m.getMt() == 2 && url.equals(m.getC1())));
        // my picture's row, now the server's copy, draws the picture that was sent
        ImageView mine = ((PrivateChatHolder) chat.recycleChatting.findViewHolderForAdapterPosition(chat.getMessageAdapter().getData().size() - 2)).binding.coverRoundImage;
        awaitDrawn(chat.getWindow().getDecorView(), () -> { // the blue sent, as its copy decodes, not the placeholder
            Bitmap drawn = mine.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) mine.getDrawable()).getBitmap() : null;
            int seen = drawn == null ? 0 : drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
            return mine.getWidth() > 0 && Color.blue(seen) > 0xD0 && Color.red(seen) < 0x50;
        });
        saveScreen(chat.getWindow().getDecorView(), "Chat-4-picture");

        int row = chat.getMessageAdapter().getData().size() - 1; // Bob's picture, tapped, opens large
        ((PrivateChatViewHolder) chat.recycleChatting.findViewHolderForAdapterPosition(row)).binding.roundBanner.performClick();
        LargeImageChatActivity large = Robolectric.buildActivity(LargeImageChatActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        SubsamplingScaleImageView shown = large.findViewById(R.id.iv_pager);
        awaitDrawn(large.getWindow().getDecorView(), shown::isImageLoaded);
        saveScreen(large.getWindow().getDecorView(), "Chat-11-large-picture");
        large.findViewById(R.id.iv_bg).performClick(); // the title bar's back closes it
        assertTrue(large.isFinishing());
    }

    @Test
    public void voiceMessagesGoBothWays() throws Exception {
        microphoneTone(2000);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // as a phone's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = openChatWithBob();
        Bitmap dot = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.BLUE);
        String picture = upload(dot);
        bobSends(1, "在吗", ""); // Bob's text, emoji and picture lines first: his voice comes in a row they showed
        bobSends(1, "下雨了", "");
        bobSends(1, "\uD83D\uDE0A", "");
        bobSends(2, picture, ",\"ct\":\"" + picture + "\"");
        await(() -> shows(chat, m -> m.getMt() == 2));
        chat.iv_chat_record.performClick(); // the voice panel
        await(() -> chat.chatVoiceRecordLayout.getVisibility() == View.VISIBLE);
        saveScreen(chat.getWindow().getDecorView(), "Chat-5-voice-panel");
        View hold = chat.chatVoiceRecordLayout.findViewById(R.id.button_record);
        long down = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(700); // held past the half second the button waits
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hold.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        JsonObject voice = bobReceives(m -> m.get("mt").getAsInt() == 6);
        String line = voice.get("c1").getAsString(); // as the rows read it: the recording's address, its seconds as ?t=
        String seconds = Uri.parse(line).getQueryParameter("t");
        assertTrue(line.startsWith(server.baseUrl() + "files/") && Integer.parseInt(seconds) > 0);

        bobSends(6, line, ",\"ct\":\"" + voice.get("c2").getAsString() + "\"");
        await(() -> shows(chat, m -> m.getMt() == 6));
        saveScreen(chat.getWindow().getDecorView(), "Chat-10-voice-lines");
        // my line (the server's copy) and Bob's show the recorded length, and a tap plays the recording the server holds
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        int rows = chat.getMessageAdapter().getData().size();
        PrivateChatHolder mine = (PrivateChatHolder) chat.recycleChatting.findViewHolderForAdapterPosition(rows - 2);
        PrivateChatViewHolder bobs = (PrivateChatViewHolder) chat.recycleChatting.findViewHolderForAdapterPosition(rows - 1);
        assertEquals(seconds + "''", mine.binding.hintText.getText().toString());
        assertEquals(seconds + "''", bobs.binding.tipText.getText().toString());
        assertTrue(lineShows(bobs.itemView, seconds + "''")); // Bob's voice bar shows its length
        mine.binding.contentWrapLayout.performClick();
        bobs.binding.quoteLayout.performClick();
        assertEquals(List.of(DataSource.toDataSource(line), DataSource.toDataSource(line)), played);
        assertTrue(new java.net.URL(line).openStream().readAllBytes().length > 0);
    }

    @Test
    public void giftsGoBothWays() throws Exception {
        ChatActivity chat = openChatWithBob();
        post("api/user/signin", "", annToken); // the day's gold pays for a rose
        Robolectric.buildActivity(MainActivity.class).setup(); // the home screen loads the gift catalogue
        await(() -> GiftManager.getInstance().getGiftList() != null && !GiftManager.getInstance().getGiftList().isEmpty());
        type(chat, "送你一朵花"); // the server answers the first message with a gift prompt
        await(() -> chat.findViewById(R.id.ll_all_liwu_tishi).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.btn_liwu_tishi_song).performClick();
        assertEquals(View.VISIBLE, chat.giftLayout.getVisibility());
        awaitDrawn(chat.getWindow().getDecorView(), () -> { // a tile draws its gift's picture from the catalogue
            ImageView tile = chat.giftLayout.findViewById(R.id.iv_liwu);
            return tile != null && tile.getWidth() > 0 && tile.getDrawable() instanceof BitmapDrawable;
        });
        saveScreen(chat.getWindow().getDecorView(), "Chat-6-gifts");
        chat.giftLayout.findViewById(R.id.select_num).performClick(); // the count picker opens inside the panel, above send
        shadowOf(Looper.getMainLooper()).idle();
        View counts = chat.giftLayout.findViewById(R.id.gift_num_list_layout);
        int[] at = new int[2];
        counts.getLocationInWindow(at);
        assertTrue(counts.isShown() && at[1] + counts.getHeight() <= chat.getWindow().getDecorView().getHeight());
        saveScreen(chat.getWindow().getDecorView(), "Chat-6-gift-counts");
        tapCount(counts, "10"); // the row worded 10 picks ten, shown beside the picker's arrow
        assertEquals("10", ((TextView) chat.giftLayout.findViewById(R.id.tv_gift_num)).getText().toString());
        assertEquals(View.GONE, counts.getVisibility());
        chat.giftLayout.findViewById(R.id.select_num).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapCount(counts, "1"); // a rose is what the day's gold pays for
        chat.giftLayout.findViewById(R.id.ll_gift_send).performClick();
        JsonObject gift = bobReceives(m -> m.get("mt").getAsInt() == 8);
        assertEquals(1, gift.get("gt").getAsInt());
        assertEquals(1, gift.get("gn").getAsInt());

        post("api/user/signin", "", bobToken);
        bobSends(8, "", ",\"gt\":1,\"gn\":1");
        await(() -> shows(chat, m -> m.getMt() == 8 && m.getGt() == 1));
    }

    @Test
    public void aLongPressedLineIsDeletedFromMyChatOrRetractedForBoth() throws Exception {
        ChatActivity chat = openChatWithBob();
        type(chat, "说错了");
        String mine = bobReceives(m -> "说错了".equals(m.get("c1").getAsString())).get("id").getAsString();
        bobSends(1, "什么", "");
        await(() -> shows(chat, m -> "什么".equals(m.getC1())));

        // Bob's greeting, long-pressed: 删除 takes it from my chat, and from what the server gives me
        PrivateChatViewHolder bobs = (PrivateChatViewHolder) rowOf(chat, "晚上好");
        bobs.binding.dialogLayout.performLongClick();
        tapMenuItem(chat, "删除");
        await(() -> chat.getMessageAdapter().getData().stream().noneMatch(m -> "晚上好".equals(m.getC1())));

        // my line, long-pressed: 撤回 puts a notice in its place, on my screen and Bob's
        ((PrivateChatHolder) rowOf(chat, "说错了")).binding.bubbleLayout.performLongClick();
        tapMenuItem(chat, "撤回");
        await(() -> chat.getMessageAdapter().getData().stream().anyMatch(m -> m.getMt() == 54 && mine.equals(m.getId()) && m.getC1().contains("撤回")));
        JsonObject change = readFrame(15);
        assertEquals(mine, change.get("data").getAsString());
        assertEquals(4, change.get("type").getAsInt());
        await(() -> lineShows(chat.getWindow().getDecorView(), chat.getMessageAdapter().getData().stream().filter(m -> m.getMt() == 54).findFirst().get().getC1()));
        saveScreen(chat.getWindow().getDecorView(), "Chat-13-retracted");
        List<String> kept = new ArrayList<>(); // the chat as the server now gives it to me
        post("api/chat/route", "si=" + si + "&type=index", annToken).getAsJsonObject("data").getAsJsonArray("list").forEach(m -> kept.add(m.getAsJsonObject().get("c1").getAsString()));
        assertEquals(List.of(chat.getMessageAdapter().getData().stream().filter(m -> m.getMt() == 54).findFirst().get().getC1(), "什么"), kept);
    }

    /** Taps the gift count picker's row worded with this count, a row a finger can hit. */
    private static void tapCount(View counts, String count) {
        ArrayList<View> rows = new ArrayList<>();
        counts.findViewsWithText(rows, count, View.FIND_VIEWS_WITH_TEXT);
        View row = rows.stream().filter(v -> ((TextView) v).getText().toString().equals(count)).findFirst().orElseThrow(() -> new AssertionError(count));
        assertTrue(row.getHeight() >= 40 * row.getResources().getDisplayMetrics().density && row.getWidth() == counts.getWidth());
        row.performClick();
    }

    /** The row that shows this line, laid out. */
    private static RecyclerView.ViewHolder rowOf(ChatActivity chat, String line) {
        shows(chat.recycleChatting, line);
        List<PrivateChatItemBean> lines = chat.getMessageAdapter().getData();
        for (int i = 0; i < lines.size(); i++) {
            if (line.equals(lines.get(i).getC1())) {
                return chat.recycleChatting.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(line);
    }

    /** Taps an item of the line menu (ChatMenuPopup) that a long press opened. */
    private static void tapMenuItem(ChatActivity chat, String item) throws Exception {
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        saveScreen(menu, "Chat-13-line-menu");
        for (int i = 0; i < menu.getChildCount(); i++) {
            assertTrue(menu.getChildAt(i).getHeight() >= 40 * menu.getResources().getDisplayMetrics().density); // an item a finger can tap
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(item)) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(item);
    }

    @Test
    public void aChatOpenedFromAProfileInvitesThePartnerToADramaFromItsHeader() throws Exception {
        JsonObject bob = connectBob("13800000026");
        int bobId = bob.getAsJsonObject("user").get("id").getAsInt();
        post("api/user/modify", "sex=2&voice_introduce=" + server.baseUrl() + "files/1", bob.get("accessToken").getAsString()); // a woman: a drama pairs two sexes
        annToken = signInAndConnect("13800000027").getAccessToken();
        post("api/thread/create", "topic_id=1&content=雨夜的约定&content_type=10&file2=s;" + server.baseUrl() + "files/opener.mp3;4", annToken); // a voice opener of 4 s
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoNewActivity.launch(from, bobId);
        UserInfoNewActivity profile = Robolectric.buildActivity(UserInfoNewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> contains(profile.getWindow().getDecorView(), bob.getAsJsonObject("user").get("name").getAsString()));
        ActivityController<ChatActivity> opened = Robolectric.buildActivity(ChatActivity.class, launch(profile, () -> profile.findViewById(R.id.btn_liaotian).performClick())).setup();
        ChatActivity chat = opened.get();
        View header = chat.findViewById(R.id.private_chat_top_layout);
        View invite = header.findViewById(R.id.iv_invite);
        await(() -> header.isShown() && contains(header, "Ta")); // the partner's card: sex, signature
        saveScreen(chat.getWindow().getDecorView(), "Chat-14-private-chat");
        assertTrue(invite.isShown() && invite.getHeight() >= 40 * invite.getResources().getDisplayMetrics().density);
        assertTrue(header.findViewById(R.id.iv_voice_play).isShown()); // her voice intro's 播放

        invite.performClick(); // the card's 邀请 offers the dramas
        View panel = chat.findViewById(R.id.drama_invite_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.findViewById(R.id.cl_official).performClick();
        Intent matching = shadowOf(chat).getNextStartedActivity();
        assertEquals(DramaChatMatchingActivity.class.getName(), matching.getComponent().getClassName());
        assertTrue(matching.getExtras().toString().contains(String.valueOf(bobId)));

        invite.performClick(); // 邀请, then one of my own dramas: the invitation shows its opener on both sides
        panel.findViewById(R.id.cl_custom).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        MyDramaListActivity mine = Robolectric.buildActivity(MyDramaListActivity.class, pick).setup().get();
        RecyclerView dramas = firstList(mine.getWindow().getDecorView());
        await(() -> shows(dramas, "雨夜的约定"));
        dramas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.footer_text).performClick();
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(mine).getResultIntent());
        opened.pause().resume(); // back from the list: the invitation is sent 20 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("雨夜的约定", JsonParser.parseString(bobReceives(m -> m.get("mt").getAsInt() == 17).get("c1").getAsString()).getAsJsonObject().get("content").getAsString());
        await(() -> lineShows(chat.getWindow().getDecorView(), "雨夜的约定") && lineShows(chat.getWindow().getDecorView(), "4''"));
        saveScreen(chat.getWindow().getDecorView(), "Chat-15-drama-invitation-sent");
        PrivateChatHolder sent = (PrivateChatHolder) chat.recycleChatting.findViewHolderForAdapterPosition(chat.getMessageAdapter().getData().size() - 1);
        int[] card = new int[2];
        int[] head = new int[2];
        sent.binding.leftSlotFrame.getLocationOnScreen(card);
        sent.binding.thumbAvatarView.getLocationOnScreen(head); // my card sits beside my head, not above it
        assertTrue(card[0] + sent.binding.leftSlotFrame.getWidth() <= head[0] && head[1] < card[1] + sent.binding.leftSlotFrame.getHeight());
        assertEquals(1, seen(sent.itemView, "雨夜的约定"));

        bobToken = signInAndConnect("13800000026").getAccessToken(); // the app now Bob's: his chat with Ann opens on the invitation
        JsonObject row = post("api/chat/route", "", bobToken).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        MessageFragmentInnerBean bean = new Gson().fromJson(row, MessageFragmentInnerBean.class);
        ChatActivity bobs = Robolectric.buildActivity(ChatActivity.class, launch(messages, () -> ChatActivity.startChatFromMessage(messages, bean, false))).setup().get();
        await(() -> shows(bobs, m -> m.getMt() == 17));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list shows once scrolled to its end
        await(() -> lineShows(bobs.getWindow().getDecorView(), "雨夜的约定") && lineShows(bobs.getWindow().getDecorView(), "4''"));
        saveScreen(bobs.getWindow().getDecorView(), "Chat-16-drama-invitation-received");
        PrivateChatViewHolder received = (PrivateChatViewHolder) bobs.recycleChatting.findViewHolderForAdapterPosition(bobs.getMessageAdapter().getData().size() - 1);
        assertEquals(1, seen(received.itemView, "雨夜的约定")); // the card without a picture: its title once, its length above 加入
        received.binding.nameText.getLocationOnScreen(card);
        received.binding.labelText.getLocationOnScreen(head);
        assertTrue(card[1] + received.binding.nameText.getHeight() <= head[1]);
    }

    @Test
    public void theMessagesTabsCustomerServiceEntryOpensAChatThatReachesTheService() throws Exception {
        annToken = signInAndConnect("13800000025").getAccessToken();
        SpUtils.putBoolean("isFirstInitMain", false); // a returning user: the home screen's guide was seen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cl_three).performClick();
        await(() -> main.findViewById(R.id.cl_custom_service) != null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(main, () -> main.findViewById(R.id.cl_custom_service).performClick())).setup().get();
        type(chat, "怎么充值");
        await(() -> {
            try {
                JsonArray chats = post("api/chat/route", "", annToken).getAsJsonObject("data").getAsJsonArray("list");
                return chats.size() == 1 && chats.get(0).getAsJsonObject().get("label").getAsString().equals("客服")
                        && chats.get(0).getAsJsonObject().get("last_msg").getAsString().equals("怎么充值");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        await(() -> contains(chat.titleLayout, "客服") && lineShows(chat.getWindow().getDecorView(), "怎么充值"));
        saveScreen(chat.getWindow().getDecorView(), "Chat-12-customer-service");
    }

    /** Bob publishes a drama; the app, signed in as Ann, opens the chat on it as the feed's row does. */
    private ChatActivity openChatOnBobsTheme() throws Exception {
        bobToken = connectBob("13800000021").get("accessToken").getAsString();
        post("api/thread/create", "topic_id=1&content=月下的约定&content2=你来了&content_type=10", bobToken);
        annToken = signInAndConnect("13800000022").getAccessToken();
        JsonObject theme = post("api/script/freescriptlist", "topic_id=1", annToken).getAsJsonArray("data").get(0).getAsJsonObject();
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        InnerThemeListBean bean = new Gson().fromJson(theme, InnerThemeListBean.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(feed, () -> ChatActivity.startChatFromTheme(feed, bean, 3))).setup().get();
        await(() -> chat.findViewById(R.id.fl_fugai).getVisibility() != View.VISIBLE);
        return chat;
    }

    /** Bob opens a drama chat with Ann and greets her; Ann opens it from her message list, as its row does. */
    private ChatActivity openChatWithBob() throws Exception {
        bobToken = connectBob("13800000023").get("accessToken").getAsString();
        RegisterBean ann = signInAndConnect("13800000024");
        annToken = ann.getAccessToken();
        int thread = post("api/thread/create", "topic_id=1&content=雨夜&content2=你好&content_type=10", ann.getAccessToken()).get("thread_id").getAsInt();
        bobOut.write(("{\"a\":10,\"targetid\":" + ann.getUser().getId() + ",\"type\":3,\"s\":\"1\",\"tags\":\"{\\\"thread_id\\\":" + thread + "}\"}\n").getBytes(StandardCharsets.UTF_8));
        si = readFrame(10).getAsJsonObject("data").get("id").getAsInt();
        bobSends(1, "晚上好", "");
        readFrame(4);

        JsonObject row = post("api/chat/route", "", ann.getAccessToken()).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        MessageFragmentInnerBean bean = new Gson().fromJson(row, MessageFragmentInnerBean.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, launch(messages, () -> ChatActivity.startChatFromMessage(messages, bean, false))).setup().get();
        await(() -> shows(chat, m -> "晚上好".equals(m.getC1())));
        await(() -> contains(chat.findViewById(R.id.chat_top_layout_custom), "雨夜")); // the title card names the drama, as from the feed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list shows once scrolled to its end: Bob's earlier line reads
        await(() -> lineShows(chat.getWindow().getDecorView(), "晚上好"));
        saveScreen(chat.getWindow().getDecorView(), "Chat-2-drama-chat");
        return chat;
    }

    private static void type(ChatActivity chat, String text) {
        chat.chatInputLayout.getShowEditText().setText(text);
        send(chat);
    }

    /** Taps the send control the input bar shows. */
    private static void send(ChatActivity chat) {
        View edit = chat.chatInputLayout.findViewById(R.id.cl_edit);
        chat.chatInputLayout.findViewById(edit.getVisibility() == View.VISIBLE ? R.id.iv_send : R.id.flayout_chat_send).performClick();
    }

    /** The emoji panel's page of this type, once its first item shows. */
    private static RecyclerView emojiPage(ChatActivity chat, int type) {
        RecyclerView[] emojis = new RecyclerView[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof EmojiFragment && f.requireArguments().getInt("type") == type && f.getView() != null) {
                    emojis[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return emojis[0] != null && !shows(emojis[0], "\u0000") && emojis[0].findViewHolderForAdapterPosition(0) != null;
        });
        return emojis[0];
    }

    private static boolean shows(ChatActivity chat, Predicate<PrivateChatItemBean> message) {
        return chat.getMessageAdapter().getData().stream().anyMatch(m -> !m.isSelf() && message.test(m));
    }

    /** A chat line's text is on the screen: its TextView shows and has a size. */
    private static boolean lineShows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
            return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (lineShows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** How many TextViews show this text on the screen, not clipped away by their parents. */
    private static int seen(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
            return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()) ? 1 : 0;
        }
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += seen(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    /** Bob sends a message of type mt into the chat. */
    private void bobSends(int mt, String co, String extra) throws Exception {
        bobOut.write(("{\"a\":4,\"si\":" + si + ",\"mt\":" + mt + ",\"co\":\"" + co + "\",\"s\":\"" + System.nanoTime() + "\"" + extra + "}\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Bob hears of a new message (a=5), fetches the chat's next page and returns its newest message. */
    private JsonObject bobReceives(Predicate<JsonObject> expected) throws Exception {
        for (int i = 0; i < 20; i++) {
            si = readFrame(5).get("si").getAsInt();
            bobOut.write(("{\"a\":9,\"si\":" + si + ",\"type\":\"next\"}\n").getBytes(StandardCharsets.UTF_8));
            JsonArray list = readFrame(9).getAsJsonObject("data").getAsJsonArray("list");
            JsonObject newest = list.size() == 0 ? null : list.get(list.size() - 1).getAsJsonObject();
            if (newest != null && expected.test(newest)) {
                return newest;
            }
        }
        throw new AssertionError("Bob received no such message");
    }

    /** The chat a tap starts, tapped over a second after the last chat started (this test's or the last one's), as a person taps. */
    private static Intent launch(Activity from, Runnable tap) throws InterruptedException {
        waitPastTheLastChatStart();
        tap.run();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Bob is a plain socket client of the backend. */
    private JsonObject connectBob(String phone) throws Exception {
        JsonObject bob = signIn(phone);
        String bobToken = bob.get("accessToken").getAsString();
        bobSocket = new Socket("127.0.0.1", server.socketPort());
        bobOut = bobSocket.getOutputStream();
        BufferedReader bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = bobIn.readLine()) != null; ) {
                    bobFrames.add(JsonParser.parseString(line).getAsJsonObject());
                }
            } catch (Exception closed) {
                // the test ended
            }
        });
        reader.setDaemon(true);
        reader.start();
        String key = post("api/tcpconnect", "", bobToken).get("key").getAsString();
        bobOut.write(("{\"a\":1,\"authorization\":\"" + bobToken + "\",\"key\":\"" + key + "\"}\n").getBytes(StandardCharsets.UTF_8));
        readFrame(1);
        return bob;
    }

    /** The app signs in as Ann, as the login screens do, and connects its socket. */
    private RegisterBean signInAndConnect(String phone) throws Exception {
        RegisterBean ann = signInApp(phone);
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        return ann;
    }

    /** Bob's next frame of kind a; the app's main looper runs while he waits. */
    private JsonObject readFrame(int a) throws Exception {
        if (a == 5 && !bobNotices.isEmpty()) {
            return bobNotices.poll();
        }
        for (int i = 0; i < 1000; i++) {
            JsonObject frame = bobFrames.poll(10, TimeUnit.MILLISECONDS);
            if (frame == null) {
                shadowOf(Looper.getMainLooper()).idle();
            } else if (frame.get("a").getAsInt() == a) {
                return frame;
            } else if (frame.get("a").getAsInt() == 5) {
                bobNotices.add(frame);
            }
        }
        throw new AssertionError("Bob got no frame " + a);
    }
}
