/*
 * Signs up the user to be reported through the backend, signs the app in as a second account and
 * opens the report screen with the first one's id in its userid extra. It then picks the last
 * reason, types a text, confirms, and checks that the screen finishes with a success toast.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Report: choosing "其他" (a row that can be seen and tapped, marked once chosen) with a text and confirming sends the report; the screen thanks and closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToReportActivityTest extends BackendSession {

    @Test
    public void reportWithAReasonIsAcceptedAndTheScreenCloses() throws Exception {
        // Only the reported user's id is needed: it is read from the login reply's user object and
        // becomes the userid extra.
        int bobId = signIn("13800000061").getAsJsonObject("user").get("id").getAsInt();
        signInApp("13800000062");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToReportActivity.class).putExtra("userid", bobId);
        ToReportActivity activity = Robolectric.buildActivity(ToReportActivity.class, intent).setup().get();

        RecyclerView reasons = activity.findViewById(R.id.mRecyclerView);
        await(() -> shows(reasons, "其他"));
        // The last child is taken because 其他 is expected as the final reason. The next assertion
        // fails if that order changes.
        android.view.View other = reasons.getChildAt(reasons.getChildCount() - 1);
        assertTrue(contains(other, "其他"));
        android.view.View row = other.findViewById(R.id.ll_layout);
        // At xhdpi (2 px per dp), 80 px means the tappable row is at least 40 dp tall.
        assertTrue(row.getHeight() >= 80 && contains(row, "其他"));
        row.performClick();
        assertTrue(other.findViewById(R.id.iv_select).isShown() && activity.findViewById(R.id.btn_select_pic).isShown());
        ((EditText) activity.findViewById(R.id.et_content)).setText("发广告");
        saveScreen(activity.getWindow().getDecorView(), "ToReportActivity");
        activity.findViewById(R.id.button_ok).performClick();

        await(activity::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
