/*
 * Stand-in for Hyphenate's chat manager (com.hyphenate.chat.EMChatManager); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM, and there is no
 * Hyphenate server to reach. Its line to a server is the app's backend setting (system property
 * cf.backend.url, the backend stand-in there): while a user is signed in and a listener is
 * registered, it asks GET /hx/sync?user=&rooms= (the rooms joined) every 300 ms for the messages
 * the server holds for that user, and hands them to the listeners on the main thread; sendMessage
 * posts a text message to POST /hx/send. Unset setting: nothing is sent or received. No
 * conversation is stored on the device.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {

    private static final int SERVER_NOT_REACHABLE = 300;
    private static final int MESSAGE_SEND_ERROR = 500;
    private static final long SYNC_MILLIS = 300;

    private final EMClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sending = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "hyphenate-send");
        t.setDaemon(true);
        return t;
    });
    /** The sync thread of the signed-in user; it ends when this no longer names it. */
    private volatile Thread sync;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Loads the signed-in user's conversations from the local store; it holds none. */
    public void loadAllConversations() {
    }

    /** A listener already registered is not added twice. */
    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends a text message; its status callback hears the outcome on the main thread. */
    public void sendMessage(final EMMessage message) {
        sending.execute(() -> {
            int error = 0;
            String text = null;
            try {
                JSONObject o = new JSONObject();
                o.put("from", message.from);
                o.put("to", message.to);
                o.put("chatType", message.chatType == EMMessage.ChatType.ChatRoom ? "chatroom" : "chat");
                o.put("msg", ((EMTextMessageBody) message.body).getMessage());
                JSONObject answer = call("/hx/send", o);
                if (answer == null) {
                    error = SERVER_NOT_REACHABLE;
                    text = "no chat server";
                } else if (answer.optInt("status") != 0) {
                    error = MESSAGE_SEND_ERROR;
                    text = answer.optString("message");
                } else {
                    message.msgId = answer.getJSONObject("data").optString("msgId");
                    message.msgTime = answer.getJSONObject("data").optLong("msgTime", message.msgTime);
                }
            } catch (IOException | JSONException e) {
                error = SERVER_NOT_REACHABLE;
                text = e.toString();
            }
            final int code = error;
            final String desc = text;
            if (message.statusCallback != null) {
                main.post(() -> {
                    if (code == 0) {
                        message.statusCallback.onSuccess();
                    } else {
                        message.statusCallback.onError(code, desc);
                    }
                });
            }
        });
    }

    /** EMClient.login: starts receiving for the user. */
    void signedIn(final String user) {
        Thread t = new Thread(() -> {
            while (sync == Thread.currentThread()) {
                if (!listeners.isEmpty()) {
                    receive(user);
                }
                try {
                    Thread.sleep(SYNC_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "hyphenate-sync");
        t.setDaemon(true);
        sync = t;
        t.start();
    }

    /** EMClient.logout: stops receiving. */
    void signedOut() {
        sync = null;
    }

    private void receive(String user) {
        final Thread line = Thread.currentThread();
        final List<EMMessage> got = new ArrayList<>();
        try {
            JSONObject answer = call("/hx/sync?user=" + URLEncoder.encode(user, "UTF-8") + "&rooms="
                    + URLEncoder.encode(client.chatroomManager().joinedRooms(), "UTF-8"), null);
            JSONArray data = answer == null ? null : answer.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                EMMessage m = new EMMessage();
                m.msgId = o.optString("msgId");
                m.from = o.optString("from");
                m.to = o.optString("to");
                m.chatType = "chatroom".equals(o.optString("chatType")) ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat;
                m.msgTime = o.optLong("msgTime");
                m.body = new EMTextMessageBody(o.optString("msg"));
                got.add(m);
            }
        } catch (IOException | JSONException e) {
            return; // the server is away: try again at the next turn
        }
        if (got.isEmpty()) {
            return;
        }
        main.post(() -> {
            if (sync != line) {
                return; // signed out meanwhile
            }
            for (EMMessageListener l : listeners) {
                l.onMessageReceived(got);
            }
        });
    }

    /** GET (body null) or POST JSON to the chat server; null when no server is set. */
    private static JSONObject call(String path, JSONObject body) throws IOException, JSONException {
        String base = System.getProperty("cf.backend.url");
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base.trim().replaceAll("/+$", "") + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while (in != null && (n = in.read(buf)) > 0) {
                b.write(buf, 0, n);
            }
            return new JSONObject(new String(b.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }
}
