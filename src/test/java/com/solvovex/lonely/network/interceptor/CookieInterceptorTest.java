package com.solvovex.lonely.network.interceptor;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The cookie interceptors hand a request that fails, as with no network, back to the caller as the failure it is. */
@RunWith(RobolectricTestRunner.class)
public class CookieInterceptorTest {
    @Test
    public void aRequestThatCannotConnectFailsWithItsIOException() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        for (Interceptor interceptor : new Interceptor[]{new CookieInterceptor(RuntimeEnvironment.getApplication()), new SetCookieInterceptor(RuntimeEnvironment.getApplication())}) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            try {
                client.newCall(new Request.Builder().url("http://127.0.0.1:" + closedPort + "/").build()).execute();
                fail(interceptor + " reported a response");
            } catch (IOException expected) {
                // no connection: the caller's error path runs
            }
        }
    }
}
