/*
 * Stand-in for Hyphenate's client (com.hyphenate.chat.EMClient); Hyphenate is served
 * (io.hyphenate:hyphenate-chat) but its classes fail verification on the JVM, and there is no
 * Hyphenate server to reach. The app's chat traffic goes over its own HTTP API; it signs in to
 * Hyphenate with the account id its backend hands out, so any non-empty user name and password
 * sign in. The signed-in user, the accounts created and the rooms joined are kept in memory; the
 * chat manager receives the signed-in user's messages (see EMChatManager).
 * Answers come on the main thread. Error codes are the SDK's: 101 invalid user name, 102 invalid
 * password, 200 another user already signed in, 203 account exists.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashSet;
import java.util.Set;

public class EMClient {

    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_PASSWORD = 102;
    private static final int USER_ALREADY_LOGIN = 200;
    private static final int USER_ALREADY_EXIST = 203;

    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final Set<String> accounts = new HashSet<>();

    /** The signed-in user; null when signed out. */
    private String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, final EMCallBack callback) {
        final int error;
        final String message;
        synchronized (this) {
            if (TextUtils.isEmpty(userName)) {
                error = INVALID_USER_NAME;
                message = "Invalid user name";
            } else if (TextUtils.isEmpty(password)) {
                error = INVALID_PASSWORD;
                message = "Invalid password";
            } else if (currentUser != null && !currentUser.equals(userName)) {
                error = USER_ALREADY_LOGIN;
                message = "The user is already logged in";
            } else {
                error = 0;
                message = null;
                if (currentUser == null) {
                    chatManager.signedIn(userName);
                }
                currentUser = userName;
            }
        }
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(error, message);
                }
            }
        });
    }

    /** unbindToken: stop push to this device too; there is no push binding here. */
    public void logout(boolean unbindToken) {
        logout(unbindToken, null);
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        chatManager.signedOut();
        chatRoomManager.leaveAll();
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /** Connected whenever a user is signed in: the stand-in server never drops the line. */
    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    /** The signed-in user's name, or null. */
    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** Registers an account; runs synchronously and throws on failure, as in the SDK. */
    public void createAccount(String userName, String password) throws HyphenateException {
        if (TextUtils.isEmpty(userName)) {
            throw new HyphenateException(INVALID_USER_NAME, "Invalid user name");
        }
        if (TextUtils.isEmpty(password)) {
            throw new HyphenateException(INVALID_PASSWORD, "Invalid password");
        }
        synchronized (accounts) {
            if (!accounts.add(userName)) {
                throw new HyphenateException(USER_ALREADY_EXIST, "User already exist");
            }
        }
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }
}
