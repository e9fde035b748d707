/*
 * Tests App directly, without BackendSession. It covers login data kept and cleared through
 * SpUtils and UserSession, the base URL taken from the baseurl preference on onCreate, and the
 * socket path end to end. For the socket, the test plays both servers on loopback: a one-shot HTTP
 * responder gives App the TCP port and key. The test then accepts App's TCP connection, checks its
 * login frame, exchanges one frame each way and waits for the listener callbacks. The finally
 * block resets the socket and the base URL so later tests in the same run do not inherit them.
 */
package com.solvovex.lonely.base.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.util.SpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void loginIsKeptAndCleared() {
        App app = App.getInstance();
        app.onLoginSuccess("alice", "", "", "token-1");
        assertTrue(SpUtils.getBoolean("islogin", false));
        assertEquals("token-1", UserSession.getInstance().getToken());
        assertEquals("alice", SpUtils.getString("username", ""));

        app.clearLoginData();
        assertFalse(SpUtils.getBoolean("islogin", true));
        assertEquals("", UserSession.getInstance().getToken());
        // After clearing, the user id reads back as 0 and not as the -1 default, so clearing must
        // write 0 instead of removing the key.
        assertEquals(0, SpUtils.getInt("userid", -1));
    }

    @Test
    public void baseUrlComesFromItsSetting() {
        SpUtils.putString("baseurl", "http://127.0.0.1:8123/");
        // onCreate is called again by hand so App rereads the preference set just above.
        App.getInstance().onCreate();
        assertEquals("http://127.0.0.1:8123/", AppConstants.sBaseUrl);
    }

    /** The backend names the socket (api/tcpconnect); App logs in, sends a frame and hands on the reply. */
    @Test
    public void socketSendsAndDispatchesFrames() throws Exception {
        App app = App.getInstance();
        List<String> received = new CopyOnWriteArrayList<>();
        List<String> sent = new CopyOnWriteArrayList<>();
        app.addEventListener(new App.AppEventListener() {
            @Override
            public void onMessage(String message) {
                received.add(message);
            }

            @Override
            public void onSendSuccess(String key, int status, int a, int chatId) {
                sent.add(key + "/" + status + "/" + a + "/" + chatId);
            }

            @Override
            public void onSocketError(int code) {
            }
        });
        // Port 0 lets the system choose free ports, a backlog of 1 fits the single connection each
        // socket takes, and both sockets bind to loopback only.
        try (ServerSocket tcp = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
             ServerSocket http = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // Every accept and read times out after 15 s, so a stalled step fails the test instead
            // of hanging it.
            tcp.setSoTimeout(15000);
            http.setSoTimeout(15000);
            // The HTTP side is answered on its own thread because App's request to it and the
            // test's TCP accept below are in flight at the same time.
            new Thread(() -> answerTcpConnect(http, tcp.getLocalPort())).start();
            ConfigManager.getInstance().updateBaseUrl("http://127.0.0.1:" + http.getLocalPort() + "/");
            // The user id and base URL are both set before refreshState and connectSocket run.
            SpUtils.putInt("userid", 7);
            app.refreshState();
            app.connectSocket();

            Socket client = tcp.accept();
            client.setSoTimeout(15000);
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            // App's first line must be the login frame: "a" is 1, and the key is k1, as handed out
            // by the HTTP reply.
            JSONObject login = new JSONObject(in.readLine());
            assertEquals(1, login.getInt("a"));
            assertEquals("k1", login.getString("key"));
            waitFor(() -> app.socketStatus == App.SOCKET_CONNECTED);

            // The frame must go out as one line; the server's reply must then come back both as a
            // raw message and as the send success m1/1/4/9, built from key m1, status 1, action 4
            // and chat 9.
            assertTrue(app.sendSocketData("{\"a\":4,\"c\":\"hi\"}", "m1", 4, 9));
            assertEquals("{\"a\":4,\"c\":\"hi\"}", in.readLine());
            OutputStream out = client.getOutputStream();
            out.write("{\"a\":4,\"code\":100000}\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            waitFor(() -> sent.contains("m1/1/4/9") && received.contains("{\"a\":4,\"code\":100000}"));
            client.close();
        } finally {
            app.resetSocket();
            ConfigManager.getInstance().updateBaseUrl(null);
        }
    }

    private static void answerTcpConnect(ServerSocket http, int tcpPort) {
        try (Socket s = http.accept()) {
            s.setSoTimeout(15000);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            int length = 0;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    // 15 is the length of "content-length:", so what remains after trimming is the
                    // number.
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            in.skip(length);
            byte[] body = ("{\"code\":100000,\"data\":{\"ip\":\"127.0.0.1\",\"port\":" + tcpPort + ",\"key\":\"k1\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            // Connection: close together with an exact Content-Length lets the client read the
            // body to its end.
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so callbacks
     * posted there can run; the final idle and assertion give one last check after the loop.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
