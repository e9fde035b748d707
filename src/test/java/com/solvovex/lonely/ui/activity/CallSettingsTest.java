package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.bean.SetShowPositionBean;
import com.solvovex.lonely.databinding.FragmentNewMineBinding;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.fragment.MineFragment;
import com.solvovex.lonely.ui.views.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The call settings opened from SettingActivity: who may call me, and whether I take speed matches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallSettingsTest extends BackendSession {
    private String annToken;
    private int ann;

    @Test
    public void whoMayCallMeDecidesWhetherAStrangersCallGoesThrough() throws Exception {
        signInAnn("13800000041");
        try (SocketPeer bob = connect("13800000043")) {
            SettingLianMaiActivity screen = open(SettingLianMaiActivity.class, a -> SettingLianMaiActivity.start(a, 1), true);
            screen.findViewById(R.id.btn_all).performClick();
            await(() -> mySettings().get("voice").getAsInt() == 2);
            assertEquals(BackendServer.OK, call(bob));

            shadowOf(Looper.getMainLooper()).idle(); // taps a moment apart (ButterKnife drops a second tap in the same frame)
            screen.findViewById(R.id.btn_guanzhu).performClick();
            await(() -> mySettings().get("voice").getAsInt() == 1);
            saveScreen(screen.getWindow().getDecorView(), "SettingLianMaiActivity");
            assertNotEquals(BackendServer.OK, call(bob)); // Bob is no one I follow
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.bar_left_click).performClick();
            assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("voice", 0));

            // the Me tab's settings entry opens the settings with what the user info holds
            post("api/user/settings", "voice=2", annToken);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.fl_four).performClick();
            FragmentNewMineBinding[] mine = new FragmentNewMineBinding[1];
            await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null
                    && (mine[0] = DataBindingUtil.getBinding(f.getView())) != null && mine[0].collectCountText.getText().toString().equals(String.valueOf(ann))));
            mine[0].vipItemLayout.performClick(); // the user info is bound: its id is shown
            assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("voice", 0));
        }
    }

    @Test
    public void turningSpeedMatchesOffKeepsMeOutOfOthersMatches() throws Exception {
        signInAnn("13800000044");
        SettingLaiDianSuPeiActivity screen = open(SettingLaiDianSuPeiActivity.class, a -> SettingLaiDianSuPeiActivity.start(a, takingMatches(), 0), false);
        saveScreen(screen.getWindow().getDecorView(), "SettingLaiDianSuPeiActivity");
        screen.findViewById(R.id.switch_setting_jieshou_ldsp).performClick();
        await(() -> mySettings().getAsJsonObject("matching").get("switch").getAsInt() == 2);

        // Bob asks for a speed match while Ann, who no longer takes them, is the only one online
        try (SocketPeer bob = connect("13800000042")) {
            bob.send("{\"a\":310}");
            assertNotEquals(BackendServer.OK, bob.read(310).get("code").getAsInt());
        }

        // the quick-match setting (type 1) is kept as the app sends it, and the screen shows the reply
        SettingLaiDianSuPeiActivity quick = open(SettingLaiDianSuPeiActivity.class, a -> SettingLaiDianSuPeiActivity.start(a, takingMatches(), 1), false);
        quick.findViewById(R.id.switch_setting_jieshou_ldsp).performClick();
        await(() -> mySettings().getAsJsonObject("user_matching").get("switch").getAsInt() == 2);
        await(() -> quick.findViewById(R.id.llayout_miandarao_all).getVisibility() == android.view.View.GONE);
        assertFalse(((SwitchButton) quick.findViewById(R.id.switch_setting_jieshou_ldsp)).isChecked());
    }

    @Test
    public void aSpeedMatchSwitchThatFailsToSaveShowsTheSavedStateAgain() throws Exception {
        signInAnn("13800000047");
        SettingLaiDianSuPeiActivity screen = open(SettingLaiDianSuPeiActivity.class, a -> SettingLaiDianSuPeiActivity.start(a, takingMatches(), 0), false);
        SwitchButton matches = screen.findViewById(R.id.switch_setting_jieshou_ldsp);
        server.close(); // the save cannot reach the server
        matches.performClick();
        await(matches::isChecked);
    }

    @Test
    public void quietHoursOverNowKeepMeOutOfOthersMatches() throws Exception {
        signInAnn("13800000045");
        // quiet hours picked from an hour ago to an hour ahead, then switched on
        SetShowPositionBean.MatchingBean picked = takingMatches();
        picked.setBegin_time(java.time.LocalTime.now().minusHours(1).toString().substring(0, 5));
        picked.setEnd_time(java.time.LocalTime.now().plusHours(1).toString().substring(0, 5));
        SettingLaiDianSuPeiActivity screen = open(SettingLaiDianSuPeiActivity.class, a -> SettingLaiDianSuPeiActivity.start(a, picked, 0), false);
        screen.findViewById(R.id.switch_setting_miandarao).performClick();
        await(() -> mySettings().getAsJsonObject("matching").get("disturb").getAsInt() == 1);
        saveScreen(screen.getWindow().getDecorView(), "SettingLaiDianSuPeiActivity-quiet-hours");

        try (SocketPeer bob = connect("13800000046")) {
            bob.send("{\"a\":310}");
            assertNotEquals(BackendServer.OK, bob.read(310).get("code").getAsInt());
        }
    }

    /** The matching setting the user info holds for a new user: matches taken, no quiet hours. */
    private static SetShowPositionBean.MatchingBean takingMatches() {
        SetShowPositionBean.MatchingBean on = new SetShowPositionBean.MatchingBean();
        on.setSwitchX(1);
        on.setDisturb(2);
        return on;
    }

    private void signInAnn(String phone) throws Exception {
        RegisterBean login = signInApp(phone);
        annToken = login.getAccessToken();
        ann = login.getUser().getId();
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
    }

    /** A screen as SettingActivity's rows open it. */
    private static <T extends Activity> T open(Class<T> screen, java.util.function.Consumer<Activity> tap, boolean forResult) {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        tap.accept(settings);
        Intent intent = forResult ? shadowOf(settings).getNextStartedActivityForResult().intent : shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Bob asks whether he may call Ann (a=300 with check=1); returns the answer's code. */
    private int call(SocketPeer bob) throws Exception {
        bob.send("{\"a\":300,\"target_id\":" + ann + ",\"check\":1}");
        return bob.read(300).get("code").getAsInt();
    }

    /** Ann's settings as the server holds them (a settings post with no fields changes nothing). */
    private JsonObject mySettings() {
        try {
            return post("api/user/settings", "", annToken).getAsJsonObject("settings");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
