package com.solvovex.lonely.drama.model;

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
 * The login model's request reaches the login endpoint as a form with the fields it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    @Test
    public void loginByNamePostsUsernameAndPasswordToTheLoginEndpoint() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10000);
            AppConstants.sBaseUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";
            Activity activity = Robolectric.buildActivity(Activity.class).create().get();
            new LoginPresenter(new Contract.ResultView() {
                public void onError(ResultBean result, int requestCode) { }
                public void onSuccess(ResultBean result, int requestCode, boolean attach) { }
                public void startLoading(int requestCode) { }
                public void hideLoading(int requestCode) { }
                public void onProgress(int progress, int requestCode, boolean fileSaved) { }
            }, activity).loginByName("13800000000", "secret", 7);

            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = in.readLine();
                int length = 0;
                for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                char[] body = new char[length];
                int read = 0;
                while (read < length) {
                    read += in.read(body, read, length - read);
                }
                String form = new String(body);
                assertTrue(requestLine, requestLine.startsWith("POST /api/u/l "));
                assertTrue(form, form.contains("username=13800000000"));
                assertTrue(form, form.contains("password=secret"));
            }
        }
    }
}
