/*
 * Points the app's base URL at a one-connection loopback socket, has ReportPresenter submit a
 * report whose attachment argument is empty, then reads the single HTTP request by hand. The
 * request line comes first, then headers up to the blank line, then exactly Content-Length
 * characters of body. The test expects a POST to api/advice/commit whose form holds the five
 * report fields and nothing else.
 */
package com.solvovex.lonely.drama.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The report model's request reaches its endpoint as a form with the report's fields, and an empty
 * attachment is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportRequestTest {
    @Test
    public void submitReportPostsTheReportFieldsWithoutAnEmptyAttachment() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the one
        // request expected.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Without this timeout, a request that is never sent would hang the test at accept
            // instead of failing it.
            server.setSoTimeout(10000);
            // Set before the presenter is built, so the request it sends targets this socket's
            // port.
            AppConstants.sBaseUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";
            Activity activity = Robolectric.buildActivity(Activity.class).create().get();
            // The view callbacks do nothing because only what reaches the wire is checked.
            new ReportPresenter(new Contract.ResultView() {
                public void onError(ResultBean result, int requestCode) { }
                public void onSuccess(ResultBean result, int requestCode, boolean attach) { }
                public void startLoading(int requestCode) { }
                public void hideLoading(int requestCode) { }
                public void onProgress(int progress, int requestCode, boolean fileSaved) { }
            }, activity).submitReport("3", "spam", "user", "2", "advertising", "", 7);

            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = in.readLine();
                int length = 0;
                // Headers end at the first empty line; a later Content-Length header overwrites an
                // earlier one.
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        // "content-length:" is 15 characters, so "Content-Length: 57" leaves "
                        // 57", which trims to 57.
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                char[] body = new char[length];
                int read = 0;
                // A single read may return fewer characters than asked for, so reading continues
                // until the whole body is in.
                while (read < length) {
                    read += in.read(body, read, length - read);
                }
                String form = new String(body);
                assertTrue(requestLine, requestLine.startsWith("POST /api/advice/commit "));
                for (String field : new String[]{"option_id=3", "option=spam", "type=user", "subtype=2", "content=advertising"}) {
                    assertTrue(form, form.contains(field));
                }
                assertFalse(form, form.contains("attachment"));
                // Any field beyond the five, including an empty one, adds another "&" part and
                // breaks the count.
                assertEquals(5, form.split("&").length);
            }
        }
    }
}
