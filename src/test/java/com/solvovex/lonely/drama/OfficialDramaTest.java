package com.solvovex.lonely.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.ui.activity.wait.WaitListActivity;
import com.solvovex.lonely.ui.adapter.home.WaitListAdapter;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaReadActivity;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaTaskFailActivity;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.ui.dialog.home.DramaClassDialog;
import com.solvovex.lonely.ui.views.officialdrama.MatchNoticeAlert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Official drama against the stand-in backend: Ann uses the app, Bob a raw socket. */
@RunWith(RobolectricTestRunner.class)
public class OfficialDramaTest {
    private BackendServer server;
    private Socket bobSocket;
    private BufferedReader bobIn;
    private OutputStream bobOut;
    private int bobId;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signInBoth() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
        JsonObject bob = signIn("13800000012");
        bobId = bob.getAsJsonObject("user").get("id").getAsInt();
        bobSocket = new Socket("127.0.0.1", server.socketPort());
        bobSocket.setSoTimeout(10000);
        bobOut = bobSocket.getOutputStream();
        bobIn = new BufferedReader(new InputStreamReader(bobSocket.getInputStream(), StandardCharsets.UTF_8));
        String key = post("api/tcpconnect", "", bob.get("accessToken").getAsString()).get("key").getAsString();
        send("{\"a\":1,\"authorization\":\"" + bob.get("accessToken").getAsString() + "\",\"key\":\"" + key + "\"}");
        readFrame(1);
        // Bob waits for an official drama match
        send("{\"a\":600}");
        readFrame(604);

        RegisterBean ann = new Gson().fromJson(signIn("13800000013"), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(ann);
        App.getInstance().loginWithToken(ann.getAccessToken());
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
    }

    @After
    public void stop() throws Exception {
        // the managers are app-wide: screens left alive would still hear the next test's frames
        screens.forEach(ActivityController::destroy);
        bobSocket.close();
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    @Test
    public void pickingADramaClassOnTheMatchScreenPairsWithTheOneWaitingAndOpensTheReader() throws Exception {
        assertEquals(DramaReadActivity.class.getName(), pickTheFirstDramaClass().getComponent().getClassName());
        assertEquals(UserManager.getInstance().getUserId(), readFrame(604).getAsJsonObject("data").getAsJsonObject("data").get("user_id").getAsInt());
    }

    @Test
    public void leavingTheReaderTellsThePartner() throws Exception {
        MatchNoticeRespBean notice = match();
        MutableLiveData<ApiError> errors = new MutableLiveData<>();
        // the reader's leave dialog exits through its view model's repository
        new DramaRepository(errors, new MutableLiveData<>()).exitDrama("1", notice.getScript_id(), notice.getSession_id());
        assertEquals(notice.getSession_id(), readFrame(606).get("session_id").getAsString());
        assertNull(errors.getValue());
    }

    @Test
    public void theReaderShowsTheScriptAndItsOpenerLeadsBothIntoThePerformance() throws Exception {
        MatchNoticeRespBean notice = match();
        readFrame(604);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaReadActivity.class).putExtra("match_notice", notice);
        DramaReadActivity reader = open(DramaReadActivity.class, intent);
        TextView title = reader.findViewById(R.id.tv_drama_name);
        await(() -> "雨夜重逢".equals(title.getText().toString()));

        ((TextView) reader.findViewById(R.id.et_opener)).setText("好久不见");
        reader.findViewById(R.id.tv_open).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(notice.getSession_id(), readFrame(609).get("session_id").getAsString());
    }

