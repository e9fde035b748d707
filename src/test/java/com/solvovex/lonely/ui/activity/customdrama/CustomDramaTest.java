package com.solvovex.lonely.ui.activity.customdrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.activity.MyRoleActivity;
import com.solvovex.lonely.ui.fragment.theme.DramaListFragment;
import com.solvovex.lonely.ui.fragment.theme.InnerThemeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The custom ("Free") dramas: publishing one, the feed that shows them, the user's own roles. */
@RunWith(RobolectricTestRunner.class)
public class CustomDramaTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    @Test
    public void publishingAThemeStoresItAndOpensTheSuccessScreen() throws Exception {
        String token = signIn("13800000011", true);
        Intent intent = new Intent(App.getInstance(), DramaPublishActivity.class)
                .putExtra("leftRole", pic(1, "猫")).putExtra("rightRole", pic(2, "狗"))
                .putExtra("scene", pic(3, "公园")).putExtra("theme", pic(4, "冒险"));
        DramaPublishActivity activity = Robolectric.buildActivity(DramaPublishActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_opener)).setText("今天天气真好");
        activity.findViewById(R.id.tv_title_label).performClick();

        await(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        JsonObject theme = post("api/script/freescriptlist", "topic_id=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("猫与狗在公园冒险", theme.get("content").getAsString());
        assertEquals("今天天气真好", theme.get("content2").getAsString());
    }

    @Test
    public void stepOneHandsTheChosenRolesSceneAndThemeToStepTwo() throws Exception {
        String token = signIn("13800000019", true);
        post("api/art/create", "type=2&img=s.png&title=公园", token);
        post("api/art/create", "type=3&img=t.png&title=冒险", token);
        DramaPublishFirstActivity activity = Robolectric.buildActivity(DramaPublishFirstActivity.class).setup().get();
        RecyclerView scenes = activity.findViewById(R.id.recycle_scene);
        ViewGroup themes = activity.findViewById(R.id.tag_mine);
        await(() -> scenes.getChildCount() == 1 && themes.getChildCount() == 1);

        for (int side : new int[]{R.id.layout_select_role_left, R.id.layout_select_role_right}) {
            activity.findViewById(side).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            // as SelectRoleActivity answers
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("role", pic(side, side == R.id.layout_select_role_left ? "猫" : "狗")));
        }
        scenes.getChildAt(0).performClick();
        themes.getChildAt(0).findViewById(R.id.layout_content).performClick();
        activity.findViewById(R.id.text_btn_confirm).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DramaPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("猫", ((PicBean) next.getSerializableExtra("leftRole")).getTitle());
        assertEquals("公园", ((PicBean) next.getSerializableExtra("scene")).getTitle());
        assertEquals("冒险", ((PicBean) next.getSerializableExtra("theme")).getTitle());
    }

    @Test
    public void theFreeTabShowsThemesThatOthersPublished() throws Exception {
        String author = signIn("13800000012", false);
        post("api/thread/create", "topic_id=1&content=一个雨夜的故事&content2=你好&content_type=10", author);
        signIn("13800000013", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_two).performClick();
        await(() -> feed(main) != null && feed(main).getData().stream().anyMatch(t -> "一个雨夜的故事".equals(t.getContent())));
    }

    private static InnerThemeAdapter feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DramaListFragment && f.getView() != null) {
                return (InnerThemeAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
            }
        }
        return null;
    }

    @Test
    public void myRolesListsTheRolesIMade() throws Exception {
        String token = signIn("13800000014", true);
        post("api/art/create", "type=1&img=a.png&title=骑士", token);
        MyRoleActivity activity = Robolectric.buildActivity(MyRoleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_chatmenu_pic_show);

        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(android.view.View.VISIBLE, list.getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.layout_empty_view).getVisibility());
    }

    @Test
    public void pickingOneOfMyDramasHandsItBack() throws Exception {
        post("api/thread/create", "topic_id=1&content=别人的故事&content2=嗨&content_type=10", signIn("13800000015", false));
        String token = signIn("13800000016", true);
        post("api/thread/create", "topic_id=1&content=我的故事&content2=你好&content_type=10", token);
        MyDramaListActivity activity = Robolectric.buildActivity(MyDramaListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null); // my one drama and the spacer
        ((ThemeListAdapter.ThemeViewHolder) list.findViewHolderForAdapterPosition(0)).binding.footerText.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("我的故事", shadowOf(activity).getResultIntent().getStringExtra(MyDramaListActivity.EXTRA_CONTENT_ID));
    }

    @Test
    public void theRecordsOfMyDramaShowWhoPerformedIt() throws Exception {
        String token = signIn("13800000017", true);
        int threadId = post("api/thread/create", "topic_id=1&content=海边&content2=来了&content_type=10", token).get("thread_id").getAsInt();
        JsonObject bob = post("api/user/verifysms", "username=13800000018&phone_password=" + code("13800000018"), null);
        try (Socket socket = new Socket("127.0.0.1", server.socketPort())) {
            socket.setSoTimeout(10000);
            String bobToken = bob.get("accessToken").getAsString();
            String key = post("api/tcpconnect", "", bobToken).get("key").getAsString();
            int me = post("api/user/settings", "", token).getAsJsonObject("settings").get("user_id").getAsInt();
            // Bob performs the drama: the chat on it opens as the feed's chat does (a=10, type 3, the post in tags)
            socket.getOutputStream().write(("{\"a\":1,\"authorization\":\"" + bobToken + "\",\"key\":\"" + key + "\"}\n"
                    + "{\"a\":10,\"targetid\":" + me + ",\"type\":3,\"s\":\"1\",\"tags\":\"{\\\"thread_id\\\":" + threadId + "}\"}\n").getBytes(StandardCharsets.UTF_8));
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            while (JsonParser.parseString(in.readLine()).getAsJsonObject().get("a").getAsInt() != 10) { }
        }
        Intent intent = new Intent(App.getInstance(), CustomDramaRecordActivity.class).putExtra("script_id", threadId);
        CustomDramaRecordActivity activity = Robolectric.buildActivity(CustomDramaRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(bob.getAsJsonObject("user").get("name").getAsString(),
                ((CustomDramaRecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(0)).binding.detailText.getText().toString());
    }

    private String code(String phone) throws Exception {
        post("api/user/sms", "phone=" + phone, null);
        return server.lastCode(phone);
    }

    private static PicBean pic(int id, String title) {
        PicBean bean = new PicBean(false);
        bean.setId(id);
        bean.setTitle(title);
        bean.setType(1);
        return bean;
    }

    /** Signs a user in at the backend; the app's session is saved only for the one the app acts as. */
    private String signIn(String phone, boolean asApp) throws Exception {
        post("api/user/sms", "phone=" + phone, null);
        JsonObject login = post("api/user/verifysms", "username=" + phone + "&phone_password=" + server.lastCode(phone), null);
        if (asApp) {
            UserManager.getInstance().saveRegisterUser(new Gson().fromJson(login, RegisterBean.class));
            App.getInstance().loginWithToken(login.get("accessToken").getAsString());
        }
        return login.get("accessToken").getAsString();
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
