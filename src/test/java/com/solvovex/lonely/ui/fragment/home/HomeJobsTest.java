package com.solvovex.lonely.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.FindSearchListBean;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.viewmodel.LabelViewModel;
import com.solvovex.lonely.drama.model.FilterPresenter;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.adapter.MineBottomAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Home tab, search and labels against the stand-in backend: Ann uses the app, Bob is another user. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private BackendServer server;
    private JsonObject bob;
    private RegisterBean ann;

    @Before
    public void signInBoth() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
        bob = signIn("13800000022").getAsJsonObject("user");
        ann = new Gson().fromJson(signIn("13800000023"), RegisterBean.class);
        UserManager.getInstance().saveRegisterUser(ann);
        App.getInstance().loginWithToken(ann.getAccessToken());
    }

    @After
    public void stop() {
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    @Test
    public void theHomeTabListsTheUsersWaitingToPlay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.tv_ceiling_refresh).performClick();
            RecyclerView rows = main.findViewById(R.id.rv_home);
            await(() -> rows.getAdapter() instanceof MineBottomAdapter && ((MineBottomAdapter) rows.getAdapter()).getData().size() == 1);
            assertEquals(bob.get("name").getAsString(), ((MineBottomAdapter) rows.getAdapter()).getData().get(0).getName());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void searchingByNameFindsTheUser() {
        Map<Integer, ResultBean> results = new HashMap<>();
        new FilterPresenter(new Contract.ResultView() {
            public void onError(ResultBean result, int requestCode) { results.put(requestCode, result); }
            public void onSuccess(ResultBean result, int requestCode, boolean attach) { results.put(requestCode, result); }
            public void startLoading(int requestCode) { }
            public void hideLoading(int requestCode) { }
            public void onProgress(int progress, int requestCode, boolean fileSaved) { }
        }, Robolectric.buildActivity(Activity.class).setup().get()).fetchByName(bob.get("name").getAsString(), 1, 7);
        await(() -> results.containsKey(7));
        FindSearchListBean found = (FindSearchListBean) results.get(7);
        assertEquals(1, found.getData().size());
        assertEquals(bob.get("name").getAsString(), found.getData().get(0).getName());
    }

    @Test
    public void aLabelPickedFromTheOfferedOnesIsSavedToTheProfile() throws Exception {
        LabelViewModel labels = new LabelViewModel();
        labels.loadLabels("1");
        await(() -> labels.getLabelResult().getValue() != null);
        LabelBean picked = labels.getLabelResult().getValue().getData().get(0).getList().get(1);
        labels.submitInfo("安", "2", "2000-01-01", "上海", Collections.singletonList(picked), "");
        await(() -> labels.getSubmitResult().getValue() != null);
        JsonObject profile = post("api/user/detail", "id=" + ann.getUser().getId(), ann.getAccessToken()).getAsJsonObject("user");
        assertEquals(picked.getAlias(), profile.getAsJsonArray("label").get(0).getAsJsonObject().get("alias").getAsString());
        assertEquals("安", profile.get("name").getAsString());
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
