package com.solvovex.lonely.core.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Profile page: another user's page shows their name, and its follow button follows them on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherPersonalActivityTest extends BackendSession {

    @Test
    public void profileShowsTheUserAndFollowsThem() throws Exception {
        JsonObject bob = signIn("13800000101").getAsJsonObject("user");
        String annToken = signInApp("13800000102").getAccessToken();
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OtherPersonalActivity.startWithInvite(from, bob.get("id").getAsInt(), false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        OtherPersonalActivity activity = Robolectric.buildActivity(OtherPersonalActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        await(() -> contains(content, bob.get("name").getAsString()));
        saveScreen(activity.getWindow().getDecorView(), "OtherPersonalActivity");
        TextView follow = withText(content, "关注");
        assertNotNull(follow);
        follow.performClick();

        await(() -> {
            try {
                return post("api/user/related", "type=1&page=1", annToken).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static TextView withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
