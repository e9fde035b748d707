package com.solvovex.lonely;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** A second user: a plain client of the stand-in's socket, signed in with its token (BackendSession.connect). */
public final class SocketPeer implements AutoCloseable {
    /** The sign-in: accessToken and user. */
    public final JsonObject login;
    private final Socket socket;
    private final OutputStream out;
    private final BufferedReader in;

    SocketPeer(int port, JsonObject login, String key) throws IOException {
        this.login = login;
        socket = new Socket("127.0.0.1", port);
        socket.setSoTimeout(10000);
        out = socket.getOutputStream();
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        send("{\"a\":1,\"authorization\":\"" + token() + "\",\"key\":\"" + key + "\"}");
        read(1);
    }

    public String token() {
        return login.get("accessToken").getAsString();
    }

    public int id() {
        return login.getAsJsonObject("user").get("id").getAsInt();
    }

    public void send(String frame) throws IOException {
        out.write((frame + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The next frame with action a; frames before it are passed over. */
    public JsonObject read(int a) throws IOException {
        JsonObject frame;
        do {
            frame = JsonParser.parseString(in.readLine()).getAsJsonObject();
        } while (frame.get("a").getAsInt() != a);
        return frame;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
