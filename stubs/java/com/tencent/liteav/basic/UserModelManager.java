/*
 * Stand-in for the user store of Tencent's LiteAV demo modules (com.tencent.liteav.basic.
 * UserModelManager); those demo modules are source that no registry serves. Keeps the signed-in
 * account's UserModel in memory: the sign-in code stores it with setUserModel, the home screen
 * reads it to sign in to Tencent IM, and signing out clears it. getUserModel never returns null:
 * with nothing stored it gives an empty model (which Tencent IM then refuses).
 */
package com.tencent.liteav.basic;

public class UserModelManager {

    private static final UserModelManager INSTANCE = new UserModelManager();

    private UserModel userModel;

    private UserModelManager() {
    }

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        this.userModel = model;
    }

    public synchronized void clearUserInfo() {
        userModel = null;
    }
}
