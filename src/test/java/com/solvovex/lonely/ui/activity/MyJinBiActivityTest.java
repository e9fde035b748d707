/*
 * Exercises the three paid-goods screens against the test backend, with payments that never
 * complete. Each test opens its screen through that screen's own static start method via open and
 * waits for the server's items. payFor, or a direct tap, then brings up the pay dialog and picks a
 * method, and the outcome is read from the latest toast. The coin test also feeds a cancelled
 * WeChat answer through WXPayEntryActivity and checks that the balance, on screen and on the
 * server, stays at the 10 gold from sign-in.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.wxapi.WXPayEntryActivity;
import com.solvovex.lonely.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Buying coins: a pack chosen on MyJinBiActivity is ordered; Alipay and WeChat answer unpaid, so the balance gets no coins. A VIP plan and a diamond pack are picked and ordered the same way. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyJinBiActivityTest extends BackendSession {

    @Test
    public void buyingCoinsStaysUnpaid() throws Exception {
        String token = signInApp("13800000121").getAccessToken();
        MyJinBiActivity wallet = open(MyJinBiActivity::start, MyJinBiActivity.class);
        RecyclerView packs = wallet.findViewById(R.id.recycleView);
        // Both pack labels must be present before payFor runs, because it takes the view holder at
        // adapter position 0, which is null until laid out.
        await(() -> shows(packs, "兑换60金币") && shows(packs, "兑换300金币"));
        saveScreen(wallet.getWindow().getDecorView(), "MyJinBiActivity");

        payFor(packs, R.id.btn_zfb);
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        payFor(packs, R.id.btn_wx);
        // Unlike the Alipay failure, the WeChat path only toasts that payment was launched; its
        // outcome arrives later through WXPayEntryActivity.
        await(() -> "正常调起支付".equals(ShadowToast.getTextOfLatestToast()));
        // Earned after the order was placed, these 10 gold fix the expected balance at 10; a
        // credited pack would push both checks below higher.
        post("api/user/signin", "", token); // meanwhile 10 gold are earned
        // WeChat answers that the payment was left unpaid; the wallet then shows the balance without the pack
        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // WeChatApp.answer builds the intent that carries the cancelled response, and setting up
        // the entry activity with it delivers the answer.
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChatApp.answer(WXPayEntryActivity.class, unpaid)).setup();
        TextView balance = wallet.findViewById(R.id.tv_golds);
        // The balance text is polled because it is updated from the server after the answer, not
        // at once.
        await(() -> "10".equals(balance.getText().toString()));
        assertEquals(10, post("api/user", "", token).get("gold").getAsInt());
    }

    @Test
    public void aVipPlanIsPickedAndOrdered() throws Exception {
        signInApp("13800000122");
        MyVipActivity vip = open(MyVipActivity::start, MyVipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.recycleView);
        await(() -> shows(plans, "三个月"));
        // Row 1 is tapped, and the wait checks both rows, so the selection must have moved off row
        // 0 and not just been added.
        plans.getChildAt(1).findViewById(R.id.ll_all).performClick();
        await(() -> shows(plans, "三个月") && plans.getChildAt(1).findViewById(R.id.ll_all).isSelected() && !plans.getChildAt(0).findViewById(R.id.ll_all).isSelected());
        saveScreen(vip.getWindow().getDecorView(), "MyVipActivity");
        vip.findViewById(R.id.btn_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_zfb).performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDiamondPackIsOrdered() throws Exception {
        signInApp("13800000123");
        MyZuanShiActivity diamonds = open(MyZuanShiActivity::start6, MyZuanShiActivity.class);
        RecyclerView packs = diamonds.findViewById(R.id.recycleView);
        await(() -> shows(packs, "60钻石") && shows(packs, "300钻石"));
        saveScreen(diamonds.getWindow().getDecorView(), "MyZuanShiActivity");
        payFor(packs, R.id.btn_zfb);
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen that its own start method opens. */
    private static <T extends Activity> T open(Consumer<Activity> start, Class<T> screen) {
        // A bare Activity acts as the launcher, so the started intent can be read from its shadow
        // and the target built with the extras the start method put in it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(from);
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps the first pack's exchange button, then the pay method in the dialog that opens. */
    private static void payFor(RecyclerView packs, int method) throws Exception {
        // findViewHolderForAdapterPosition returns the holder bound to item 0, or null if it is
        // not laid out, so each caller waits for the list first.
        packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_duihuan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        saveScreen(dialog.getWindow().getDecorView(), "PaySelectDialog");
        dialog.findViewById(method).performClick();
    }
}
