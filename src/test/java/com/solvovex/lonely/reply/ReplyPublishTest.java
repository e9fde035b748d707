/*
 * Serves every path from a local HttpServer with a bare success body that has no data object. It
 * then publishes a floor reply through ThreadReplyRequest and a thread reply through
 * ThreadActionRequest. Each publish observer must still receive a PublishReplyBean whose data
 * carries the content that was sent.
 */
package com.solvovex.lonely.reply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.bean.PublishReplyBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A reply that the server takes with a bare success and no data is still handed to the screen, as typed. */
@RunWith(RobolectricTestRunner.class)
public class ReplyPublishTest {
    @Test
    public void aReplyTakenWithAnEmptyBodyReachesTheScreen() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only code and message are sent, so any reply content the observers see cannot come
            // from this body.
            byte[] body = "{\"code\":100000,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, matching exactly what is written next.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The port is taken from the started server, which was bound to port 0.
            AppConstants.sBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            MutableLiveData<PublishReplyBean> toFloor = new MutableLiveData<>();
            MutableLiveData<PublishReplyBean> toThread = new MutableLiveData<>();
            ThreadReplyRequest floor = new ThreadReplyRequest(new MutableLiveData<>(), new MutableLiveData<>());
            floor.setPublishObserver(toFloor);
            floor.publishReply("楼中楼", 7, null);
            ThreadActionRequest thread = new ThreadActionRequest(new MutableLiveData<>(), new MutableLiveData<>());
            thread.setPublishObserver(toThread);
            thread.publishReply("沙发");
            // Polls for up to 1000 rounds of 10 ms and stops once both LiveData values are set.
            // Idling the main looper lets results posted there land.
            for (int i = 0; i < 1000 && (toFloor.getValue() == null || toThread.getValue() == null); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("楼中楼", toFloor.getValue().getDataBean().getContent());
            assertEquals("沙发", toThread.getValue().getDataBean().getContent());
        } finally {
            // Stopping inside finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
