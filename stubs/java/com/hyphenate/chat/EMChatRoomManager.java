/*
 * Stand-in for Hyphenate's chat-room manager (com.hyphenate.chat.EMChatRoomManager); Hyphenate is
 * served (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM. The rooms
 * joined are kept in memory; the chat manager receives their messages. Joining needs a signed-in client (error 201 otherwise, as the SDK
 * answers) and a room id (error 600, invalid parameter); the answer comes on the main thread.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMChatRoomManager {

    private static final int USER_NOT_LOGIN = 201;
    private static final int INVALID_PARAM = 600;

    private final EMClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> joinedRooms = new LinkedHashSet<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callback) {
        final int error;
        final String message;
        if (!client.isLoggedInBefore()) {
            error = USER_NOT_LOGIN;
            message = "User is not logged in";
        } else if (TextUtils.isEmpty(roomId)) {
            error = INVALID_PARAM;
            message = "chat room id is empty";
        } else {
            error = 0;
            message = null;
            synchronized (joinedRooms) {
                joinedRooms.add(roomId);
            }
        }
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error == 0) {
                    callback.onSuccess(new EMChatRoom(roomId));
                } else {
                    callback.onError(error, message);
                }
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        synchronized (joinedRooms) {
            joinedRooms.remove(roomId);
        }
    }

    /** The rooms joined, comma-separated (the chat manager receives their messages). */
    String joinedRooms() {
        synchronized (joinedRooms) {
            return String.join(",", joinedRooms);
        }
    }

    /** Signing out leaves every room. */
    void leaveAll() {
        synchronized (joinedRooms) {
            joinedRooms.clear();
        }
    }
}