    @Test
    public void theScoreGivenOnTheOutcomeScreenIsAccepted() throws Exception {
        MatchNoticeRespBean notice = match();
        // as ChatActivity opens the outcome of a failed task
        PrivateChatBean chat = new PrivateChatBean();
        chat.setGuandianId(notice.getScript_id());
        chat.setUserid(bobId);
        chat.setRoomId(notice.getSession_id());
        OfficialDramaTaskFailActivity screen = open(OfficialDramaTaskFailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfficialDramaTaskFailActivity.class).putExtra("private_chat_bean", chat));
        shadowOf(Looper.getMainLooper()).idle();
        ScoreDialog score = (ScoreDialog) screen.getSupportFragmentManager().getFragments().get(0);
        ((TextView) score.getDialog().findViewById(R.id.et_suggest)).setText("很投入");
        score.getDialog().findViewById(R.id.tv_commit).performClick();
        // the dialog closes only on the server's success
        await(() -> !score.isAdded());
    }

    @Test
    public void theWaitingRoomListsWhoWaitsForAMatch() {
        WaitListActivity screen = open(WaitListActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(bobId, ((WaitListAdapter) list.getAdapter()).getItem(0).getUser_id());
    }

    @Test
    public void withNobodyWaitingTheUserWaitsOnTheMatchingScreenUntilSomeoneComes() throws Exception {
        send("{\"a\":602}");
        readFrame(602);
        Intent waiting = pickTheFirstDramaClass();
        assertEquals(DramaMatchingActivity.class.getName(), waiting.getComponent().getClassName());
        DramaMatchingActivity screen = open(DramaMatchingActivity.class, waiting);

        send("{\"a\":600}");
        assertEquals(DramaReadActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anInvitationShowsTheMatchNoticeAndAcceptingItOpensTheReader() throws Exception {
        DramaMatchActivity screen = open(DramaMatchActivity.class, null);
        int annId = UserManager.getInstance().getUserId();
        send("{\"a\":600,\"target_id\":" + annId + "}");
        ViewGroup content = screen.findViewById(android.R.id.content);
        await(() -> content.getChildAt(content.getChildCount() - 1) instanceof MatchNoticeAlert);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.fl_join).performClick();

        assertEquals(DramaReadActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(annId, readFrame(609).get("source_user_id").getAsInt());
    }

    @Test
    public void matchingWithAChosenPartnerInvitesThem() throws Exception {
        // as DramaChatMatchingActivity.start does from a chat or a profile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaChatMatchingActivity.class)
                .putExtra("target_user_id", bobId).putExtra("user_img", "").putExtra("match_from", 2);
        open(DramaChatMatchingActivity.class, intent);
        JsonObject invite = readFrame(603);
        assertEquals(UserManager.getInstance().getUserId(), invite.get("source_user_id").getAsInt());
        assertEquals("invite", invite.get("match_type").getAsString());
    }

    @Test
    public void theReadStatusCheckReopensTheReaderOfAnUnfinishedMatch() {
        MatchNoticeRespBean notice = match();
        open(DramaMatchActivity.class, null);
        // as on each socket reconnect (OfficialDramaManager.init)
        OfficialDramaManager.getInstance().checkReadScriptStatus(true, null);
        Intent reader = nextStarted();
        assertEquals(DramaReadActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(notice.getSession_id(), ((MatchNoticeRespBean) reader.getSerializableExtra("match_notice")).getSession_id());
    }

    /** On DramaMatchActivity, opens the class picker, takes the first class offered and returns the screen it starts. */
    private Intent pickTheFirstDramaClass() {
        DramaMatchActivity screen = open(DramaMatchActivity.class, null);
        TextView remaining = screen.findViewById(R.id.tv_lave_count);
        await(() -> remaining.getText().toString().contains("10"));
        screen.findViewById(R.id.cl_match).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DramaClassDialog classes = (DramaClassDialog) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = classes.getDialog().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        classes.getDialog().findViewById(R.id.iv_close).performClick();
        return nextStarted();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    private static Intent nextStarted() {
        AtomicReference<Intent> next = new AtomicReference<>();
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        await(() -> next.updateAndGet(i -> i != null ? i : app.getNextStartedActivity()) != null);
        return next.get();
    }

    /** Ann starts a match as DramaMatchActivity does; the notice reaches the manager's listeners. */
    private MatchNoticeRespBean match() {
        AtomicReference<MatchNoticeRespBean> matched = new AtomicReference<>();
        OfficialDramaManager.getInstance().addListener(new OfficialDramaManager.DramaListener() {
            @Override
            public void onMatchSuccess(MatchNoticeRespBean data, int matchType) { matched.set(data); }
        });
        assertTrue(OfficialDramaManager.getInstance().tryStartMatch(OfficialDramaManager.MATCH_TYPE_1, 0));
        await(() -> matched.get() != null);
        return matched.get();
    }

    private JsonObject signIn(String phone) throws Exception {
        post("api/user/sms", "phone=" + phone, null);
        return post("api/user/verifysms", "username=" + phone + "&phone_password=" + server.lastCode(phone), null);
    }

    private JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
    }

    private void send(String frame) throws Exception {
        bobOut.write((frame + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject readFrame(int a) throws Exception {
        JsonObject frame;
        do {
            frame = JsonParser.parseString(bobIn.readLine()).getAsJsonObject();
        } while (frame.get("a").getAsInt() != a);
        return frame;
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
