package com.solvovex.lonely.util;

import static org.junit.Assert.assertEquals;

import com.solvovex.lonely.bean.SendPrivateMesBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A private-message frame carries action 4, which the message reader parses as SendPrivateMesBean
 * with the client time it was sent with.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketFrameTest {
    @Test
    public void privateMessageFrameIsReadBackAsActionFour() throws Exception {
        String frame = JsonRequests.buildChatMessageWithState(12, 1, "hello", 1700000000123L, 2);

        SendPrivateMesBean bean = JsonUtils.fromJson(frame, SendPrivateMesBean.class);
        assertEquals("4", bean.getA());
        assertEquals("1700000000123", bean.getS());
        JSONObject json = new JSONObject(frame);
        assertEquals(12, json.getInt("si"));
        assertEquals("hello", json.getString("co"));
        assertEquals(2, json.getInt("st"));
    }
}
